package us.zoom.core.data.emoji;

import androidx.annotation.Nullable;

/**
 * One emoji: its code (key, e.g. "1f44d"), the text it is written with, its names (name, label,
 * short name such as ":thumbsup:") and the category it belongs to.
 */
public class EmojiData {
    @Nullable
    private String key;
    @Nullable
    private String text;
    @Nullable
    private String name;
    @Nullable
    private String label;
    @Nullable
    private String shortName;
    @Nullable
    private String category;

    @Nullable
    public String getKey() {
        return key;
    }

    public void setKey(@Nullable String key) {
        this.key = key;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    @Nullable
    public String getShortName() {
        return shortName;
    }

    public void setShortName(@Nullable String shortName) {
        this.shortName = shortName;
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    public void setCategory(@Nullable String category) {
        this.category = category;
    }

    /** The id of a custom (account-uploaded) emoji; null for a standard emoji. */
    @Nullable
    private String customId;

    @Nullable
    public String getCustomId() {
        return customId;
    }

    public void setCustomId(@Nullable String customId) {
        this.customId = customId;
    }

    /** The numeric emoji id, its position in its group, and the group it is listed in. */
    private int id;
    private int index;
    private int group;
    /** A disabled emoji is shown but cannot be sent; a tw-only one belongs to the optional emoji library. */
    private boolean disabled;
    private boolean twOnly;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isTwOnly() {
        return twOnly;
    }

    public void setTwOnly(boolean twOnly) {
        this.twOnly = twOnly;
    }
}
