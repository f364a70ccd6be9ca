package us.zoom.common.emoji;

import androidx.annotation.Nullable;

import us.zoom.core.data.emoji.EmojiCategory;

/**
 * The meeting's frequently used emojis, kept by the emoji helper's host (ConfFrequentEmojiProvider).
 */
final class ViewFinder {
    private ViewFinder() {
    }

    /** Reads the stored frequently used emojis (the host's clear() loads them from preferences). */
    static void load() {
        ConfEmojiHelper.getInstance().getHost().clear();
    }

    /** The frequently used category, or null before it is built. */
    @Nullable
    static EmojiCategory getCategory() {
        return ConfEmojiHelper.getInstance().getHost().getSelected();
    }
}
