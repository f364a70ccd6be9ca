/*
 * Renders a chat message that carries schedule-meeting info. bindMessageItem stores the item, then
 * fills in the sender name, the star and unread markers, the meeting panel, the background,
 * reactions, the pin line and the avatar. It finishes with the starred-list or pin-history header
 * through setStarredMessage. Each constructor calls initViews, which wires listeners that read the
 * messageItem field when the event fires, so they act on the last bound item. The messenger from
 * MessengerProvider supplies the session, the current user and buddies, and setOtherInfo inflates
 * a header stub on first use and reuses it afterwards.
 */
package com.belrozo.videobox.view.mm.message;

import us.zoom.zmsg.AvatarUtils;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.MessageItem;

import us.zoom.proguard.MessengerDisplayConfig;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MucNameListHelper;
import us.zoom.proguard.MessageBackgroundDrawable;
import us.zoom.proguard.MessengerProvider;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public class MessageScheduleMeetingView extends AbsMessageView {
    @Nullable
    private ViewGroup avatarContainer;
    @Nullable
    protected AvatarView avatarView;
    @Nullable
    protected View newMessageView;
    @Nullable
    protected ImageView starredIcon;

    @Nullable
    protected RelativeLayout messageContainer;
    @Nullable
    protected TextView screenNameView;

    /**
     * Holds whatever the last bindMessageItem call passed, null included; the listeners, the
     * background choice, touch filtering and pin info all read this field.
     */
    @Nullable
    protected MessageItem messageItem;
    /**
     * Gets the item and the action listener on each bind, and its action view defines the only
     * touch region that dispatchTouchEvent lets through while the meeting status equals 16.
     */
    @Nullable
    protected MMScheduleMeetingView meetingInfoPanel;

    @Nullable
    protected ReactionLabelsView reactionLabelsView;

    @Nullable
    protected TextView pinDescription;
    @Nullable
    protected View extInfoPanel;

    @Nullable
    private TextView starDescription;
    
    @Nullable
    private ViewGroup starPanel;
    /**
     * Stays null until setOtherInfo inflates the messageHeader stub; after that the same layout is
     * shown or hidden on each bind.
     */
    @Nullable
    private LinearLayout headerLayout;

    public MessageScheduleMeetingView(Context context) {
        super(context);
        initViews();
    }

    public MessageScheduleMeetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MessageScheduleMeetingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout into this view and looks up each child. A child absent from the layout
     * stays null, which is why every later use checks for null first.
     */
    public void initViews() {
        inflate(getContext(), R.layout.zm_message_schedule_meeting, this);
        meetingInfoPanel = findViewById(R.id.panelMeetingInfo);
        messageContainer = findViewById(R.id.panelMessage);
        screenNameView = findViewById(R.id.txtScreenName);
        starredIcon = findViewById(R.id.zm_mm_starred);
        avatarView = findViewById(R.id.avatarView);
        avatarContainer = findViewById(R.id.panelAvatar);
        newMessageView = findViewById(R.id.newMessage);
        reactionLabelsView = findViewById(R.id.reaction_labels_view);
        pinDescription = findViewById(R.id.txtPinDes);
        extInfoPanel = findViewById(R.id.extInfoPanel);
        starDescription = findViewById(R.id.txtStarDes);

        if(messageContainer != null) {
            messageContainer.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The listener is fetched at press time, so one set after construction still
                    // takes effect; with none, returning false leaves the long press unconsumed.
                    AbsMessageView.OnShowContextMenuListener onShowContextMenuListener = getOnShowContextMenuListener();
                    if(onShowContextMenuListener != null) {
                        return onShowContextMenuListener.onShowContextMenu(v, messageItem);
                    }
                    return false;
                }
            });
        }
        
        if (avatarView != null) {
            avatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item bound at click time, not the one present when the listener
                    // was attached.
                    AbsMessageView.OnClickAvatarListener onClickAvatarListener = getOnClickAvatarListener();
                    if (onClickAvatarListener != null) {
                        onClickAvatarListener.onClickAvatar(messageItem);
                    }
                }
            });
            avatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AbsMessageView.OnLongClickAvatarListener onLongClickAvatarListener = getOnLongClickAvatarListener();
                    if (onLongClickAvatarListener != null) {
                        return onLongClickAvatarListener.onLongClickAvatar(messageItem);
                    }
                    return false;
                }
            });
        }
    }

    public void setImgStarred(int visibility) {
        if (starredIcon != null) {
            starredIcon.setVisibility(visibility);
        }
    }

    public void setNewMessage(int visibility) {
        if (newMessageView != null) {
            newMessageView.setVisibility(visibility);
        }
    }

    /**
     * A null name returns without clearing the text, so the previous name stays in the view.
     */
    public void setScreenName(@Nullable SpannableString screenName) {
        if (screenName == null) {
            return;
        }
        if (screenNameView != null) {
            screenNameView.setText(screenName);
        }
    }

    public void setScreenName(@Nullable String screenName) {
        if (screenName == null) {
            return;
        }
        if (screenNameView != null) {
            screenNameView.setText(screenName);
        }
    }

    /**
     * The field is assigned before any check, so an item without meeting info is stored and seen
     * by listeners even though nothing is redrawn. Header setup runs last, after the avatar and
     * name visibility are set.
     */
    @Override
    public void bindMessageItem(@Nullable MessageItem mm, boolean isUnread) {
        messageItem = mm;
        Context context = getContext();
        // The early return also skips the resources check and every visual update below.
        if (messageItem == null || messageItem.getScheduleMeetingInfo() == null) {
            return;
        }
        Resources resource = getResources();
        if (resource == null) {
            return;
        }

        if(messageItem.isIncoming()) {
           if(MessengerDisplayConfig.getInstance().isShowSelfName()) {
               setScreenName(messageItem.getSenderName());
           } else {
               setScreenName(messageItem.getSenderName());
           }
        } else {
            // For outgoing messages the literal 'you' label replaces the sender name unless the
            // display config asks to show the user's own name.
            if (MessengerDisplayConfig.getInstance().isShowSelfName()) {
                setScreenName(messageItem.getSenderName());
            } else {
                setScreenName(context.getString(R.string.zm_lbl_content_you));
            }
        }
        // The unread marker comes from the session's mark-unread state, not from the isUnread
        // argument. A missing messenger or session leaves messageMarkUnread false, so the marker
        // is hidden.
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        boolean messageMarkUnread = false;
        if (zoomMessenger != null) {
            ZoomChatSession sessin = zoomMessenger.getSessionById(messageItem.sessionId);
            if (sessin != null) {
                messageMarkUnread = sessin.isMessageMarkUnread(messageItem.messageId);
            }
        }
        // The inline star icon appears only outside the starred list, where the header's star
        // button shows the state instead.
        if ((!messageItem.isInStarredList) && messageItem.isStarred) {
            setImgStarred(View.VISIBLE);
        } else {
            setImgStarred(View.GONE);
        }
        if (messageMarkUnread) {
            setNewMessage(View.VISIBLE);
        } else {
            setNewMessage(View.GONE);
        }

        if (meetingInfoPanel != null) {
            meetingInfoPanel.setMmMessageItem(messageItem);
            meetingInfoPanel.setMmScheduleMeetingCallback(getOnMessageActionListener());
        }

        // Runs after the meeting panel is bound; the chosen drawable depends on the item's pinned
        // and highlighted flags.
        updateBackground();

        setReactionLabels(messageItem);
        updatePinInfo();

        // The avatar lookup is skipped in layout-editor preview.
        if (!isInEditMode()) {
            String buddyJid = messageItem.senderJid;
            if (zoomMessenger != null) {
                ZoomBuddy buddy = zoomMessenger.getMyself();
                // The current user is reused when the sender jid matches it. Otherwise, including
                // for a null jid, the buddy is looked up by jid.
                if (buddy == null || buddyJid == null || !buddyJid.equals(buddy.getJid())) {
                    buddy = zoomMessenger.getBuddyWithJID(buddyJid);
                }
                // Meta info is built once and cached on the item, so later binds of the same item
                // skip the conversion and reuse the cached value.
                if (messageItem.buddyMetaInfo == null && buddy != null) {
                    ZmBuddyMetaInfo info = ZmBuddyMetaInfo.fromZoomBuddy(buddy, messageItem.getMessengerInst());
                    messageItem.buddyMetaInfo = info;
                }

                if (messageItem.buddyMetaInfo != null) {
                    if (avatarView != null) {
                        avatarView.setAvatar(AvatarUtils.buildAvatarOptions(messageItem.buddyMetaInfo));
                    }

                }
            }
        }
        // INVISIBLE rather than GONE keeps the name's space, so toggling unread does not shift the
        // layout.
        if (isUnread) {
            if (screenNameView != null) {
                screenNameView.setVisibility(View.INVISIBLE);
            }
        } else if (screenNameView != null) {
            screenNameView.setVisibility(View.VISIBLE);
        }
        // This comes after the avatar setup above because it may hide the avatar column in favour
        // of the compact header.
        setStarredMessage(messageItem);
        setupReactionLabelAndAvatarView(messageItem);
    }

    /**
     * Pinned or highlighted items get a MessageBackgroundDrawable built from fixed arguments plus
     * the item's continuous-message flag; all others use the standard preview background. With no
     * item it returns null, and setBackground then clears the background.
     */
    @Nullable
    public Drawable getMesageBackgroudDrawable() {
        if (messageItem == null) {
            return null;
        }
        if (messageItem.isPinned || messageItem.isHighlighted) {
            return new MessageBackgroundDrawable(getContext(),
                    5, messageItem.isContinuousMessage, false, true,
                    false, true, 3, 3);
        }
        return getResources().getDrawable(R.drawable.zm_msg_preview_bg);
    }

    private void updateBackground() {
        if(messageContainer == null) {
            return;
        }
        messageContainer.setBackground(getMesageBackgroudDrawable());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the status equals exactly 16, an event reaches the children only if its raw screen
        // point falls inside the action view. For example, an action view at (100,200) sized 50x40
        // accepts x 100..150 and y 200..240, edges included.
        if (messageItem != null && messageItem.scheduleMeetingInfo != null
                && messageItem.scheduleMeetingInfo.getStatus() == 16L) {

            // only touches inside the action view are passed on
            boolean handle = false;
            if (meetingInfoPanel != null) {
                View action = meetingInfoPanel.getAction();
                if (action != null) {

                    // Raw coordinates are screen-based, matching the getLocationOnScreen values
                    // they are compared against.
                    float x = event.getRawX();
                    float y = event.getRawY();

                    int[] location = new int[2];
                    action.getLocationOnScreen(location);
                    int w = action.getWidth();
                    int h = action.getHeight();

                    handle = (x >= location[0] && x <= (location[0] + w) &&
                            y >= location[1] && y <= (location[1] + h));
                }
            }
            if (handle) {
                return super.dispatchTouchEvent(event);
            }
            // Returning true reports the event as handled without dispatching it, so clicks and
            // long presses elsewhere in the row never fire in this state.
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Shows 'pinned by you' or 'pinned by <name>' when a pinned item names a pinner that resolves
     * to the current user or a known buddy. In every other case the line is hidden.
     */
    private void updatePinInfo() {
        if (messageItem == null || pinDescription == null || extInfoPanel == null) {
            return;
        }
        // Each early return also skips the margin update at the end, leaving extInfoPanel's margin
        // as an earlier bind set it.
        if (!messageItem.isPinned || StringUtils.isEmptyOrNull(messageItem.pinner)) {
            pinDescription.setVisibility(View.GONE);
            return;
        }

        Context context = getContext();

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger == null) {
            pinDescription.setVisibility(View.GONE);
            return;
        }
        ZoomBuddy buddy = zoomMessenger.getMyself();
        if (buddy == null) {
            pinDescription.setVisibility(View.GONE);
            return;
        }
        if (messageItem.pinner.equals(buddy.getJid())) {
            pinDescription.setVisibility(View.VISIBLE);
            pinDescription.setText(R.string.zm_mm_pin_history_pinned_by_self_196619);
        } else {
            buddy = zoomMessenger.getBuddyWithJID(messageItem.pinner);
            if (buddy == null) {
                pinDescription.setVisibility(View.GONE);
            } else {
                pinDescription.setVisibility(View.VISIBLE);
                pinDescription.setText(context.getString(R.string.zm_mm_pin_history_pinned_by_196619,
                        buddy.getScreenName()));
            }
        }

        // The cast requires extInfoPanel to sit in a LinearLayout. The left margin is smaller in
        // pin history or the starred list, where the header replaces the avatar column.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) extInfoPanel.getLayoutParams();
        if (lp != null) {
            Resources res = getResources();

            lp.leftMargin = (int) res.getDimension(messageItem.isInPinHistory || messageItem.isInStarredList ? R.dimen.zm_margin_smaller_size : R.dimen.zm_margin_large_size);
            extInfoPanel.setLayoutParams(lp);
        }
    }

    @Override
    public ReactionLabelsView getReactionLabelView() {
        return reactionLabelsView;
    }

    /**
     * In the starred list or pin history, the compact header replaces the avatar column.
     * Elsewhere, the star description and header are hidden and the avatar column is shown again.
     */
    public void setStarredMessage(@NonNull MessageItem item) {
        if (item.isInStarredList || item.isInPinHistory) {
            // show head when it is starred or pinned message
            if (starPanel != null) {
                starPanel.setVisibility(View.GONE);
            }
            // Header inflation and avatar hiding happen inside setOtherInfo. When the messenger or
            // current user is missing, it returns before changing either.
            setOtherInfo(item);
        } else {
            if (starPanel != null) {
                starPanel.setVisibility(View.VISIBLE);
            }
            if (starDescription != null) {
                starDescription.setVisibility(View.GONE);
            }
            if (headerLayout != null) {
                headerLayout.setVisibility(View.GONE);
            }
            if (avatarContainer != null) {
                avatarContainer.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Fills the compact header with the title, time, star or pin button, optional posted-in text
     * and the more-options button. If the messenger or the current user is missing, it changes
     * nothing, the avatar column included.
     */
    private void setOtherInfo(MessageItem item) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if(zoomMessenger == null) {
            return;
        }
        ZoomBuddy myZoomBuddy = zoomMessenger.getMyself();
        if(myZoomBuddy == null) {
            return;
        }

        // The jid comparison gives the 'you' label for the user's own messages. The result is only
        // shown for messages not sent by the user; see buddyName below.
        String screenName = StringUtils.isSameString(myZoomBuddy.getJid(), item.senderJid) ?
                getContext().getString(R.string.zm_lbl_content_you) : item.getSenderName();
        if(starDescription != null) {
            // A thread origin takes priority over the reply count. The count serves both the
            // plural choice and the number shown.
            if(item.isComment) {
                starDescription.setText(R.string.zm_lbl_from_thread_88133);
                starDescription.setVisibility(View.VISIBLE);
            }   else if(item.commentCount > 0) {
                starDescription.setText(getResources().getQuantityString(R.plurals.zm_lbl_comment_reply_title_439129, item.commentCount, item.commentCount));
                starDescription.setVisibility(View.VISIBLE);
            } else {
                starDescription.setVisibility(View.GONE);
            }
        }

        // On first use the stub is inflated and replaced by its layout, so later calls go through
        // headerLayout and only need to make it visible again.
        if (headerLayout == null) {
            ViewStub stub = findViewById(R.id.messageHeader);
            if (stub != null) {
                headerLayout = (LinearLayout) stub.inflate();
            }
        } else {
            headerLayout.setVisibility(View.VISIBLE);
        }

        if(avatarContainer != null) {
            avatarContainer.setVisibility(View.GONE);
        }

        if (headerLayout == null) {
            return;
        }

        AvatarView avatarView = headerLayout.findViewById(R.id.avatarView);
        ZMEllipsisTextView txtTitle = headerLayout.findViewById(R.id.txtTitle);
        ZMEllipsisTextView txtTime = headerLayout.findViewById(R.id.txtTime);
        ImageButton btnStarred = headerLayout.findViewById(R.id.btnStarred);
        TextView tvPrefixPostedBy = headerLayout.findViewById(R.id.prefix_posted_by);

        // A missing session returns after the avatar column is hidden and the header shown, so the
        // header's title and time keep whatever they held before.
        ZoomChatSession session = zoomMessenger.getSessionById(item.sessionId);
        if (session == null) {
            return;
        }
        session.isGroup();
        String buddyJid = item.senderJid;
        ZoomBuddy buddy = null;
        if (buddyJid == null || !buddyJid.equals(myZoomBuddy.getJid())) {
            buddy = zoomMessenger.getBuddyWithJID(buddyJid);
        } else {
            buddy = myZoomBuddy;
        }
        if (item.buddyMetaInfo == null) {
            if (buddy != null) {
                ZmBuddyMetaInfo buddyInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, item.getMessengerInst());
                item.buddyMetaInfo = buddyInfo;
            }
        }
        if (item.buddyMetaInfo != null) {
            if (null != avatarView) {
                avatarView.setAvatar(AvatarUtils.buildAvatarOptions(item.buddyMetaInfo));
            }
        }
        // For the user's own messages, the sender name is shown only when the config asks for it,
        // otherwise 'you'; everyone else gets screenName from above.
        String buddyName = item.isSentByMe() ? (MessengerDisplayConfig.getInstance().isShowSelfName() ? item.getSenderName() : getContext()
                .getString(R.string.zm_lbl_content_you)) : screenName;
        txtTitle.setText(buddyName);
        txtTime.setText(
                TimeFormatUtils.formatMessageTime(getContext(), item.messageTime));
        // set star button
        if (item.isInStarredList) {
            if (item.isStarred) {
                btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                btnStarred.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
            } else {
                btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
                btnStarred.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
            }
            // The click flips the icon and description from the current item.isStarred, then
            // notifies the listener; item.isStarred itself is not changed here.
            btnStarred.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (item.isStarred) {
                        ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
                        v.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
                    } else {
                        ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                        v.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
                    }
                    AbsMessageView.OnClickStarListener onClickStarListener = getOnClickStarListener();
                    if (onClickStarListener != null) {
                        onClickStarListener.onClickStar(item);
                    }
                }

            });
            if (item.showPostedInfo) {

                if (item.isGroupMessage) {
                    if (tvPrefixPostedBy != null) {
                        tvPrefixPostedBy.setVisibility(GONE);
                    }
                    ZoomGroup group = session.getSessionGroup();
                    if (group != null) {
                        // The group is asked for its topic display names with the arguments true
                        // and 3; the helper path is used only when at least one member comes back.
                        IMProtos.MucNameList allTopicNames = group.getChatTopicDisplayNameList(true, 3);
                        if (allTopicNames != null && allTopicNames.getMembersCount() > 0) {
                            // The time is formatted in now, and '%s' is passed as the second
                            // argument so the result keeps a placeholder for MucNameListHelper to
                            // fill with member names.
                            String format = getContext().getString(R.string.zm_mm_starred_message_post_in_220002,
                                    TimeFormatUtils.formatMessageTime(getContext(), item.messageTime), "%s");
                            MucNameListHelper.showMemberNames(allTopicNames, allTopicNames.getMembersCount(), txtTime, allTopicNames.getMembersList(), false, format);
                        } else {
                            // With no member names, the group's own name fills the posted-in text
                            // instead.
                            txtTime.setText(getContext().getString(R.string.zm_mm_starred_message_post_in_220002,
                                    TimeFormatUtils.formatMessageTime(getContext(), item.messageTime), group.getGroupName()));
                        }
                    }
                } else {
                    if (tvPrefixPostedBy != null) {
                        tvPrefixPostedBy.setVisibility(VISIBLE);
                    }
                }
            }
        } else if (item.isInPinHistory) {
            // In pin history the button is shown as an unpin control only for pinned items; its
            // click goes to the same star listener.
            if (item.isPinned) {
                btnStarred.setVisibility(View.VISIBLE);
                btnStarred.setImageResource(R.drawable.zm_mm_pinned_icon_on);
                btnStarred.setContentDescription(getContext().getString(R.string.zm_btn_unpin_196619));
            } else {
                btnStarred.setVisibility(View.GONE);
            }
            btnStarred.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AbsMessageView.OnClickStarListener onClickStarListener = getOnClickStarListener();
                    if (onClickStarListener != null) {
                        onClickStarListener.onClickStar(item);
                    }
                }
            });
        }
        // This runs after both branches, so it overrides whatever visibility they set.
        if (item.hideStarButton) {
            btnStarred.setVisibility(View.GONE);
        }
        // Wired on every bind whatever the list type, always passing the item from this call.
        View btnMoreOpts = headerLayout.findViewById(R.id.btnMoreOpts);
        btnMoreOpts.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AbsMessageView.OnClickMoreOptionsListener onClickMoreOptionsListener = getOnClickMoreOptionsListener();
                if (onClickMoreOptionsListener != null) {
                    onClickMoreOptionsListener.onClickMoreOptions(item);
                }
            }
        });
    }

    /**
     * Hides reactions in the starred list, in pin history, or when bit 16 is set in the meeting
     * status. This bit test also matches statuses such as 17 or 48, whereas dispatchTouchEvent
     * compares for exactly 16.
     */
    public void setReactionLabels(MessageItem item) {
        if (item == null) {
            return;
        }
        if (reactionLabelsView != null) {
            if (item.isInStarredList || item.isInPinHistory || (item.scheduleMeetingInfo != null && (item.scheduleMeetingInfo.getStatus() & 16L)== 16L)) {
                reactionLabelsView.setVisibility(View.GONE);
                return;
            }

            reactionLabelsView.bindReactions(item, getOnClickReactionLabelListener());
        }
    }

    /**
     * Returns this view's screen rectangle minus the reactions strip at the bottom when it isn't
     * GONE. The strip counts as its height plus twice a 4dp margin; at density 2, a 40px strip
     * removes 40 + 8*2 = 56px.
     */
    @Override
    public Rect getMessageLocationOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        int selectedInfoHeight = 0;
        if (reactionLabelsView != null && reactionLabelsView.getVisibility() != View.GONE) {
            selectedInfoHeight = reactionLabelsView.getHeight() + DensityUtil.dip2px(getContext(), 4.0F) * 2;
        }

        return new Rect(location[0], location[1], location[0] + getWidth(), location[1] + getHeight() - selectedInfoHeight - 0);
    }

    @Override
    @Nullable
    public AvatarView getAvatarView() {
        return avatarView;
    }

    @Override
    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    /**
     * Binds the item as read, so the screen name stays visible.
     */
    @Override
    public void setMessageItem(MessageItem item) {
        bindMessageItem(item, false);
    }

}
