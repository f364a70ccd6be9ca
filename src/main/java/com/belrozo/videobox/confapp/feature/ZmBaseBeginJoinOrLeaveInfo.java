package com.belrozo.videobox.confapp.feature;

import androidx.annotation.NonNull;

/**
 * The start of a move between the main meeting and a separate room (backstage, breakout, personal
 * breakout): whether it is a join, a leave or a switch (joinOrLeaveType), the feature the user
 * leaves and the one they go to (0 when none), and why the move happens (reason).
 */
public class ZmBaseBeginJoinOrLeaveInfo {
    /** The kinds of move, by joinOrLeaveType value (the ordinal). */
    public enum JoinOrLeaveType {
        isJoin,
        isLeave,
        isSwitch
    }

    private final int joinOrLeaveType;
    private final int oldFeatureType;
    private final int newFeatureType;
    private final int reason;

    public ZmBaseBeginJoinOrLeaveInfo(int joinOrLeaveType, int oldFeatureType, int newFeatureType, int reason) {
        this.joinOrLeaveType = joinOrLeaveType;
        this.oldFeatureType = oldFeatureType;
        this.newFeatureType = newFeatureType;
        this.reason = reason;
    }

    public int getJoinOrLeaveType() {
        return joinOrLeaveType;
    }

    public int getOldFeatureType() {
        return oldFeatureType;
    }

    public int getNewFeatureType() {
        return newFeatureType;
    }

    public int getReason() {
        return reason;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{joinOrLeaveType=" + joinOrLeaveType + ", oldFeatureType=" + oldFeatureType
                + ", newFeatureType=" + newFeatureType + ", reason=" + reason + "}";
    }
}
