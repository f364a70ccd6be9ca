package us.zoom.zmsg.navigation;

import androidx.annotation.NonNull;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * The chat's stored app settings the message screens read.
 */
public class AppConfig {
    @NonNull
    private final EmojiConfig emojiConfig = new EmojiConfig();

    @NonNull
    public EmojiConfig getEmojiConfig() {
        return emojiConfig;
    }

    /** Emoji settings: whether the user chose not to be told of emojis this client cannot show. */
    public static class EmojiConfig {
        private static final String KEY_UNSUPPORTED_EMOJI_IGNORED = "unsupported_emoji_ignored";

        public boolean isUnsupportedEmojiIgnored() {
            return PreferenceUtil.readBooleanValue(KEY_UNSUPPORTED_EMOJI_IGNORED, false);
        }

        public void setUnsupportedEmojiIgnored(boolean ignored) {
            PreferenceUtil.saveBooleanValue(KEY_UNSUPPORTED_EMOJI_IGNORED, ignored);
        }
    }
}
