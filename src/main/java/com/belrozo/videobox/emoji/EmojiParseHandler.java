package com.belrozo.videobox.emoji;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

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
}
