package com.belrozo.videobox.view.sip.sms.sticker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.EmojiFormatHelper;

/**
 * Emoji conversion for the phone SMS input: typed emoji become emoji spans, as the chat views show
 * them.
 */
public class AppResources {

    private static final AppResources INSTANCE = new AppResources();

    private boolean emojiEnabled = true;
    private boolean stickerEnabled = true;

    @NonNull
    public static AppResources getInstance() {
        return INSTANCE;
    }

    /** The source with its emoji turned into emoji spans; empty text, or text without emoji, stays as it is. */
    @Nullable
    public CharSequence convertEmoji(@Nullable CharSequence source, @Nullable Context context) {
        if (!emojiEnabled || TextUtils.isEmpty(source) || !EmojiFormatHelper.containsEmoji(source)) {
            return source;
        }
        CharSequence formatted = EmojiFormatHelper.formatEmojiSequence(1.0f, source, false);
        return formatted == null ? source : formatted;
    }

    public void setEmojiEnabled(boolean emojiEnabled) {
        this.emojiEnabled = emojiEnabled;
    }

    public boolean isEmojiEnabled() {
        return emojiEnabled;
    }

    public void setStickerEnabled(boolean stickerEnabled) {
        this.stickerEnabled = stickerEnabled;
    }

    public boolean isStickerEnabled() {
        return stickerEnabled;
    }
}
