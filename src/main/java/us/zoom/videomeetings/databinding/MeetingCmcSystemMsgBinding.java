/*
 * Binds the zm_message_cmc_meeting_system_msg layout, whose ConstraintLayout root holds one
 * ZMDynTextSizeTextView exposed as txtSysMessage. inflate builds the tree and passes it to bind.
 * bind looks up that view and returns the binding, or throws with the id's resource name if it is
 * absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class MeetingCmcSystemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMDynTextSizeTextView txtSysMessage;

  private MeetingCmcSystemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMDynTextSizeTextView txtSysMessage) {
    this.rootView = rootView;
    this.txtSysMessage = txtSysMessage;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingCmcSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingCmcSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. Attaching, when asked,
    // happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_message_cmc_meeting_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingCmcSystemMsgBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure this labelled block can report is a missing
    // txtSysMessage.
    missingId: {
      id = R.id.txtSysMessage;
      ZMDynTextSizeTextView txtSysMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSysMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MeetingCmcSystemMsgBinding((ConstraintLayout) rootView, txtSysMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
