/*
 * Holds one snapshot of BO rooms, the room and participant limits, and a BoConfigs, first built
 * from an IBOListProto by fromProto. The room list is then kept current in place. applyRoomUpdate
 * merges removed, modified and added room protos into a copy of the list and installs it through
 * setRooms. updateRoom overwrites one matching room. Both paths go through BoRoom.update, which
 * mutates the existing BoRoom objects, so any holder of those rooms sees the change. setRooms
 * sorts by index and sets roomCount to the list size, while fromProto takes roomCount from the
 * proto.
 */
package us.zoom.feature.newbo.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.RegionUtils;

/**
 * ZmBOList
 */
public class BoList {
    /**
     * Log tag for this class's log lines.
     */
    private static final String TAG = "ZmBOList";

    /**
     * 是否有BO房间
     */
    private boolean hasRoom;
    /**
     * 房间个数
     */
    private int roomCount;
    /**
     * 房间数限制
     */
    private int mRoomLimits;
    /**
     * 每个房间的用户数限制
     */
    private int mRoomUserLimits;
    /**
     * 最大的房间数限制
     */
    private int mMaxRoomLimits;
    /**
     * 最大的房间人员数限制
     */
    private int mMaxRoomUserLimits;
    /**
     * 最大的会议参与人数限制
     */
    private int mMaxParticipantLimits;
    /**
     * 是否达到会议参与人数限制
     */
    private boolean reachParticipantLimits;
    /**
     * BO房间列表
     */
    @NonNull
    private List<BoRoom> rooms = new ArrayList<>();
    /**
     * 配置信息 {@link BoConfigs}
     */
    @Nullable
    private BoConfigs configs;

    public void setHasRoom(boolean hasRoom) {
        this.hasRoom = hasRoom;
    }

    public int getRoomCount() {
        return roomCount;
    }

    @NonNull
    public List<BoRoom> getRooms() {
        // Returns the live list, not a copy; a caller that adds or removes rooms through it
        // changes this BoList, and roomCount is not adjusted.
        return rooms;
    }

    public void setMMaxRoomUserLimits(int mMaxRoomUserLimits) {
        this.mMaxRoomUserLimits = mMaxRoomUserLimits;
    }

    public void setMRoomLimits(int mRoomLimits) {
        this.mRoomLimits = mRoomLimits;
    }

