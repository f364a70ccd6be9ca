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

    /** Sends a bullet emoji of the reaction set (index) in the skin tone. */
    public native void sendBulletEmoji(int index, int skinTone);

    /** Sends a bullet emoji given as its text, with its extra data and count. */
    public native void sendBulletEmoji(@NonNull String emoji, @NonNull String extra, int count);

    /** Shows the meeting screen's bullet emoji view, or hides it when shown. */
    public void toggleBulletEmojiView(@NonNull us.zoom.uicommon.activity.ZMActivity activity) {
        android.view.View view = activity.findViewById(us.zoom.videomeetings.R.id.bulletEmojiView);
        if (view == null) {
            return;
        }
        view.setVisibility(view.getVisibility() == android.view.View.VISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
