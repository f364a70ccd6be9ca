/*
 * Renders one chat message that carries a meeting chat card: the sender header, the meeting date,
 * a time range with duration, the topic, a link that opens the meeting chat, and a row of member
 * avatars followed by a "+N" count. Every constructor inflates the layout and caches the child
 * views in initViews. bindMessageItem (or setMessageItem) then stores the item in messageItem, and
 * updateMeetingCard, updatePinDescription, updateAvatarStack and the click handlers read that
 * field later. In starred and pin-history lists the normal title row is hidden, and setOtherInfo
 * fills a lazily inflated header instead. The avatar row depends on measured width, so it is
 * recomputed from onMeasure as well as on bind, and user actions go to listeners obtained from
 * AbsMessageView getters.
 */
package com.belrozo.videobox.view.mm.message;

import us.zoom.zmsg.AvatarUtils;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.MessageItem;

import java.util.Collection;

import us.zoom.proguard.MessengerDisplayConfig;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MeetingChatMember;
import us.zoom.proguard.MucNameListHelper;
import us.zoom.proguard.MeetingChatCardInfo;
import us.zoom.proguard.MessengerProvider;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public class MessageMeetingChatCardView extends AbsMessageView {
    /**
     * Upper bound on member avatars in the card; updateAvatarStack applies the same bound through
     * the literal 10 in its Math.min.
     */
    private static final int MAX_AVATAR_COUNT = 10;
    /**
     * Item last passed to bindMessageItem. It is null before the first bind or after binding null,
     * and in that case the click handlers pass null to their listeners.
     */
    @Nullable
    protected MessageItem messageItem;
    @Nullable
    protected AvatarView avatarView;
    @Nullable
    protected TextView txtScreenName;
    @Nullable
    protected TextView txtNewMessage;
    @Nullable
    protected ImageView imgStarred;
    @Nullable
    protected View panelMeetingChat;
    @Nullable
    protected TextView txtViewMeetingChat;
    @Nullable
    protected TextView txtMeetingDate;
    @Nullable
    protected TextView txtMeetingTime;
    @Nullable
    protected TextView txtMeetingTitle;
    /**
     * Container whose child AvatarViews are reused across binds; children that are not needed are
     * hidden rather than removed.
     */
    @Nullable
    private LinearLayout panelAvatars;
    /**
     * Holds the avatar row. Its measured width limits how many avatars fit, and its tag remembers
     * the MeetingChatCardInfo drawn last so a redraw can be skipped.
     */
    @Nullable
    private LinearLayout panelMembers;
    /**
     * Shows "+N" for members without a visible avatar; its paint is also used to measure that
     * label's width before avatars are placed.
     */
    @Nullable
    private TextView txtMoreCount;
    @Nullable
    protected ReactionLabelsView reactionLabelsView;

    @Nullable
    protected ImageView imgStatus;

    @Nullable
    protected TextView txtPinDes;

    @Nullable
    protected View extInfoPanel;
    @Nullable
    private ViewGroup titleLinear;

    @Nullable
    private LinearLayout starredTitleLinear;
    @Nullable
    private TextView txtStarDes;
    /**
     * Set once the messageHeader ViewStub has been inflated. An inflated stub can no longer be
     * found by its id, so this field is the only handle on the header in later binds.
     */
    @Nullable
    private LinearLayout messageHeader;
    @Nullable
    protected TextView txtExternalUser;

    /**
     * Every constructor ends in initViews, so the child view fields are set before any bind can
     * run.
     */
    public MessageMeetingChatCardView(Context context) {
        super(context);
        initViews();
    }

    public MessageMeetingChatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MessageMeetingChatCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Click on the sender avatar. It passes the bound item to the avatar-click listener if one is
     * registered and otherwise does nothing.
     */
    private void onAvatarClick(View v) {
        AbsMessageView.OnClickAvatarListener l = getOnClickAvatarListener();
        if (l != null) {
            l.onClickAvatar(messageItem);
        }
    }

    /**
     * Returns the long-click listener's answer, or false when no listener is set, so the event is
     * not consumed.
     */
    private boolean onAvatarLongClick(View v) {
        AbsMessageView.OnLongClickAvatarListener u = getOnLongClickAvatarListener();
        if (u != null) {
            return u.onLongClickAvatar(messageItem);
        }
        return false;
    }

    /**
     * Long press on the meeting card panel. The listener receives both the pressed view and the
     * bound item; without a listener, false is returned.
     */
    private boolean onContextMenuRequested(View v) {
        AbsMessageView.OnShowContextMenuListener w = getOnShowContextMenuListener();
        if (w != null) {
            return w.onShowContextMenu(v, messageItem);
        }
        return false;
    }

    /**
     * Click on the members row. It is reported through the message-click listener's
     * onClickMeetingChatMembers, not as a generic message click.
     */
    private void onMessageClick(View v) {
        AbsMessageView.OnClickMessageListener l = getOnClickMessageListener();
        if (l != null) {
            l.onClickMeetingChatMembers(messageItem);
        }
    }

    /**
     * Rebuilds every part of the card in a fixed order: name, star and unread flags, meeting
     * content, reactions, pin text, header visibility, and finally the starred or pin-history
     * header. messageItem is assigned first because updateMeetingCard and updatePinDescription
     * read that field instead of taking a parameter. A null item only clears the field; the views
     * keep showing the previous content.
     */
    @Override
    public void bindMessageItem(MessageItem item, boolean isComposingItem) {
        this.messageItem = item;
        if (item != null) {
            // Without resources nothing is updated, even though messageItem has already been
            // replaced.
            Resources res = getResources();
            if (res != null) {
                boolean isMessageMarkUnread = false;
                // Outgoing messages start with the localized "you" label; the header logic below
                // may overwrite it.
                if (item.isIncoming()) {
                    setScreenName(item.getSenderName());
                } else {
                    setScreenName(res.getString(R.string.zm_lbl_content_you));
                }
                // Unread state comes from the chat session. If the messenger or the session is
                // unavailable, the message is treated as read.
                ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
                if (zoomMessenger != null) {
                    ZoomChatSession session = zoomMessenger.getSessionById(item.sessionId);
                    if (session != null) {
                        isMessageMarkUnread = session.isMessageMarkUnread(item.messageId);
                    }
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. The star badge shows only for a
                // starred message outside the starred list, where the header's own star button is
                // used instead.
                if (item.isInStarredList || !item.isStarred) {
                    setImgStarred(8);
                } else {
                    setImgStarred(0);
                }
                // The new-message marker follows the session's mark-unread state computed above.
                if (isMessageMarkUnread) {
                    setNewMessage(0);
                } else {
                    setNewMessage(8);
                }
                // These three calls read this.messageItem, which was set at the top of this
                // method, not the item parameter.
                updateMeetingCard();
                setReactionLabels(item);
                updatePinDescription();
                // The header (avatar, name and badge) is drawn when the message starts a new run
                // or is marked unread; a continuous, read message shows only its bubble.
                LinearLayout panelMsgLayout = findViewById(R.id.panelMsgLayout);
                if (!item.isContinuousMessage || isMessageMarkUnread) {
                    panelMsgLayout.setPadding(panelMsgLayout.getPaddingLeft(), panelMsgLayout.getPaddingBottom(), panelMsgLayout.getPaddingRight(), panelMsgLayout.getPaddingBottom());
                    AvatarView avatarView = this.avatarView;
                    if (avatarView != null) {
                        avatarView.setVisibility(View.VISIBLE);
                    }
                    TextView textView = this.txtScreenName;
                    // Incoming messages with a name view show the sender's name and at most one
                    // badge.
                    if (!(textView == null || !item.isIncoming())) {
                        if (MessengerDisplayConfig.getInstance().isShowSelfName()) {
                            setScreenName(item.getSenderName());
                        } else {
                            setScreenName(item.getSenderName());
                        }
                        TextView screenNameView = this.txtScreenName;
                        if (screenNameView != null) {
                            screenNameView.setVisibility(View.VISIBLE);
                        }
                        TextView tvExternalOrRobot = this.txtExternalUser;
                        if (tvExternalOrRobot != null) {
                            // Badges are checked in order: account status 1 (deactivated label),
                            // status 2 (deleted label), external contact, then room device. The
                            // first match wins, and each badge gets its own content description
                            // for accessibility.
                            if (item.getSenderAccountStatus() == 1) {
                                tvExternalOrRobot.setText(R.string.zm_lbl_icon_deactivated_147326);
                                String description = getContext().getString(R.string.zm_lbl_deactivated_acc_147326);
                                this.txtExternalUser.setContentDescription(description);
                                this.txtExternalUser.setVisibility(View.VISIBLE);
                            } else if (item.getSenderAccountStatus() == 2) {
                                tvExternalOrRobot.setText(R.string.zm_lbl_icon_deleted_147326);
                                String description = getContext().getString(R.string.zm_lbl_deleted_acc_147326);
                                this.txtExternalUser.setContentDescription(description);
                                this.txtExternalUser.setVisibility(View.VISIBLE);
                            } else if (item.isExternalContact) {
                                tvExternalOrRobot.setText(R.string.zm_lbl_external_128508);
                                String description = getContext().getString(R.string.zm_lbl_external_acc_128508);
                                this.txtExternalUser.setContentDescription(description);
                                this.txtExternalUser.setVisibility(View.VISIBLE);
                            } else if ((item.buddyMetaInfo != null && item.buddyMetaInfo.getIsRoomDevice())) {
                                tvExternalOrRobot.setText(R.string.zm_lbl_zoom_room_194181);
                                String description = getContext().getString(R.string.zm_lbl_zoom_room_194181);
                                this.txtExternalUser.setContentDescription(description);
                                this.txtExternalUser.setVisibility(View.VISIBLE);
                            } else {
                                // No badge applies, so the badge is hidden; the avatar's external
                                // marker on the next line still follows isExternalContact.
                                tvExternalOrRobot.setVisibility(View.GONE);
                            }
                            this.avatarView.setIsExternalUser(item.isExternalContact);
                        }
                    } else if (this.txtScreenName == null || !item.isSentByMe() || getContext() == null) {
                        TextView screenNameView = this.txtScreenName;
                        if (screenNameView != null) {
                            screenNameView.setVisibility(View.GONE);
                        }
                        TextView externalUserView = this.txtExternalUser;
                        if (externalUserView != null) {
                            externalUserView.setVisibility(View.GONE);
                            this.avatarView.setIsExternalUser(false);
                        }
                    } else {
                        if (MessengerDisplayConfig.getInstance().isShowSelfName()) {
                            setScreenName(item.getSenderName());
                        } else {
                            setScreenName(getContext().getString(R.string.zm_lbl_content_you));
                        }
                        this.txtScreenName.setVisibility(View.VISIBLE);
                    }
                    // The avatar lookup is skipped in the layout editor preview.
                    if (!isInEditMode()) {
                        String senderJid = item.fromJid;
                        if (zoomMessenger != null) {
                            // For the user's own messages the current-user buddy is used directly;
                            // any other sender is looked up by JID, which may return null.
                            ZoomBuddy buddy = zoomMessenger.getMyself();
                            if (buddy == null || senderJid == null || !senderJid.equals(buddy.getJid())) {
                                buddy = zoomMessenger.getBuddyWithJID(senderJid);
                            }
                            // Meta info is built once and cached on the item, so later binds of
                            // the same item skip the buddy conversion.
                            if (item.buddyMetaInfo == null && buddy != null) {
                                item.buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, item.getMessengerInst());
                            }
                            if (item.buddyMetaInfo != null) {
                                AvatarView senderAvatarView = this.avatarView;
                                if (senderAvatarView != null) {
                                    senderAvatarView.setAvatar(AvatarUtils.buildAvatarOptions(item.buddyMetaInfo));
                                }
                            }
                        }
                    }
                } else {
                    // Continuation of a run: the top padding drops to 0, and the avatar becomes
                    // INVISIBLE rather than GONE so it still takes space and the bubble stays
                    // aligned with messages that show an avatar.
                    panelMsgLayout.setPadding(panelMsgLayout.getPaddingLeft(), 0, panelMsgLayout.getPaddingRight(), panelMsgLayout.getPaddingBottom());
                    TextView screenNameView = this.txtScreenName;
                    if (screenNameView != null) {
                        screenNameView.setVisibility(View.GONE);
                    }
                    TextView externalUserView = this.txtExternalUser;
                    if (externalUserView != null) {
                        externalUserView.setVisibility(View.GONE);
                    }
                    AvatarView senderAvatarView = this.avatarView;
                    if (senderAvatarView != null) {
                        senderAvatarView.setVisibility(View.INVISIBLE);
                        this.avatarView.setIsExternalUser(false);
                    }
                }
                // A composing placeholder hides the avatar, name, reactions and extra info,
                // whatever the branches above chose; INVISIBLE keeps the space of the avatar and
                // name.
                if (isComposingItem) {
                    AvatarView senderAvatarView = this.avatarView;
                    if (senderAvatarView != null) {
                        senderAvatarView.setVisibility(View.INVISIBLE);
                    }
                    ReactionLabelsView reactionLabelsView = this.reactionLabelsView;
                    if (reactionLabelsView != null) {
                        reactionLabelsView.setVisibility(View.GONE);
                    }
                    View view = this.extInfoPanel;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    TextView screenNameView = this.txtScreenName;
                    if (screenNameView != null) {
                        screenNameView.setVisibility(View.INVISIBLE);
                    }
                    TextView externalUserView = this.txtExternalUser;
                    // The external-user avatar marker is cleared only when a badge was actually
                    // shown.
                    if (externalUserView != null && externalUserView.getVisibility() == View.VISIBLE) {
                        this.txtExternalUser.setVisibility(View.GONE);
                        AvatarView avatarView5 = this.avatarView;
                        if (avatarView5 != null) {
                            avatarView5.setIsExternalUser(false);
                        }
                    }
                }
                // Runs last on purpose. In starred or pin-history lists it hides the title row,
                // and setOtherInfo hides the avatar, overriding the visibility chosen above.
                setStarredMessage(item);
                setupReactionLabelAndAvatarView(item);
            }
        }
    }

    /**
     * Reactions are hidden in starred and pin-history lists. Elsewhere the view binds the item's
     * reactions with the inherited reaction-click listener. A null item leaves the view unchanged.
     */
    public void setReactionLabels(MessageItem item) {
        if (item != null) {
            ReactionLabelsView reactionLabelsView = this.reactionLabelsView;
            if (reactionLabelsView != null) {
                if (item.isInStarredList || item.isInPinHistory) {
                    reactionLabelsView.setVisibility(View.GONE);
                } else {
                    reactionLabelsView.bindReactions(item, getOnClickReactionLabelListener());
                }
            }
        }
    }

    /**
     * In starred or pin-history lists the normal title row is made GONE and setOtherInfo fills the
     * alternative header. Otherwise the title row is made visible.
     */
    public void setStarredMessage(@NonNull MessageItem item) {
        ViewGroup viewGroup = this.titleLinear;
        if (viewGroup != null) {
            viewGroup.setVisibility((item.isInStarredList || item.isInPinHistory) ? View.GONE : View.VISIBLE);
        }
        if (item.isInStarredList || item.isInPinHistory) {
            setOtherInfo(item);
        }
    }

    /**
     * Null names are ignored, so the previous text stays. The SpannableString overload below
     * behaves the same way for styled text.
     */
    public void setScreenName(@Nullable String screenName) {
        if (screenName != null) {
            TextView textView = this.txtScreenName;
            if (textView != null) {
                textView.setText(screenName);
            }
        }
    }

    public void setScreenName(@Nullable SpannableString screenName) {
        if (screenName != null) {
            TextView textView = this.txtScreenName;
            if (textView != null) {
                textView.setText(screenName);
            }
        }
    }

    /**
     * Takes a View visibility constant, such as View.VISIBLE (0) or View.GONE (8).
     */
    public void setNewMessage(int visibility) {
        View view = this.txtNewMessage;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setImgStarred(int visibility) {
        ImageView imageView = this.imgStarred;
        if (imageView != null) {
            imageView.setVisibility(visibility);
        }
    }

    /**
     * statusIcon is a drawable resource id and is applied even when the icon is hidden. initViews
     * calls this with (false, 0) so the card starts with the icon hidden.
     */
    public void setStatusIcon(boolean showStatus, int statusIcon) {
        ImageView imageView = this.imgStatus;
        if (imageView != null) {
            imageView.setVisibility(showStatus ? View.VISIBLE : View.GONE);
            this.imgStatus.setImageResource(statusIcon);
        }
    }

    /**
     * Returns the card's on-screen bounds minus the reaction row. Example: a 40px reaction row at
     * a density where 4dp is 8px removes 40 + 8 * 2 = 56px from the bottom. A card at y=500 that
     * is 300px tall therefore ends at 744 instead of 800.
     */
    @Override
    public Rect getMessageLocationOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        int minusHeight = 0;
        ReactionLabelsView reactionLabelsView = this.reactionLabelsView;
        // The reaction row and a 4dp gap above and below it are excluded from the message bounds.
        if (reactionLabelsView != null && reactionLabelsView.getVisibility() != View.GONE) {
            minusHeight = reactionLabelsView.getHeight() + DensityUtil.dip2px(getContext(), 4.0f) * 2;
        }
        int minusHeight2 = minusHeight + 0;
        int x = location[0];
        int y = location[1];
        return new Rect(x, y, x + getWidth(), (location[1] + getHeight()) - minusHeight2);
    }

    @Override
    @Nullable
    public AvatarView getAvatarView() {
        return this.avatarView;
    }

    @Override
    @Nullable
    public MessageItem getMessageItem() {
        return this.messageItem;
    }

    @Override
    public ReactionLabelsView getReactionLabelView() {
        return this.reactionLabelsView;
    }

    /**
     * Used by the pin button in pin-history mode. It reuses the star listener, so a pin click is
     * reported as onClickStar.
     */
    private void onStarClick(MessageItem item, View v) {
        AbsMessageView.OnClickStarListener p = getOnClickStarListener();
        if (p != null) {
            p.onClickStar(item);
        }
    }

    /**
     * Passes the item captured when the header was bound, not the current messageItem.
     */
    private void onMoreOptionsClick(MessageItem item, View v) {
        AbsMessageView.OnClickMoreOptionsListener n = getOnClickMoreOptionsListener();
        if (n != null) {
            n.onClickMoreOptions(item);
        }
    }

    /**
     * Swaps the icon before notifying the listener. Because isStarred still holds the old state, a
     * starred item shows the off icon and the "star" description, so the button shows the state
     * the click requests.
     */
    private void onStarIconClick(MessageItem item, View v) {
        if (item.isStarred) {
            ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
            v.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
        } else {
            ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
            v.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
        }
        AbsMessageView.OnClickStarListener p = getOnClickStarListener();
        if (p != null) {
            p.onClickStar(item);
        }
    }

    /**
     * Same as a normal bind with the composing flag off.
     */
    @Override
    public void setMessageItem(MessageItem item) {
        bindMessageItem(item, false);
    }

    /**
     * Shows who pinned the message: the self string when the pinner is the current user, the
     * pinner's screen name when that buddy is known, and nothing otherwise. Without txtPinDes and
     * extInfoPanel nothing changes. handled stays false for unpinned items, an empty pinner, or a
     * missing messenger or current user, and the final check hides the text in all those cases.
     */
    private void updatePinDescription() {
        MessageItem item = this.messageItem;
        if (item != null && this.txtPinDes != null && this.extInfoPanel != null) {
            boolean handled = false;
            if (item.isPinned && !StringUtils.isEmptyOrNull(item.pinner)) {
                ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
                if (zoomMessenger == null) {
                    this.txtPinDes.setVisibility(View.GONE);
                } else {
                    ZoomBuddy myself = zoomMessenger.getMyself();
                    if (myself == null) {
                        this.txtPinDes.setVisibility(View.GONE);
                    } else {
                        if (this.messageItem.pinner.equals(myself.getJid())) {
                            this.txtPinDes.setVisibility(View.VISIBLE);
                            this.txtPinDes.setText(R.string.zm_mm_pin_history_pinned_by_self_196619);
                        } else {
                            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(this.messageItem.pinner);
                            if (buddy != null) {
                                this.txtPinDes.setVisibility(View.VISIBLE);
                                this.txtPinDes.setText(getContext().getString(R.string.zm_mm_pin_history_pinned_by_196619, buddy.getScreenName()));
                            } else {
                                this.txtPinDes.setVisibility(View.GONE);
                            }
                        }
                        // The panel's left margin is smaller in pin-history or starred lists,
                        // where setOtherInfo hides the avatar column. The margin is adjusted only
                        // when a current user exists.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.extInfoPanel.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.leftMargin = (int) getResources().getDimension((this.messageItem.isInPinHistory || this.messageItem.isInStarredList) ? R.dimen.zm_margin_smaller_size : R.dimen.zm_margin_large_size);
                            this.extInfoPanel.setLayoutParams(layoutParams);
                        }
                        handled = true;
                    }
                }
            }
            if (!handled) {
                this.txtPinDes.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when the session id resolves to a group that is not a room; a missing messenger or
     * group gives false.
     */
    private boolean isNonRoomGroup(String sessionId) {
        ZoomGroup zoomGroup;
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        boolean bRet = false;
        if (zoomMessenger == null || (zoomGroup = zoomMessenger.getGroupById(sessionId)) == null) {
            return false;
        }
        if (!zoomGroup.isRoom()) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * Label sent with the view-meeting-chat tracking event: "Chat" for one-to-one sessions, "MUC"
     * for a non-room group, and "Channel" for rooms and for group sessions whose group cannot be
     * found.
     */
    private String getChatTypeLabel(boolean isGroup, String sessionId) {
        if (!isGroup) {
            return "Chat";
        }
        return isNonRoomGroup(sessionId) ? "MUC" : "Channel";
    }

    /**
     * Fills the avatar row with as many member avatars as fit beside the "+N" label. panelMembers
     * must be shown and measured; with zero width this returns early and relies on the next
     * onMeasure call. Each avatar slot is counted as 28dp, which is the 24dp image plus its 4dp
     * right margin.
     */
    private void updateAvatarStack() {
        LinearLayout linearLayout;
        MeetingChatCardInfo meetingCardInfo;
        if (!(this.messageItem == null || this.panelAvatars == null || (linearLayout = this.panelMembers) == null)) {
            View membersView = linearLayout.isShown() ? this.panelMembers : null;
            if (membersView != null && (meetingCardInfo = this.messageItem.getMeetingChatCardInfo()) != null && !CollectionUtils.isEmpty((Collection) meetingCardInfo.members)) {
                int parentWidth = membersView.getMeasuredWidth();
                if (parentWidth > 0) {
                    int marginPX = DensityUtil.dip2px(getContext(), 28.0f);
                    // Example at density 1: a 300px width divided by 28px gives 10 slots. If that
                    // exceeds chatMessageCount, one slot is given up, leaving 9.
                    int maxCount = parentWidth / marginPX;
                    if (maxCount > meetingCardInfo.chatMessageCount) {
                        maxCount--;
                    }
                    // Capped at 10 and at the number of member entries. With 12 members and 9
                    // slots, this gives 9.
                    int visibleCount = Math.min(10, Math.min(maxCount, meetingCardInfo.members.size()));
                    int totalCount = meetingCardInfo.totalMemberCount;
                    // Members beyond the visible avatars, counted against totalMemberCount, which
                    // can be larger than the member list.
                    int moreCount = totalCount - visibleCount;
                    TextView textView = this.txtMoreCount;
                    if (!(textView == null || textView.getPaint() == null)) {
                        // Drop avatars until they fit together with the "+N" label
                        float moreTxtWidth = this.txtMoreCount.getPaint().measureText("+" + moreCount) + ((float) DensityUtil.dip2px(getContext(), 16.0f));
                        int compareOffset = 0;
                        // Continuing the example: 20 total members gives "+11". If that label plus
                        // 16dp padding measures 36px, then 9 * 28 + 36 = 288 fits in 300 and
                        // nothing is dropped. A 60px label would give 312, so one avatar is
                        // dropped.
                        while (((float) (visibleCount * marginPX)) + moreTxtWidth - ((float) (compareOffset * marginPX)) > ((float) parentWidth)) {
                            compareOffset++;
                        }
                        visibleCount -= compareOffset;
                    }
                    // Skips the rebuild when the same info object was drawn last time and the
                    // panel already holds exactly that many children; the tag is compared by
                    // identity.
                    if (membersView.getTag() == meetingCardInfo && this.panelAvatars.getChildCount() == visibleCount) {
                        return;
                    }
                    // All existing children are hidden first, so slots past visibleCount stay
                    // hidden.
                    for (int i = 0; i < this.panelAvatars.getChildCount(); i++) {
                        this.panelAvatars.getChildAt(i).setVisibility(View.GONE);
                    }
                    int avatarWidth = DensityUtil.dip2px(getContext(), 24.0f);
                    for (int i = 0; i < visibleCount; i++) {
                        AvatarView avatarView;
                        // Children are created on demand and then reused in order, so the panel
                        // only grows.
                        if (this.panelAvatars.getChildCount() <= i) {
                            avatarView = new AvatarView(getContext());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(avatarWidth, avatarWidth);
                            layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 4.0f);
                            this.panelAvatars.addView(avatarView, layoutParams);
                        } else {
                            avatarView = (AvatarView) this.panelAvatars.getChildAt(i);
                            avatarView.setVisibility(View.VISIBLE);
                        }
                        MeetingChatMember memberInfo = meetingCardInfo.members.get(i);
                        // Prefers the synced buddy info. A member without it gets minimal meta
                        // info built from its JID and screen name, which is enough to draw an
                        // avatar.
                        ZmBuddyMetaInfo metaInfo = ZMBuddySyncInstance.getInsatance().getBuddyByJid(memberInfo.jid);
                        if (metaInfo == null) {
                            metaInfo = new ZmBuddyMetaInfo();
                            metaInfo.setJid(memberInfo.jid);
                            metaInfo.setScreenName(memberInfo.screenName);
                        }
                        avatarView.setAvatar(AvatarUtils.buildAvatarOptions(metaInfo));
                    }
                    // Records which info object is drawn, for the early return above.
                    this.panelMembers.setTag(meetingCardInfo);
                    View membersPanel = this.panelMembers;
                    membersPanel.setContentDescription(getResources().getString(R.string.zm_lbl_meeting_chat_total_participants_in_meeting_377277, Integer.valueOf(meetingCardInfo.totalMemberCount)));
                    TextView moreCountView = this.txtMoreCount;
                    if (moreCountView != null) {
                        // Recomputed after any trimming, so it can differ from the measured label.
                        // For example, 20 total members with 8 avatars shows "+12". The label is
                        // hidden when every member has an avatar.
                        int hiddenCount = totalCount - visibleCount;
                        if (hiddenCount > 0) {
                            moreCountView.setText("+" + hiddenCount);
                            this.txtMoreCount.setVisibility(View.VISIBLE);
                        } else {
                            this.txtMoreCount.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the card layout with this view as its parent; initViews calls it before looking up
     * any child view.
     */
    public void inflateLayout() {
        View.inflate(getContext(), R.layout.zm_message_meeting_chat_card_item, this);
    }

    /**
     * Looks up every child view, hides the status icon, and wires long press on the card, click on
     * the member row, and click and long click on the avatar. Views missing from the layout leave
     * their fields null, and the rest of the class checks for null before use.
     */
    public void initViews() {
        inflateLayout();
        this.avatarView = (AvatarView) findViewById(R.id.avatarView);
        this.txtScreenName = (TextView) findViewById(R.id.txtScreenName);
        this.txtNewMessage = (TextView) findViewById(R.id.newMessage);
        this.imgStarred = (ImageView) findViewById(R.id.zm_mm_starred);
        this.panelMeetingChat = findViewById(R.id.panelMeetingChat);
        this.txtMeetingDate = (TextView) findViewById(R.id.txtMeetingDate);
        this.txtMeetingTime = (TextView) findViewById(R.id.txtMeetingTime);
        this.txtMeetingTitle = (TextView) findViewById(R.id.txtMeetingTitle);
        this.panelAvatars = (LinearLayout) findViewById(R.id.panelAvatars);
        this.panelMembers = (LinearLayout) findViewById(R.id.panelMembers);
        this.txtMoreCount = (TextView) findViewById(R.id.txtMoreCount);
        this.txtViewMeetingChat = (TextView) findViewById(R.id.viewMeetingChat);
        this.reactionLabelsView = (ReactionLabelsView) findViewById(R.id.reaction_labels_view);
        this.imgStatus = (ImageView) findViewById(R.id.imgStatus);
        this.txtPinDes = (TextView) findViewById(R.id.txtPinDes);
        this.extInfoPanel = findViewById(R.id.extInfoPanel);
        this.titleLinear = (ViewGroup) findViewById(R.id.zm_message_list_item_title_linear);
        this.starredTitleLinear = (LinearLayout) findViewById(R.id.zm_starred_message_list_item_title_linear);
        this.txtStarDes = (TextView) findViewById(R.id.txtStarDes);
        this.txtExternalUser = (TextView) findViewById(R.id.txtExternalUser);
        setStatusIcon(false, 0);
        View view = this.panelMeetingChat;
        if (view != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    return MessageMeetingChatCardView.this.onContextMenuRequested(view);
                }
            });
        }
        LinearLayout linearLayout = this.panelMembers;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MessageMeetingChatCardView.this.onMessageClick(view);
                }
            });
        }
        AvatarView avatarView = this.avatarView;
        if (avatarView != null) {
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MessageMeetingChatCardView.this.onAvatarClick(view);
                }
            });
            this.avatarView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    return MessageMeetingChatCardView.this.onAvatarLongClick(view);
                }
            });
        }
        this.titleLinear = (ViewGroup) findViewById(R.id.zm_message_list_item_title_linear);
    }

    /**
     * Builds the header used in starred and pin-history lists: sender avatar and name ("you" for
     * own messages), time, a star or pin button, a more-options button, and a thread or reply
     * hint. Nothing happens without a messenger and a current user. The click listeners capture
     * item, so clicks report the item bound at that time.
     */
    private void setOtherInfo(MessageItem item) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy myBuddy = zoomMessenger.getMyself();
            if (myBuddy != null) {
                String screenName = StringUtils.isSameString(myBuddy.getJid(), item.fromJid) ? getContext().getString(R.string.zm_lbl_content_you) : item.getSenderName();
                TextView starDesView = this.txtStarDes;
                if (starDesView != null) {
                    // Thread hint: a comment shows "from thread"; a parent with replies shows a
                    // pluralized reply count, for example the plural form for 3 when commentCount
                    // is 3; otherwise the hint is hidden.
                    if (item.isComment) {
                        starDesView.setText(R.string.zm_lbl_from_thread_88133);
                        this.txtStarDes.setVisibility(View.VISIBLE);
                    } else if (item.commentCount > 0) {
                        Resources resources = getResources();
                        int pluralsId = R.plurals.zm_lbl_comment_reply_title_439129;
                        int commentCount = item.commentCount;
                        String tips = resources.getQuantityString(pluralsId, commentCount, Integer.valueOf(commentCount));
                        this.txtStarDes.setText(tips);
                        this.txtStarDes.setVisibility(View.VISIBLE);
                    } else {
                        starDesView.setVisibility(View.GONE);
                    }
                }
                // The ViewStub is inflated on the first call only; later calls just make the
                // cached header visible again.
                if (this.messageHeader == null) {
                    ViewStub otherInfoView = (ViewStub) findViewById(R.id.messageHeader);
                    if (otherInfoView != null) {
                        this.messageHeader = (LinearLayout) otherInfoView.inflate();
                    }
                } else {
                    this.messageHeader.setVisibility(View.VISIBLE);
                }
                // The list avatar is hidden because the header carries its own avatar.
                AvatarView avatarView = this.avatarView;
                if (avatarView != null) {
                    avatarView.setVisibility(View.GONE);
                }
                LinearLayout linearLayout = this.messageHeader;
                if (linearLayout != null) {
                    AvatarView otherAvatarView = (AvatarView) linearLayout.findViewById(R.id.avatarView);
                    TextView titleView = (ZMEllipsisTextView) this.messageHeader.findViewById(R.id.txtTitle);
                    TextView timeView = (ZMEllipsisTextView) this.messageHeader.findViewById(R.id.txtTime);
                    ImageButton starImg = (ImageButton) this.messageHeader.findViewById(R.id.btnStarred);
                    TextView posterTxt = (TextView) this.messageHeader.findViewById(R.id.prefix_posted_by);
                    String senderJid = item.fromJid;
                    // Own messages reuse the current-user buddy; other senders are looked up by
                    // JID.
                    ZoomBuddy buddy = (senderJid == null || !senderJid.equals(myBuddy.getJid())) ? zoomMessenger.getBuddyWithJID(senderJid) : myBuddy;
                    if (item.buddyMetaInfo == null && buddy != null) {
                        item.buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, item.getMessengerInst());
                    }
                    if (!(item.buddyMetaInfo == null || otherAvatarView == null)) {
                        otherAvatarView.setAvatar(AvatarUtils.buildAvatarOptions(item.buddyMetaInfo));
                    }
                    titleView.setText(screenName);
                    timeView.setText(TimeFormatUtils.formatMessageTime(getContext(), item.messageTime));
                    // In the starred list the button toggles the star, showing the on or off icon
                    // per isStarred with a matching description.
                    if (item.isInStarredList) {
                        if (item.isStarred) {
                            starImg.setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                            starImg.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
                        } else {
                            starImg.setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
                            starImg.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
                        }
                        starImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                MessageMeetingChatCardView.this.onStarIconClick(item, view);
                            }
                        });
                        // Posted-in info: one-to-one messages show the posted-by prefix. Group
                        // messages hide it and replace the time text with a line naming where the
                        // message was posted.
                        if (item.showPostedInfo) {
                            if (!item.isGroupMessage) {
                                if (posterTxt != null) {
                                    posterTxt.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (posterTxt != null) {
                                    posterTxt.setVisibility(View.GONE);
                                }
                                ZoomChatSession session = zoomMessenger.getSessionById(item.sessionId);
                                if (session != null) {
                                    ZoomGroup group = session.getSessionGroup();
                                    if (group != null) {
                                        // The group's display names are requested with a limit of
                                        // 3. With no names, the group name fills the template.
                                        // Otherwise the template keeps a %s placeholder, and the
                                        // helper receives it together with the member list.
                                        IMProtos.MucNameList nameList = group.getChatTopicDisplayNameList(true, 3);
                                        if (nameList == null || nameList.getMembersCount() <= 0) {
                                            timeView.setText(getContext().getString(R.string.zm_mm_starred_message_post_in_220002, TimeFormatUtils.formatMessageTime(getContext(), item.messageTime), group.getGroupName()));
                                        } else {
                                            MucNameListHelper.showMemberNames(nameList, nameList.getMembersCount(), timeView, nameList.getMembersList(), false, getContext().getString(R.string.zm_mm_starred_message_post_in_220002, TimeFormatUtils.formatMessageTime(getContext(), item.messageTime), "%s"));
                                        }
                                    }
                                }
                            }
                        }
                    } else if (item.isInPinHistory) {
                        // In pin history the button shows only for pinned items and acts as unpin.
                        if (item.isPinned) {
                            starImg.setVisibility(View.VISIBLE);
                            starImg.setImageResource(R.drawable.zm_mm_pinned_icon_on);
                            starImg.setContentDescription(getContext().getString(R.string.zm_btn_unpin_196619));
                        } else {
                            starImg.setVisibility(View.GONE);
                        }
                        starImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                MessageMeetingChatCardView.this.onStarClick(item, view);
                            }
                        });
                    }
                    // More options is wired in both the starred and pin-history modes.
                    this.messageHeader.findViewById(R.id.btnMoreOpts).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            MessageMeetingChatCardView.this.onMoreOptionsClick(item, view);
                        }
                    });
                }
            }
        }
    }

    /**
     * Logs a tracking event with the meeting id, message GUID, session id and chat type label,
     * then opens the meeting chat. Without a message-click listener nothing happens, not even the
     * logging.
     */
    private void onViewMeetingClick(MeetingChatCardInfo meetingInfo, View v) {
        AbsMessageView.OnClickMessageListener l = getOnClickMessageListener();
        if (l != null) {
            ZoomLogEventTracking.eventTrackViewMeetingChat(meetingInfo.meetingId, this.messageItem.messageGuid, this.messageItem.sessionId, getChatTypeLabel(this.messageItem.isGroupMessage, this.messageItem.sessionId));
            l.onClickViewMeetingChat(this.messageItem);
        }
    }

    /**
     * Fills the meeting date, the start-to-end time with duration, and the topic from the item's
     * card info, then sets up the view-chat link and the avatar row. An item without card info
     * leaves the card unchanged.
     */
    public void updateMeetingCard() {
        MessageItem item = this.messageItem;
        if (item != null) {
            MeetingChatCardInfo meetingInfo = item.getMeetingChatCardInfo();
            if (meetingInfo != null) {
                TextView textView = this.txtMeetingDate;
                if (textView != null) {
                    textView.setText(TimeFormatUtils.formatDate(getContext(), meetingInfo.startTime));
                }
                TextView meetingTimeView = this.txtMeetingTime;
                if (meetingTimeView != null) {
                    String fromDateStr = TimeFormatUtils.formatTime(getContext(), meetingInfo.startTime);
                    String toDateStr = TimeFormatUtils.formatTime(getContext(), meetingInfo.endTime);
                    this.txtMeetingTime.setText(getContext().getString(R.string.zm_schedule_meeting_duration_311995, fromDateStr, toDateStr, TimeFormatUtils.formatDuration(getContext(), meetingInfo.startTime, meetingInfo.endTime)));
                }
                TextView meetingTitleView = this.txtMeetingTitle;
                if (meetingTitleView != null) {
                    meetingTitleView.setText(meetingInfo.topic);
                }
                TextView viewMeetingChatView = this.txtViewMeetingChat;
                if (viewMeetingChatView != null) {
                    // The link is active only when the meeting has chat messages: primary color, a
                    // 16dp open icon on the right, and a click listener. Otherwise it gets the
                    // secondary color and no icon, and the listener is cleared so a reused view
                    // cannot open the previous meeting.
                    if (meetingInfo.chatMessageCount > 0) {
                        viewMeetingChatView.setText(getResources().getString(R.string.zm_lbl_meeting_chat_card_view_meeting_card_377277));
                        this.txtViewMeetingChat.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary_color));
                        Drawable openSvg = ContextCompat.getDrawable(getContext(), R.drawable.zm_ic_meeting_chat_card_open);
                        if (openSvg != null) {
                            int size = DensityUtil.dip2px(getContext(), 16.0f);
                            openSvg.setBounds(0, 0, size, size);
                            this.txtViewMeetingChat.setCompoundDrawables(null, null, openSvg, null);
                        }
                        this.txtViewMeetingChat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                MessageMeetingChatCardView.this.onViewMeetingClick(meetingInfo, view);
                            }
                        });
                    } else {
                        viewMeetingChatView.setText(getResources().getString(R.string.zm_lbl_meeting_chat_card_no_meeting_chat_available_377277));
                        this.txtViewMeetingChat.setTextColor(getResources().getColor(R.color.zm_v2_txt_secondary_color));
                        this.txtViewMeetingChat.setCompoundDrawables(null, null, null, null);
                        this.txtViewMeetingChat.setOnClickListener(null);
                    }
                }
                updateAvatarStack();
            }
        }
    }

    /**
     * The avatar count depends on panelMembers' measured width, which is known only after
     * measuring. updateAvatarStack's early return avoids rebuilding the row on repeated measure
     * passes once it matches.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateAvatarStack();
    }
}
