package us.zoom.core.data.emoji;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the emoji panel: its key (a category name or a special category such as Animated or
 * CustomEmoji), the shown title and description, the tab icon and the emoji it holds. The emoji
 * list is filled in place by the providers.
 */
public class EmojiCategory {
    @Nullable
    private String key;
    @Nullable
    private String name;
    @Nullable
    private String description;
    @Nullable
    private String label;
    @DrawableRes
    private int iconResId;
    @NonNull
    private final List<EmojiData> emojis = new ArrayList<>();

    @Nullable
    public String getKey() {
        return key;
    }

    public void setKey(@Nullable String key) {
        this.key = key;
    }

    /** The key, under the name the custom-emoji handler uses. */
    public void setId(@Nullable String id) {
        this.key = id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    /** The shown name, under the name the custom-emoji handler uses. */
    public void setTitle(@Nullable String title) {
        this.name = title;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconResId = iconRes;
    }

    @NonNull
    public List<EmojiData> getEmojis() {
        return emojis;
    }
}
