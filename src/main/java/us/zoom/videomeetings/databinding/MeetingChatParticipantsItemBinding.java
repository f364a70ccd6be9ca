/*
 * Gives typed access to a chat participant row: an avatar, two ViewStubs for content inflated on
 * demand, and two text views, all under a LinearLayout root. inflate creates the row and hands it
 * to bind. bind resolves the five children in order and returns a binding only when all exist;
 * otherwise it throws with the first missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class MeetingChatParticipantsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * The field keeps the ViewStub object itself; once inflated, a stub removes itself from the
   * hierarchy, so this reference no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub subPresenceStateView;

  @NonNull
  public final ViewStub subScreenName;

  @NonNull
  public final TextView txtCustomMessage;

  @NonNull
  public final TextView txtExternalUser;

  private MeetingChatParticipantsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ViewStub subPresenceStateView,
      @NonNull ViewStub subScreenName, @NonNull TextView txtCustomMessage,
      @NonNull TextView txtExternalUser) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.subPresenceStateView = subPresenceStateView;
    this.subScreenName = subScreenName;
    this.txtCustomMessage = txtCustomMessage;
    this.txtExternalUser = txtExternalUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingChatParticipantsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingChatParticipantsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attaching, when asked for, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_meeting_chat_participants_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingChatParticipantsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // A ViewStub is found here only while it is still uninflated, because inflating removes it
      // from its parent, so bind needs to run before either stub is inflated.
      id = R.id.subPresenceStateView;
      ViewStub subPresenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (subPresenceStateView == null) {
        break missingId;
      }

      id = R.id.subScreenName;
      ViewStub subScreenName = ViewBindings.findChildViewById(rootView, id);
      if (subScreenName == null) {
        break missingId;
      }

      id = R.id.txtCustomMessage;
      TextView txtCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomMessage == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed.
      return new MeetingChatParticipantsItemBinding((LinearLayout) rootView, avatarView,
          subPresenceStateView, subScreenName, txtCustomMessage, txtExternalUser);
    }
    // For instance, with avatarView and both stubs present but txtCustomMessage absent, id holds
    // R.id.txtCustomMessage and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