    public void setMRoomUserLimits(int mRoomUserLimits) {
        this.mRoomUserLimits = mRoomUserLimits;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void setMaxParticipantLimits(int maxParticipantLimits) {
        this.mMaxParticipantLimits = maxParticipantLimits;
    }

    public void setMaxRoomLimits(int maxRoomLimits) {
        this.mMaxRoomLimits = maxRoomLimits;
    }

    public int getMaxParticipantLimits() {
        return mMaxParticipantLimits;
    }

    public int getMaxRoomLimits() {
        return mMaxRoomLimits;
    }

    public int getMaxRoomUserLimits() {
        return mMaxRoomUserLimits;
    }

    public void setRooms(@NonNull List<BoRoom> rooms) {
        // Collections.sort reorders the caller's list in place, so the list must be modifiable.
        // The sort is stable, so rooms with equal index keep their relative order.
        Collections.sort(rooms, new RoomComparator(RegionUtils.getCurrentLocale()));
        this.rooms = rooms;
        // roomCount follows the list size only when rooms are set here; setRoomCount and fromProto
        // can set it independently.
        this.roomCount = rooms.size();
    }

    public void setReachParticipantLimits(boolean reachParticipantLimits) {
        this.reachParticipantLimits = reachParticipantLimits;
    }

    @Nullable
    public BoConfigs getConfigs() {
        return configs;
    }

    public void setConfigs(@NonNull BoConfigs configs) {
        this.configs = configs;
    }

    @NonNull
    public static BoList fromProto(@NonNull ConfAppProtos.IBOListProto other) {
        BoList boList = new BoList();
        // The proto's room count drives the loop below, with rooms read by position 0 to size - 1.
        int size = other.getRoomCount();
        boList.hasRoom = other.getHasRoom();
        boList.roomCount = size;
        boList.mMaxParticipantLimits = other.getMaxParticipantLimits();
        boList.mRoomLimits = other.getRoomLimits();
        boList.mMaxRoomLimits = other.getMaxRoomLimits();
        boList.mRoomUserLimits = other.getRoomUserLimits();
        boList.mMaxRoomUserLimits = other.getMaxRoomUserLimits();
        boList.reachParticipantLimits = boList.reachParticipantLimits;
        // After fromProto, configs is never null, even though the field is declared @Nullable.
        boList.configs = new BoConfigs(other.getConfigs());
        for (int i = 0; i < size; i++) {
            BoRoom boRoom = BoRoom.fromProto(other.getRooms(i));
            boList.rooms.add(boRoom);
        }
        return boList;
    }

    /**
     * 根据房间id查询房间名称
     *
     * @param roomId 查询参数
     */
    @Nullable
    public String getRoomNameByRoomId(long roomId) {
        // Linear scan in list order; the first room with a matching id decides the result.
        for (BoRoom boRoom : rooms) {
            LogHelper.e("getRoomNameByRoomId", "room==" + boRoom.toString());
            String roomName = boRoom.getName();
            if (boRoom.getRoomId() == roomId) {
                // Only template names that contain %d are formatted. Example: name "Room %d" with
                // index 3 gives "Room 3". A non-template name, or one without %d, is returned
                // unchanged, including null.
                if (boRoom.isTemplateName() && !StringUtils.isEmpty(roomName) && roomName.contains("%d")) {
                    roomName = String.format(roomName, boRoom.getIndex());
                }
                return roomName;
            }
        }
        // Reached only when no room has the given id.
        return null;
    }

    /**
     * 将更新应用于当前房间列表
     *
     * @param update 需要被应用的更新
     * @return true for success
     */
    public boolean applyRoomUpdate(@NonNull RoomUpdate update) {
        // Works on a copy so that removals through the iterator and appended rooms build a new
        // list, which setRooms then installs. The BoRoom objects themselves are shared with the
        // current list, so in-place updates are visible at once.
        List<BoRoom> old = new ArrayList<>(getRooms());
        LogHelper.e(TAG, "onBORoomUpdate");
        Map<Integer, String> removeMap = new HashMap<>();
        Map<Integer, BoRoom> updateMap = new HashMap<>();
        Map<Integer, BoRoom> addMap = new HashMap<>();
        // 删除列表
        if (update.getRemovedRooms() != null) {
            // Maps are keyed by room id; if an id appears twice in one list, the later entry
            // replaces the earlier one.
            for (ConfAppProtos.IBORoomProto removeRoom : update.getRemovedRooms()) {
                removeMap.put(removeRoom.getID(), removeRoom.getName());
            }
        }
        // 修改列表
        if (update.getModifiedRooms() != null) {
            for (ConfAppProtos.IBORoomProto modifyRoom : update.getModifiedRooms()) {
                updateMap.put(modifyRoom.getID(), BoRoom.fromProto(modifyRoom));
            }
        }
        // 增加列表
        if (update.getAddedRooms() != null) {
            for (ConfAppProtos.IBORoomProto addRoom : update.getAddedRooms()) {
                addMap.put(addRoom.getID(), BoRoom.fromProto(addRoom));
            }
        }
        // 具体操作
        Iterator<BoRoom> newRoomIterator = old.iterator();
        while (newRoomIterator.hasNext()) {
            BoRoom upgrade = newRoomIterator.next();
            int id = upgrade.getRoomId();
            // 在移除列表中，这里需要移除
            if (removeMap.get(id) != null) {
                newRoomIterator.remove();
                LogHelper.e(TAG, "onBORoomUpdate remove roomId==" + id);
                continue;
            }
            // 在修改列表中，这里需要修改
            BoRoom updateRoom = updateMap.get(id);
            if (updateRoom != null) {
                LogHelper.e(TAG, "onBORoomUpdate modify roomId==" + id);
                // Updates the existing object in place; BoRoom.update copies every field except
                // roomId.
                upgrade.update(updateRoom);
            }
            // 在新增列表中，这里需要修改
            BoRoom addRoom = addMap.get(id);
            // An added room whose id is already in the list is merged into the existing room
            // rather than duplicated. Removing it from addMap keeps it from being appended below.
            if (addRoom != null) {
                LogHelper.e(TAG, "onBORoomUpdate add roomId==" + id);
                upgrade.update(addRoom);
                addMap.remove(id);
            }
        }
        // Remaining added rooms are appended in HashMap iteration order, which has no defined
        // order; the index sort in setRooms sets the final order.
        if (!addMap.isEmpty()) {
            for (Map.Entry<Integer, BoRoom> entry : addMap.entrySet()) {
                BoRoom roomRemain = entry.getValue();
                LogHelper.e(TAG, "onBORoomUpdate addRoom==" + roomRemain.toString());
                old.add(roomRemain);
            }
        }
        // The method returns true on every path; the merged list replaces rooms and roomCount is
        // recomputed.
        setRooms(old);
        return true;
    }

    /**
     * 更新某一个房间
     *
     * @param newRoom 完整的新房间
     * @return 是否更新成功
     */
    public boolean updateRoom(@NonNull BoRoom newRoom) {
        // Updates the first room with the same id in place and returns true; returns false if none
        // matches. The list is not re-sorted, so a changed index leaves the room in its old
        // position until the next setRooms.
        List<BoRoom> oldRooms = getRooms();
        for (BoRoom oldRoom : oldRooms) {
            if (oldRoom.getRoomId() == newRoom.getRoomId()) {
                oldRoom.update(newRoom);
                return true;
            }
        }
        return false;
    }

    /**
     * 房间数限制
     *
     * @return 返回房间数限制值
     */
    public int getRoomLimits() {
        return mRoomLimits;
    }

    /**
     * 每个房间的用户数限制
     *
     * @return 返回每个房间的用户数限制值
     */
    public int getRoomUserLimits() {
        return mRoomUserLimits;
    }

    /**
     * 是否有 BO 房间
     */
    public boolean isHasRoom() {
        return hasRoom;
    }

    /**
     * 是否达到会议参与人数限制
     *
     * @return 是否达到会议参与人数限制
     */
    public boolean isReachParticipantLimits() {
        return reachParticipantLimits;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmBOList{" +
                "hasRoom=" + hasRoom +
                ", roomCount=" + roomCount +
                ", mRoomLimits=" + mRoomLimits +
                ", mRoomUserLimits=" + mRoomUserLimits +
                ", mMaxRoomLimits=" + mMaxRoomLimits +
                ", mMaxRoomUserLimits=" + mMaxRoomUserLimits +
                ", mMaxParticipantLimits=" + mMaxParticipantLimits +
                ", reachParticipantLimits=" + reachParticipantLimits +
                ", rooms=" + rooms +
                ", configs=" + configs +
                '}';
    }

    /**
     * Orders rooms by ascending index, with null rooms last. Equal indexes compare as equal.
     */
    public static class RoomComparator implements Comparator<BoRoom> {
        @Nullable
        Collator collator;

        public RoomComparator(Locale locale) {
            collator = Collator.getInstance(locale);
        }

        @Override
        public int compare(@Nullable BoRoom room1, @Nullable BoRoom room2) {
            if (room1 == null && room2 == null) {
                return 0;
            }
            if (room1 == null) {
                return 1;
            } else if (room2 == null) {
                return -1;
            }
            // Long.compare avoids the overflow that subtracting two long indexes and casting to
            // int could cause.
            return Long.compare(room1.getIndex(), room2.getIndex());
        }
    }
}
