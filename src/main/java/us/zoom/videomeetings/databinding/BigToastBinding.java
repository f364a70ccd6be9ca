/*
 * Binds the big toast layout, a FrameLayout root holding a LinearLayout content container, an icon
 * ImageView and a message TextView. Both inflate overloads end in bind, which checks the three
 * children in order and throws with the first unresolved ID, or otherwise returns a holder with
 * typed references to them.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A view binding class for the view zm_big_toast.xml.
 */
public final class BigToastBinding implements ViewBinding {
  /** The root view of the zm_big_toast.xml. */
  @NonNull
  private final FrameLayout rootLayout;

  /** {@link LinearLayout} with ID 'contentView'. */
  @NonNull
  public final LinearLayout contentView;

  /** {@link ImageView} with ID 'imgIcon'. */
  @NonNull
  public final ImageView imgIcon;

  /** {@link TextView} with ID 'tvMessage'. */
  @NonNull
  public final TextView tvMessage;

  /**
   * Private and called only from bind, after all three views have been found.
   */
  private BigToastBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout contentView,
      @NonNull ImageView imgIcon, @NonNull TextView tvMessage) {
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.imgIcon = imgIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BigToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the FrameLayout root itself; a non-null parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.zm_big_toast, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigToastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run contentView, imgIcon, tvMessage in that order, and id is updated before each
    // one, so a break reports the view that failed.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all children are found, so a root of another type
      // throws ClassCastException at this point.
      return new BigToastBinding((FrameLayout) rootView, contentView, imgIcon, tvMessage);
    }
    // Example: if contentView and imgIcon resolve but tvMessage does not, id equals R.id.tvMessage
    // and the message carries its package:id/tvMessage name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
