package com.belrozo.videobox.ptapp;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Rings the device's ringtone for an incoming call (a phone call or a contact-center call) while
 * the ringer is on, until the ring of that kind is stopped.
 */
public class PTRingMgr {

    public enum RingType {
        ZoomPhone,
        CCI
    }

    private static final PTRingMgr instance = new PTRingMgr();

    @Nullable
    private Ringtone mRingtone;
    @Nullable
    private RingType mRingType;

    @NonNull
    public static PTRingMgr getInstance() {
        return instance;
    }

    private PTRingMgr() {
    }

    /** Starts ringing for an incoming phone call, unless something rings already or the ringer is off. */
    public synchronized void checkStartRing(@Nullable Context context) {
        startRing(context, RingType.ZoomPhone);
    }

    /** Starts ringing for an incoming contact-center call, unless something rings already or the ringer is off. */
    public synchronized void checkStartCCIRing(@Nullable Context context) {
        startRing(context, RingType.CCI);
    }

    public synchronized boolean isRinging() {
        return mRingtone != null && mRingtone.isPlaying();
    }

    /** Stops the ring if it rings for this kind of call. */
    public synchronized void stopRing(@Nullable RingType type) {
        if (type == mRingType) {
            stopRing();
        }
    }

    public synchronized void stopRing() {
        if (mRingtone != null) {
            mRingtone.stop();
        }
        mRingtone = null;
        mRingType = null;
    }

    private void startRing(@Nullable Context context, @NonNull RingType type) {
        if (context == null || isRinging()) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null || audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(context.getApplicationContext(), uri);
        if (ringtone == null) {
            return;
        }
        ringtone.play();
        mRingtone = ringtone;
        mRingType = type;
    }
}
