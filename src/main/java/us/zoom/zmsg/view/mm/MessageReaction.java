package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

/**
 * One emoji reaction shown under a message: the emoji (or, for a custom emoji, its name, picture
 * url and id), how many reacted with it and when it was first added.
 */
public class MessageReaction {

    @Nullable
    private String emoji;
    @Nullable
    private String name;
    @Nullable
    private String url;
    @Nullable
    private String customEmojiId;
    private int count;
    private long time;

    /** The emoji text (for a standard emoji). */
    @Nullable
    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(@Nullable String emoji) {
        this.emoji = emoji;
    }

    /** A custom emoji's name. */
    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    /** A custom emoji's picture (file id or url); null for a standard emoji. */
    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    /** A custom emoji's id; null or empty for a standard emoji. */
    @Nullable
    public String getCustomEmojiId() {
        return customEmojiId;
    }

    public void setCustomEmojiId(@Nullable String customEmojiId) {
        this.customEmojiId = customEmojiId;
    }

    /** How many people reacted with it. */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** When the reaction was first added. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** What identifies the reaction in a list: the custom emoji's id, else the emoji text. */
    @Nullable
    public String getKey() {
        return customEmojiId != null && !customEmojiId.isEmpty() ? customEmojiId : emoji;
    }

    /** What the reaction shows: the custom emoji's name, else the emoji text. */
    @Nullable
    public String getContent() {
        return url != null ? name : emoji;
    }
}
