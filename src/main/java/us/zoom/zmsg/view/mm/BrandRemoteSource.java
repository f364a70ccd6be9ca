package us.zoom.zmsg.view.mm;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The options shown for one reaction on a message (who reacted with it): built from the screen
 * that shows them, the message, and the reaction's content, then finished and shown by the caller.
 */
public class BrandRemoteSource {

    @NonNull
    public static Builder newBuilder(@NonNull Activity activity) {
        return new Builder(activity);
    }

    /** Collects the message options before they are shown. */
    public static class Builder {
        @NonNull
        private final Activity activity;
        @Nullable
        private MessageItem message;
        @Nullable
        private String content;
        private boolean enabled;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        @NonNull
        public Builder setMessage(@Nullable MessageItem message) {
            this.message = message;
            return this;
        }

        /** The reaction (emoji) the options are for. */
        @NonNull
        public Builder setContent(@Nullable String content) {
            this.content = content;
            return this;
        }

        @NonNull
        public Builder setEnabled(@Nullable Boolean enabled) {
            this.enabled = enabled != null && enabled;
            return this;
        }

        @NonNull
        public Activity getActivity() {
            return activity;
        }

        @Nullable
        public MessageItem getMessage() {
            return message;
        }

        @Nullable
        public String getContent() {
            return content;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
