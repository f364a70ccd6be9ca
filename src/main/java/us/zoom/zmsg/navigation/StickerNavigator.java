package us.zoom.zmsg.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Opens the sticker screens of a chat.
 */
public interface StickerNavigator {
    /** Opens the screen where the user manages (adds, removes) their stickers. */
    void openStickerManager(@NonNull Context context);
}
