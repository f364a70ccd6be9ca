/*
 * Binds a subscription settings option: a LinearLayout root holding a button and a
 * ZMCommonTextView. bind resolves the button and text by id but takes contentLayout straight from
 * the root, so contentLayout and getRoot() are the same view. A missing button or text ends bind
 * with a NullPointerException naming its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SettingsOptionSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button subscriptionButton;

  /**
   * Same object as rootLayout, not a separate child container.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ZMCommonTextView subscriptionText;

  private SettingsOptionSubscriptionBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button subscriptionButton, @NonNull LinearLayout contentLayout,
      @NonNull ZMCommonTextView subscriptionText) {
    this.rootLayout = rootLayout;
    this.subscriptionButton = subscriptionButton;
    this.contentLayout = contentLayout;
    this.subscriptionText = subscriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingsOptionSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsOptionSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.zm_settings_option_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsOptionSubscriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnSubscription;
      Button subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because id lookups search only below rootView; the
      // cast throws ClassCastException if the root is not a LinearLayout, and no break can happen
      // at this step.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // If the button is found but txtSubscription is missing, id holds txtSubscription at the
      // break and the message names it.
      id = R.id.txtSubscription;
      ZMCommonTextView subscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionText == null) {
        break missingId;
      }

      return new SettingsOptionSubscriptionBinding((LinearLayout) rootView, subscriptionButton,
          contentLayout, subscriptionText);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
