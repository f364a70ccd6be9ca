/*
 * Wraps a layout whose root is itself a MeetingPresenceStateView, so the binding exposes only that
 * root and does no child lookups.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.MeetingPresenceStateView;

public final class PresenceStateViewStubBinding implements ViewBinding {
  @NonNull
  private final MeetingPresenceStateView rootView;

  private PresenceStateViewStubBinding(@NonNull MeetingPresenceStateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MeetingPresenceStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenceStateViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenceStateViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_meet_presence_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenceStateViewStubBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored and later returned
    // by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a MeetingPresenceStateView.
    return new PresenceStateViewStubBinding((MeetingPresenceStateView) rootView);
  }
}
