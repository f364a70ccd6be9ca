/*
 * Binds a stub layout whose root is a custom voicemail list cover view. bind checks the root for
 * null and casts it once, storing the same object as both the root and the voicemailList field, so
 * either reference reaches one view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.view.sip.coverview.PBXVoicemailListCoverView;

import us.zoom.videomeetings.R;

public final class ZmPbxVoicemailCoverViewStubBinding implements ViewBinding {
  @NonNull
  private final PBXVoicemailListCoverView rootView;

  /**
   * Refers to the very same view as rootView, since bind passes one cast value for both.
   */
  @NonNull
  public final PBXVoicemailListCoverView voicemailList;

  private ZmPbxVoicemailCoverViewStubBinding(@NonNull PBXVoicemailListCoverView rootView,
      @NonNull PBXVoicemailListCoverView voicemailList) {
    this.rootView = rootView;
    this.voicemailList = voicemailList;
  }

  @Override
  @NonNull
  public PBXVoicemailListCoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxVoicemailCoverViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxVoicemailCoverViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_voicemail_cover_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxVoicemailCoverViewStubBinding bind(@NonNull View rootView) {
    // Guards a null root with a message naming the parameter; without it the cast below would pass
    // null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not the voicemail cover view type.
    PBXVoicemailListCoverView voicemailList = (PBXVoicemailListCoverView) rootView;

    return new ZmPbxVoicemailCoverViewStubBinding((PBXVoicemailListCoverView) rootView,
        voicemailList);
  }
}
