package us.zoom.zmsg.navigation;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * The custom emoji settings a chat works with.
 */
public interface CustomEmojiNav {
    @NonNull
    MessengerInstance.CustomEmojiConfig getConfig();
}
