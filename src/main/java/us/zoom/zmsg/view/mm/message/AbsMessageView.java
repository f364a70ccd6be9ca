package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageReaction;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;

/**
 * Base of the views that show one chat message. A list binds a message to it with {@link #setMessageItem} and
 * hands it the {@link MessageBus} its clicks, menus and card actions go to.
 */
public abstract class AbsMessageView extends LinearLayout {

    /** Where a message view reports a user action on its message; true when the action was handled. */
    public interface MessageBus {
        boolean onMessageAction(@Nullable MessageItemAction action, @NonNull MessageActionArgs args);
    }

    public interface OnClickAvatarListener {
        void onClickAvatar(@Nullable MessageItem item);
    }

    public interface OnLongClickAvatarListener {
        boolean onLongClickAvatar(@Nullable MessageItem item);
    }

    public interface OnClickStarListener {
        void onClickStar(@Nullable MessageItem item);
    }

    public interface OnClickMoreOptionsListener {
        void onClickMoreOptions(@Nullable MessageItem item);
    }

    public interface OnShowContextMenuListener {
        boolean onShowContextMenu(@Nullable View view, @Nullable MessageItem item);

        boolean onShowContextMenuForLink(@Nullable View view, @Nullable MessageItem item, @Nullable String url);
    }

    public interface OnClickDeepLinkListener {
        void onClickDeepLink(@Nullable String url);
    }

    public interface OnClickReactionLabelListener {
        void onClickReactionLabel(@Nullable View view, @Nullable MessageItem item, @Nullable MessageReaction reaction);

        boolean onLongClickReactionLabel(@Nullable View view, @Nullable MessageItem item, @Nullable MessageReaction reaction);
    }

    public interface OnClickSystemConsolidationListener {
        void onClickSystemConsolidation(@Nullable MessageItem item);
    }

    /** Told of the buttons of a my-notes meeting card: post it, or view the chat it was posted to. */
    public interface OnClickMeetToChatBtnListener {
        void onClickPostBtn(@Nullable MessageItem item);

        void onClickViewBtn(@Nullable us.zoom.zmsg.model.MMContentMessageAnchorInfo anchorInfo);
    }

    public interface OnClickMessageListener {
        void onClickMessage(@Nullable MessageItem item);

        void onClickMeetingChatMembers(@Nullable MessageItem item);

        void onClickViewMeetingChat(@Nullable MessageItem item);
    }

    public interface OnClickMeetingNOListener {
        void onClickMeetingNO(@Nullable String meetingNo);
    }

    @Nullable
    private MessageBus onMessageActionListener;
    /** The message this view shows. */
    @Nullable
    protected MessageItem messageItem;

    public AbsMessageView(@Nullable Context context) {
        super(context);
    }

