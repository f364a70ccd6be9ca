/*
 * Binds the invite-to-meeting screen. Its LinearLayout root holds a close button, a meeting-link
 * input with its invalid-URL note, an invite button and hint, and a scheduled-meetings section
 * with an empty-state label and a RecyclerView list. inflate creates the tree and passes it to
 * bind, which checks eight children in order and builds the binding only when every one is
 * present. A binding therefore never holds a null view, and a missing child surfaces as a
 * NullPointerException naming the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxInviteToMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView invalidUrlText;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final TextView inviteHintText;

  @NonNull
  public final EditText meetingLinkEditText;

  @NonNull
  public final TextView noScheduledMeetingText;

  @NonNull
  public final LinearLayout scheduledMeetingsLayout;

  @NonNull
  public final RecyclerView upComingListView;

  @NonNull
  public LinearLayout getRootLayout() {
        return rootLayout;
    }

  @NonNull
  public static PbxInviteToMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxInviteToMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below when asked, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.zm_pbx_invite_to_meeting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxInviteToMeetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters only for reporting. For example, with btnClose present but both inviteButton
      // and upComingListView absent, the break happens at inviteButton and that ID is named.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.invalidUrlText;
      TextView invalidUrlText = ViewBindings.findChildViewById(rootView, id);
      if (invalidUrlText == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.inviteHintText;
      TextView inviteHintText = ViewBindings.findChildViewById(rootView, id);
      if (inviteHintText == null) {
        break missingId;
      }

      id = R.id.meetingLinkEditText;
      EditText meetingLinkEditText = ViewBindings.findChildViewById(rootView, id);
      if (meetingLinkEditText == null) {
        break missingId;
      }

      id = R.id.noScheduledMeetingText;
      TextView noScheduledMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (noScheduledMeetingText == null) {
        break missingId;
      }

      id = R.id.scheduledMeetingsLayout;
      // scheduledMeetingsLayout and upComingListView are both searched from rootView rather than
      // from each other. Binding succeeds wherever the list sits in the tree.
      LinearLayout scheduledMeetingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMeetingsLayout == null) {
        break missingId;
      }

      id = R.id.upComingListView;
      // The RecyclerView is returned as found; no adapter or layout manager is set here.
      RecyclerView upComingListView = ViewBindings.findChildViewById(rootView, id);
      if (upComingListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A wrong root class is
      // therefore reported as ClassCastException rather than as a missing ID.
      return new PbxInviteToMeetingBinding((LinearLayout) rootView, btnClose, invalidUrlText,
          inviteButton, inviteHintText, meetingLinkEditText, noScheduledMeetingText,
          scheduledMeetingsLayout, upComingListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PbxInviteToMeetingBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnClose,
      @NonNull TextView invalidUrlText, @NonNull Button inviteButton,
      @NonNull TextView inviteHintText, @NonNull EditText meetingLinkEditText,
      @NonNull TextView noScheduledMeetingText, @NonNull LinearLayout scheduledMeetingsLayout,
      @NonNull RecyclerView upComingListView) {
        this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.invalidUrlText = invalidUrlText;
    this.inviteButton = inviteButton;
    this.inviteHintText = inviteHintText;
    this.meetingLinkEditText = meetingLinkEditText;
    this.noScheduledMeetingText = noScheduledMeetingText;
    this.scheduledMeetingsLayout = scheduledMeetingsLayout;
    this.upComingListView = upComingListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
