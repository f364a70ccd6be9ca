/*
 * Derives a message row's shortcut and reaction state from a MessageItem and stores it in the
 * generic fields inherited from ChatListItemBase. updateReactionState is the entry point. It asks
 * ChatAppShortcutUtils what may be shown, builds a chain of visible shortcuts and a de-duplicated,
 * time-sorted reaction list, sets the flags, and then reports and clears the change marker. The
 * key and the label are always empty strings.
 */
package us.zoom.zmsg.view.reaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.zmsg.chatapp.model.ChatMessageDetail;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.proto.ChatListItemBase;
import us.zoom.zmsg.proto.MessageDiffHelper;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageReaction;
import us.zoom.zmsg.view.reactions.ChatAppShortcutUtils;

public class ReactionBinder extends ChatListItemBase {
    public ReactionBinder() {
    }

    @Override
    @NonNull
    public String getKey() {
        return "";
    }

    @NonNull
    public String getLabel() {
        return "";
    }

    /**
     * Filters shortcuts through isShortcutVisible and packs them into a ReplyChain. The first
     * becomes the parent; with exactly two, the second becomes previous; with three or more, the
     * rest become children. Example: A, B, C gives parent A and children [B, C], a view over the
     * filtered list.
     */
    @Nullable
    private MessageDiffHelper.ReplyChain buildReactionShortcuts(@NonNull MessageItem data, @NonNull MessengerInstance messenger) {
        List<ChatMessageDetail> shortcuts = ChatAppShortcutUtils.getFilteredShortcuts(data, shortcut -> isShortcutVisible(messenger, data, shortcut));
        if (CollectionUtils.isEmpty(shortcuts)) {
            return null;
        }

        MessageDiffHelper.ReplyChain chain = new MessageDiffHelper.ReplyChain();
        int size = shortcuts.size();

        chain.parent = shortcuts.get(0);

        if (size == 1) {
            return chain;
        }

        if (size == 2) {
            chain.previous = shortcuts.get(1);
            return chain;
        }

        chain.children = shortcuts.subList(1, shortcuts.size());
        return chain;
    }

    private static boolean isShortcutVisible(@NonNull MessengerInstance messenger, @NonNull MessageItem data, ZMsgProtos.OneChatAppShortcut shortcut) {
        boolean ace = messenger.isE2EChat(data.sessionId);
        boolean pmc = messenger.isPMCGroup(data.sessionId);

        // A shortcut is hidden on deleted messages, in a PMC group when it is disabled in CMC, and
        // in an E2E chat when it is disabled in ACE.
        return !data.isDeleted() && (!pmc || !shortcut.getIsDisableInCMC()) && (!ace || !shortcut.getIsDisableInACE());
    }

    /**
     * Skips null and zero-count reactions and drops a reaction whose non-null key equals that of
     * the one kept just before it. Only neighbours are compared, so keys a, a, b, a keep a, b, a.
     * The result is non-null even when every entry is skipped.
     */
    @Nullable
    private MessageDiffHelper.MessageItemList buildReactionList(@NonNull MessageItem messageItem) {
        List<MessageReaction> list = messageItem.getReactions();
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        MessageDiffHelper.MessageItemList data = new MessageDiffHelper.MessageItemList();
        MessageReaction previous = null;
        for (MessageReaction reaction : list) {
            if (reaction == null || reaction.getCount() == 0) {
                continue;
            }
            // distinct
            if (previous != null && previous.getKey() != null && Objects.equals(previous.getKey(), reaction.getKey())) {
                continue;
            }
            data.addItem(reaction);
            previous = reaction;
        }

        // sort
        Collections.sort(data.items, new ReactionTimeComparator());
        return data;
    }

    /**
     * Returns true if any field changed since the last call. clearChanges runs after isChanged so
     * that the next call reports only its own changes.
     */
    public boolean updateReactionState(@NonNull MessageItem data, @NonNull MessengerInstance messenger) {
        boolean available = ChatAppShortcutUtils.canShowShortcutPanel(data);
        boolean input = ChatAppShortcutUtils.canShowInputShortcut(data);
        setVisible(data.isThreadMessage);
        setSelected(available || input);
        if (available && ChatAppShortcutUtils.hasThreadShortcuts(data)) {
            setDetail(buildReactionShortcuts(data, messenger));
        } else {
            setDetail((MessageDiffHelper.ReplyChain) null);
        }
        // Robot chats get no reaction list, which also keeps read false for non-thread robot
        // messages.
        MessageDiffHelper.MessageItemList list = !ChatAppShortcutUtils.isRobotChat(data) ? buildReactionList(data) : null;
        setGroup(list);
        boolean read = ChatAppShortcutUtils.canShowEmojiReaction(data);
        if (data.isThreadMessage) {
            setRead(read);
        } else {
            // Non-thread messages show reactions only when at least one survives filtering, while
            // thread messages depend on the permission alone.
            setRead(read && list != null && !list.items.isEmpty());
        }
        boolean star = ChatAppShortcutUtils.canShowReplyAction(data);
        setStarred(star);
        setPinned(
                data.isThreadMessage && (star || read || ChatAppShortcutUtils.canSendPmcMessage(data))
        );
        boolean dirty = isChanged();
        clearChanges();
        return dirty;
    }

    public static class ReactionTimeComparator implements Comparator<MessageReaction> {
        private ReactionTimeComparator() {
        }

        @Override
        public int compare(MessageReaction o1, MessageReaction o2) {
            // Orders by time, earliest first: times 5 and 3 give 1, so the later reaction sorts
            // after the earlier one.
            long diff = o1.getTime() - o2.getTime();
            if (diff > 0) {
                return 1;
            }
            if (diff < 0) {
                return -1;
            }
            return 0;
        }
    }
}
