package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * An emoji item picked in a chat input (a GIF or a sticker), known by its id.
 */
public abstract class EmojiItemBase {

    /** The item's id (the GIF's preview info id, the sticker's id), or null when it has none. */
    @Nullable
    public abstract String getId();
}
