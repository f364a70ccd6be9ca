package us.zoom.feature.newbo.model;

import androidx.annotation.NonNull;

/**
 * A request to join a breakout room (or to return from it): the room and the unique join index of
 * the user who sent it (0 for the host).
 */
public class BoJoinLeaveData {

    private final long roomId;

    private final long uniqIndexWhoSend;

    public BoJoinLeaveData(long roomId, long uniqIndexWhoSend) {
        this.roomId = roomId;
        this.uniqIndexWhoSend = uniqIndexWhoSend;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUniqIndexWhoSend() {
        return uniqIndexWhoSend;
    }

    @NonNull
    @Override
    public String toString() {
        return "BoJoinLeaveData{"
                + "roomId=" + roomId
                + ", uniqIndexWhoSend=" + uniqIndexWhoSend
                + '}';
    }
}
