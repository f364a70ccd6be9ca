package com.belrozo.videobox.confapp.feature.newbo;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.feature.ZmBaseBeginJoinOrLeaveInfo;

/**
 * The start of a move into, out of or between new breakout rooms, with the room left and the
 * room entered (null when there is none).
 */
public class ZmNewBOBeginJoinOrLeaveInfo extends ZmBaseBeginJoinOrLeaveInfo {
    @Nullable
    private final String oldRoomId;
    @Nullable
    private final String newRoomId;

    public ZmNewBOBeginJoinOrLeaveInfo(int joinOrLeaveType, int oldFeatureType, int newFeatureType, int reason,
                                       @Nullable String oldRoomId, @Nullable String newRoomId) {
        super(joinOrLeaveType, oldFeatureType, newFeatureType, reason);
        this.oldRoomId = oldRoomId;
        this.newRoomId = newRoomId;
    }

    @Nullable
    public String getOldRoomId() {
        return oldRoomId;
    }

    @Nullable
    public String getNewRoomId() {
        return newRoomId;
    }
}
