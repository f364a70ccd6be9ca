package us.zoom.core.data.emoji;

/**
 * Where an emoji stands in a text: from start (inclusive) to end (exclusive), with its kind.
 */
public class EmojiRange {
    private final int start;
    private final int end;
    private final int type;
    @androidx.annotation.Nullable
    private final String text;

    public EmojiRange(int start, int end, int type) {
        this(start, end, type, null);
    }

    /** A range that also carries the emoji's text (e.g. one picked in the emoji panel). */
    public EmojiRange(int start, int end, int type, @androidx.annotation.Nullable String text) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.text = text;
    }

    /** The emoji's text, or null when the range was taken from a text without it. */
    @androidx.annotation.Nullable
    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getType() {
        return type;
    }
}
