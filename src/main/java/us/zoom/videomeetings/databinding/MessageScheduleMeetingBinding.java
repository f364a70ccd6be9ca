/*
 * Binds a schedule-meeting message-row layout to eight typed views, including the avatar, status
 * and star icons, a header ViewStub, two panels and the meeting card. The layout is inflated
 * straight into a required parent container, and that parent is then used as the binding root.
 * bind walks the required ids in order and either returns a complete holder or throws a
 * NullPointerException naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MMScheduleMeetingOldCardView;
import us.zoom.zmsg.view.mm.message.messageHeader.ScheduleMeetingMsgMetaInfoView;

public final class MessageScheduleMeetingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * The field refers to the stub, not to the header it inflates. After the stub's inflate call the
   * stub is detached, so the inflated header must be tracked separately.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final RelativeLayout panelAvatar;

  @NonNull
  public final MMScheduleMeetingOldCardView panelMeetingInfo;

  @NonNull
  public final RelativeLayout panelMessage;

  @NonNull
  public final ScheduleMeetingMsgMetaInfoView subScheduleMeetingMetaView;

  @NonNull
  public final ImageView zmMmStarred;

  private MessageScheduleMeetingBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView imgStatus, @NonNull ViewStub messageHeader,
      @NonNull RelativeLayout panelAvatar, @NonNull MMScheduleMeetingOldCardView panelMeetingInfo,
      @NonNull RelativeLayout panelMessage,
      @NonNull ScheduleMeetingMsgMetaInfoView subScheduleMeetingMetaView,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.messageHeader = messageHeader;
    this.panelAvatar = panelAvatar;
    this.panelMeetingInfo = panelMeetingInfo;
    this.panelMessage = panelMessage;
    this.subScheduleMeetingMetaView = subScheduleMeetingMetaView;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This makes a null parent fail at once with the message parent, since the annotation alone
    // does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, this overload adds the inflated content into it. bind then reads
    // from parent, so getRoot returns the caller's own container.
    inflater.inflate(R.layout.zm_message_schedule_meeting, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageScheduleMeetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The eight lookups run in constructor order. If several views are absent, only the first
      // one reached is reported.
      id = R.id.avatarView;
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

      id = R.id.panelMeetingInfo;
      MMScheduleMeetingOldCardView panelMeetingInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelMeetingInfo == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      RelativeLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      // The lookup is typed as ScheduleMeetingMsgMetaInfoView. If a view with this id exists but
      // has another class, the generic lookup's implicit cast throws ClassCastException rather
      // than breaking out of the block.
      id = R.id.subScheduleMeetingMetaView;
      ScheduleMeetingMsgMetaInfoView subScheduleMeetingMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subScheduleMeetingMetaView == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // The root passes through uncast, so bind accepts any View that contains all eight ids.
      return new MessageScheduleMeetingBinding(rootView, avatarView, imgStatus, messageHeader,
          panelAvatar, panelMeetingInfo, panelMessage, subScheduleMeetingMetaView, zmMmStarred);
    }
    // For example, if avatarView is found but imgStatus is not, the block is left after the second
    // lookup, and the message carries the resource name of R.id.imgStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
