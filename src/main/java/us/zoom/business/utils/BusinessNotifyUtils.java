package us.zoom.business.utils;

import androidx.annotation.Nullable;

/** What a business push shows in its notification. */
public class BusinessNotifyUtils {

    private BusinessNotifyUtils() {
    }

    /** A notification's title and its text. */
    public static class NotifyContent {
        @Nullable
        private final String title;
        @Nullable
        private final String content;

        public NotifyContent(@Nullable String title, @Nullable String content) {
            this.title = title;
            this.content = content;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getContent() {
            return content;
        }
    }
}
