package us.zoom.core.data.emoji;

/**
 * One emoji of the emoji data set, as the prefix groups hold it keyed by its code sequence.
 */
public class EmojiData {
}
