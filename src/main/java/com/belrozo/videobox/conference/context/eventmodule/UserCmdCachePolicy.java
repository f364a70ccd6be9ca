/*
 * Batches user ids per command id and hands each batch to a listener from the periodic flush.
 * getHandler starts the timer, creates an empty list for each of the nine command ids and stores
 * the listener. addPendingUser appends ids while running, and on each tick flushPending either
 * delivers and clears a command's list or keeps it to grow. stop clears the lists, the size
 * history and the listener.
 */
package com.belrozo.videobox.conference.context.eventmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.core.helper.LogHelper;

public class UserCmdCachePolicy extends PeriodicCachePolicy {

    private static final String TAG = "ZmUserCmdCachePolicy";

    /**
     * Pending count at which a list is delivered as forced, whatever its growth rate.
     */
    private static final int MAX_CACHED_ITEMS = 1000;

    @NonNull
    private static SparseIntArray flushThresholds = new SparseIntArray();
    private SparseArray<List<Long>> pendingUserIds = new SparseArray<>();

    private SparseIntArray lastSizes = new SparseIntArray();

    @Nullable
    private UserCmdListener listener;

    /**
     * TRACKED_CMD_IDS, CMD_IDS and flushThresholds must hold the same ids: addPendingUser accepts
     * ids from the set, flushCaches walks the array, and flushPending divides by the threshold,
     * which reads 0 for an id with no entry.
     */
    @NonNull
    private static final HashSet<Integer> TRACKED_CMD_IDS = new HashSet<>();

    static {
        TRACKED_CMD_IDS.add(5);
        TRACKED_CMD_IDS.add(82);
        TRACKED_CMD_IDS.add(11);
        TRACKED_CMD_IDS.add(15);
        TRACKED_CMD_IDS.add(25);
        TRACKED_CMD_IDS.add(20);
        TRACKED_CMD_IDS.add(19);
        TRACKED_CMD_IDS.add(18);
        TRACKED_CMD_IDS.add(17);
    }

    @NonNull
    private static final int[] CMD_IDS = {
            5,
            82,
            11,
            15,
            25,
            20,
            19,
            18,
            17
    };

    static {
        flushThresholds.put(5, 5);
        flushThresholds.put(82, 5);
        flushThresholds.put(11, 5);
        flushThresholds.put(15, 5);
        flushThresholds.put(25, 5);
        flushThresholds.put(20, 5);
        flushThresholds.put(19, 5);
        flushThresholds.put(18, 5);
        flushThresholds.put(17, 5);
    }


    public UserCmdCachePolicy() {
    }

    public UserCmdCachePolicy(int category) {
        super(category);
    }

    public UserCmdCachePolicy(int category, long intervalMs) {
        super(category, intervalMs);
    }

    /**
     * Acts as the start method; a second call while running is ignored, so the first listener
     * stays.
     */
    public void getHandler(@NonNull UserCmdListener listener) {
        LogHelper.e(TAG, "start mStarted =%b", running);
        if (running) {
            return;
        }
        super.start();
        for (int cmd : CMD_IDS) {
            pendingUserIds.put(cmd, new ArrayList<>());
        }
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
        pendingUserIds.clear();
        listener = null;
    }

    public boolean addPendingUser(int cmdId, long userId) {
        if (!running) {
            return false;
        }
        if (TRACKED_CMD_IDS.contains(cmdId)) {
            List<Long> users = pendingUserIds.get(cmdId);
            if (users != null) {
                users.add(userId);
            } else {
                ErrorReporter.logNullPointer("onUserStatusChanged");
                return false;
            }
            return true;
        }
        return false;
    }

    private void flushPending(int category, int cmdId) {
        List<Long> list = pendingUserIds.get(cmdId);
        int size = list == null ? 0 : list.size();
        if (size == 0) {
            return;
        }
        int threshold = flushThresholds.get(cmdId);
        // This is long integer division. With the default 300 ms interval and threshold 5, a list
        // that grew by fewer than 30 since the last tick counts as slow. A slow list over 60 goes
        // out as forced, one of 60 or fewer goes out unforced, and 1000 or more is always forced.
        // For example, a list that grows from 0 to 50 is kept, and at 70 on the next tick (growth
        // 20) it is forced.
        boolean hasSmallDiffers = size - lastSizes.get(cmdId, 0) < intervalMs / (threshold * 2);
        if ((hasSmallDiffers && size > intervalMs / threshold) || size >= MAX_CACHED_ITEMS) {
            if (listener != null) {
                // The listener gets the live list, which is cleared right after the call, so it
                // must copy any ids it keeps.
                listener.onUsersStatusChanged(category, true, cmdId, list);
            }
            list.clear();
        } else if (hasSmallDiffers) {
            if (listener != null) {
                listener.onUsersStatusChanged(category, false, cmdId, list);
            }
            list.clear();
        }
        lastSizes.put(cmdId, list.size());
    }

    @Override
    public void flushCaches() {
        for (int cmd : CMD_IDS) {
            flushPending(category, cmd);
        }
    }

    public interface UserCmdListener {
        void onUsersStatusChanged(int category, boolean byForce, int cmdId, @NonNull List<Long> userIds);

    }

}
