/*
 * Binds zm_subgroup_more_list_view, whose FrameLayout root must contain a keyboard detector view.
 * inflate builds the layout, optionally adds it to a parent, and passes the root to bind, which
 * throws with the detector's resource name if it is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class SubgroupMoreListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  private SubgroupMoreListBinding(@NonNull FrameLayout rootView,
      @NonNull ZMKeyboardDetector keyboardDetector) {
    this.rootView = rootView;
    this.keyboardDetector = keyboardDetector;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    // Same object as getRoot, typed as FrameLayout.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubgroupMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubgroupMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent decides whether the root
    // is then added to it.
    View root = inflater.inflate(R.layout.zm_subgroup_more_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubgroupMoreListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // With a single lookup, the error path below can only report the keyboard detector id.
    missingId: {
      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the detector was
      // found.
      return new SubgroupMoreListBinding((FrameLayout) rootView, keyboardDetector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
