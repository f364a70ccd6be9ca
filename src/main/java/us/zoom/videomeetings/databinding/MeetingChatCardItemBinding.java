/*
 * Caches the fourteen child views of one message item layout in final fields so later code reaches
 * each one directly. inflate adds the layout's content to a parent the caller supplies and then
 * binds from that parent, which therefore becomes the root returned by getRoot. bind looks the
 * children up one at a time, in declaration order. The instance is only constructed when every
 * lookup succeeds; otherwise bind throws with the resource name of the first absent child. Nothing
 * in the class changes after construction, so a binding stays tied to the one root it was built
 * from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MeetingChatCardItemBinding implements ViewBinding {
  /**
   * Either a view supplied to bind directly or, via inflate, the parent the layout was merged
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * A placeholder view; after the stub is inflated it detaches from the hierarchy, so this
   * reference no longer points into the live tree.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final RelativeLayout panelAvatar;

  @NonNull
  public final LinearLayout panelAvatars;

  @NonNull
  public final LinearLayout panelMeetingChat;

  @NonNull
  public final LinearLayout panelMembers;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final ZMCommonTextView txtMeetingDate;

  @NonNull
  public final ZMCommonTextView txtMeetingTime;

  @NonNull
  public final ZMCommonTextView txtMeetingTitle;

  @NonNull
  public final ZMCommonTextView txtMoreCount;

  @NonNull
  public final TextView viewMeetingChat;

  @NonNull
  public final ImageView zmMmStarred;

  @NonNull
  public static MeetingChatCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here is what lets the following bind find the new children under parent.
    inflater.inflate(R.layout.zm_message_meeting_chat_card_item, parent);
    // Because the root is parent, lookups cover every descendant of parent, including views it
    // held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static MeetingChatCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On any null lookup, break jumps past the return to the throw, with id still holding the ID
    // just tried; for instance if the first eight children resolve and txtMeetingDate does not,
    // the message names txtMeetingDate.
    missingId: {
      id = R.id.avatarView;
      // Returns null rather than throwing when rootView has no descendant with this ID.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.messageHeader;
      ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.panelAvatar;
      RelativeLayout panelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (panelAvatar == null) {
        break missingId;
      }

      id = R.id.panelAvatars;
      LinearLayout panelAvatars = ViewBindings.findChildViewById(rootView, id);
      if (panelAvatars == null) {
        break missingId;
      }

      id = R.id.panelMeetingChat;
      LinearLayout panelMeetingChat = ViewBindings.findChildViewById(rootView, id);
      if (panelMeetingChat == null) {
        break missingId;
      }

      id = R.id.panelMembers;
      LinearLayout panelMembers = ViewBindings.findChildViewById(rootView, id);
      if (panelMembers == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.txtMeetingDate;
      ZMCommonTextView txtMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingDate == null) {
        break missingId;
      }

      id = R.id.txtMeetingTime;
      ZMCommonTextView txtMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTime == null) {
        break missingId;
      }

      id = R.id.txtMeetingTitle;
      ZMCommonTextView txtMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTitle == null) {
        break missingId;
      }

      id = R.id.txtMoreCount;
      ZMCommonTextView txtMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreCount == null) {
        break missingId;
      }

      id = R.id.viewMeetingChat;
      TextView viewMeetingChat = ViewBindings.findChildViewById(rootView, id);
      if (viewMeetingChat == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // All fourteen lookups succeeded, so each constructor argument is non-null as the
      // annotations require.
      return new MeetingChatCardItemBinding(rootView, avatarView, imgStatus, messageHeader,
          panelAvatar, panelAvatars, panelMeetingChat, panelMembers, subMsgMetaView, txtMeetingDate,
          txtMeetingTime, txtMeetingTitle, txtMoreCount, viewMeetingChat, zmMmStarred);
    }
    // Resolved only on failure; the string is the ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MeetingChatCardItemBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView imgStatus, @NonNull ViewStub messageHeader,
      @NonNull RelativeLayout panelAvatar, @NonNull LinearLayout panelAvatars,
      @NonNull LinearLayout panelMeetingChat, @NonNull LinearLayout panelMembers,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull ZMCommonTextView txtMeetingDate,
      @NonNull ZMCommonTextView txtMeetingTime, @NonNull ZMCommonTextView txtMeetingTitle,
      @NonNull ZMCommonTextView txtMoreCount, @NonNull TextView viewMeetingChat,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.messageHeader = messageHeader;
    this.panelAvatar = panelAvatar;
    this.panelAvatars = panelAvatars;
    this.panelMeetingChat = panelMeetingChat;
    this.panelMembers = panelMembers;
    this.subMsgMetaView = subMsgMetaView;
    this.txtMeetingDate = txtMeetingDate;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
    this.txtMoreCount = txtMoreCount;
    this.viewMeetingChat = viewMeetingChat;
    this.zmMmStarred = zmMmStarred;
  }

  /**
   * Returns the root bind received, unchanged.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
