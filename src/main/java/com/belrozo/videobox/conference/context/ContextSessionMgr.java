package com.belrozo.videobox.conference.context;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import us.zoom.core.helper.LogHelper;

/**
 * The UI context sessions of the meeting's activities, one group per activity; an activity's group
 * goes when the activity is destroyed.
 */
public class ContextSessionMgr {

    private static final String TAG = "ContextSessionMgr";

    @NonNull
    private static final ContextSessionMgr instance = new ContextSessionMgr();

    @NonNull
    private final Map<Activity, ZmContextGroupSessionType> sessions = new HashMap<>();

    private ContextSessionMgr() {
    }

    @NonNull
    public static ContextSessionMgr getInstance() {
        return instance;
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        ZmContextGroupSessionType type = sessions.remove(activity);
        if (type != null) {
            LogHelper.info(TAG, "onActivityDestroyed " + activity.getClass().getSimpleName() + " session=" + type);
        }
    }
}
