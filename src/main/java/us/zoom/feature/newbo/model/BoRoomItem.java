/*
 * A copy of one BoRoom's fields, plus select and assigned flags that BoRoom lacks. The constructor
 * copies the room's values and a new ArrayList of its users, so adding or removing users on the
 * item leaves the room's list alone, though the BoUser objects are shared. getRoomName formats
 * template names with the room index in the same way as BoList.getRoomNameByRoomId.
 */
package us.zoom.feature.newbo.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;

/**
 * ZmNewBORoomItem
 */
public class BoRoomItem {

    /**
     * 名字 (模版属性 以及 name format)
     */
    @Nullable
    private String roomName;

    /**
     * id
     */
    private int roomId;

    /**
     * 房间序号
     */
    private long index;

    /**
     * 是否要格式化名字
     */
    private boolean templateName;

    /**
     * 是否更新过名字
     */
    private boolean nameHasChanged;

    /**
     * 在 MMR 上的用户数
     */
    private int userCountOnMmr;

    /**
     * 是否有用户
     */
    private boolean hasUser = false;

    /**
     * 该房间的用户数
     */
    private long userCount;

    /**
     * 选中状态
     */
    private boolean select;

    /**
     * 房间旗下的用户
     */
    @Nullable
    private List<BoUser> roomUsers;

    /**
     * 是否已分配
     */
    private boolean assigned = false;

    public void setRoomName(@Nullable String roomName) {
        this.roomName = roomName;
    }

    public int getRoomId() {
        return roomId;
    }

    @Nullable
    public String getRoomName() {
        // Example: templateName true, roomName "Room %d", index 5 gives "Room 5". If templateName
        // is false, or the name is empty, null or lacks %d, the stored name is returned as is.
        // String.format uses the default locale for the number.
        if (templateName && !StringUtils.isEmpty(roomName) && roomName.contains("%d")) {
            return String.format(roomName, index);
        }
        return roomName;
    }

    @Nullable
    public List<BoUser> getRoomUsers() {
        return roomUsers;
    }

    public void setTemplateName(boolean templateName) {
        this.templateName = templateName;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserCountOnMmr(int userCountOnMmr) {
        this.userCountOnMmr = userCountOnMmr;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getUserCount() {
        return userCount;
    }

    public long getIndex() {
        return index;
    }

    public void setHasUser(boolean hasUser) {
        this.hasUser = hasUser;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }

    public void setNameHasChanged(boolean nameHasChanged) {
        this.nameHasChanged = nameHasChanged;
    }

    public void setRoomUsers(@Nullable List<BoUser> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    /**
     * userCountOnMmr is not copied from the room, so it stays 0 until setUserCountOnMmr is called;
     * note the item holds it as an int, while BoRoom holds a long. select and assigned start
     * false.
     */
    public BoRoomItem(@NonNull BoRoom room) {
        this.roomName = room.getName();
        this.roomId = room.getRoomId();
        this.index = room.getIndex();
        this.templateName = room.isTemplateName();
        this.nameHasChanged = room.isNameHasChanged();
        this.hasUser = room.isHasUser();
        this.userCount = room.getUserCount();
        // A new list, so roomUsers is non-null after construction even though the field is
        // @Nullable; only setRoomUsers can make it null.
        this.roomUsers = new ArrayList<>(room.getUsers());
    }

    public int getUserCountOnMmr() {
        return userCountOnMmr;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public boolean isHasUser() {
        return hasUser;
    }

    public boolean isNameHasChanged() {
        return nameHasChanged;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isTemplateName() {
        return templateName;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmNewBORoomItem{" +
                "roomName='" + roomName + '\'' +
                ", roomId=" + roomId +
                ", index=" + index +
                ", isTemplateName=" + templateName +
                ", isNameHasChanged=" + nameHasChanged +
                ", userCountOnMMR=" + userCountOnMmr +
                ", hasUser=" + hasUser +
                ", userCount=" + userCount +
                ", select=" + select +
                ", roomUsers=" + roomUsers +
                ", isAssigned=" + assigned +
                '}';
    }
}
