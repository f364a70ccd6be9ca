/*
 * Fills one chat-session row in a RecyclerView from a ChatChannelItem. It sets the avatar, the
 * title, the preview text, the unread markers, the time and the flag icons. The constructor looks
 * up the child views once, and bind() updates them on each call. Every child view may be missing,
 * and each section of bind() skips a view that is absent. bind() changes nothing when the
 * messenger is unavailable. For a one-to-one session without buddy meta or a known buddy, it stops
 * before the flag, bell, mute-color and brief-info steps, so those views keep whatever an earlier
 * bind of the recycled row set.
 */
package us.zoom.zimmsg.view.mm.contentfile;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MessengerUtils;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.mm.BuddyStatusInfo;
import us.zoom.zmsg.view.mm.BriefInfoTitleItem;
import us.zoom.zmsg.view.mm.ChatChannelItem;

public class SessionListViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    private AvatarView glAvatarView;

    @Nullable
    private ZmSessionBriefInfoTitleView titleView;

    @Nullable
    private ZMEllipsisTextView zmTitleTextView;

    @Nullable
    private TextView glMessageView;

    @Nullable
    private TextView glTimeView;

    @Nullable
    private TextView glNoteBubbleView;
    @Nullable
    private ImageView avatarFlag;

    @Nullable
    private ImageView imgBell;

    @Nullable
    private View glNewMessage;

    /**
     * May be null. Every string lookup and the time formatting are guarded on it, so with no
     * context those texts are left unset rather than failing.
     */
    @Nullable
    private Context context;

    public SessionListViewHolder(@NonNull View itemView, @Nullable Context context) {
        super(itemView);
        this.context = context;
        glAvatarView = itemView.findViewById(R.id.avatarView);
        titleView = itemView.findViewById(R.id.sessionListItemTitleView);
        if (titleView != null) {
            // Stays null when the layout has no title view. In that case the title text, content
            // description and mute color steps are all skipped.
            zmTitleTextView = titleView.getTitleTextView(NavigationImpl.getInstance());
        }
        glMessageView = itemView.findViewById(R.id.txtMessage);
        glTimeView = itemView.findViewById(R.id.txtTime);
        glNoteBubbleView = itemView.findViewById(R.id.txtNoteBubble);
        avatarFlag = itemView.findViewById(R.id.imgE2EFlag);
        imgBell = itemView.findViewById(R.id.imgBell);
        glNewMessage = itemView.findViewById(R.id.unreadBubble);
    }

    public void bind(@NonNull ChatChannelItem session) {
        // True when the session id is the current user's own. That session is titled through the
        // "my notes" format string instead of the plain title.
        boolean isLoginUser = MessengerUtils.isMyself(session.getSessionId(), ZmMessengerModule.getInstance());

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        // Compared against the session id in several places below. The contact-request session
        // gets its own icon, content description, new-message rule and bubble count.
        String contactRequestsSessionID = zoomMessenger.getContactRequestsSessionID();
        String name = null;

        // Collects the buddy status and the mute flag, and is handed to the title view only at the
        // end of bind(). The early returns for one-to-one sessions therefore never apply it.
        BriefInfoTitleItem briefInfoTitleItem = new BriefInfoTitleItem();

        // icon
        if (this.glAvatarView != null) {
            AvatarView.AvatarOptions avatarOptions = null;

            // For "Contact Request" session
            if (StringUtils.isSame(contactRequestsSessionID, session.getSessionId())) {
                // Checked before the group and one-to-one branches, so the contact-request icon
                // wins even when the session is also a group.
                avatarOptions = new AvatarView.AvatarOptions(0, true)
                        .setResource(R.drawable.zm_im_contact_request, null);
            } else {
                // A one-to-one session without buddy meta matches no branch, leaves avatarOptions
                // null and falls through to the default avatar.
                if (!session.isGroup() && session.getBuddyMeta() != null) {
                    // Set avatar for one-to-one session
                    ZmBuddyMetaInfo buddyMetaInfo = session.getBuddyMeta();
                    avatarOptions = AvatarUtils.buildAvatarOptions(buddyMetaInfo, null);
                } else if (session.isGroup()) {
                    // Set icon view for group session
                    if (session.isAnnouncement()) {
                        avatarOptions = new AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_ic_announcement, null);
                    } else if (session.isRoom()) {
                        // If the group can't be found, avatarOptions stays null and the default
                        // avatar is shown.
                        ZoomGroup zoomGroup = zoomMessenger.getGroupById(session.getSessionId());
                        if (zoomGroup != null) {
                            // A room counts as private unless it is public or a shared-space open
                            // or general channel, and that choice picks between the two room
                            // icons.
                            boolean isPrivate = !(zoomGroup.isPublicRoom() || zoomGroup.isSharedSpaceOpenChannel() || zoomGroup.isSharedSpaceGeneralChannel());
                            avatarOptions = new AvatarView.AvatarOptions(0, true)
                                    .setResource(isPrivate ? R.drawable.zm_ic_avatar_private_room : R.drawable.zm_ic_avatar_room, null);
                        }
                    } else if (session.isMeetingChat()) {
                        if (session.isRecurringMeetingChat()) {
                            avatarOptions = new AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_ic_pmc_recurring, null);
                        } else {
                            avatarOptions = new AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_ic_pmc, null);
                        }
                    } else {
                        avatarOptions = new AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_ic_avatar_group, null);
                    }
                }
            }

            // Null here means no branch produced options, for example a room whose group lookup
            // failed.
            if (avatarOptions == null) {
                this.glAvatarView.showDefault(0, true);
            } else {
                this.glAvatarView.show(avatarOptions);
            }
        }

        // title
        if (this.zmTitleTextView != null && session.getTitle() != null) {
            // The own-notes session sets only the formatted text and middle ellipsis. Its content
            // description and buddy status are not touched.
            if (isLoginUser) {
                zmTitleTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                if (context != null) {
                    zmTitleTextView.setText(context.getString(R.string.zm_mm_msg_my_notes_65147, session.getTitle()));
                }
            } else {
                if(!session.isGroup()){
                    ZmBuddyMetaInfo buddyMetaInfo = session.getBuddyMeta();
                    if(buddyMetaInfo != null){
                        BuddyStatusInfo buddyStatusInfo = new BuddyStatusInfo(buddyMetaInfo.getIsRoomDevice(), buddyMetaInfo.getIsRobot(),
                                buddyMetaInfo.isExternalUser(), buddyMetaInfo.isExternalUserForUi(),
                                buddyMetaInfo.getAccountStatus());
                        briefInfoTitleItem.setBuddyStatusInfo(buddyStatusInfo);
                    }
                    name = session.getTitle();
                } else {

                    // For "Contact Request" session
                    // set "Contact Requests" to contact description
                    if (TextUtils.equals(contactRequestsSessionID, session.getSessionId())) {
                        name = session.getTitle();
                    } else {
                        if (context != null) {
                            // A group's content description uses the accessibility group format
                            // around the title. The contact-request session keeps the plain title.
                            name = context.getResources().getString(R.string.zm_accessibility_group_pre_77383, session.getTitle());
                        }
                    }
                }
                // The visible text is always the raw title. Only the content description built
                // above differs between the one-to-one, group and contact-request cases.
                zmTitleTextView.setEllipsisText(session.getTitle(), 0);
                zmTitleTextView.setContentDescription(name);
            }
        }

        // Message note
        if (glMessageView != null) {
            glMessageView.setVisibility(View.VISIBLE);

            if (session.hasPreviewText()) {
                glMessageView.setText(session.getPreviewText());
            } else {
                // A null last message becomes an empty string, so a recycled row doesn't keep the
                // previous session's text.
                glMessageView.setText(session.getLastMessageText() != null ? session.getLastMessageText() : "");
            }
        }

        // new message tag
        if (glNewMessage != null) {
            // The plain new-message dot is shown only for a non-contact-request group with unread
            // messages but no @mentions and nothing marked unread. For example, a group with 5
            // unread, 0 @me and 0 marked shows the dot, while the numeric bubble stays hidden
            // because its count is 0.
            if (session.getAtMeCount() == 0 && session.getUnreadCount() > 0 && session.getMarkedUnreadCount() <= 0 && session.isGroup() && !TextUtils.equals(contactRequestsSessionID, session.getSessionId())) {
                if (context != null) {
                    this.glNewMessage.setContentDescription(context.getResources().getString(R.string.zm_mm_lbl_new_message_14491));
                }
                glNewMessage.setVisibility(View.VISIBLE);
            } else {
                glNewMessage.setVisibility(View.GONE);
            }
        }

        if (glNoteBubbleView != null) {
            // Groups count only @mentions, one-to-one sessions count every unread message, and
            // marked-unread is added to both. For example, a group with 2 @me, 10 unread and 1
            // marked shows 3.
            int unreadCount = session.isGroup() ?  session.getAtMeCount() : session.getUnreadCount();
            unreadCount += session.getMarkedUnreadCount();

            // For "Contact Request" session
            if (TextUtils.equals(contactRequestsSessionID, session.getSessionId())){
                // The contact-request session replaces the computed value with its raw unread
                // count, dropping the marked-unread addition.
                unreadCount = session.getUnreadCount();
            }

            if (unreadCount == 0) {
                glNoteBubbleView.setVisibility(View.GONE);
            } else {
                // The visible text caps at "99+" (150 unread shows "99+"), while the spoken
                // description below still uses the real count, 150.
                glNoteBubbleView.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
                glNoteBubbleView.setVisibility(View.VISIBLE);
                String text = "";
                if (this.context != null) {
                    // unreadCount picks the plural form and is also passed as a format argument
                    // after an empty-string argument.
                    text = context.getResources().getQuantityString(R.plurals.zm_msg_notification_unread_num_439129, unreadCount, "", unreadCount);
                }
                glNoteBubbleView.setContentDescription(text);
            }
        }

        // time
        if (this.glTimeView != null && !this.glTimeView.isInEditMode()) {
            // A timestamp of zero or less clears the time. A positive one is formatted only when a
            // context exists.
            if (session.getTimeStamp() > 0) {
                if (context != null) {
                    glTimeView.setText(DateTimeFormatter2.formatSessionTime(context, session.getTimeStamp()));
                }
            } else {
                glTimeView.setText("");
            }
        }

        if (!session.isGroup()) { // one to one session
            ZmBuddyMetaInfo buddyMetaInfo = session.getBuddyMeta();
            if (buddyMetaInfo == null) {
                return;
            }
            // If the buddy isn't known to the messenger, the remaining flag, bell, mute-color and
            // brief-info updates are skipped for this row.
            if (zoomMessenger.getBuddyWithJID(buddyMetaInfo.getJid()) == null) {
                return;
            }

            // flag
            if (avatarFlag != null) {
                // The E2E flag is only ever shown for group sessions and is always hidden for
                // one-to-one rows.
                avatarFlag.setVisibility(View.GONE);
            }

            // bell flag
            boolean isContact = ZmMessengerModule.getInstance().isAlertEnabledForBuddy(buddyMetaInfo.getJid());
            if (imgBell != null) {
                // The bell needs alerts enabled for this buddy and a session that isn't a room.
                boolean isShowBell = isContact && !session.isRoom();
                imgBell.setVisibility(isShowBell ? View.VISIBLE : View.GONE);
            }

        } else {
            if (imgBell != null) {
                imgBell.setVisibility(View.GONE);
            }

            if (avatarFlag != null) {
                avatarFlag.setVisibility(session.isE2EChat() ? View.VISIBLE : View.GONE);
            }
        }

        briefInfoTitleItem.setMuted(session.isMuted());

        if (zmTitleTextView != null && context != null) {
            // Muted sessions get the secondary text color, others the primary one. Because this
            // step runs after the early returns, it is reached only when those returns are not
            // taken.
            zmTitleTextView.setTextColor(ContextCompat.getColor(context, session.isMuted() ? R.color.zm_v2_txt_secondary : R.color.zm_v2_txt_primary_color));
        }
        if (titleView != null) {
            titleView.setBriefInfo(briefInfoTitleItem, false);
        }

    }


}
