/*
 * Wraps a FrameLayout root and one child of type ZMKeyboardDetector that is found by ID. inflate
 * creates the layout and delegates to bind. bind throws, naming the ID, if the child is absent, so
 * keyboardDetector is never null in a built instance.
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

public final class SubgroupInviteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a descendant of the root rather than the root itself, since findChildViewById does not
   * match the root.
   */
  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  private SubgroupInviteViewBinding(@NonNull FrameLayout rootView,
      @NonNull ZMKeyboardDetector keyboardDetector) {
    this.rootView = rootView;
    this.keyboardDetector = keyboardDetector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubgroupInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubgroupInviteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_subgroup_invite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubgroupInviteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException.
      return new SubgroupInviteViewBinding((FrameLayout) rootView, keyboardDetector);
    }
    // id can only be R.id.keyboardDetector at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
