/*
 * Renders one chat row for a message that carries meeting info. It inflates a fixed layout, looks
 * up its child views once, and wires click and long-click listeners that forward the bound
 * messageItem to the listeners held by AbsMessageView. bindMessageItem is the entry point, and
 * setMessageItem calls it with hideName false. It stores the item first, so the listeners and
 * updatePinInfo read it, then fills the name, the unread and star markers, the meeting card,
 * reactions, the pin line and the avatar. In starred or search lists, setStarredMessage hides the
 * normal title row and setOtherInfo fills a header inflated from a ViewStub, which has its own
 * avatar, title, time, star and more-options controls. Each messenger lookup goes through
 * MessengerProvider, and a step skips its work when the messenger, self buddy or session it needs
 * is null.
 */
package com.belrozo.videobox.view.mm.message;

import us.zoom.zmsg.AvatarUtils;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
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

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import com.belrozo.videobox.view.mm.MMMeetingCardInfoView;
import us.zoom.zmsg.view.mm.MessageItem;

import java.util.List;

import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.MessengerProvider;
import us.zoom.proguard.MucNameListHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.proguard.MessengerDisplayConfig;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public class MessageMeet2ChatView extends AbsMessageView {
    @Nullable
    protected AvatarView avatarView;
    @Nullable
    protected TextView screenNameView;
    @Nullable
    protected TextView newMessageView;
    @Nullable
    protected ImageView starredIcon;
    /**
     * Last item given to bindMessageItem, possibly null. The listeners made in initViews read this
     * field at click time, so a reused row passes on whatever item it holds when clicked.
     */
    @Nullable
    protected MessageItem messageItem;
    @Nullable
    protected MMMeetingCardInfoView meetingCardInfoView;
    @Nullable
    protected ReactionLabelsView reactionLabelsView;
    @Nullable
    protected TextView pinDesView;
    @Nullable
    protected View extInfoPanel;
    /**
     * Inflated from the messageHeader ViewStub on the first starred or search bind and reused
     * after that. It stays null before then, or if the stub is not found.
     */
    @Nullable
    private LinearLayout headerView;
    /**
     * Normal title row. It is shown for ordinary chat binds and hidden when the starred or search
     * header takes its place.
     */
    @Nullable
    private ViewGroup titleLayout;
    @Nullable
    private ViewGroup avatarPanel;
    /**
     * Holds the thread or reply-count note for starred and search binds, and is hidden for
     * ordinary binds.
     */
    @Nullable
    private TextView starDesView;

    /**
     * Every constructor calls initViews, so the layout and the child lookups exist before any
     * bind.
     */
    public MessageMeet2ChatView(Context context) {
        super(context);
        initViews();
    }

    public MessageMeet2ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MessageMeet2ChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Public and not final, so a subclass may override it. initViews then looks up ids in whatever
     * was inflated, and an id that is not found leaves its field null, which later uses check for.
     */
    public void inflateLayout() {
        View.inflate(getContext(), R.layout.zm_message_meet2chat_item, this);
    }

    /**
     * Must call inflateLayout first, because findViewById finds these children only after they are
     * inflated.
     */
    public void initViews() {
        inflateLayout();
        avatarView = findViewById(R.id.avatarView);
        screenNameView = findViewById(R.id.txtScreenName);
        newMessageView = findViewById(R.id.newMessage);
        starredIcon = findViewById(R.id.zm_mm_starred);
        meetingCardInfoView = findViewById(R.id.panelMeetingInfo);
        reactionLabelsView = findViewById(R.id.reaction_labels_view);
        pinDesView = findViewById(R.id.txtPinDes);
        extInfoPanel = findViewById(R.id.extInfoPanel);
        avatarPanel = (ViewGroup)findViewById(R.id.panelAvatar);
        starDesView =findViewById(R.id.txtStarDes);
        // A long press opens the context menu for the bound item. Returning false when there is no
        // listener reports the press as not handled.
        if (meetingCardInfoView != null) {
            meetingCardInfoView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    OnShowContextMenuListener listener = getOnShowContextMenuListener();
                    return listener != null && listener.onShowContextMenu(view, messageItem);
                }
            });
            meetingCardInfoView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OnClickMessageListener listener = getOnClickMessageListener();
                    if (listener != null) {
                        listener.onClickMessage(messageItem);
                    }
                }
            });
        }
        // Avatar clicks and long presses pass messageItem as it is at click time, which is null if
        // nothing has been bound yet.
        if (avatarView != null) {
            avatarView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OnClickAvatarListener listener = getOnClickAvatarListener();
                    if (listener != null) {
                        listener.onClickAvatar(messageItem);
                    }
                }
            });

            avatarView.setOnLongClickListener(new OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    OnLongClickAvatarListener listener = getOnLongClickAvatarListener();
                    return listener != null && listener.onLongClickAvatar(messageItem);
                }
            });
        }
        titleLayout = findViewById(R.id.zm_message_list_item_title_linear);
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
    @Nullable
    public ReactionLabelsView getReactionLabelView() {
        return this.reactionLabelsView;
    }

    /**
     * Binds with the name left visible.
     */
    @Override
    public void setMessageItem(MessageItem item) {
        bindMessageItem(item, false);
    }

    @Override
    public void bindMessageItem(MessageItem item, boolean hideName) {
        // Stored before the null checks. A null item, or one without meeting info, therefore
        // changes what the listeners receive but leaves the views showing the previous content.
        messageItem = item;
        if (item == null || item.getMeetingInfo() == null) {
            return;
        }
        Resources resources = this.getResources();
        if (resources == null) {
            return;
        }
        // Incoming messages show the sender's name under both settings. Outgoing ones show it only
        // when the display config asks for self names, and otherwise show the localized "you"
        // label.
        if (item.isIncoming()) {
            if (MessengerDisplayConfig.getInstance().isShowSelfName()) {
                setScreenName(item.getSenderName());
            } else {
                setScreenName(item.getSenderName());
            }
        } else {
            if (MessengerDisplayConfig.getInstance().isShowSelfName()) {
                setScreenName(item.getSenderName());
            } else {
                setScreenName(this.getContext().getString(R.string.zm_lbl_content_you));
            }
        }
        // The unread marker comes from the session's mark-unread state. It stays false when the
        // messenger or the session is unavailable.
        boolean isMsgUnRead = false;
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(item.sessionId);
            if (zoomChatSession != null) {
                isMsgUnRead = zoomChatSession.isMessageMarkUnread(item.messageId);
            }
        }

        // Inside the starred list the inline star icon stays hidden, even for starred messages.
        if (!item.isInStarredList && item.isStarred) {
            setImgStarred(View.VISIBLE);
        } else {
            setImgStarred(View.GONE);
        }

        if (isMsgUnRead) {
            setNewMessage(View.VISIBLE);
        } else {
            setNewMessage(View.GONE);
        }

        // On each bind the card is set to non-notes mode and given the item before its meeting
        // info.
        if (meetingCardInfoView != null) {
            meetingCardInfoView.setIsMyNotes(false);
            meetingCardInfoView.setMmMessageItem(messageItem);
            meetingCardInfoView.setMeetingInfo(messageItem.getMeetingInfo(), item.getMeetingInfoExtra());
        }

        // updatePinInfo reads the messageItem field set at the top of this method, not the
        // parameter.
        setReactionLabels(item);
        updatePinInfo();
        // Skipped when isInEditMode reports a layout-editor preview.
        if (!isInEditMode()) {
            String fromJid = item.senderJid;
            // messenger may be uninitialized
            if (zoomMessenger != null) {
                ZoomBuddy myself = zoomMessenger.getMyself();
                ZoomBuddy buddy = null;
                // The sender resolves to the self buddy when the JIDs match, and otherwise by a
                // JID lookup. fromContact is filled only while it is null, so later binds of the
                // same item reuse it.
                if (myself != null && fromJid != null && fromJid.equals(myself.getJid())) {
                    buddy = myself;
                } else {
                    buddy = zoomMessenger.getBuddyWithJID(fromJid);
                }
                if (item.fromContact == null && buddy != null) {
                    item.fromContact = ZmBuddyMetaInfo.fromZoomBuddy(buddy, item.getMessengerInst());
                }
                if (item.fromContact != null) {
                    if (avatarView != null) {
                        avatarView.setAvatar(AvatarUtils.buildAvatarOptions(item.fromContact));
                    }
                }
            }
        }
        // first hide name
        if (hideName && screenNameView != null) {
            // INVISIBLE keeps the name's space in the layout, unlike GONE.
            screenNameView.setVisibility(View.INVISIBLE);
        }
        // Runs after the ordinary fields are filled, so that for starred or search lists it can
        // hide the title row set up above.
        setStarredMessage(item);
        if (meetingCardInfoView != null) {
            // The copy text is read from the card after the card has been given this item's
            // meeting info.
            item.setCopyString(meetingCardInfoView.getCopyString());
        }
        setupReactionLabelAndAvatarView(item);
    }

    /**
     * Returns this row's screen rectangle with the reaction strip cut off the bottom. Example: at
     * (0, 300) with width 1080, height 400 and a visible 60 px strip, where 4 dp is 10 px, the
     * result is (0, 300, 1080, 620), because 300 + 400 - 60 - 20 = 620.
     */
    @Override
    public Rect getMessageLocationOnScreen() {
        int[] targetPos = new int[2];
        getLocationOnScreen(targetPos);
        int reactionViewHeight = 0;
        if (reactionLabelsView != null && reactionLabelsView.getVisibility() != GONE) {
            reactionViewHeight = reactionLabelsView.getHeight();
            // Adds a 4 dp gap above and below the strip, so both gaps are removed along with the
            // strip's own height.
            reactionViewHeight += DensityUtil.dip2px(getContext(), 4) * 2;
        }

        // msg background padding top and bottom
        int messageViewPaddingTop = 0;
        // Both paddings are zero, so they leave the result unchanged.
        int messageViewPaddingBottom = 0;
        return new Rect(targetPos[0], targetPos[1], targetPos[0] + getWidth(), targetPos[1] + getHeight() - reactionViewHeight - messageViewPaddingTop - messageViewPaddingBottom);
    }

    /**
     * Does nothing when the icon is not in the layout, and the same holds for setNewMessage.
     */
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
     * In starred and search lists the reactions are hidden. Otherwise this method sets no
     * visibility itself and only calls bindReactions.
     */
    public void setReactionLabels(MessageItem item) {
        if (item == null) {
            return;
        }

        if (reactionLabelsView != null) {
            if (item.isInStarredList || item.isInSearchList) {
                reactionLabelsView.setVisibility(View.GONE);
            } else {
                reactionLabelsView.bindReactions(item, getOnClickReactionLabelListener());
            }
        }
    }

    /**
     * A null name leaves the previous text in place, which matters when a row is reused.
     */
    public void setScreenName(@Nullable String screenName) {
        if (screenName != null) {
            if (screenNameView != null) {
                screenNameView.setText(screenName);
            }
        }
    }

    /**
     * Same null rule as the String overload, for styled names.
     */
    public void setScreenName(@Nullable SpannableString screenName) {
        if (screenName != null) {
            if (screenNameView != null) {
                screenNameView.setText(screenName);
            }
        }
    }

    /**
     * Ordinary chat binds show the title row and hide the star note. Starred or search binds hide
     * the title row and build the header through setOtherInfo.
     */
    public void setStarredMessage(@NonNull MessageItem item) {
        if (!item.isInStarredList && !item.isInSearchList) {
            if (titleLayout != null) {
                titleLayout.setVisibility(VISIBLE);
            }
            if (starDesView != null) {
                starDesView.setVisibility(GONE);
            }
        } else {
            if (titleLayout != null) {
                titleLayout.setVisibility(GONE);
            }
            setOtherInfo(item);
        }
    }

    /**
     * Fills the starred and search header: the thread or reply note, the header itself, the
     * avatar, title, time or group line, the star toggle and the more-options button. It returns
     * early when the messenger, self buddy, header or session is null, and the header parts after
     * that point keep their earlier state.
     */
    private void setOtherInfo(MessageItem item) {

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return;
        }
        String messageFromName;
        // Set to "you" when the sender JID equals the user's own JID, and to the sender name
        // otherwise. The isSentByMe check below may replace it.
        if (StringUtils.isSameString(myself.getJid(), item.senderJid)) {
            messageFromName = getContext().getString(R.string.zm_lbl_content_you);
        } else {
            messageFromName = item.getSenderName();
        }


        if (starDesView != null) {
            // A thread comment takes priority over reply counts. Example: a non-comment with
            // commentCount 3 shows the plural reply title for 3, and a count of 0 hides the note.
            if (item.isComment) {
                starDesView.setText(R.string.zm_lbl_from_thread_88133);
                starDesView.setVisibility(VISIBLE);
            } else if (item.commentCount > 0) {
                starDesView.setText(getResources().getQuantityString(R.plurals.zm_lbl_comment_reply_title_439129, item.commentCount, item.commentCount));
                starDesView.setVisibility(VISIBLE);
            } else {
                starDesView.setVisibility(GONE);
            }
        }
        // ViewStub.inflate removes the stub from the layout, so a later lookup of the stub would
        // fail. The inflated header is therefore kept in headerView and only shown again on later
        // binds.
        if (headerView == null) {
            ViewStub headerViewStub = findViewById(R.id.messageHeader);
            if (headerViewStub != null) {
                View headerInView = headerViewStub.inflate();
                headerView = (LinearLayout)headerInView;
            }
        } else {
            headerView.setVisibility(VISIBLE);
        }

        // The header has its own avatar, so the side avatar panel is hidden.
        if (avatarPanel != null) {
            avatarPanel.setVisibility(GONE);
        }

        if (headerView == null) {
            return;
        }

        AvatarView avatarView = headerView.findViewById(R.id.avatarView);
        TextView txtTitle = (ZMEllipsisTextView) headerView.findViewById(R.id.txtTitle);
        ZMEllipsisTextView txtTime = (ZMEllipsisTextView) headerView.findViewById(R.id.txtTime);
        ImageButton btnStarred = headerView.findViewById(R.id.btnStarred);
        TextView prefixPostedBy = headerView.findViewById(R.id.prefix_posted_by);

        // Without a session, the title, time, star and more-options parts are not updated on this
        // bind.
        ZoomChatSession sessionById = zoomMessenger.getSessionById(item.sessionId);
        if (sessionById == null) {
            return;
        }
        boolean isGroup = sessionById.isGroup();
        ZoomBuddy buddy = null;
        if (item.senderJid != null && item.senderJid.equals(myself.getJid())) {
            buddy = myself;
        } else {
            buddy = zoomMessenger.getBuddyWithJID(item.senderJid);
        }
        if (item.fromContact == null && buddy != null) {
            item.fromContact = ZmBuddyMetaInfo.fromZoomBuddy(buddy, item.getMessengerInst());
        }
        if (item.fromContact != null) {
            if (avatarView != null) {
                avatarView.setAvatar(AvatarUtils.buildAvatarOptions(item.fromContact));
            }
        }

        // For the user's own messages the display config decides: the sender name if self names
        // are shown, otherwise "you".
        if (item.isSentByMe()) {
            if (MessengerDisplayConfig.getInstance().isShowSelfName()) {
                messageFromName = item.getSenderName();
            } else {
                messageFromName = this.getContext().getString(R.string.zm_lbl_content_you);
            }
        }
        // Group sessions and messages that are not meeting-chat messages use the "posted" format
        // with the name as its argument. A meeting-chat message in a one-to-one session shows only
        // the name.
        if (isGroup || !item.isMeetingChatMessage) {
            txtTitle.setText(getContext().getString(R.string.zm_lbl_meeting2chat_post_meeting_218634, messageFromName));
        } else {
            txtTitle.setText(messageFromName);
        }
        // Set here and may be replaced below for group meeting-chat messages.
        txtTime.setText(TimeFormatUtils.formatMessageTime(getContext(), item.messageTime));

        if (item.isStarred) {
            btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
            btnStarred.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
        } else {
            btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
            btnStarred.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
        }

        // A click flips the icon and description based on item.isStarred at click time, then hands
        // the item to the star listener. The item's isStarred field is not changed here.
        btnStarred.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isStarred) {

                    ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
                    v.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
                } else {

                    ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                    v.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
                }

                OnClickStarListener onClickStarListener = getOnClickStarListener();
                if (onClickStarListener != null) {
                    onClickStarListener.onClickStar(item);
                }

            }
        });

        // For group meeting-chat messages the "posted by" prefix is hidden and the time line also
        // names the place it was posted. It uses member names from the group's chat-topic name
        // list when that list has members, and the group name otherwise.
        if (item.isMeetingChatMessage){
            if (item.isGroupMessage) {
                if (prefixPostedBy != null) {
                    prefixPostedBy.setVisibility(GONE);
                }
                ZoomGroup sessionGroup = sessionById.getSessionGroup();
                if (sessionGroup != null) {
                    IMProtos.MucNameList chatTopicDisplayNameList;
                    chatTopicDisplayNameList = sessionGroup.getChatTopicDisplayNameList(true, 3);
                    if (chatTopicDisplayNameList != null && chatTopicDisplayNameList.getMembersCount() > 0) {
                        // Passing "%s" as an argument leaves a literal %s in the formatted string,
                        // which goes to MucNameListHelper together with the names.
                        String contentWithTime = getContext().getString(R.string.zm_mm_starred_message_post_in_220002, TimeFormatUtils.formatMessageTime(getContext(), item.messageTime), "%s");
                        List<String> displayNameList = chatTopicDisplayNameList.getMembersList();
                        MucNameListHelper.showMemberNames(chatTopicDisplayNameList, chatTopicDisplayNameList.getMembersCount(), txtTime, displayNameList, false, contentWithTime);
                    } else {
                        txtTime.setText(getContext().getString(R.string.zm_mm_starred_message_post_in_220002, TimeFormatUtils.formatMessageTime(getContext(), item.messageTime), sessionGroup.getGroupName()));
                    }
                }
            } else {
                if (prefixPostedBy != null) {
                    prefixPostedBy.setVisibility(VISIBLE);
                }
            }
        }
        // Hidden when the item asks for it, and shown again otherwise on every bind.
        if (item.hideStarButton) {
            btnStarred.setVisibility(GONE);
        } else {
            btnStarred.setVisibility(VISIBLE);
        }

        // Forwards the same item to the more-options listener. The click listener is replaced on
        // each bind.
        View morePanel = headerView.findViewById(R.id.btnMoreOpts);
        morePanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OnClickMoreOptionsListener listener = getOnClickMoreOptionsListener();
                if (listener != null) {
                    listener.onClickMoreOptions(item);
                }
            }
        });
    }

    /**
     * Shows who pinned the message. It shows the self text when the pinner JID is the user's own
     * JID, the pinner's screen name when that buddy is found, and hides the line otherwise or when
     * the message is not pinned.
     */
    private void updatePinInfo() {
        if (messageItem == null || pinDesView == null || extInfoPanel == null) {
            return;
        }
        if (messageItem.isPinned && !StringUtils.isEmptyOrNull(messageItem.pinner)) {
            ZoomMessenger msgr = MessengerProvider.getZoomMessenger();
            if (msgr == null) {
                pinDesView.setVisibility(GONE);
                return;
            }
            ZoomBuddy zoomBuddy = msgr.getMyself();
            if (zoomBuddy == null) {
                pinDesView.setVisibility(GONE);
                return;
            }
            if (messageItem.pinner.equals(zoomBuddy.getJid())) {
                pinDesView.setVisibility(VISIBLE);
                pinDesView.setText(R.string.zm_mm_pin_history_pinned_by_self_196619);
            } else {
                ZoomBuddy pboBuddy = msgr.getBuddyWithJID(messageItem.pinner);

                if (pboBuddy != null) {
                    pinDesView.setVisibility(VISIBLE);
                    pinDesView.setText(getContext().getString(R.string.zm_mm_pin_history_pinned_by_196619, pboBuddy.getScreenName()));
                } else {
                    pinDesView.setVisibility(GONE);
                }
            }
            // extInfoPanel must sit inside a LinearLayout, because its layout params are cast to
            // LinearLayout.LayoutParams. The margin is smaller in search or starred lists and
            // larger elsewhere.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)extInfoPanel.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.leftMargin = (int)getResources().getDimension(messageItem.isInSearchList || messageItem.isInStarredList ? R.dimen.zm_margin_smaller_size : R.dimen.zm_margin_large_size);
                extInfoPanel.setLayoutParams(layoutParams);
            }
        } else {
            pinDesView.setVisibility(GONE);
        }
    }
}