    public AbsMessageView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsMessageView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Binds the message; subclasses draw it (a robot's message may be drawn another way). */
    public void setMessageItem(@NonNull MessageItem messageItem, boolean isRobotMessage) {
        this.messageItem = messageItem;
    }

    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    public void setOnMessageActionListener(@Nullable MessageBus listener) {
        this.onMessageActionListener = listener;
    }

    @Nullable
    public MessageBus getOnMessageActionListener() {
        return onMessageActionListener;
    }

    /** Binds the message (as a person's message). */
    public void setMessageItem(@NonNull MessageItem messageItem) {
        setMessageItem(messageItem, false);
    }

    /** Binds the message; the flag is the row's own (how it draws the message in this list). */
    public void bindMessageItem(@NonNull MessageItem messageItem, boolean flag) {
        setMessageItem(messageItem);
    }

    /** The sender's avatar of the row, or null for a row without one. */
    @Nullable
    public AvatarView getAvatarView() {
        return null;
    }

    /** The reactions under the message, or null for a row without them. */
    @Nullable
    public ReactionLabelsView getReactionLabelView() {
        return null;
    }

    /**
     * Runs last when a row is bound: the reactions row is hidden while the message has no reactions (the row may
     * have hidden it already).
     */
    protected void setupReactionLabelAndAvatarView(@Nullable MessageItem item) {
        ReactionLabelsView reactionLabelView = getReactionLabelView();
        if (item == null || reactionLabelView == null) {
            return;
        }
        if (item.emojiCountMap == null) {
            reactionLabelView.setVisibility(View.GONE);
        }
    }

    /** Hands the action on a message to the message bus; false when there is no bus or no message. */
    private boolean postAction(@NonNull MessageItemAction action, @Nullable MessageItem item, @Nullable String text) {
        MessageBus bus = getOnMessageActionListener();
        if (bus == null || item == null) {
            return false;
        }
        return bus.onMessageAction(action, new MessageItem2(item, text));
    }

    @Nullable
    public OnClickAvatarListener getOnClickAvatarListener() {
        return getOnMessageActionListener() == null ? null
                : item -> postAction(MessageItemAction.MessageItemClickAvatar, item, null);
    }

    @Nullable
    public OnLongClickAvatarListener getOnLongClickAvatarListener() {
        return getOnMessageActionListener() == null ? null
                : item -> postAction(MessageItemAction.MessageItemLongClickAvatar, item, null);
    }

    @Nullable
    public OnClickStarListener getOnClickStarListener() {
        return getOnMessageActionListener() == null ? null
                : item -> postAction(MessageItemAction.MessageItemClickStar, item, null);
    }

    @Nullable
    public OnClickMoreOptionsListener getOnClickMoreOptionsListener() {
        return getOnMessageActionListener() == null ? null
                : item -> postAction(MessageItemAction.MessageItemClickMoreOptions, item, null);
    }

    @Nullable
    public OnShowContextMenuListener getOnShowContextMenuListener() {
        if (getOnMessageActionListener() == null) {
            return null;
        }
        return new OnShowContextMenuListener() {
            @Override
            public boolean onShowContextMenu(@Nullable View view, @Nullable MessageItem item) {
                return postAction(MessageItemAction.MessageItemShowContextMenu, item, null);
            }

            @Override
            public boolean onShowContextMenuForLink(@Nullable View view, @Nullable MessageItem item, @Nullable String url) {
                return postAction(MessageItemAction.MessageItemShowContextMenuForLink, item, url);
            }
        };
    }

    /** Deep links in the bound message's text. */
    @Nullable
    public OnClickDeepLinkListener getOnClickDeepLinkListener() {
        return getOnMessageActionListener() == null ? null
                : url -> postAction(MessageItemAction.MessageItemClickDeepLink, messageItem, url);
    }

    /** Taps on the reaction labels under a message: the tapped reaction's emoji goes with the action. */
    @Nullable
    public OnClickReactionLabelListener getOnClickReactionLabelListener() {
        if (getOnMessageActionListener() == null) {
            return null;
        }
        return new OnClickReactionLabelListener() {
            @Override
            public void onClickReactionLabel(@Nullable View view, @Nullable MessageItem item, @Nullable MessageReaction reaction) {
                postAction(MessageItemAction.ReactionClickReactionLabel, item, reaction == null ? null : reaction.getKey());
            }

            @Override
            public boolean onLongClickReactionLabel(@Nullable View view, @Nullable MessageItem item, @Nullable MessageReaction reaction) {
                return postAction(MessageItemAction.ReactionLongClickReactionLabel, item, reaction == null ? null : reaction.getKey());
            }
        };
    }

    /** Taps on a row that folds a run of system messages (expand or collapse them). */
    @Nullable
    public OnClickSystemConsolidationListener getOnClickSystemConsolidationListener() {
        return getOnMessageActionListener() == null ? null
                : item -> postAction(MessageItemAction.MessageItemClick, item, null);
    }

    /** Meeting numbers in the bound message's text. */
    @Nullable
    public OnClickMeetingNOListener getOnClickMeetingNOListener() {
        return getOnMessageActionListener() == null ? null
                : meetingNo -> postAction(MessageItemAction.MessageItemClickNo, messageItem, meetingNo);
    }

    /** The message's bounds on screen: the whole row here; views with more than the message trim it. */
    @Nullable
    public Rect getMessageLocationOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
    }

