/*
 * Binds an error-tip layout whose ConstraintLayout root holds a refresh button, an icon and an
 * error text, and exposes them as non-null fields. The inflate overloads lead to bind, which
 * resolves the three children in order and throws on the first one missing. The root is also kept
 * as container, so container and getRoot() are the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class UniteErrorTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button refreshButton;

  /**
   * This is the root itself, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final TextView errorText;

  /**
   * Private; bind passes the root as both rootView and container after every lookup has succeeded.
   */
  private UniteErrorTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button refreshButton,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView errorIcon,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.container = container;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniteErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniteErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root that bind expects;
    // attaching happens below if requested.
    View root = inflater.inflate(R.layout.zm_unite_error_tip_layout, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniteErrorTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.zm_unite_btn_refresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.zm_unite_btn_refresh; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.zm_unite_iv_tip;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.zm_unite_tv_error_tip;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new UniteErrorTipBinding((ConstraintLayout) rootView, refreshButton, container,
          errorIcon, errorText);
    }
    // For example, if zm_unite_iv_tip is absent, the refresh lookup and the root cast pass, id
    // holds R.id.zm_unite_iv_tip, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
