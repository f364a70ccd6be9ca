/*
 * Links render units to meeting users and decides whether name tags and similar overlays belong on
 * a unit. Units map to users through the stream ID of ZmVideoStreamRenderUnit. User IDs are
 * compared by building a UserInfo per conference instance and calling isSameUser. The view and
 * name-tag checks are chains of early returns, and any failed condition yields false.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.CmmUserNameTag
import com.belrozo.videobox.confapp.CmmUserSmartNameTag
import com.belrozo.videobox.confapp.UserControllerProvider
import us.zoom.common.render.units.RenderUnit
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmDeviceUtils

object RenderUnitUserUtils {
    fun isEnabled() = true

    /**
     * Only video stream units with a current stream map to a user; a null unit, any other unit
     * type, or a unit with no stream yields null.
     */
    fun getUserInfoOfUnit(unit: RenderUnit?): UserInfo? {
        val zmRenderUnit = unit as? ZmVideoStreamRenderUnit ?: return null
        val streamID = zmRenderUnit.currentStreamID ?: return null
        val usrInfo = MeetingSdkManager.getMeetingContainer().user
            .newUserInfoForConf(streamID.confInstInfo, streamID.userID, 0)
        return usrInfo
    }

    fun isAttachedViewAlive(unit: RenderUnit?): Boolean {
        // Off the main thread the result is false before any view or activity state is read; each
        // later check stops at the first sign that the view or its activity is gone.
        if (!ThreadUtils.isMainThread()) return false
        if (unit == null) return false
        val view = unit.getAttachedView() ?: return false
        if (!view.isAttachedToWindow) return false
        if (view.windowToken == null) return false
        val activity = UiUtils.getFragmentActivity(view) ?: return false
        if (activity.isFinishing) return false
        if (activity.isDestroyed) return false
        return true
    }

    /**
     * Tags are returned only in smart name tag mode, only for the local user or an on-site
     * attendee, and only when at least one tag exists; otherwise the result is null, never an
     * empty map.
     */
    fun getSmartNameTags(userInfo: UserInfo): HashMap<Int, CmmUserSmartNameTag>? {
        val userController =
            UserControllerProvider.getUserController(MeetingSdkManager)
        if (userController.isSmartNameTagMode(userInfo)) {
            val isSelfOrOnSiteAttendee =
                userController.isMyself(userInfo) || userController.isOnSiteAttendee(userInfo)
            if (isSelfOrOnSiteAttendee) {
                val smartNameCount = userController.getSmartNameTagUsers(userInfo)?.size ?: 0
                if (smartNameCount > 0) {
                    @Suppress("UNCHECKED_CAST")
                    return userController.getSmartNameTagUsers(userInfo) as HashMap<Int, CmmUserSmartNameTag>?
                }
            }
        }
        return null
    }

    /**
     * True only when personal meetings are enabled, the unit is running, the tag is not hidden, a
     * valid CmmUserNameTag exists and the reported status equals 2.
     */
    fun isNameTagActive(unit: RenderUnit, userInfo: UserInfo): Boolean {
        if (!MeetingActionUtils.isPersonalMeetingEnabled()) return false
        if (!unit.isInRunning()) return false
        val meetingSDK = MeetingSdkManager
        val userController =
            UserControllerProvider.getUserController(meetingSDK)
        if (userController.isNameTagHidden(userInfo)) return false
        val nameTag = userController.getUserNameTag(userInfo) as? CmmUserNameTag ?: return false
        if (!nameTag.isValid()) return false
        val nameTagStatus = userController.getNameTagStatus(userInfo)
        return nameTagStatus == 2
    }

    /**
     * A null tag map counts as 0.
     */
    fun getSmartNameTagCount(userInfo: UserInfo): Int {
        return getSmartNameTags(userInfo)?.size ?: 0
    }

    fun isUserMatch(testInfo: UserInfo, confInstInfo: ConfInstInfo, userID: Long): Boolean {
        val meetingSDK = MeetingSdkManager
        val compareInfo = meetingSDK.getMeetingContainer().user
            .newUserInfoForConf(confInstInfo, userID)
        return meetingSDK.getMeetingContainer().user.isSameUser(testInfo, compareInfo)
    }

    fun containsUser(
        testInfo: UserInfo,
        confInstInfo: ConfInstInfo,
        userIDArray: LongArray
    ): Boolean {
        // Stops at the first matching ID; an empty array returns false.
        userIDArray.forEach { userID ->
            val meetingSDK = MeetingSdkManager
            val userInfo = meetingSDK.getMeetingContainer().user
                .newUserInfoForConf(confInstInfo, userID)
            if (meetingSDK.getMeetingContainer().user.isSameUser(testInfo, userInfo)) {
                return true
            }
        }
        return false
    }

    fun shouldShowInUnit(unit: RenderUnit): Boolean {
        if (!unit.isInRunning()) return false
        val view = unit.getAttachedView() ?: return false
        val context = view.context ?: return false
        val viewH = unit.getRenderUnitArea().getHeight()
        val viewArea = unit.getAttachedView()?.getGLViewArea() ?: return false
        // Small units (at most a quarter of the GL view) always qualify
        if (viewH <= viewArea.getHeight() / 4) return true
        // Larger units are rejected on tablets and shown elsewhere only in portrait. For example,
        // with a GL area 800 high, a 200-high unit passes, while a 300-high unit needs a
        // non-tablet in portrait.
        if (ZmDeviceUtils.isTabletNew()) return false
        return !UiUtils.isLandscape(context)
    }

}
