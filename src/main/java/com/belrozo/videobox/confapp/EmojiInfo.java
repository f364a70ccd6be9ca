/*
 * Holds an emoji's count together with either a unicode code copied from a ConfAppProtos.EmojiInfo
 * message or a Drawable. Each constructor sets only its own fields and leaves the other one null,
 * and toString prints only the code and the count.
 */
package com.belrozo.videobox.confapp;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmojiInfo {
    public String code;
    public int count;
    public EmojiInfo(ConfAppProtos.EmojiInfo info) {
        this.code =info.getUnicode() ;
        this.count = info.getCount();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("code=").append(code);
        buf.append(", count=").append(count);
        return buf.toString();
    }
    @Nullable
    public Drawable drawable;
    public EmojiInfo(@Nullable Drawable drawable, int count) {
        this.drawable = drawable;
        this.count = count;
    }
}
