/*
 * Carries the added, modified and removed room protos of one change, each of which may be null.
 * BoList.applyRoomUpdate reads all three lists, skips a null list as if it were empty, and keys
 * each entry by room id. The fields are package-visible and not final, so code in this package can
 * replace a list after construction.
 */
package us.zoom.feature.newbo.model;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.List;

/**
 * Update of Rooms
 */
public class RoomUpdate {
    @Nullable
    List<ConfAppProtos.IBORoomProto> addedRooms;

    @Nullable
    List<ConfAppProtos.IBORoomProto> modifiedRooms;

    @Nullable
    List<ConfAppProtos.IBORoomProto> removedRooms;

    /**
     * Stores the three lists as given, without copying; a caller that changes a list before the
     * update is applied changes what gets merged.
     */
    public RoomUpdate(@Nullable List<ConfAppProtos.IBORoomProto> addedRooms,
                      @Nullable List<ConfAppProtos.IBORoomProto> modifiedRooms,
                      @Nullable List<ConfAppProtos.IBORoomProto> removedRooms) {
        this.addedRooms = addedRooms;
        this.modifiedRooms = modifiedRooms;
        this.removedRooms = removedRooms;
    }

    /**
     * 新增的房间
     */
    @Nullable
    public List<ConfAppProtos.IBORoomProto> getAddedRooms() {
        return addedRooms;
    }

    /**
     * 修改的房间
     */
    @Nullable
    public List<ConfAppProtos.IBORoomProto> getModifiedRooms() {
        return modifiedRooms;
    }

    /**
     * 移除的房间
     */
    @Nullable
    public List<ConfAppProtos.IBORoomProto> getRemovedRooms() {
        return removedRooms;
    }
}
