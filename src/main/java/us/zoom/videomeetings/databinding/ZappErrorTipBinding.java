/*
 * Binds a small error tip layout with a refresh button, an image and an error text under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which finds the three children
 * by id and throws, naming the first missing id. Only after all three lookups succeed does bind
 * cast the root, which fills both rootView and rootLayout with that same object.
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

public final class ZappErrorTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final TextView tvErrorTip;

  /**
   * Not found by id: it is the root view itself, so it equals rootView and what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ZappErrorTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull AppCompatImageView ivTip, @NonNull TextView tvErrorTip,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivTip = ivTip;
    this.tvErrorTip = tvErrorTip;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the root as ConstraintLayout, while getRoot returns the same object as a View.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters from the XML are not applied to any
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZappErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that
    // container. A true attachToParent then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_zapp_error_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZappErrorTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // Checks run as btnRefresh, ivTip, tvErrorTip. With ivTip and tvErrorTip both missing, the
    // exception names ivTip.
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // Cast only after the three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ZappErrorTipBinding((ConstraintLayout) rootView, btnRefresh, ivTip, tvErrorTip,
          rootLayout);
    }
    // The failing id is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
