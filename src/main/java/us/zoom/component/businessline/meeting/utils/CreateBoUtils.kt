/*
 * Supports the breakout room creation screen. Whether room labels and meeting backgrounds apply
 * comes from the breakout manager. The other helpers format room labels, durations and name
 * avatars: they substitute the room index into template names, render durations as hours, minutes
 * and seconds, and pick avatar initials and a color from AVATAR_COLORS.
 */
package us.zoom.component.businessline.meeting.utils

import androidx.compose.ui.graphics.Color
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.videomeetings.R

object CreateBoUtils {

    private const val TAG = "ZmCreateBoUtils"
    private val AVATAR_COLORS = intArrayOf(
        R.color.zm_abbr_avatar_bg_1, R.color.zm_abbr_avatar_bg_2,
        R.color.zm_abbr_avatar_bg_3, R.color.zm_abbr_avatar_bg_4,
        R.color.zm_abbr_avatar_bg_5, R.color.zm_abbr_avatar_bg_6,
        R.color.zm_abbr_avatar_bg_7, R.color.zm_abbr_avatar_bg_8,
        R.color.zm_abbr_avatar_bg_9, R.color.zm_abbr_avatar_bg_10,
        R.color.zm_abbr_avatar_bg_11, R.color.zm_abbr_avatar_bg_12
    )
    fun isRoomLabelEnabled(): Boolean {
        val meetingSdkManager = MeetingSdkManager.instance
        return meetingSdkManager.getMeetingContainer().breakoutRoom.breakoutManager.canControlBO()
    }

    fun getRoomLabelText(roomLabelItem: ZmRoomLabelItem): String {
        return if (roomLabelItem.isTemplateName) {
            // Every %d in the template is replaced, so "Room %d" with index 3 becomes "Room 3".
            roomLabelItem.roomName.replace("%d", roomLabelItem.index.toString())
        } else {
            roomLabelItem.roomName
        }
    }

    fun isMeetingBackgroundEnabled(): Boolean {
        val meetingSdkManager = MeetingSdkManager.instance
        return meetingSdkManager.getMeetingContainer().breakoutRoom.breakoutManager.needToBeBuild()
    }

    fun formatDuration(inputSeconds: Long): String {
        val milliseconds = inputSeconds * 1000

        // Hours are not wrapped, so 90061 seconds gives 25:01:01; minutes and seconds keep only
        // the remainder mod 60.
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60

        return "%02d:%02d:%02d".format(hours, minutes, seconds)
    }

    fun getAvatarColor(name: String?): Color {
        // Null or empty names get gray; hashCode seeds the generator so the same name always maps
        // to the same color resource, which is resolved to its ARGB value.
        val seed = name?.takeIf { it.isNotEmpty() }?.hashCode() ?: return Color.Gray
        val random = Random(seed)
        val colorNumber = random.nextInt(AVATAR_COLORS.size)
        return Color(MeetingSdkManager.instance.appCtx.getColor(AVATAR_COLORS[colorNumber]))
    }

    /**
     * Get user name initials for avatar
     */
    fun getAvatarInitials(userName: String?): String {
        if (userName.isNullOrEmpty()) return "?"
        // Splits on single spaces and drops the empty parts left by extra spaces.
        val parts = userName.split(" ").filter { it.isNotEmpty() }
        return when {
            // Only the first letters of the first two words are used, so "ann  de la cruz" gives
            // "AD".
            parts.size >= 2 -> ("${parts[0].first()}${(parts[1]).first()}").uppercase()
            // A single word gives one uppercase letter.
            parts.isNotEmpty() -> parts[0].first().uppercaseChar().toString()
            else -> "?"
        }
    }
}
