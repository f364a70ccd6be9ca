/*
 * Represents one BO room: its id, a plain or template name, its index, user counts and its BoUser
 * list. fromProto builds a room and its users from an IBORoomProto. update copies every field
 * except roomId from another room, which is how BoList merges modified and added rooms into
 * existing objects. The users list is handed out and taken in by reference, never copied, in
 * getUsers, setUsers and update.
 */
package us.zoom.feature.newbo.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;

/**
 * ZmBORoom
 */
public class BoRoom {
    /**
     * Log tag used by fromProto and update.
     */
    private static final String TAG = "ZmBORoom";

    /**
     * ID
     */
    private int roomId;
    /**
     * name (name or name format)
     */
    @Nullable
    private String name;
    /**
     * 房间序号
     */
    private long index;
    /**
     * 是否要格式化名字
     */
    private boolean templateName = false;
    /**
     * 是否更新过名字
     */
    private boolean nameHasChanged = false;
    /**
     * 在 MMR 上的用户数
     */
    private long userCountOnMmr;
    /**
     * 是否有用户
     */
    private boolean hasUser = false;
    /**
     * 该房间的用户数
     */
    private long userCount;
    /**
     * users of room
     */
    @NonNull
    private List<BoUser> users = new ArrayList<>();

    @NonNull
    public static BoRoom fromProto(@NonNull ConfAppProtos.IBORoomProto other) {
        // Copies the scalar fields directly from the proto, then converts each proto user in list
        // order.
        BoRoom newBoRoom = new BoRoom();
        newBoRoom.roomId = other.getID();
        newBoRoom.name = other.getName();
        newBoRoom.index = other.getIndex();
        newBoRoom.templateName = other.getIsTemplateName();
        newBoRoom.nameHasChanged = other.getIsNameHasChanged();
        newBoRoom.userCountOnMmr = other.getUserCountOnMMR();
        newBoRoom.hasUser = other.getHasUser();
        newBoRoom.userCount = other.getUserCount();
        // Builds one BoUser per entry, so an empty proto user list gives an empty, non-null users
        // list.
        int size = other.getUsersList().size();
        for (int i = 0; i < size; i++) {
            ConfAppProtos.IBOUserProto iboUserProto = other.getUsersList().get(i);
            BoUser newBoUser = BoUser.fromProto(iboUserProto);
            newBoRoom.users.add(newBoUser);
        }
        // Logged after the users are added, so the output includes the full user list.
        LogHelper.e(TAG, "parseFromProto==" + newBoRoom);
        return newBoRoom;
    }

    public long getIndex() {
        return index;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setNameHasChanged(boolean nameHasChanged) {
        this.nameHasChanged = nameHasChanged;
    }

    public void setTemplateName(boolean templateName) {
        this.templateName = templateName;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }

    public void setUserCountOnMmr(long userCountOnMmr) {
        this.userCountOnMmr = userCountOnMmr;
    }

    /**
     * 用 newBoRoom 的属性值更新现在的值，newBoRoom 中的 user 列表将取代现有的 user 列表
     *
     * @param newBoRoom 被用于更新新值的房间
     */
    public void update(@NonNull BoRoom newBoRoom) {
        // roomId is deliberately not copied; callers match rooms by id before calling, and the
        // room keeps its identity.
        LogHelper.e(TAG, "update==" + newBoRoom);
        this.name = newBoRoom.getName();
        this.index = newBoRoom.getIndex();
        this.templateName = newBoRoom.isTemplateName();
        this.nameHasChanged = newBoRoom.isNameHasChanged();
        this.userCountOnMmr = newBoRoom.getUserCountOnMmr();
        this.hasUser = newBoRoom.isHasUser();
        this.userCount = newBoRoom.getUserCount();
        // Takes newBoRoom's list by reference, so both rooms share one users list afterwards and
        // changes through either are seen by both.
        this.users = newBoRoom.getUsers();
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setHasUser(boolean hasUser) {
        this.hasUser = hasUser;
    }

    public void setUsers(@NonNull List<BoUser> users) {
        this.users = users;
    }

    public long getUserCount() {
        return userCount;
    }

    public long getUserCountOnMmr() {
        return userCountOnMmr;
    }

    @NonNull
    public List<BoUser> getUsers() {
        // Returns the live list; changes made through it alter this room directly.
        return users;
    }

    public boolean isHasUser() {
        return hasUser;
    }

    public boolean isNameHasChanged() {
        return nameHasChanged;
    }

    public boolean isTemplateName() {
        return templateName;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmBORoom{" +
                "id=" + roomId +
                ", name='" + name + '\'' +
                ", index=" + index +
                ", templateName=" + templateName +
                ", nameHasChanged=" + nameHasChanged +
                ", userCountOnMMR=" + userCountOnMmr +
                ", hasUser=" + hasUser +
                ", userCount=" + userCount +
                ", users=" + users +
                '}';
    }
}
