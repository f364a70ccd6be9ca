package com.belrozo.videobox.confapp.gr;

import com.belrozo.videobox.confapp.feature.IZmMultiConfEventCallback;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.AudioStateHelper;

import us.zoom.core.helper.LogHelper;

/**
 * Green-room events from the meeting engine. A join to the green room that arrives while the app
 * is in the background is remembered, so the meeting screen is brought up once an activity starts.
 */
public class CmmGREventSink implements IZmMultiConfEventCallback {

    private static final String TAG = "CmmGREventSink";

    @Nullable
    private static CmmGREventSink instance;

    private boolean grJoinInBack = false;

    private CmmGREventSink() {
    }

    @NonNull
    public static synchronized CmmGREventSink getInstance() {
        if (instance == null) {
            instance = new CmmGREventSink();
        }
        return instance;
    }

    /** Called by the engine when the user was moved into (or out of) the green room; inBack: the app was in the background. */
    protected void OnGRJoin(boolean inBack) {
        LogHelper.info(TAG, "OnGRJoin inBack=" + inBack);
        grJoinInBack = inBack;
    }

    public boolean isGRJoinInBack() {
        return grJoinInBack;
    }

    /** Brings the meeting screen up for the green-room join that happened in the background. */
    public void goConfForGRjoin(@NonNull Activity activity) {
        grJoinInBack = false;
        AudioStateHelper.returnToConf(activity, true);
    }
}
