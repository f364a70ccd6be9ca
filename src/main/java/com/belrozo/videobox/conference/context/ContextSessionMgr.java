/*
 * Tracks, per activity, the group type it was created with and the UI sessions built for it, and
 * passes each lifecycle callback to those sessions in list order. onCreate has to come first,
 * because every other callback looks the activity up and does nothing when it has no group.
 * Destruction removes both entries, so any later callback falls through.
 */
package com.belrozo.videobox.conference.context;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The UI context sessions of the meeting's activities, one group per activity; an activity's group
 * goes when the activity is destroyed.
 */
public class ContextSessionMgr {

    private static final String TAG = "ContextSessionMgr";

    @NonNull
    private static final ContextSessionMgr instance = new ContextSessionMgr();

    /**
     * Keyed by the activity object itself; each entry, and so the reference to the activity, stays
     * until onActivityDestroyed removes it.
     */
    @NonNull
    private final Map<Activity, ZmContextGroupSessionType> sessions = new HashMap<>();

    /**
     * Holds the same keys as the sessions map; both are filled in onCreate and cleared together on
     * destruction.
     */
    @NonNull
    private final Map<Activity, List<BaseUISession>> uiSessions = new HashMap<>();

    private ContextSessionMgr() {
    }

    @NonNull
    public static ContextSessionMgr getInstance() {
        return instance;
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        // Both maps are emptied before any session is told, so a session that calls back into this
        // manager from onActivityDestroy no longer finds the group.
        ZmContextGroupSessionType type = sessions.remove(activity);
        List<BaseUISession> group = uiSessions.remove(activity);
        // A group exists only for activities that went through onCreate, which takes a ZMActivity.
        // That cast is what lets the sessions be told.
        if (group != null && activity instanceof ZMActivity) {
            for (BaseUISession session : group) {
                session.onActivityDestroy((ZMActivity) activity);
            }
        }
        // Only activities with a recorded group type are logged, so destroying an untracked
        // activity is silent.
        if (type != null) {
            LogHelper.info(TAG, "onActivityDestroyed " + activity.getClass().getSimpleName() + " session=" + type);
        }
    }

    public void onCreate(@NonNull ZMActivity activity, @NonNull ZmContextGroupSessionType type, @NonNull ContextSessionDefaults defaults) {
        // A second onCreate for the same activity replaces both entries, and the earlier sessions
        // are not told of any destruction.
        sessions.put(activity, type);
        List<BaseUISession> group = defaults.createSessions(activity, type);
        uiSessions.put(activity, group);
        // The whole group is built before any session hears of the activity. Each session then
        // registers its UI commands through onActivityCreate, in list order.
        for (BaseUISession session : group) {
            session.onActivityCreate(activity, type);
        }
    }

    public void onStart(@NonNull ZMActivity activity) {
        List<BaseUISession> group = uiSessions.get(activity);
        if (group == null) {
            return;
        }
        for (BaseUISession session : group) {
            session.onActivityStart(activity);
        }
    }

    public void onResume(@NonNull ZMActivity activity) {
        List<BaseUISession> group = uiSessions.get(activity);
        if (group == null) {
            return;
        }
        for (BaseUISession session : group) {
            session.onActivityResume(activity);
        }
    }

    public void onPause(@NonNull ZMActivity activity) {
        List<BaseUISession> group = uiSessions.get(activity);
        if (group == null) {
            return;
        }
        for (BaseUISession session : group) {
            session.onActivityPause(activity);
        }
    }

    public void onStop(@NonNull ZMActivity activity) {
        List<BaseUISession> group = uiSessions.get(activity);
        if (group == null) {
            return;
        }
        for (BaseUISession session : group) {
            session.onActivityStop(activity);
        }
    }

    public void onDestroy(@NonNull ZMActivity activity) {
        // Takes the same path as onActivityDestroyed, so either entry point clears the group.
        onActivityDestroyed(activity);
    }

    public void onSaveInstanceState(@NonNull ZMActivity activity, @NonNull Bundle outState) {
        List<BaseUISession> group = uiSessions.get(activity);
        if (group == null) {
            return;
        }
        for (BaseUISession session : group) {
            session.onActivitySaveInstanceState(activity, outState);
        }
    }

    public void onRestoreInstanceState(@NonNull ZMActivity activity, @NonNull Bundle savedInstanceState) {
        List<BaseUISession> group = uiSessions.get(activity);
        if (group == null) {
            return;
        }
        for (BaseUISession session : group) {
            session.onActivityRestoreInstanceState(activity, savedInstanceState);
        }
    }

    /** @return true if one of the activity's sessions consumed the result */
    public boolean onActivityResult(@NonNull ZMActivity activity, int requestCode, int resultCode, @Nullable Intent data) {
        List<BaseUISession> group = uiSessions.get(activity);
        if (group == null) {
            return false;
        }
        // Sessions are asked in list order, and the first true ends the loop. For example, with
        // [default, dialog] and the default session returning false, the dialog session decides
        // the result.
        for (BaseUISession session : group) {
            if (session.onActivityResult(activity, requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    /** The activity's session of the given kind, or null when its group has none. */
    @Nullable
    public BaseUISession getUISession(@NonNull ZMActivity activity, @NonNull ZmUISessionType type) {
        List<BaseUISession> group = uiSessions.get(activity);
        if (group == null) {
            return null;
        }
        for (BaseUISession session : group) {
            // The first match in list order is returned, so if two sessions report the same type,
            // only the earlier one is reachable.
            if (session.getSessionType() == type) {
                return session;
            }
        }
        return null;
    }
}
