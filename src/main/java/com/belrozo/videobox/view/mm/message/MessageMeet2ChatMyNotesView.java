/*
 * Renders one message-list row for a meeting card in a personal notes session: it inflates a fixed
 * layout, binds a MessageItem to the card panel, the action description and the post/view buttons,
 * and routes button clicks to posting the card, opening the linked chat or broadcasting a close
 * event. bindMessageItem is the entry point; it stores the item in the messageItem field, which
 * the click and long-press handlers read later, so clicks before any bind do nothing. When the
 * item sits in a starred or search list, setStarredMessage hides the title row and setOtherInfo
 * fills a header inflated once from a ViewStub. The messenger is fetched from MessengerProvider at
 * each use, and each method that needs it returns early when it is null.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.PTAppProtos;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import com.belrozo.videobox.view.mm.MMMeetingCardInfoView;
import us.zoom.zmsg.view.mm.MessageItem;

import org.greenrobot.eventbus.EventBus;

import us.zoom.module.api.IMainService;
import us.zoom.bridge.BridgeHolder;
import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.proguard.MeetCardChatInfo;
import us.zoom.proguard.MeetCardInfo;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.proguard.MessengerProvider;
import us.zoom.proguard.Meet2ChatCloseEvent;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public class MessageMeet2ChatMyNotesView extends AbsMessageView implements View.OnClickListener {
    /**
     * Row avatar, always set to the same fixed drawable in initViews whatever the sender; hidden
     * once the starred header is shown, and also returned by getAvatarView.
     */
    @Nullable
    protected AvatarView avatarView;

    // Flag shown when the message is marked unread
    @Nullable
    protected TextView newMessageView;

    // if the star message show a icon
    @Nullable
    protected ImageView starredView;

    /**
     * Panel that draws the card itself; a long press on it opens the context menu, and its copy
     * string is appended to the row's copy text.
     */
    @Nullable
    protected MMMeetingCardInfoView meetingCardInfoView;

    /**
     * Shown only for card status 1 or 3 and disabled for status 3; a click goes to
     * sendMeetCardPost.
     */
    @Nullable
    protected Button postButton;

    /**
     * Shown only for card status 2 and enabled only when the linked session was found locally; a
     * click goes to openChatFromMeetCard.
     */
    @Nullable
    protected Button viewChatButton;

    /**
     * Its text depends on status, source type and the resolved source name, and it also forms the
     * first line of the copy string.
     */
    @Nullable
    protected TextView actionDescView;

    /**
     * A click posts a close event for the bound item instead of changing this view.
     */
    @Nullable
    protected View closeButton;

    /**
     * Last item passed to bindMessageItem, null until the first bind; the click handlers and the
     * long-press listener all read it at click time, not at bind time.
     */
    @Nullable
    protected MessageItem messageItem;

    // show it when the starred message show
    @Nullable
    private LinearLayout headerView;

    //title layout
    @Nullable
    private ViewGroup titleLayout;

    /**
     * Each constructor inflates the layout and looks up child views at once, so the child fields
     * are ready before the first bind.
     */
    public MessageMeet2ChatMyNotesView(Context context) {
        super(context);
        initViews();
    }

    public MessageMeet2ChatMyNotesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MessageMeet2ChatMyNotesView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates into this view as the parent; it runs from initViews during construction.
     */
    public void inflateLayout() {
        inflate(getContext(), R.layout.zm_message_meet2chat_mynotes_item, this);
    }

    /**
     * Lookups must follow inflateLayout because findViewById searches the inflated children; a
     * view missing from the layout leaves its field null and its setup is skipped.
     */
    public void initViews() {
        inflateLayout();
        avatarView = findViewById(R.id.avatarView);
        newMessageView = findViewById(R.id.newMessage);
        starredView = findViewById(R.id.zm_mm_starred);
        meetingCardInfoView = findViewById(R.id.panelMeetingInfo);
        postButton = findViewById(R.id.btnPost);
        viewChatButton = findViewById(R.id.btnView);
        actionDescView = findViewById(R.id.txtActionDes);
        closeButton = findViewById(R.id.btnClose);
        if (avatarView != null) {
            AvatarView.AvatarOptions params = new AvatarView.AvatarOptions(0, true);
            params.setResource(R.drawable.zm_ic_meeting2chat_avatar, null);
            avatarView.setAvatar(params);
        }
        if (postButton != null) {
            postButton.setOnClickListener(this);
        }
        if (viewChatButton != null) {
            viewChatButton.setOnClickListener(this);
        }
        if (meetingCardInfoView != null) {
            // Reads messageItem when pressed, so it always acts on the most recently bound item;
            // returns false, leaving the press unconsumed, when no menu listener is registered.
            meetingCardInfoView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnShowContextMenuListener menuListener = getOnShowContextMenuListener();
                    return menuListener != null
                            && menuListener.onShowContextMenu(v, messageItem);
                }
            });
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        // Toggled later by setStarredMessage against the starred header.
        titleLayout = findViewById(R.id.zm_message_list_item_title_linear);
    }

    /**
     * Subscribers on the default EventBus receive the bound item; nothing is posted when no item
     * is bound.
     */
    private void postCloseEvent () {
        if (messageItem == null) {
            return;
        }
        EventBus.getDefault().post(new Meet2ChatCloseEvent(messageItem));
    }

    /**
     * Source type 1 hands the item to the registered button listener; any other source type builds
     * a request with post type 0 and the card's message id and sends it through the messenger.
     * Nothing happens without a bound item or a non-empty messageId.
     */
    private void sendMeetCardPost() {
        if (messageItem == null || StringUtils.isEmptyOrNull(messageItem.messageId)) {
            return;
        }
        int source = messageItem.getMeetCardSourceType();
        if (source == 1) {
            OnClickMeetToChatBtnListener listener = getOnClickMeetToChatBtnListener();
            if (listener == null) {
                return;
            }
            listener.onClickPostBtn(messageItem);
        } else {
            ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
            if (messenger == null) {
                return;
            }
            PTAppProtos.MeetCardPostRequestInfo.Builder builder = PTAppProtos.MeetCardPostRequestInfo.newBuilder();
            builder
                    .setPostType(0)
                    .setMeetCardMsgId(messageItem.messageId);
            messenger.meetingCardPostChannel(builder.build());
        }
    }

    /**
     * Requires the hosting context to be a ZMActivity, checked before either branch, and a chat
     * info with both a session id and a message guid; otherwise the click is ignored.
     */
    private void openChatFromMeetCard() {
        if (messageItem == null) {
            return;
        }
        Context context = getContext();
        if (!(context instanceof ZMActivity)) {
            return;
        }
        MeetCardChatInfo anchorInfo = messageItem.getMeetCardChatInfo();
        if (anchorInfo == null
                || StringUtils.isEmptyOrNull(anchorInfo.sessionId) || StringUtils.isEmptyOrNull(anchorInfo.messageGuid)) {
            return;
        }
        MMContentMessageAnchorInfo messageAnchorInfo = new MMContentMessageAnchorInfo();
        // Send time and server time both take the same messageTime from the card's chat info.
        messageAnchorInfo.setSendTime(anchorInfo.messageTime);
        messageAnchorInfo.setServerTime(anchorInfo.messageTime);
        messageAnchorInfo.setmType(1);
        messageAnchorInfo.setSessionId(anchorInfo.sessionId);
        messageAnchorInfo.setMsgGuid(anchorInfo.messageGuid);
        // Tablets pass the anchor to the button listener; other devices open the message context
        // through the main service, and nothing happens if that service is not registered.
        if (ZmDeviceUtils.isTablet(context)) {
            OnClickMeetToChatBtnListener listener = getOnClickMeetToChatBtnListener();
            if (listener == null) {
                return;
            }
            listener.onClickViewBtn(messageAnchorInfo);
        } else {
            IMainService mainService = BridgeHolder.getInstance().getService(IMainService.class);
            if (mainService != null) {
                mainService.MMThreadsFragment_showMsgContextInActivity((ZMActivity) context, messageAnchorInfo);
            }
        }
    }

    /**
     * set starred message header
     */
    private void setOtherInfo(MessageItem starredMessageItem) {
        // Returns before touching the header when the messenger or the current user is missing;
        // the caller has already hidden the title row by then.
        ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        if (messenger == null) {
            return;
        }
        ZoomBuddy myself = messenger.getMyself();
        if (myself == null) {
            return;
        }
        String title = getContext().getString(R.string.zm_lbl_meeting_default_topic_121401);
        // headerView caches the inflated stub, so inflate runs at most once per view; later binds
        // only make the header visible again.
        if (headerView == null) {
            ViewStub viewStub = findViewById(R.id.messageHeader);
            if (viewStub != null) {
                headerView = (LinearLayout) viewStub.inflate();
            }
        } else {
            headerView.setVisibility(View.VISIBLE);
        }
        // The row avatar is hidden even if the header could not be inflated.
        if (avatarView != null) {
            avatarView.setVisibility(View.GONE);
        }
        if (headerView == null) {
            return;
        }
        // This local avatarView shadows the field and refers to the header's own avatar.
        AvatarView avatarView = (AvatarView) headerView.findViewById(R.id.avatarView);
        TextView txtTitle = (ZMEllipsisTextView) headerView.findViewById(R.id.txtTitle);
        TextView txtTime = (TextView) headerView.findViewById(R.id.txtTime);
        ImageButton btnStarred = (ImageButton) headerView.findViewById(R.id.btnStarred);

        // The current user is used directly when the sender jid matches its jid; any other jid,
        // including null, goes through getBuddyWithJID.
        String senderJid = starredMessageItem.senderJid;
        ZoomBuddy senderBuddy = myself;
        if (senderJid == null || !senderJid.equals(myself.getJid())) {
            senderBuddy = messenger.getBuddyWithJID(senderJid);
        }
        // The resolved meta info is stored on the item itself, so later binds of the same item
        // skip the lookup.
        if (starredMessageItem.buddyMetaInfo == null && senderBuddy != null) {
            starredMessageItem.buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(senderBuddy, starredMessageItem.getMessengerInst());
        }
        if (starredMessageItem.buddyMetaInfo != null && avatarView != null) {
            AvatarView.AvatarOptions params = new AvatarView.AvatarOptions(0, true);
            params.setResource(R.drawable.zm_ic_meeting2chat_avatar, null);
            avatarView.setAvatar(params);
            String senderName = getContext().getString(R.string.zm_mm_msg_my_notes_65147,
                    starredMessageItem.buddyMetaInfo.getScreenName());
            // Status 1 shows only the formatted time; any other status formats the time together
            // with the sender-name string built above.
            if (starredMessageItem.getMeetCardStatus() == 1) {
                txtTime.setText(TimeFormatUtils.formatMessageTime(getContext(), starredMessageItem.messageTime));
            } else {
                txtTime.setText(getContext().getString(R.string.zm_mm_starred_message_post_in_220002,
                        TimeFormatUtils.formatMessageTime(getContext(), starredMessageItem.messageTime), senderName));
            }

        }
        // The title is always the default meeting topic string, not data from the card.
        txtTitle.setText(title);

        //process star icon
        if (starredMessageItem.isStarred) {
            btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
            btnStarred.setContentDescription(
                    getContext().getString(R.string.zm_mm_unstar_message_65147));
        } else {
            btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
            btnStarred.setContentDescription(
                    getContext().getString(R.string.zm_mm_star_message_65147));
        }
        // The icon and description flip at once from the item's current isStarred value; this
        // listener does not change isStarred, it only notifies the star listener.
        btnStarred.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (starredMessageItem.isStarred) {
                    ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
                    v.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
                } else {
                    ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                    v.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
                }
                OnClickStarListener onClickStarListener = getOnClickStarListener();
                if (onClickStarListener != null) {
                    onClickStarListener.onClickStar(starredMessageItem);
                }
            }
        });
        // The star button is hidden for items that ask for it and shown otherwise, so a reused
        // header does not keep it hidden.
        if (starredMessageItem.hideStarButton) {
            btnStarred.setVisibility(View.GONE);
        } else {
            btnStarred.setVisibility(View.VISIBLE);
        }
        // More-options clicks forward the same item to the registered listener, if any.
        headerView.findViewById(R.id.btnMoreOpts).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickMoreOptionsListener onClickMoreOptionsListener = getOnClickMoreOptionsListener();
                if (onClickMoreOptionsListener != null) {
                    onClickMoreOptionsListener.onClickMoreOptions(starredMessageItem);
                }
            }
        });
    }

    /**
     * Dispatches by view id; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnPost) {
            sendMeetCardPost();
        } else if (id == R.id.btnView) {
            openChatFromMeetCard();
        } else if (id == R.id.btnClose) {
            postCloseEvent();
        }
    }

    @Override
    public void bindMessageItem(MessageItem messageItem, boolean inMsgList) {
        // The item is stored before the checks, so even a null item or one without card info
        // replaces the previous one for the click handlers, while the early returns leave the rest
        // of the row as it was.
        this.messageItem = messageItem;
        if (messageItem == null || messageItem.getMeetCardInfo() == null) {
            return;
        }
        MeetCardInfo baseInfo = this.messageItem.getMeetCardInfo();
        Resources res = getResources();
        if (res == null) {
            return;
        }
        ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        if (messenger == null) {
            return;
        }
        // A missing session means the unread flag stays false.
        ZoomChatSession session = messenger.getSessionById(messageItem.sessionId);
        boolean isNewMessage = false;
        if (session != null) {
            isNewMessage = session.isMessageMarkUnread(messageItem.messageGuid);
        }
        boolean isStarredMessage = messageItem.isStarred;

        boolean isStarredMessageWithoutHeader = messageItem.isInStarredList;
        //show start flag
        if (isStarredMessageWithoutHeader || !isStarredMessage) {
            setImgStarred(View.GONE);
        } else {
            setImgStarred(View.VISIBLE);
        }

        if (isNewMessage) {
            setNewMessage(View.VISIBLE);
        } else {
            setNewMessage(View.GONE);
        }
        int status = messageItem.getMeetCardStatus();
        if (meetingCardInfoView != null) {
            meetingCardInfoView.setIsMyNotes(true);
            meetingCardInfoView.setMmMessageItem(this.messageItem);
            meetingCardInfoView.setMeetCardInfo(baseInfo, status);
        }

        // Source type 2 starts as a channel; with a session id, a matching group supplies the name
        // and its isRoom overrides that, otherwise a matching buddy supplies the name and forces
        // isChannel false. Without a session id, find is true so the view button stays enabled.
        String sessionId = null;
        boolean isChannel = false;
        String source = "";
        boolean find = false;
        MeetCardChatInfo attachInfo = this.messageItem.getMeetCardChatInfo();
        if (attachInfo != null) {
            sessionId = attachInfo.sessionId;
        }
        int sourceType = messageItem.getMeetCardSourceType();
        if (sourceType == 2) {
            isChannel = true;
        }
        if (!StringUtils.isEmptyOrNull(sessionId)) {
            ZoomChatSession chatSession = messenger.getSessionById(sessionId);
            find = chatSession != null;
            ZoomGroup group = messenger.getGroupById(sessionId);
            if (group != null) {
                source = group.getGroupDisplayName(getContext());
                isChannel = group.isRoom();
            } else {
                ZoomBuddy buddy = messenger.getBuddyWithJID(sessionId);
                if (buddy != null) {
                    source = BuddyNameHelper.getDisplayName(buddy, null);
                    isChannel = false;
                }
            }
        } else {
            find = true;
        }
        if (actionDescView != null) {
            // For status 2 and source type 1 with no resolved name, the attached session name is
            // used and session type 3 counts as a channel; an empty name falls back to a generic
            // string.
            if (status == 2) {
                if (sourceType == 1 && StringUtils.isEmptyOrNull(source)
                        && attachInfo != null) {
                    source = attachInfo.sessionName;
                    isChannel = attachInfo.sessionType == 3;
                }
                if (StringUtils.isEmptyOrNull(source)) {
                    actionDescView.setText(R.string.zm_lbl_meeting2chat_pop_post_group_chat_283901);
                } else if (isChannel) {
                    actionDescView.setText(Html.fromHtml(res.getString(R.string.zm_lbl_meeting2chat_channel_posted_283901, source)));
                } else {
                    actionDescView.setText(Html.fromHtml(res.getString(R.string.zm_lbl_meeting2chat_posted_283901, source)));
                }
            } else {
                // For other statuses source type 1 uses a fixed title; otherwise the name,
                // possibly the empty default, is inserted into a channel or non-channel string.
                if (sourceType == 1) {
                    actionDescView.setText(R.string.zm_lbl_meeting2chat_pop_post_title_283901);
                } else if (isChannel) {
                    actionDescView.setText(Html.fromHtml(res.getString(R.string.zm_lbl_meeting2chat_confirm_post_channel_283901, source)));
                } else {
                    actionDescView.setText(Html.fromHtml(res.getString(R.string.zm_lbl_meeting2chat_confirm_post_muc_283901, source)));
                }
            }
        }
        // The view label depends only on isChannel, while the post label checks source type 1
        // first and only then isChannel.
        int viewId = isChannel ? R.string.zm_lbl_meeting2chat_view_chat_from_chat_218634 :
                R.string.zm_lbl_meeting2chat_view_chat_from_muc_218634;
        int postId;
        if (sourceType == 1) {
            postId = R.string.zm_lbl_meeting2chat_post_chat_from_group_chat_283901;
        } else {
            if (isChannel) {
                postId = R.string.zm_lbl_meeting2chat_post_chat_from_chat_283901;
            } else {
                postId = R.string.zm_lbl_meeting2chat_post_chat_from_muc_283901;
            }
        }

        if (viewChatButton != null) {
            viewChatButton.setText(viewId);
            // With a session id whose session is not found locally, status 2 shows the button but
            // disabled.
            if (status == 2) {
                viewChatButton.setVisibility(View.VISIBLE);
                viewChatButton.setEnabled(find);
            } else {
                viewChatButton.setVisibility(View.GONE);
            }
        }
        if (postButton != null) {
            // Status 1 gives a visible, enabled button, status 3 a visible, disabled one, and any
            // other status hides it.
            postButton.setVisibility(status == 1
                    || status == 3
                    ? View.VISIBLE : View.GONE);
            postButton.setText(postId);
            postButton.setEnabled(status != 3);
        }

        // The header is set up before the copy string is built; the copy text is the action
        // description, a newline, then the card panel's copy string.
        setStarredMessage(messageItem);
        String string = actionDescView.getText().toString();
        if (meetingCardInfoView != null) {
            string = StringBuilderFactory.create(string).append("\n").append(meetingCardInfoView.getCopyString()).toString();
        }
        messageItem.setCopyString(string);
        // Reaction label and avatar setup is left to the base class after all row state is bound.
        setupReactionLabelAndAvatarView(messageItem);
    }

    @Override
    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    /**
     * Same as bindMessageItem with inMsgList false.
     */
    @Override
    public void setMessageItem(MessageItem messageItem) {
        bindMessageItem(messageItem, false);
    }

    @Override
    public Rect getMessageLocationOnScreen() {
        // Returns the whole view's screen bounds; for example, a view at (10, 200) with width 300
        // and height 80 gives Rect(10, 200, 310, 280).
        int[] location = new int[2];
        getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + getWidth();
        int bottom = location[1] + getHeight() - 0 - 0;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Set if the starred message show a icon
     */
    public void setImgStarred(int visibility) {
        // Does nothing when the layout has no starred icon.
        if (starredView == null) {
            return;
        }
        starredView.setVisibility(visibility);
    }

    /**
     * Set if new message
     */
    public void setNewMessage(int visibility) {
        // Does nothing when the layout has no unread flag view.
        if (newMessageView == null) {
            return;
        }
        newMessageView.setVisibility(visibility);
    }

    /**
     * Shows either the title row or the starred message header.
     */
    public void setStarredMessage(@NonNull MessageItem messageItem) {
        // Either flag hides the title row and builds the header; for example, an item from search
        // results with isInSearchList true gets the header even if isInStarredList is false.
        boolean isStarredMessageWithoutHeader = messageItem.isInStarredList;
        boolean isStarredMessageWithHeader = messageItem.isInSearchList;

        if (isStarredMessageWithoutHeader || isStarredMessageWithHeader) {
            if (titleLayout != null) {
                titleLayout.setVisibility(View.GONE);
            }
            setOtherInfo(messageItem);
        } else {
            if (titleLayout != null) {
                titleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Nullable
    @Override
    public AvatarView getAvatarView() {
        return avatarView;
    }

    /**
     * Returns null, so this row provides no reaction labels view.
     */
    @Override
    public ReactionLabelsView getReactionLabelView() {
        return null;
    }
}
