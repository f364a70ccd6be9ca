package us.zoom.zmsg.msgapp;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * One messenger (the signed-in chat or the in-meeting chat): the engine's managers it works with,
 * each null while the engine has none.
 */
public interface MessengerInstance {
    @Nullable
    ZoomMessenger getZoomMessenger();

    @Nullable
    MMFileContentMgr getFileContentMgr();

    @Nullable
    CustomEmojiMgr getCustomEmojiMgr();

    @Nullable
    MMPrivateStickerMgr getPrivateStickerMgr();

    /** Which custom emoji features this messenger has. */
    CustomEmojiConfig getCustomEmojiConfig();

    interface CustomEmojiConfig {
        /** Custom emojis load through CustomEmojiMgr; otherwise through the private sticker manager. */
        boolean isCustomEmojiMgrEnabled();
    }
}
