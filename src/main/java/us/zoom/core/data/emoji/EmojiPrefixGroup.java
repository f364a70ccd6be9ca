package us.zoom.core.data.emoji;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * The emoji whose code sequences start with the same character, keyed by sequence; maxLength is
 * the longest sequence among them, so a parser tries at most that many characters.
 */
public class EmojiPrefixGroup {
    private int maxLength;
    @NonNull
    private final Map<String, EmojiData> emojis = new HashMap<>();

    public int getMaxLength() {
        int max = 0;
        for (String key : emojis.keySet()) {
            if (key != null && key.length() > max) {
                max = key.length();
            }
        }
        maxLength = max;
        return maxLength;
    }

    @NonNull
    public Map<String, EmojiData> getEmojis() {
        return emojis;
    }
}
