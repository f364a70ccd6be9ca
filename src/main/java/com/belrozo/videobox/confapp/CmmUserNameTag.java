package com.belrozo.videobox.confapp;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A user's name tag (name, pronouns, description and its colours) as the engine hands it over.
 * Kept from shrinking: the engine builds it by constructor.
 */
@Keep
public class CmmUserNameTag {

    @NonNull
    private final String mName;

    @Nullable
    private final String mPronouns;

    @Nullable
    private final String mDesc;

    private final int mBGColor;

    private final int mAccentColor;

    private final int mTextColor;

    public CmmUserNameTag(@NonNull String name, @Nullable String pronouns, @Nullable String desc,
                          int bgColor, int accentColor, int textColor) {
        this.mName = name;
        this.mPronouns = pronouns;
        this.mDesc = desc;
        this.mBGColor = bgColor;
        this.mAccentColor = accentColor;
        this.mTextColor = textColor;
    }

    /**
     * A tag without a name is not shown.
     */
    public boolean isValid() {
        return !mName.isEmpty();
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @Nullable
    public String getPronouns() {
        return mPronouns;
    }

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public int getBGColor() {
        return mBGColor;
    }

    public int getAccentColor() {
        return mAccentColor;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
