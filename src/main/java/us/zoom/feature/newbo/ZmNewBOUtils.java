/*
 * Static helpers that answer breakout-room questions for the UI, using the cached BoList in
 * ZmNewBOMgr, SDK values from ZmBOControl and the current user's role. Most checks follow one
 * pattern: fetch the list, then its BoConfigs, and return a neutral result (false, 0 or an empty
 * string) when either is missing, before reading a config flag. The join checks combine host
 * status, whether the user is a view-only attendee, whether the user is inside a breakout room and
 * the SDK's assigned room id. showJoinFailure turns a join result code into the matching dialog.
 */
package us.zoom.feature.newbo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.utils.MeetingResUtils;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.feature.newbo.model.BoConfigs;
import us.zoom.feature.newbo.model.BoList;
import us.zoom.feature.newbo.model.BoRoom;
import us.zoom.feature.newbo.model.BoRoomItem;
import us.zoom.feature.newbo.model.BoUser;
import us.zoom.feature.newbo.view.JoinFailDialog;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.videomeetings.R;

public class ZmNewBOUtils {

    /**
     * Returns null for a null array or for bytes that do not parse as BORoomsProto; otherwise
     * returns the proto's room list.
     */
    @Nullable
    public static List<ConfAppProtos.BORoomProto> parseRoomList(
            @Nullable final byte[] roomsBytes) {
        if (roomsBytes == null) {
            return null;
        }
        try {
            ConfAppProtos.BORoomsProto proto = ConfAppProtos.BORoomsProto.parseFrom(roomsBytes);
            return proto.getBoRoomsList();
        } catch (InvalidProtocolBufferException e) {
            AnnotateLogger.log("e");
            return null;
        }
    }