    /** Taps on the message itself, on a meeting chat card's members and on its "view meeting chat". */
    @Nullable
    public OnClickMessageListener getOnClickMessageListener() {
        if (getOnMessageActionListener() == null) {
            return null;
        }
        return new OnClickMessageListener() {
            @Override
            public void onClickMessage(@Nullable MessageItem item) {
                postAction(MessageItemAction.MessageItemClick, item, null);
            }

            @Override
            public void onClickMeetingChatMembers(@Nullable MessageItem item) {
                postAction(MessageItemAction.MessageItemClickMeetingParticipants, item, null);
            }

            @Override
            public void onClickViewMeetingChat(@Nullable MessageItem item) {
                postAction(MessageItemAction.MessageItemClick, item, null);
            }
        };
    }

    @Nullable
    private OnClickMeetToChatBtnListener onClickMeetToChatBtnListener;

    public void setOnClickMeetToChatBtnListener(@Nullable OnClickMeetToChatBtnListener listener) {
        this.onClickMeetToChatBtnListener = listener;
    }

    @Nullable
    public OnClickMeetToChatBtnListener getOnClickMeetToChatBtnListener() {
        return onClickMeetToChatBtnListener;
    }

    /** Whether the row shows its message as a preview (not as a row of a message list). */
    private boolean previewMode;

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    /** Whether the row is built for a placeholder message (not one of the session's). */
    private boolean dummySource;

    public void setDummySource(boolean dummySource) {
        this.dummySource = dummySource;
    }

    public boolean isDummySource() {
        return dummySource;
    }

    /** Readies a row of a placeholder message: it takes no taps or long presses. */
    public void applyDummySource() {
        if (!dummySource) {
            return;
        }
        setClickable(false);
        setLongClickable(false);
        setEnabled(false);
    }

    /** Shows the sender's avatar in the row's avatar view; a row without one, or an unknown sender, shows nothing. */
    public void loadAvatar(@NonNull MessageItem item, boolean forceReload) {
        AvatarView avatarView = getAvatarView();
        us.zoom.zmsg.msgapp.MessengerInstance inst = item.getMessengerInst();
        if (avatarView == null || inst == null || item.senderJid == null) {
            return;
        }
        us.zoom.zmsg.model.ZmBuddyMetaInfo buddy = inst.getBuddyRepository().getBuddyByJid(item.senderJid);
        if (buddy != null) {
            avatarView.setAvatar(us.zoom.zmsg.AvatarUtils.buildAvatarOptions(buddy));
        }
    }

    /** A link tapped in the message: handed to the bus as a deep link of the shown message. */
    protected boolean handleLinkClick(@Nullable String link) {
        return postAction(MessageItemAction.MessageItemClickDeepLink, messageItem, link);
    }

    /** A long press on the message: its context menu. */
    protected boolean handleLongClick(@Nullable MessageItem item) {
        return postAction(MessageItemAction.MessageItemShowContextMenu, item, null);
    }

    /** A tap on the message. */
    protected void handleItemClick(@Nullable MessageItem item) {
        postAction(MessageItemAction.MessageItemClick, item, null);
    }

    /** A tap on a single text element (a span) of the shown message. */
    protected void handleSpanTextClick(@Nullable String text) {
        postAction(MessageItemAction.MessageItemClickSingleElement, messageItem, text);
    }

    /** A tap on a span item of the shown message: the menu of that single element. */
    protected void handleSpanItemClick(@Nullable String text) {
        postAction(MessageItemAction.MessageItemShowContextMenuForSingleElement, messageItem, text);
    }

    /** A tap on a file of the message: the message is opened with the file's web id. */
    protected void handleFileClick(@Nullable MessageItem item, @Nullable us.zoom.zmsg.model.MMZoomFile file) {
        postAction(MessageItemAction.MessageItemClick, item, file != null ? file.getWebID() : null);
    }
}
