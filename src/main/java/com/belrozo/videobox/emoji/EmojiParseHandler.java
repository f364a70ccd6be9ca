package com.belrozo.videobox.emoji;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.data.emoji.EmojiData;

import us.zoom.core.data.emoji.EmojiPrefixGroup;

/**
 * Process-wide emoji data: the emoji typeface once one is loaded, and the emoji grouped by the
 * first character of their code sequence.
 */
public class EmojiParseHandler {

    /**
     * Emoji categories that are not part of the emoji data set; their names are used as category keys.
     */
    public enum SpecialCategory {
        Animated,
        CustomEmoji,
        Frequent
    }

    private static final EmojiParseHandler INSTANCE = new EmojiParseHandler();

    @Nullable
    private Typeface typeface;
    @NonNull
    private final Map<Character, EmojiPrefixGroup> prefixMap = new HashMap<>();

    private EmojiParseHandler() {
    }

    @NonNull
    public static EmojiParseHandler getInstance() {
        return INSTANCE;
    }

    @Nullable
    public Typeface getTypeface() {
        return typeface;
    }

    @NonNull
    public Map<Character, EmojiPrefixGroup> getPrefixMap() {
        return prefixMap;
    }

    /** The emoji data set by category, in display order. */
    @NonNull
    private final List<EmojiCategory> categories = new ArrayList<>();
    @NonNull
    private final Map<String, EmojiData> byCode = new HashMap<>();
    @NonNull
    private final Map<String, EmojiData> byShortName = new HashMap<>();
    @NonNull
    private final List<Runnable> parseCallbacks = new ArrayList<>();
    private boolean parsed;

    /** Runs when the emoji data first becomes available (see refresh). */
    public void addParseCallback(@NonNull Runnable callback) {
        parseCallbacks.add(callback);
    }

    /** The emoji data is indexed and has at least one category. */
    public boolean isParsed() {
        return parsed;
    }

    @NonNull
    public List<EmojiCategory> getCategories() {
        return categories;
    }

    /**
     * Indexes the emojis of the categories again by code and short name. When this is the first
     * time data is there, the parse callbacks run afterwards.
     */
    public void refresh() {
        byCode.clear();
        byShortName.clear();
        for (EmojiCategory category : categories) {
            for (EmojiData emoji : category.getEmojis()) {
                if (emoji.getKey() != null) {
                    byCode.put(emoji.getKey(), emoji);
                }
                if (emoji.getShortName() != null) {
                    byShortName.put(emoji.getShortName(), emoji);
                }
            }
        }
        boolean wasParsed = parsed;
        parsed = !categories.isEmpty();
        if (!wasParsed && parsed) {
            for (Runnable callback : new ArrayList<>(parseCallbacks)) {
                callback.run();
            }
        }
    }

    @Nullable
    public EmojiData getEmojiByCode(@Nullable String code) {
        return code == null ? null : byCode.get(code);
    }

    @Nullable
    public EmojiData getEmojiByShortName(@Nullable String shortName) {
        return shortName == null ? null : byShortName.get(shortName);
    }

    /** The emoji of a short name (":smile:") or, failing that, of a code. */
    @Nullable
    public EmojiData findEmoji(@Nullable String name) {
        EmojiData emoji = getEmojiByShortName(name);
        return emoji != null ? emoji : getEmojiByCode(name);
    }

    /** Whether the emoji (by its code) is one of this data set. */
    public boolean containsEmoji(@Nullable EmojiData emoji) {
        return emoji != null && emoji.getKey() != null && byCode.containsKey(emoji.getKey());
    }

    /** The emojis whose short name or label contains the pattern, ignoring case; all for an empty pattern. */
    @NonNull
    public List<EmojiData> listEmojis(@Nullable String pattern) {
        List<EmojiData> result = new ArrayList<>();
        String needle = pattern == null ? "" : pattern.toLowerCase(Locale.ROOT);
        for (EmojiData emoji : byCode.values()) {
            if (needle.isEmpty() || contains(emoji.getShortName(), needle) || contains(emoji.getLabel(), needle)) {
                result.add(emoji);
            }
        }
        return result;
    }

    private static boolean contains(@Nullable String value, @NonNull String needle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }
}