    @NonNull
    public static String getRoomNameById(final long roomId) {
        // getBOList may call the SDK when nothing is cached, so this lookup can trigger a fetch.
        final BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return "";
        }
        LogHelper.e("getRoomNameById", "roomId==" + roomId);
        return StringUtils.safeString(boList.getRoomNameByRoomId(roomId));
    }

    /**
     * Returns false early when there are no rooms, no local user, or the local user's unique join
     * index is 0.
     */
    private static boolean isMyselfAssigned(@Nullable List<BoRoom> boRooms) {
        if (boRooms == null || boRooms.isEmpty()) {
            return false;
        }
        CmmUser myself = ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself();
        if (myself == null) {
            return false;
        }
        long myselfUniqJoinIndex = myself.getUniqueJoinIndex();

        if (myselfUniqJoinIndex == 0L) {
            return false;
        }

        LogHelper.e("isMyselfAssigned", " myselfUniqJoinIndex==" + myselfUniqJoinIndex);
        boolean isAssigned = false;
        // Looks for a user who has the local join index and is marked assigned, leaving both loops
        // at the first match.
        for (final BoRoom boRoom : boRooms) {
            if (boRoom == null) {
                continue;
            }
            LogHelper.e("isMyselfAssigned", " boRoom==" + boRoom.toString());

            final List<BoUser> boUsers = boRoom.getUsers();
            if (boUsers.isEmpty()) {
                continue;
            }
            for (final BoUser boUser : boUsers) {
                if (boUser == null) {
                    continue;
                }
                LogHelper.e("isMyselfAssigned", " zmBOUser==" + boUser.toString());

                if (boUser.getUniqueJoinIndex() == myselfUniqJoinIndex && boUser.isAssigned()) {
                    isAssigned = true;
                    break;
                }
            }
            if (isAssigned) {
                break;
            }
        }

        // The result is decided by the SDK's assigned room id: 0 gives false, and any other id,
        // such as 12, gives true.
        final long assignedRoomId = ZmBOControl.getInstance().getAssignedRoomId();
        isAssigned = assignedRoomId != 0L;
        LogHelper.e("isMyselfAssigned", " isAssigned==" + isAssigned);
        return isAssigned;
    }

    /**
     * 获取BO总时长，单位为分钟
     */
    public static long getRoomIdOfBO() {
        // Returns the value of getMinutesForTimer, or 0 when no list or configs are available.
        BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return (long) 0;
        }
        final BoConfigs boConfigs = boList.getConfigs();
        if (boConfigs == null) return 0L;
        return boConfigs.getMinutesForTimer();
    }

    @Nullable
    public static BoRoom findBORoom(long roomId) {
        // A linear scan of the cached rooms that returns the first room with a matching id, or
        // null when none matches or there is no list.
        BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return null;
        }
        for (BoRoom boRoom : boList.getRooms()) {
            if (boRoom.getRoomId() == roomId) {
                return boRoom;
            }
        }
        return null;
    }

    public static long getBOStartTime() {
        return ZmBOControl.getInstance().getBOStartTime();
    }

    public static boolean isRoomFull(@NonNull BoRoomItem selectRoom) {
        LogHelper.e(ZmNewBOUtils.class.getName(), " isRoomFull selectRoom==" + selectRoom.toString());
        // A room the local user is already assigned to is never reported full; for example,
        // assigned 5 and selected 5 returns false.
        long assignedId = ZmBOControl.getInstance().getAssignedRoomId();
        LogHelper.e(ZmNewBOUtils.class.getName(), " isRoomFull assignedId==" + assignedId + " selectRoom.getRoomId()==" + selectRoom.getRoomId());
        if (assignedId == selectRoom.getRoomId()) {
            return false;
        }

        BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return false;
        }
        // Otherwise the answer comes from the list-wide participant-limit flag, so every other
        // room gets the same answer.
        return boList.isReachParticipantLimits();
    }

    public static void showJoinFailure(int result, long roomId, @NonNull FragmentManager fragmentManager, @NonNull String tag) {
        // these result codes are answered with the room-full alert
        if (result == 18
                || result == 13
        ) {
            // The alert text is filled with the room name looked up by id, which is empty when the
            // list is unavailable.
            String message = MeetingResUtils.getFormattedString(R.string.zm_new_bo_room_full_alert_msg_526866, ZmNewBOUtils.getRoomNameById(roomId));
            DialogFragmentHelper dialog = DialogFragmentHelper.newInstance(StringUtils.safeString(message), MeetingResUtils.getString(R.string.zm_new_bo_room_full_526866));
            dialog.show(fragmentManager, tag);
        } else {
            JoinFailDialog.showFailDialog(fragmentManager, result);
        }
    }

    @NonNull
    public static String getCurrentRoomName() {
        BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return "";
        }
        // The current room id comes from ZmNewBOMgr's native getter and is resolved against the
        // cached list.
        final long currentId = ZmNewBOMgr.getInstance().getCurrentRoomId();
        LogHelper.e("getCurrentNewBORoomName", "currentId==" + currentId);
        return StringUtils.safeString(boList.getRoomNameByRoomId(currentId));
    }

    public static long getBOId() {
        return ZmBOControl.getInstance().getBOId();
    }


    /**
     * BoConfigs::isCountdownAfterClosing 控制是否开启，如果开启，就返回倒计时时间
     * BoConfigs::getSecondsForCountdown 获取倒计时的秒数
     */

    public static long getJoinableRoomId() {
        // Returns 0 when the list or configs are missing or the countdown is disabled; otherwise
        // returns the configured number of seconds.
        BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return 0L;
        }
        final BoConfigs boConfigs = boList.getConfigs();
        if (boConfigs == null) return 0L;
        if (!boConfigs.isCountdownAfterClosing()) return 0L;
        return boConfigs.getSecondsForCountdown();
    }


    private static boolean hasAssignedOtherRoom() {

        long assignedId = ZmBOControl.getInstance().getAssignedRoomId();
        long currentRoomId = ZmNewBOMgr.getInstance().getCurrentRoomId();

        LogHelper.e("joinAssignedRoom", " assignedId==" + assignedId + " currentRoomId==" + currentRoomId);
        // True only for a nonzero assignment that differs from the current room: assigned 4 while
        // in room 2 gives true, and assigned 0 gives false.
        if (assignedId != 0L && assignedId != currentRoomId) {
            return true;
        }
        return false;
    }

    public static boolean canJoinBO() {
        // Hosts pass before the list is read, so they get true even with no room data. Everyone
        // else needs the configs flag that allows returning to the main session at any time.
        if (ConfHelper.isHost()) {
            return true;
        }
        final BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return false;
        }
        final BoConfigs boConfigs = boList.getConfigs();
        if (boConfigs == null) return false;
        return boConfigs.isAllowReturnMainSessionAtAnyTime();
    }

    public static boolean canOpenSelectRoomPanel() {
        final BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return false;
        }

        // Unlike canJoinBO, a missing list or configs blocks even the host here.
        final BoConfigs boConfigs = boList.getConfigs();
        if (boConfigs == null) return false;

        // 主持人
        if (ConfHelper.isHost()) {
            return true;
        }
        // A view-only main conference marks the user as an attendee and anyone else as a panelist,
        // and each role has its own choose-room flag.
        final boolean isAttendee = ZmConfMultiInstHelper.getInstance().getDefaultSetting().isMainConfViewOnlyMeeting();
        if (isAttendee && boConfigs.isAllowAttendeeChooseRoom()) {
            LogHelper.e("isCanOpenSelectRoomPanelInNewBO", " isAttendee && zmBOConfigs.isbAllowAttendeeChooseRoom()");
            return true;
        }
        if (!isAttendee && boConfigs.isAllowPanelistChooseRoom()) {
            LogHelper.e("isCanOpenSelectRoomPanelInNewBO", " !isAttendee && zmBOConfigs.isbAllowPanelistChooseRoom()");
            return true;
        }
        return false;
    }

    public static boolean canShowBOJoinButton() {
        final BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            LogHelper.e("isCanShowBOJoinBtnByConfig", " zmBOList == null");
            return false;
        }
        final BoConfigs boConfigs = boList.getConfigs();
        if (boConfigs == null) {
            LogHelper.e("isCanShowBOJoinBtnByConfig", " zmBOConfigs == null");
            return false;
        }

        final boolean isAttendee = ZmConfMultiInstHelper.getInstance().getDefaultSetting().isMainConfViewOnlyMeeting();

        // 与会者可以加入房间只在boConfigs.isbContainAttendee=true下才有的
        if (isAttendee && !boConfigs.isContainAttendee()) {
            LogHelper.e("isCanShowBOJoinBtnByConfig", " zmBOConfigs.isbContainAttendee() ==false");
            return false;
        }

        final boolean isInBO = ZmNewBOEventSink.getsInstance().isInNewBO();
        LogHelper.e("isCanShowBOJoinBtnByConfig", " isInBO==" + isInBO + " zmBOList.getRoomCount()==" + boList.getRoomCount());
        // Free choice is considered only when the user is outside a breakout room or more than one
        // room exists; inside a single room this block is skipped.
        if (!isInBO || boList.getRoomCount() > 1) {
            // 主持人总是可以加入房间
            if (ConfHelper.isHost()) {
                return true;
            }
            if (isAttendee && boConfigs.isAllowAttendeeChooseRoom()) {
                return true;
            }
            if (!isAttendee && boConfigs.isAllowPanelistChooseRoom()) {
                return true;
            }
        }

        // Fallback: outside a breakout room the button depends on having an assignment, and inside
        // one it depends on being assigned to a different room; for example, assigned 3 while in
        // room 3 gives false.
        if (!isInBO) {
            return isMyselfAssigned(boList.getRooms());
        } else {
            return hasAssignedOtherRoom();
        }
    }

    public static boolean isBOOpen() {
        final BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return false;
        }
        final BoConfigs boConfigs = boList.getConfigs();
        if (boConfigs == null) return false;
        return boConfigs.isEnableTimer();
    }

    public static boolean isBOAvailable() {
        final BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return false;
        }
        final BoConfigs boConfigs = boList.getConfigs();
        if (boConfigs == null) return false;
        return boConfigs.isNotifyMeWhenTimeUp();
    }
}
