/*
 * Holds team chat's frequently used emoji short names in memory for the inherited recent-emoji
 * store, under the key from getPrefKey. It checks emojis against IMEmojiManager's parser and keeps
 * one category object for them.
 */
package us.zoom.zimmsg.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.AbstractEmojiManager;
import com.belrozo.videobox.emoji.RecentEmojiStore;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.data.emoji.EmojiData;

/**
 * The team chat's frequently used emojis, kept under their preference key.
 */
public class IMFrequentEmojiProvider extends RecentEmojiStore {

    @NonNull
    private List<String> frequentEmojis = new ArrayList<>();
    @Nullable
    private EmojiCategory category;

    @Override
    public String getPrefKey() {
        return "FREQUENTLY_USED_EMOJI";
    }

    @Override
    public AbstractEmojiManager getDataSource() {
        return IMEmojiManager.getInstance();
    }

    @NonNull
    @Override
    public List<String> getRecentList() {
        // Returns the live list, not a copy; replaceAll puts in a new list rather than changing
        // this one.
        return frequentEmojis;
    }

    @Override
    public boolean filterEmoji(EmojiData emojiData) {
        // Returns true for an emoji that the manager's parser does not contain.
        return !IMEmojiManager.getInstance().getParseHandler().containsEmoji(emojiData);
    }

    @NonNull
    @Override
    public EmojiCategory createCategory() {
        // One category object is built and then reused; getCachedCategory returns null until this
        // has run once.
        if (category == null) {
            category = new EmojiCategory();
        }
        return category;
    }

    @Nullable
    @Override
    public EmojiCategory getCachedCategory() {
        return category;
    }

    @Override
    public void replaceAll(@NonNull List<String> shortNames) {
        // Copies the argument, so later changes to the caller's list don't reach this store.
        frequentEmojis = new ArrayList<>(shortNames);
    }
}
