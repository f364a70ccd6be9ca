/*
 * Supplies a custom-emoji category to the emoji framework through the EmojiRepository contract.
 * setEmojis fills a lazily built category, search and findByName read from it, and getDefault
 * returns it. The category is first created by setEmojis or getDefault; until then findByName
 * returns null and search returns an empty list. Update runnables are kept in a list and run only
 * when notifyListeners is called. A separate static LRU map records file ids that callers have
 * marked.
 */
package com.belrozo.videobox.emoji;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.interfaces.emoji.EmojiRepository;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class CustomEmojiHandler implements EmojiRepository {
    public static final String TAG = "CustomEmojiHandler";
    public static final String FLAG_ON = "1";
    public static final String FLAG_OFF = "0";
    @Nullable
    private EmojiCategory category;
    private final List<Runnable> runnableListeners = new ArrayList<>();

    @Override
    public void init() {

    }

    /**
     * Builds the category at most once; id, icon, title and description are set only when an
     * application context exists, whereas getDefault always sets id and icon.
     */
    private void initCategory() {
        if (category == null) {
            category = new EmojiCategory();
            Context context = ZmBaseApplication.getContext();
            if (context != null) {
                category.setId(EmojiParseHandler.SpecialCategory.CustomEmoji.name());
                category.setIconRes(R.drawable.zm_mm_emoji_custom);
                category.setTitle(context.getResources().getString(R.string.zm_custom_emoji_506846));
                category.setDescription(context.getResources().getString(R.string.zm_custom_emoji_506846));
            }
        }
    }

    @Override
    @NonNull
    public EmojiCategory getDefault() {
        if (category == null) {
            category = new EmojiCategory();
            category.setId(EmojiParseHandler.SpecialCategory.CustomEmoji.name());
            category.setIconRes(R.drawable.zm_mm_emoji_custom);
            Context context = ZmBaseApplication.getContext();
            // Without a context the title and description become empty strings rather than staying
            // unset.
            String title = context != null ? context.getResources().getString(R.string.zm_custom_emoji_506846) : "";
            String description = context != null ? context.getResources().getString(R.string.zm_custom_emoji_506846) : "";
            category.setTitle(title);
            category.setDescription(description);
        }
        return category;
    }

    @Override
    public int size() {
        // Returns a fixed 20 regardless of how many emojis setEmojis stored.
        return 20;
    }

    /**
     * Runs every registered runnable on the calling thread, in the order they were registered.
     */
    public void notifyListeners() {
        for (Runnable runnable : runnableListeners) {
            runnable.run();
        }
    }

    @Override
    @Nullable
    public EmojiData findByName(String name) {
        // A null category means neither setEmojis nor getDefault has run yet; otherwise lookup is
        // handed to RecentEmojiStore, which parses the name rather than scanning the category's
        // list.
        if (category == null || name == null) {
            return null;
        }
        return RecentEmojiStore.parseCustomEmoji(name);
    }

    @NonNull
    private static final Object MARKER = new Object();
    @NonNull
    private static final LruCache<String, Object> markers = new LruCache<>(50);

    public static boolean isMarked(@NonNull String fileId) {

        // Compares by identity against the shared sentinel; an absent key yields null, so an
        // unmarked id gives false. The get also refreshes the id's recency in the LRU order.
        return markers.get(fileId) == MARKER;
    }

    @Override
    public void runOnUpdated(@NonNull Runnable runnable) {
        // A runnable already present (by equals) is not added again, so registering it twice still
        // runs it once per notify.
        if (!runnableListeners.contains(runnable)) {
            runnableListeners.add(runnable);
        }
    }

    public static void mark(@NonNull String fileId) {
        markers.put(fileId, MARKER);
    }

    @Override
    public void setEmojis(@NonNull List<EmojiData> data) {
        initCategory();
        if (category != null) {
            List<EmojiData> emojis = category.getEmojis();
            // Clearing before adding replaces the previous contents instead of appending, so
            // repeated calls with the same data leave one copy of each emoji.
            emojis.clear();
            emojis.addAll(data);
        }
    }

    @Override
    public @NonNull List<EmojiData> search(@Nullable String query) {
        if (category == null || query == null) {
            return Collections.emptyList();
        }
        List<EmojiData> ret = new LinkedList<>();
        for (EmojiData emoji : category.getEmojis()) {
            String label = emoji.getLabel();
            if (StringUtils.isEmptyOrNull(label)) {
                continue;
            }
            // Case-sensitive substring match: query "ca" matches label "cat" but not "Cat", and an
            // empty query matches every emoji with a non-empty label.
            if (label.contains(query)) {
                ret.add(emoji);
            }
        }
        return ret;
    }

    @Override
    public void runOnLoaded(@NonNull Runnable runnable) {
        // Adds the runnable to the update listeners.
        runOnUpdated(runnable);
    }
}
