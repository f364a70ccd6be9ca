/*
 * Binds the zm_pbx_cover_view layout, whose root is itself a PhonePBXListCoverView and which has
 * no child views to look up. bind never searches the tree. It checks for null, casts the root and
 * stores it twice, as rootView and as coverView, so getRoot, getRootCoverView and the coverView
 * field give the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.view.sip.coverview.PhonePBXListCoverView;

import us.zoom.videomeetings.R;

public final class PbxCoverViewBinding implements ViewBinding {
  @NonNull
  private final PhonePBXListCoverView rootView;

  @NonNull
  public final PhonePBXListCoverView coverView;

  private PbxCoverViewBinding(@NonNull PhonePBXListCoverView rootView,
      @NonNull PhonePBXListCoverView coverView) {
    this.rootView = rootView;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public PhonePBXListCoverView getRootCoverView() {
    return rootView;
  }

  @NonNull
  public static PbxCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxCoverViewBinding bind(@NonNull View rootView) {
    // The explicit check throws with the message "rootView" when a caller passes null despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup here; a root of another type fails with a ClassCastException instead
    // of the missing-view error.
    PhonePBXListCoverView coverView = (PhonePBXListCoverView) rootView;
    return new PbxCoverViewBinding((PhonePBXListCoverView) rootView, coverView);
  }
}
