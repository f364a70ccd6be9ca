/*
 * Binds a ConstraintLayout-rooted panel of four AppCompatImageButton views to typed fields. The
 * inflate overloads build the tree and call bind. bind looks up the four buttons and, unlike the
 * button lookups, takes clPipActionPanel straight from the root. A missing button makes bind throw
 * with the first absent ID's name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PipActionPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAudio;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnLeaveMeeting;

  @NonNull
  public final AppCompatImageButton btnVideo;

  /**
   * Holds the same object as rootView; this field is public, while rootView is private and reached
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clPipActionPanel;

  private PipActionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAudio, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatImageButton btnLeaveMeeting, @NonNull AppCompatImageButton btnVideo,
      @NonNull ConstraintLayout clPipActionPanel) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnClose = btnClose;
    this.btnLeaveMeeting = btnLeaveMeeting;
    this.btnVideo = btnVideo;
    this.clPipActionPanel = clPipActionPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pip_action_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipActionPanelBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Only the four button lookups can trigger the break; for example, with btn_close missing, id
    // is R.id.btn_close and the error names it.
    missingId: {
      id = R.id.btn_audio;
      AppCompatImageButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_leave_meeting;
      AppCompatImageButton btnLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.btn_video;
      AppCompatImageButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // The panel is the root itself, cast rather than looked up, so it never triggers the
      // missing-ID path; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clPipActionPanel = (ConstraintLayout) rootView;

      return new PipActionPanelBinding((ConstraintLayout) rootView, btnAudio, btnClose,
          btnLeaveMeeting, btnVideo, clPipActionPanel);
    }
    // Only reached from a break, so id is always one of the four button IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
