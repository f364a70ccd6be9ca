package us.zoom.core.data.emoji;

/**
 * Where an emoji stands in a text: from start (inclusive) to end (exclusive), with its kind.
 */
public class EmojiRange {
    private final int start;
    private final int end;
    private final int type;

    public EmojiRange(int start, int end, int type) {
        this.start = start;
        this.end = end;
        this.type = type;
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
