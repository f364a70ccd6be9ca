package com.belrozo.videobox.confapp.meeting.reaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.EmojiReactionsData;

import java.util.ArrayDeque;

/**
 * Bullet (floating) emojis of a webinar: received reactions are cached here until the bullet view
 * takes them, oldest first.
 */
public class ZmBulletEmojiCtrl {
    @NonNull
    private final ArrayDeque<EmojiReactionsData> cachingEmojis = new ArrayDeque<>();

    public synchronized void offerCachingEmojis(@NonNull EmojiReactionsData data) {
        cachingEmojis.offer(data);
    }

    @Nullable
    public synchronized EmojiReactionsData pollCachingEmojis() {
        return cachingEmojis.poll();
    }

    public synchronized void clearCachingEmojis() {
        cachingEmojis.clear();
    }

    /** Whether the webinar lets bullet emojis be sent right now (the engine's setting). */
    public native boolean isBulletEmojiAllowdNow();
}
