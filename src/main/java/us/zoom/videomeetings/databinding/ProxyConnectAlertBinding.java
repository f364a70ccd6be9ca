/*
 * Binds the zm_proxy_connect_alert layout, a LinearLayout with a retry button, an icon and title,
 * body and link texts. Both inflate methods hand the inflated root to bind, which resolves the
 * five children in order and throws, naming the first missing id, if any is absent. The holder
 * exposes the children as non-null final fields and the root through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ProxyConnectAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind calls it only after all five views were found.
   */
  private ProxyConnectAlertBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton,
      @NonNull ImageView iconImage, @NonNull TextView bodyText, @NonNull TextView linkText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.linkText = linkText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyConnectAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyConnectAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the alert's root instead of the parent; the
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.zm_proxy_connect_alert, parent, false);
    // If attachment is requested, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyConnectAlertBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order btn_retry, iv_icon, tv_body, tv_link, tv_title. If both tv_body and
    // tv_title were missing, tv_body would be reported.
    missingId: {
      id = R.id.btn_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException on a root of any other type.
      return new ProxyConnectAlertBinding((LinearLayout) rootView, retryButton, iconImage,
          bodyText, linkText, titleText);
    }
    // The message carries the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
