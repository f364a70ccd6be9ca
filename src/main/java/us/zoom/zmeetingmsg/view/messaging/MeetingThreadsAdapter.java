/*
 * Thread list adapter for meeting chat that decides when two messages share a sender or content,
 * and which items to refresh. isSameContent builds on isSameItem, which compares sender JIDs when
 * both are set and otherwise falls back to isSameSender's join-index or sender-id comparison.
 * refreshIfNeeded skips types 12 to 16 outside sub-chat groups. notifyChangedItems redraws file
 * messages by position.
 */
package us.zoom.zmeetingmsg.view.messaging;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.ThreadAdapter;
import us.zoom.zmsg.view.mm.MessageFileUtils;

public class MeetingThreadsAdapter extends ThreadAdapter {
    private static final String TAG = "MeetingMMThreadsAdapter";

    /**
     * Two messages count as the same sender when the messenger's meeting buddy info for both has a
     * unique join index and the two indices match. If either info or index is missing, or there is
     * no messenger, the senderId strings are compared instead. Null items are never the same
     * sender.
     */
    private boolean isSameSender(@Nullable MessageItem firstItem, @Nullable MessageItem secondItem) {
        if (firstItem == null || secondItem == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = secondItem.getMessengerInst().getZoomMessenger();
        if (zoomMessenger != null) {
            ZMsgProtos.MeetingBuddyInfo esbi = zoomMessenger.getSenderMeetBuddyInfo(firstItem.messageId, firstItem.sessionId);
            ZMsgProtos.MeetingBuddyInfo esbi2 = zoomMessenger.getSenderMeetBuddyInfo(secondItem.messageId, secondItem.sessionId);
            if (esbi != null && esbi2 != null && esbi.hasUniqueJoinIndex() && esbi2.hasUniqueJoinIndex()) {
                return esbi.getUniqueJoinIndex() == esbi2.getUniqueJoinIndex();
            }
        }
        return StringUtils.isSameString(firstItem.senderId, secondItem.senderId);
    }

    @Override
    public boolean isSameItem(@NonNull MessageItem firstItem, @NonNull MessageItem secondItem) {
        // JIDs decide only when both are non-empty. If either JID is empty, the check goes to
        // isSameSender.
        if (!StringUtils.isEmptyOrNull(firstItem.senderJid) && !StringUtils.isEmptyOrNull(secondItem.senderJid)) {
            return StringUtils.isSameString(firstItem.senderJid, secondItem.senderJid);
        }
        return isSameSender(firstItem, secondItem);
    }

    @Override
    public boolean isSameContent(@Nullable String sessiond, @Nullable MessageItem firstItem, @Nullable MessageItem secondItem) {
        if (!StringUtils.isEmptyOrNull(sessiond)) {
            if (firstItem == null || secondItem == null) {
                return false;
            }
            ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
            if (zoomMessenger == null) {
                return false;
            }
            ZoomChatSession sessionById = zoomMessenger.getSessionById(sessiond);
            if (sessionById == null) {
                return false;
            }
            // An unread mark on either message, a different sender or a different messageState
            // each make the result false before any text is compared.
            if (!(sessionById.isMessageMarkUnread(secondItem.messageXmppGuid)
                    || sessionById.isMessageMarkUnread(firstItem.messageXmppGuid))
                    && isSameItem(firstItem, secondItem) && secondItem.messageState == firstItem.messageState) {

                CharSequence secondSpannableString = secondItem.getMessageText();
                CharSequence firstSpannableString = firstItem.getMessageText();
                // Texts are compared as strings, so span styling is ignored. A null text on either
                // side gives false.
                if (secondSpannableString != null && firstSpannableString != null) {
                    return StringUtils.isSameString(secondSpannableString.toString(), firstSpannableString.toString());
                }
            }
        }
        return false;
    }

    @Override
    public void refreshIfNeeded(@NonNull MessageItem item) {
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        // Types 12 through 16 share one check: they are refreshed only when the messenger exists
        // and reports the session as a sub-chat group. Every other type goes straight to
        // refreshItem.
        switch (item.messageType) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                if (zoomMessenger == null || !zoomMessenger.IsMeetChatSubChatGroup(item.sessionId)) {
                    return;
                }
        }
        refreshItem(item, true);
    }

    public MeetingThreadsAdapter(@NonNull Context context, @NonNull String sessionId, @NonNull MessengerInstance instance, @NonNull NavigationComponent navigationComponent) {
        super(context, sessionId, instance, navigationComponent);
    }

    @Override
    public void notifyChangedItems() {
        // Each file message gets its own notifyItemChanged at its index, and other items are not
        // redrawn.
        for (int i = 0; i < messageItems.size(); i++) {
            MessageItem item = messageItems.get(i);
            if (MessageFileUtils.isFileMessage(item)) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    @NonNull
    public String getAdapterName() {
        return TAG;
    }
}
