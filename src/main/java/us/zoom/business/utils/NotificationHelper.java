/*
 * Holds one chat notification's data in NotificationItem. The message type, unread count, sender
 * id, add-contact flag and note are final and fixed at construction. The title, content and open
 * arguments can still be replaced through setters after the item is built. Every String field may
 * be null, and no setter or getter checks or converts its value.
 */
package us.zoom.business.utils;

import androidx.annotation.Nullable;

/**
 * What a chat notification shows: the message type, its title and text, the sender (the chat
 * session), and the arguments the app opens the chat with when it is tapped.
 */
public class NotificationHelper {

    public static class NotificationItem {
        private final int msgType;
        @Nullable
        private String title;
        @Nullable
        private String content;
        private final int unreadCount;
        @Nullable
        private final String senderId;
        private final boolean addContact;
        @Nullable
        private final String note;
        @Nullable
        private String args;

        public NotificationItem(int msgType, @Nullable String title, @Nullable String content, int unreadCount,
                @Nullable String senderId, boolean addContact, @Nullable String note) {
            this.msgType = msgType;
            this.title = title;
            this.content = content;
            this.unreadCount = unreadCount;
            this.senderId = senderId;
            this.addContact = addContact;
            this.note = note;
        }

        public int getMsgType() {
            return msgType;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        public void setTitle(@Nullable String title) {
            this.title = title;
        }

        @Nullable
        public String getContent() {
            return content;
        }

        public void setContent(@Nullable String content) {
            this.content = content;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        @Nullable
        public String getSenderId() {
            return senderId;
        }

        public boolean isAddContact() {
            return addContact;
        }

        @Nullable
        public String getNote() {
            return note;
        }

        @Nullable
        public String getArgs() {
            return args;
        }

        public void setArgs(@Nullable String args) {
            this.args = args;
        }
    }
}
