package com.belrozo.videobox.conference.module;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.libtools.helper.ActivityLifecycleMgr;

/**
 * Tells the meeting screens when the video focus mode of an instance turns on or off (conference
 * command 216). Each listener is kept with the activity in front when it was added.
 */
public class FocusModeMgr {

    /** The conference command of a video focus mode change. */
    private static final int CMD_CONF_VIDEO_FOCUS_MODE_CHANGED = 216;

    public interface FocusListener {
        void onFocusModeChanged(int instType);

        void onFocusModeEnded();
    }

    private static final class Entry {
        @NonNull
        final FocusListener listener;
        @Nullable
        final Activity activity;

        Entry(@NonNull FocusListener listener, @Nullable Activity activity) {
            this.listener = listener;
            this.activity = activity;
        }
    }

    @NonNull
    private static final FocusModeMgr INSTANCE = new FocusModeMgr();

    @NonNull
    private final List<Entry> entries = new ArrayList<>();

    @NonNull
    public static FocusModeMgr getInstance() {
        return INSTANCE;
    }

    private FocusModeMgr() {
    }

    public synchronized void addListener(@NonNull FocusListener listener) {
        for (Entry entry : entries) {
            if (entry.listener == listener) {
                return;
            }
        }
        entries.add(new Entry(listener, ActivityLifecycleMgr.getInstance().getTopActivity()));
    }

    public synchronized void removeListener(@NonNull FocusListener listener) {
        Iterator<Entry> it = entries.iterator();
        while (it.hasNext()) {
            if (it.next().listener == listener) {
                it.remove();
            }
        }
    }

    /** Drops the listeners added while the activity was in front. */
    public synchronized void removeListenerForActivity(@NonNull Activity activity) {
        Iterator<Entry> it = entries.iterator();
        while (it.hasNext()) {
            if (it.next().activity == activity) {
                it.remove();
            }
        }
    }

    public synchronized void clearAll() {
        entries.clear();
    }

    /** Called with every conference command result; only the focus mode change is handled. */
    public void onConfCmdStatus(int instType, @NonNull ConfStatusData data) {
        if (data.getCmd() != CMD_CONF_VIDEO_FOCUS_MODE_CHANGED) {
            return;
        }
        VideoSessionMgr videoSession = ZmVideoMultiInstHelper.getVideoSessionMgr(instType);
        boolean on = videoSession != null && videoSession.isInVideoFocusMode();
        List<FocusListener> listeners = new ArrayList<>();
        synchronized (this) {
            for (Entry entry : entries) {
                listeners.add(entry.listener);
            }
        }
        for (FocusListener listener : listeners) {
            if (on) {
                listener.onFocusModeChanged(instType);
            } else {
                listener.onFocusModeEnded();
            }
        }
    }
}
