/*
 * Binds a heading layout whose root is a ZMPrismFrameLayout and whose only bound child is a
 * ZMPrismTextView. inflate hands the inflated tree to bind, which returns a binding or throws a
 * NullPointerException naming the absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismListHeadingBinding implements ViewBinding {
  @NonNull
  private final ZMPrismFrameLayout rootView;

  @NonNull
  public final ZMPrismTextView heading;

  private ZmPrismListHeadingBinding(@NonNull ZMPrismFrameLayout rootView,
      @NonNull ZMPrismTextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as the custom frame layout so callers need no cast.
   */
  @NonNull
  public ZMPrismFrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ZmPrismListHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added only if requested; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.zm_prism_list_heading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismListHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heading;
      ZMPrismTextView heading = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of any other type fails here with ClassCastException
      // once the heading is found.
      return new ZmPrismListHeadingBinding((ZMPrismFrameLayout) rootView, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
