/*
 * Uses the same batching scheme as the command cache, but for user events of types 0, 1 and 2,
 * each held as a UserEventInfo. getHandler starts the timer and creates the three lists, and
 * addPendingEvent appends events while running. Each tick flushes types 0, 1 and 2 in turn, either
 * delivering a list to the listener or keeping it to grow. stop drops the lists, the size history
 * and the listener.
 */
package com.belrozo.videobox.conference.context.eventmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.core.helper.LogHelper;

public class UserEventCachePolicy extends PeriodicCachePolicy {
    private static final String TAG = "ZmUserEventCachePolicy";

    /**
     * Per-type divisor of intervalMs used by the rate tests; maxPendingByType holds the size at
     * which delivery is always forced.
     */
    @NonNull
    private SparseIntArray minRateByType = new SparseIntArray();

    @NonNull
    private SparseIntArray maxPendingByType = new SparseIntArray();

    @NonNull
    private SparseArray<List<UserEventInfo>> pendingEvents = new SparseArray<>();

    @NonNull
    private SparseIntArray lastSizes = new SparseIntArray();

    @Nullable
    private UserEventListener listener;

    public UserEventCachePolicy() {
        initThresholds();
    }

    public UserEventCachePolicy(int category) {
        super(category);
        initThresholds();
    }

    public UserEventCachePolicy(int category, long intervalMs) {
        super(category, intervalMs);
        initThresholds();
    }

    /**
     * The start method; it is ignored while already running.
     */
    public void getHandler(@NonNull UserEventListener listener) {
        LogHelper.e(TAG, "start mStarted =%b", running);
        if (running) {
            return;
        }
        super.start();
        pendingEvents.put(0, new ArrayList<>());
        pendingEvents.put(2, new ArrayList<>());
        pendingEvents.put(1, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    public void stop() {
        LogHelper.e(TAG, "end mStarted =%b", running);
        if (!running) {
            return;
        }
        super.stop();
        lastSizes.clear();
        pendingEvents.clear();
        listener = null;
    }

    public boolean addPendingEvent(int type, long userId, long uuid, int flag) {
        if (!running) {
            return false;
        }
        // Only types 0, 1 and 2 have lists; any other type is rejected and reported as a null
        // pointer.
        List<UserEventInfo> infos = pendingEvents.get(type);
        if (infos != null) {
            infos.add(new UserEventInfo(userId, uuid, flag));
        } else {
            ErrorReporter.logNullPointer("onReceiveUserEvent");
            return false;
        }
        return true;
    }

    private void flushPending(int type) {
        List<UserEventInfo> list = pendingEvents.get(type);
        int size = list == null ? 0 : list.size();
        if (size == 0) {
            return;
        }
        int threshold = minRateByType.get(type);
        // With a 300 ms interval, types 0 and 1 (rate 10) are slow below 15 new events and forced
        // above 30 or at 1000. Type 2 (rate 5) is slow below 30 and forced above 60 or at 1500.
        boolean hasSmallDiffers = size - lastSizes.get(type, 0) < intervalMs / (threshold * 2);
        if ((hasSmallDiffers && size > intervalMs / threshold) || size >= maxPendingByType.get(type, 0)) {
            if (listener != null) {
                // The same list object is cleared after the call, so copy it to keep the events.
                listener.onUserEvents(category, true, type, list);
            }
            list.clear();
        } else if (hasSmallDiffers) {
            if (listener != null) {
                listener.onUserEvents(category, false, type, list);
            }
            list.clear();
        }
        lastSizes.put(type, list.size());
    }

    private void initThresholds() {
        minRateByType.put(0, 10);
        minRateByType.put(2, 5);
        minRateByType.put(1, 10);
        maxPendingByType.put(0, 1000);
        maxPendingByType.put(2, 1500);
        maxPendingByType.put(1, 1000);
    }

    @Override
    public void flushCaches() {
        flushPending(0);
        flushPending(1);
        flushPending(2);
    }

    public interface UserEventListener {
        void onUserEvents(int category, boolean byForce, int eventType, @NonNull List<UserEventInfo> usersInfo);
    }
}
