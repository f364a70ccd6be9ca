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

    /** The UI sessions of each activity, made by its factory when the activity is created. */
    @NonNull
    private final Map<Activity, java.util.List<BaseUISession>> activitySessions = new HashMap<>();

    @NonNull
    private java.util.List<BaseUISession> sessionsOf(@NonNull Activity activity) {
        java.util.List<BaseUISession> list = activitySessions.get(activity);
        return list == null ? java.util.Collections.<BaseUISession>emptyList() : new java.util.ArrayList<>(list);
    }

    /** The activity starts its group of sessions: the factory makes them and each hears the creation. */
    public void onCreate(@NonNull us.zoom.uicommon.activity.ZMActivity activity, @NonNull ZmContextGroupSessionType type,
                         @NonNull UISessionAbstractFactory factory) {
        sessions.put(activity, type);
        java.util.List<BaseUISession> list = new java.util.ArrayList<>(factory.createUISessions(type));
        activitySessions.put(activity, list);
        for (BaseUISession session : list) {
            session.onActivityCreate(activity, type);
        }
    }

    /** The sessions have no hook for this stage. */
    public void onStart(@NonNull us.zoom.uicommon.activity.ZMActivity activity) {
    }

    public void onResume(@NonNull us.zoom.uicommon.activity.ZMActivity activity) {
        for (BaseUISession session : sessionsOf(activity)) {
            session.onActivityResume(activity);
        }
    }

    /** The sessions have no hook for this stage. */
    public void onPause(@NonNull us.zoom.uicommon.activity.ZMActivity activity) {
    }

    /** The sessions have no hook for this stage. */
    public void onStop(@NonNull us.zoom.uicommon.activity.ZMActivity activity) {
    }

    public void onSaveInstanceState(@NonNull us.zoom.uicommon.activity.ZMActivity activity, @NonNull android.os.Bundle outState) {
        ZmContextGroupSessionType type = sessions.get(activity);
        if (type != null) {
            outState.putInt(KEY_SESSION_TYPE, type.ordinal());
        }
    }

    public void onRestoreInstanceState(@NonNull us.zoom.uicommon.activity.ZMActivity activity, @androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        if (savedInstanceState == null || sessions.containsKey(activity)) {
            return;
        }
        int type = savedInstanceState.getInt(KEY_SESSION_TYPE, -1);
        if (type >= 0 && type < ZmContextGroupSessionType.values().length) {
            sessions.put(activity, ZmContextGroupSessionType.values()[type]);
        }
    }

    /** The activity's sessions go: each hears the destruction, then the group is dropped. */
    public void onDestroy(@NonNull us.zoom.uicommon.activity.ZMActivity activity) {
        for (BaseUISession session : sessionsOf(activity)) {
            session.onActivityDestroy(activity);
        }
        activitySessions.remove(activity);
        onActivityDestroyed(activity);
    }

    /** Offers the result to the activity's sessions in turn; true when one consumed it. */
    public boolean onActivityResult(@NonNull us.zoom.uicommon.activity.ZMActivity activity, int requestCode, int resultCode,
                                    @androidx.annotation.Nullable android.content.Intent data) {
        for (BaseUISession session : sessionsOf(activity)) {
            if (session.onActivityResult(activity, requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    private static final String KEY_SESSION_TYPE = "context_session_type";
}
