/*
 * Converts the breakout-room setup between the app's CreateBoConfigs, ZmRoomLabelItem and
 * ZmRoomUserItem classes and ConfAppProtos byte arrays. The two encoders fill an IBOConfigs
 * builder field by field and serialize it. One of them wraps the result in PreCreateBOConfigs
 * together with a room count and a template name. The decoders parse the bytes into a proto and
 * map it onto the data classes. Every decoder catches any exception and returns an empty list or a
 * default CreateBoConfigs, so bad bytes never reach the caller as an error.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.CreateBoConfigs
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.businessline.meeting.utils.CreateBoUtils
import us.zoom.core.helper.LogHelper

object BoProtoUtils {
    private const val TAG = "ZmBOProtoUtils"

    /**
     * Builds the payload sent before rooms exist. Only roomCount and templateRoomName vary on the
     * outer message; loading from pre-assignment and auto-assigning host and co-hosts are always
     * sent as false. The defaults come from the numeric fields of configs, not from its text
     * inputs.
     */
    fun encodePreCreateBoConfigs(roomCount: Long, templateRoomName: String, configs: CreateBoConfigs): ByteArray {
        val result = ConfAppProtos.PreCreateBOConfigs.newBuilder()
        LogHelper.log(TAG, ",encodePreCreateConfigs roomCount=$roomCount templateRoomName=$templateRoomName")

        result.setRoomCount(roomCount)
        result.setLoadFromPreAssign(false)
        result.setTemplateRoomName(templateRoomName)
        result.setAutoAssignIncludeHostCohost(false)

        LogHelper.log(TAG, ",encodePreCreateConfigs configs=$configs")

        val configsBuilder = ConfAppProtos.IBOConfigs.newBuilder()
        configsBuilder.setBEnableTimer(configs.enableTimer)
        // Reads the Int fields, while encodeBoConfigs parses the input strings, so the two
        // encoders send different values when those fields disagree.
        configsBuilder.setNUserConfigMaxRoomUserLimits(configs.userConfigMaxRoomUserLimits.toLong())
        configsBuilder.setNAttendeeMode(configs.attendeeMode.toLong())
        configsBuilder.setNPanelistMode(configs.panelistMode.toLong())
        configsBuilder.setBEnableUserConfigMaxRoomUserLimits(configs.enableUserConfigMaxRoomUserLimits)
        configsBuilder.setBAllowAttendeeChooseRoom(configs.allowAttendeeChooseRoom)
        configsBuilder.setBAllowPanelistChooseRoom(configs.allowPanelistChooseRoom)
        configsBuilder.setBAllowReturnMainSessionAtAnyTime(configs.allowReturnMainSessionAtAnyTime)
        configsBuilder.setBAutoMoveAssignedPanelistIntoBO(configs.autoMoveAssignedPanelistIntoBO)
        configsBuilder.setBAutoMoveJoinedIntoMainSession(configs.autoMoveJoinedIntoMainSession)
        configsBuilder.setBContainAttendee(configs.containAttendee)
        configsBuilder.setBCountdownAfterClosing(configs.countdownAfterClosing)
        configsBuilder.setBNotifyMeWhenTimeUp(configs.notifyMeWhenTimeUp)
        configsBuilder.setNMinutesForTimer(configs.minutesForTimer.toLong())
        configsBuilder.setNSecondsForCountdown(configs.secondsForCountdown.toLong())

        // The nested configs are taken from configsBuilder at this point, so every field must
        // already be set on it.
        result.setDefaultConfigs(configsBuilder)

        return result.build().toByteArray()
    }

    /**
     * Serializes IBOConfigs alone, with numbers parsed from the text inputs of configs. A blank or
     * non-numeric input falls back to a default instead of throwing.
     */
    fun encodeBoConfigs(configs: CreateBoConfigs): ByteArray {
        val configsBuilder = ConfAppProtos.IBOConfigs.newBuilder()
        configsBuilder.setBEnableTimer(configs.enableTimer)
        // For example, "abc" or "" gives 1 and "20" gives 20. A number too large for a Long also
        // parses to null and so gives 1.
        configsBuilder.setNUserConfigMaxRoomUserLimits(configs.inputUserConfigMaxRoomUserLimits.toLongOrNull() ?: 1L)
        configsBuilder.setNAttendeeMode(configs.attendeeMode.toLong())
        configsBuilder.setNPanelistMode(configs.panelistMode.toLong())
        configsBuilder.setBEnableUserConfigMaxRoomUserLimits(configs.enableUserConfigMaxRoomUserLimits)
        configsBuilder.setBAllowAttendeeChooseRoom(configs.allowAttendeeChooseRoom)
        configsBuilder.setBAllowPanelistChooseRoom(configs.allowPanelistChooseRoom)
        configsBuilder.setBAllowReturnMainSessionAtAnyTime(configs.allowReturnMainSessionAtAnyTime)
        configsBuilder.setBAutoMoveAssignedPanelistIntoBO(configs.autoMoveAssignedPanelistIntoBO)
        configsBuilder.setBAutoMoveJoinedIntoMainSession(configs.autoMoveJoinedIntoMainSession)
        configsBuilder.setBContainAttendee(configs.containAttendee)
        configsBuilder.setBNotifyMeWhenTimeUp(configs.notifyMeWhenTimeUp)
        // An unparsable timer input sends 1 minute. There is no lower bound here, so "0" or "-3"
        // pass through unchanged.
        val minutesForTimer = configs.inputMinutesForTimer.toLongOrNull() ?: 1L
        configsBuilder.setNMinutesForTimer(minutesForTimer)
        configsBuilder.setBCountdownAfterClosing(configs.countdownAfterClosing)
        // the countdown never goes below 10 seconds
        val secondsForCountdown = configs.inputSecondsForCountdown.toLongOrNull() ?: 10L
        // For example, "5" becomes 10, "" becomes 10 through the fallback, and "45" stays 45.
        configsBuilder.setNSecondsForCountdown(if (secondsForCountdown >= 10) secondsForCountdown else 10)

        return configsBuilder.build().toByteArray()
    }

    /**
     * Maps each room in a BORoomsProto to a ZmRoomLabelItem in proto order, always with the
     * move-to selection cleared.
     */
    fun decodeRoomLabels(roomsArray: ByteArray): List<ZmRoomLabelItem> {
        try {
            val roomsProto = ConfAppProtos.BORoomsProto.parseFrom(roomsArray)
            LogHelper.log(TAG, ",decodeRoomListFromProto roomsProto==$roomsProto")

            return roomsProto.boRoomsOrBuilderList.map {
                ZmRoomLabelItem(
                    roomName = it.name,
                    userCount = it.userCount,
                    roomId = it.id,
                    isTemplateName = it.isTemplateName,
                    index = it.index,
                    isBeSelectedMoveTo = false
                )
            }
        } catch (ex: Exception) {
            // A failure gives the same empty list as a proto with no rooms, so the room paging
            // source ends its paging on bad bytes.
            return listOf()
        }
    }

    fun decodeRoomUsers(roomsArray: ByteArray): List<ZmRoomUserItem> {
        try {
            val roomUsersProto = ConfAppProtos.BORoomUsersUniversalProtos.parseFrom(roomsArray)
            LogHelper.log(TAG, ",decodeRoomUsersListFromProto roomUsersProto==$roomUsersProto")

            // Users with a null or empty name are dropped, so the list can be shorter than the
            // proto's user list and getAvatarColor never sees an empty name.
            return roomUsersProto.universalUsersOrBuilderList.filter {
                !it.userName.isNullOrEmpty()
            }.map {
                // The avatar URL comes from bgImagePath and isAttendee comes from isViewOnly. Any
                // non-zero userStatus counts as being in a breakout room.
                ZmRoomUserItem(
                    userName = it.userName,
                    userAvatarUrl = it.bgImagePath,
                    isAttendee = it.isViewOnly,
                    joinIndex = it.joinIndex,
                    isAssigned = it.isAssigned,
                    isPreAssigned = it.isPreAssigned,
                    isInBO = it.userStatus != 0,
                    bgColor = CreateBoUtils.getAvatarColor(it.userName),
                    currentInRoomId = it.roomId.toInt()
                )
            }
        } catch (ex: Exception) {
            return listOf()
        }
    }

    /**
     * Writes each numeric value twice, once as a number and once as its decimal string for the
     * matching input field, so a later encodeBoConfigs call parses the same numbers back. For
     * example, nSecondsForCountdown 30 gives secondsForCountdown 30 and inputSecondsForCountdown
     * "30".
     */
    fun decodeBoConfigs(configsArray: ByteArray): CreateBoConfigs {
        return try {
            val configsProto = ConfAppProtos.IBOConfigs.parseFrom(configsArray)
            LogHelper.log(TAG, ",getBoConfigsFromProto configsProto==$configsProto")
            CreateBoConfigs(
                containAttendee = configsProto.bContainAttendee,
                panelistMode = configsProto.nPanelistMode.toInt(),
                attendeeMode = configsProto.nAttendeeMode.toInt(),
                allowPanelistChooseRoom = configsProto.bAllowPanelistChooseRoom,
                allowAttendeeChooseRoom = configsProto.bAllowAttendeeChooseRoom,
                allowReturnMainSessionAtAnyTime = configsProto.bAllowReturnMainSessionAtAnyTime,
                autoMoveAssignedPanelistIntoBO = configsProto.bAutoMoveAssignedPanelistIntoBO,
                autoMoveJoinedIntoMainSession = configsProto.bAutoMoveJoinedIntoMainSession,
                enableTimer = configsProto.bEnableTimer,
                minutesForTimer = configsProto.nMinutesForTimer,
                inputMinutesForTimer = configsProto.nMinutesForTimer.toString(),
                notifyMeWhenTimeUp = configsProto.bNotifyMeWhenTimeUp,
                countdownAfterClosing = configsProto.bCountdownAfterClosing,
                secondsForCountdown = configsProto.nSecondsForCountdown,
                inputSecondsForCountdown = configsProto.nSecondsForCountdown.toString(),
                enableUserConfigMaxRoomUserLimits = configsProto.bEnableUserConfigMaxRoomUserLimits,
                userConfigMaxRoomUserLimits = configsProto.nUserConfigMaxRoomUserLimits,
                inputUserConfigMaxRoomUserLimits = configsProto.nUserConfigMaxRoomUserLimits.toString(),
            )
        } catch (e: Exception) {
            // A failure returns CreateBoConfigs with its own defaults, never a partly filled
            // object.
            CreateBoConfigs()
        }
    }

    /**
     * From the same bytes this yields the same list as decodeRoomLabels, including the empty list
     * on failure; only the log text differs.
     */
    fun decodeRoomLabelsFromArray(arrayList: ByteArray): List<ZmRoomLabelItem> {
        try {
            val roomsProto = ConfAppProtos.BORoomsProto.parseFrom(arrayList)
            LogHelper.log(TAG, ",getRoomItemsFromArray roomsProto==$roomsProto")

            return roomsProto.boRoomsOrBuilderList.map {
                ZmRoomLabelItem(
                    roomName = it.name,
                    userCount = it.userCount,
                    roomId = it.id,
                    isTemplateName = it.isTemplateName,
                    index = it.index,
                    isBeSelectedMoveTo = false
                )
            }
        } catch (ex: Exception) {
            return listOf()
        }
    }
}
