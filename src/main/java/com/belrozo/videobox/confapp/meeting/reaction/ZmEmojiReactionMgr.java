package com.belrozo.videobox.confapp.meeting.reaction;

import androidx.annotation.NonNull;

/**
 * The meeting's emoji reaction state; holds the bullet emoji controller.
 */
public class ZmEmojiReactionMgr {
    @NonNull
    private static final ZmEmojiReactionMgr instance = new ZmEmojiReactionMgr();

    @NonNull
    private final ZmBulletEmojiCtrl bulletEmojiCtrl = new ZmBulletEmojiCtrl();

    private ZmEmojiReactionMgr() {
    }

    @NonNull
    public static ZmEmojiReactionMgr getInstance() {
        return instance;
    }

    @NonNull
    public ZmBulletEmojiCtrl getBulletEmojiCtrl() {
        return bulletEmojiCtrl;
    }
}
