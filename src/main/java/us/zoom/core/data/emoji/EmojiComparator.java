package us.zoom.core.data.emoji;

import java.util.Comparator;

/**
 * Orders emojis by short name (then name), ignoring case; emojis without one come last.
 */
public class EmojiComparator implements Comparator<EmojiData> {
    @Override
    public int compare(EmojiData a, EmojiData b) {
        String x = sortKey(a);
        String y = sortKey(b);
        if (x == null) {
            return y == null ? 0 : 1;
        }
        if (y == null) {
            return -1;
        }
        return x.compareToIgnoreCase(y);
    }

    private static String sortKey(EmojiData data) {
        if (data == null) {
            return null;
        }
        return data.getShortName() != null ? data.getShortName() : data.getName();
    }
}
