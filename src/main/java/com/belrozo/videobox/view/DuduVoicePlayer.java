/*
 * Plays a raw resource through a fresh MediaPlayer on each play call and counts finished runs to
 * repeat it. play first calls stop, so the player field never holds more than one player. The
 * completion listener restarts that same player until the count runs out, then releases it through
 * stop.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.belrozo.videobox.VideoBoxApplication;

import java.io.IOException;

import us.zoom.core.helper.LogHelper;

/**
 * Plays a short tone from a raw resource on the given audio stream, once, a number of times, or in a
 * loop until stopped.
 */
public class DuduVoicePlayer {
    private static final String TAG = "DuduVoicePlayer";

    @RawRes
    private final int rawRes;
    private final int streamType;
    @Nullable
    private MediaPlayer player;
    /**
     * Plays still owed, counted down by the completion listener; it matters only when looping is
     * off.
     */
    private int remaining;

    public DuduVoicePlayer(@RawRes int rawRes, int streamType) {
        this.rawRes = rawRes;
        this.streamType = streamType;
    }

    /** Plays the tone loops times; a negative count loops until stop. */
    public void play(int loops) {
        // Releases any player from an earlier call before making a new one.
        stop();
        Context context = VideoBoxApplication.getNonNullInstance();
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The resource descriptor is closed when this block ends, after prepare and start have
        // run.
        try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawRes)) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
            // A negative count loops inside MediaPlayer, which then reports no completion, so only
            // stop ends it.
            mediaPlayer.setLooping(loops < 0);
            remaining = loops;
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Counts down after each run: play(3) plays, restarts at 2 and 1, and stops at
                    // 0; play(0) and play(1) both play once.
                    remaining--;
                    if (remaining > 0) {
                        mp.seekTo(0);
                        mp.start();
                    } else {
                        stop();
                    }
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
        } catch (IOException | RuntimeException e) {
            LogHelper.e(TAG, "play failed: " + e);
            mediaPlayer.release();
        }
    }

    public void stop() {
        // Clearing the field before stopping makes a second stop, including the one from the
        // completion listener, do nothing.
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                LogHelper.e(TAG, "stop failed: " + e);
            }
            mediaPlayer.release();
        }
    }
}
