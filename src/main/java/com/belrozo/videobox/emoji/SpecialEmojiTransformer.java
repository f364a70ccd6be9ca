package com.belrozo.videobox.emoji;

import androidx.annotation.NonNull;

import android.text.SpannableStringBuilder;

/**
 * The last step of emoji parsing, for emoji that need a form other than their code sequence. No
 * such emoji are in this build's emoji data, so text comes back as it went in.
 */
public class SpecialEmojiTransformer {
    private static final SpecialEmojiTransformer INSTANCE = new SpecialEmojiTransformer();

    private SpecialEmojiTransformer() {
    }

    @NonNull
    public static SpecialEmojiTransformer getInstance() {
        return INSTANCE;
    }

    @NonNull
    public SpannableStringBuilder transform(@NonNull SpannableStringBuilder text) {
        return text;
    }
}
