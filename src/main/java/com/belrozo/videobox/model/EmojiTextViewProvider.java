package com.belrozo.videobox.model;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.EmojiTextView;

/**
 * Finds a row's emoji text view, inflating its view stub the first time.
 */
public interface EmojiTextViewProvider {
    @Nullable
    EmojiTextView findEmojiTextView(@NonNull View convertView, int inflatedId, @IdRes int viewId);
}
