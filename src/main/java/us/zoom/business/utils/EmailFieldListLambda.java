package us.zoom.business.utils;

import androidx.annotation.Nullable;

/** Holds who a phone push (a new voicemail) came from. */
public class EmailFieldListLambda {

    private EmailFieldListLambda() {
    }

    /** The sender's display name and the mailbox ("mb") the push names. */
    public static class SenderInfo {
        @Nullable
        private final String name;
        @Nullable
        private final String mailbox;

        public SenderInfo(@Nullable String name, @Nullable String mailbox) {
            this.name = name;
            this.mailbox = mailbox;
        }

        @Nullable
        public String getName() {
            return name;
        }

        @Nullable
        public String getMailbox() {
            return mailbox;
        }
    }
}
