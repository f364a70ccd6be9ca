/*
 * Holds one BO user: a unique join index, pre-assigned and assigned flags, and a room id.
 * fromProto builds it from an IBOUserProto and logs the result. BoRoom.fromProto creates one per
 * user in a room proto, and these objects are shared between BoRoom and BoRoomItem lists.
 */
package us.zoom.feature.newbo.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.core.helper.LogHelper;

/**
 * ZmBOUser
 */
public class BoUser {
    /**
     * Log tag for the fromProto log line.
     */
    private static final String TAG = "ZmBOUser";
    private long uniqueJoinIndex;
    /**
     * 预分配
     */
    private boolean preAssigned;
    /**
     * 实际分配
     */
    private boolean assigned;
    /**
     * 房间ID
     */
    private int roomId;

    @NonNull
    public static BoUser fromProto(@NonNull ConfAppProtos.IBOUserProto other) {
        BoUser newBoUser = new BoUser();
        newBoUser.uniqueJoinIndex = other.getUniqueJoinIndex();
        newBoUser.preAssigned = other.hasIsPreAssigned();
        newBoUser.assigned = other.hasIsAssigned();
        // The room id comes from the user proto itself, so it is not checked against the id of the
        // BoRoom that holds this user.
        newBoUser.roomId = other.getRoomID();
        LogHelper.e(TAG, "parseFromProto==" + newBoUser);
        return newBoUser;
    }

    /**
     *
     * @return get user index
     */
    public long getUniqueJoinIndex() {
        return uniqueJoinIndex;
    }

    public void setPreAssigned(boolean preAssigned) {
        this.preAssigned = preAssigned;
    }

    public void setUniqueJoinIndex(long uniqueJoinIndex) {
        this.uniqueJoinIndex = uniqueJoinIndex;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public boolean isPreAssigned() {
        return preAssigned;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmBOUser{" +
                "uniqueJoinIndex=" + uniqueJoinIndex +
                ", preAssigned=" + preAssigned +
                ", isAssigned=" + assigned +
                ", roomId=" + roomId +
                '}';
    }
}
