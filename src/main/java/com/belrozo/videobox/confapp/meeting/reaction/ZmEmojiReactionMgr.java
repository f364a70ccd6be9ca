/*
 * One manager for the whole process, created when the class loads, so every caller of getInstance
 * shares the same bullet and video emoji controllers, including the bullet emoji cache.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import androidx.annotation.NonNull;

/**
 * The meeting's emoji reaction state; holds the bullet and video emoji controllers.
 */
public class ZmEmojiReactionMgr {
    @NonNull
    private static final ZmEmojiReactionMgr instance = new ZmEmojiReactionMgr();

    @NonNull
    private final ZmBulletEmojiCtrl bulletEmojiCtrl = new ZmBulletEmojiCtrl();
    @NonNull
    private final ZmVideoEmojiCtrl videoEmojiCtrl = new ZmVideoEmojiCtrl();

    /**
     * Private, so the static instance stays the only one.
     */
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

    @NonNull
    public ZmVideoEmojiCtrl getVideoEmojiCtrl() {
        return videoEmojiCtrl;
    }
}
