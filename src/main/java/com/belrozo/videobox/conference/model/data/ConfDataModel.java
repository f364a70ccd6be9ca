package com.belrozo.videobox.conference.model.data;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The active-video record of each conference instance type: the user whose video is active now
 * and the one before. 0 means none.
 */
public class ConfDataModel {

    private static final class Record {
        long activeVideoUserId;
        long lastActiveVideoUserId;
    }

    @NonNull
    private final SparseArray<Record> records = new SparseArray<>();

    @NonNull
    private Record record(int confInstType) {
        Record r = records.get(confInstType);
        if (r == null) {
            r = new Record();
            records.put(confInstType, r);
        }
        return r;
    }

    public long getActiveVideoUserId(int confInstType) {
        return record(confInstType).activeVideoUserId;
    }

    /** The user whose video is active in the instance. */
    public long getUserId(int confInstType) {
        return getActiveVideoUserId(confInstType);
    }

    public void setActiveVideoUserId(int confInstType, long userId) {
        record(confInstType).activeVideoUserId = userId;
    }

    public long getLastActiveVideoUserId(int confInstType) {
        return record(confInstType).lastActiveVideoUserId;
    }

    public void setLastActiveVideoUserId(int confInstType, long userId) {
        record(confInstType).lastActiveVideoUserId = userId;
    }

    /** The active video of the instance moved to userId; the previous one becomes the last. */
    public void updateVideoData(int confInstType, long userId) {
        Record r = record(confInstType);
        if (r.activeVideoUserId != userId) {
            r.lastActiveVideoUserId = r.activeVideoUserId;
            r.activeVideoUserId = userId;
        }
    }

    /** Forgets the instance's active video (nobody's video is active any more); userId is the user the engine reported. */
    public void resetVideoData(int confInstType, long userId) {
        Record r = record(confInstType);
        r.lastActiveVideoUserId = r.activeVideoUserId != 0 ? r.activeVideoUserId : userId;
        r.activeVideoUserId = 0;
    }

    public void reset() {
        records.clear();
    }

    /**
     * The instance's active video in current when the record has not been told of it yet (its last
     * active video differs), else null.
     */
    @Nullable
    public static ActiveVideoInfo findActiveVideoInfo(int confInstType, @NonNull ConfDataModel current,
            @NonNull ConfDataModel record) {
        long userId = current.getUserId(confInstType);
        return userId != record.getLastActiveVideoUserId(confInstType) ? new ActiveVideoInfo(confInstType, userId) : null;
    }
}
