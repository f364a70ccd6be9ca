/*
 * Apart from uiNightMode, the object is immutable. It serves as a Glide model whose equals and
 * hashCode decide which loads share a cache entry. Both public constructors feed one private
 * constructor: one takes a default avatar type and leaves name null, the other takes a name and
 * sets the type to 0. equals and hashCode cover every field except style.
 */
package us.zoom.libtools.avatar;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * What one avatar is loaded from: a URL when there is one, else a drawable resource, else the
 * person's name drawn on a background color. Glide keys its cache on it, so equal fields are equal.
 */
public class AvatarInfo {

    @Nullable
    private final String url;
    @Nullable
    private final String screenName;
    @Nullable
    private final String name;
    private final int defAvatarType;
    private final int resId;
    private final int bgColorIndex;
    @Nullable
    private final AvatarStyle style;
    /**
     * The only mutable field, and part of equals and hashCode, so set it before the object is used
     * as a cache or map key; changing it afterwards changes the hash.
     */
    private int uiNightMode = 0;

    public AvatarInfo(@Nullable String url, @Nullable String screenName, int defAvatarType, int resId,
                      int bgColorIndex, @Nullable AvatarStyle style) {
        // Name stays null on this path, so a drawn avatar takes its letter from screenName.
        this(url, screenName, null, defAvatarType, resId, bgColorIndex, style);
    }

    public AvatarInfo(@Nullable String url, @Nullable String screenName, @Nullable String name, int resId,
                      int bgColorIndex, @Nullable AvatarStyle style) {
        // defAvatarType is 0 on this path.
        this(url, screenName, name, 0, resId, bgColorIndex, style);
    }

    private AvatarInfo(@Nullable String url, @Nullable String screenName, @Nullable String name, int defAvatarType,
                       int resId, int bgColorIndex, @Nullable AvatarStyle style) {
        this.url = url;
        this.screenName = screenName;
        this.name = name;
        this.defAvatarType = defAvatarType;
        this.resId = resId;
        this.bgColorIndex = bgColorIndex;
        this.style = style;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getDefAvatarType() {
        return defAvatarType;
    }

    public int getResId() {
        return resId;
    }

    public int getBgColorIndex() {
        return bgColorIndex;
    }

    @Nullable
    public AvatarStyle getStyle() {
        return style;
    }

    public int getUiNightMode() {
        return uiNightMode;
    }

    public void setUiNightMode(int uiNightMode) {
        this.uiNightMode = uiNightMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvatarInfo)) {
            return false;
        }
        AvatarInfo that = (AvatarInfo) o;
        // style is not compared, so two infos that differ only in style count as equal and share a
        // drawn-avatar cache entry.
        return defAvatarType == that.defAvatarType && resId == that.resId && bgColorIndex == that.bgColorIndex
                && uiNightMode == that.uiNightMode && Objects.equals(url, that.url)
                && Objects.equals(screenName, that.screenName) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal infos always hash alike.
        return Objects.hash(url, screenName, name, defAvatarType, resId, bgColorIndex, uiNightMode);
    }
}
