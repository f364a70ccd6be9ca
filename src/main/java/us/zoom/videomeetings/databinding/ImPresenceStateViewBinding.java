/*
 * Wraps a layout whose root is an IMPresenceStateView and which has no child views to bind, so the
 * binding only exposes that root. Both inflate methods end in bind, which rejects null and then
 * casts the view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ImPresenceStateViewBinding implements ViewBinding {
  @NonNull
  private final IMPresenceStateView rootView;

  private ImPresenceStateViewBinding(@NonNull IMPresenceStateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMPresenceStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPresenceStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPresenceStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_im_presence_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPresenceStateViewBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException that names rootView, because the @NonNull
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an IMPresenceStateView.
    return new ImPresenceStateViewBinding((IMPresenceStateView) rootView);
  }
}
