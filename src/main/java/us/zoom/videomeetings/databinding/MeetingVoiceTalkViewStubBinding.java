/*
 * Wraps the layout viewstub_meet_voice_talk_view, whose root is itself a MeetingVoiceTalkView, and
 * exposes no child views, so the binding holds only that root. inflate builds the tree and passes
 * it to bind, which rejects null and casts the root to MeetingVoiceTalkView.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.MeetingVoiceTalkView;

public final class MeetingVoiceTalkViewStubBinding implements ViewBinding {
  @NonNull
  private final MeetingVoiceTalkView rootView;

  private MeetingVoiceTalkViewStubBinding(@NonNull MeetingVoiceTalkView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MeetingVoiceTalkView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingVoiceTalkViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingVoiceTalkViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_meet_voice_talk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingVoiceTalkViewStubBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit null test is the only check, and it throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MeetingVoiceTalkViewStubBinding((MeetingVoiceTalkView) rootView);
  }
}
