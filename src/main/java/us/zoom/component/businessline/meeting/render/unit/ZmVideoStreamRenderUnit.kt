/*
 * Binds one render unit on the primary meeting renderer to one participant's stream and shows
 * either that participant's avatar image or their live video in it. startRunning resolves the
 * stream ID, picks avatar or video from the SDK's video quality value, and on success can apply an
 * oval video mask, listens for user status events and starts extensions. A status event with value
 * 5 for the bound user makes rerunWhenVideoTypeMismatch check whether the shown content still fits
 * the current quality; if not, it calls stopRunning and then startRunning again. currentStreamID,
 * avatarRendered and mRunning are the shared state, and stopRunning resets them and removes the
 * listener.
 */
package us.zoom.component.businessline.meeting.render.unit

import android.graphics.Color
import android.graphics.Rect

import com.belrozo.videobox.confapp.CmmVideoRect
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper

import kotlin.math.min

import us.zoom.common.render.i420.I420BitmapMaskType
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.component.businessline.meeting.render.BaseMeetingRenderUnit
import us.zoom.component.businessline.meeting.render.MeetingSessionRenderDelegate
import us.zoom.component.businessline.meeting.render.VideoStreamID
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils
import us.zoom.component.businessline.meeting.utils.VideoRenderUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper

/**
 * The unit is never a key unit, and its session wraps the meeting container's primary renderer, so
 * every instance draws through that one renderer.
 */
class ZmVideoStreamRenderUnit(
    needPostProcess: Boolean = false,
    unitIndex: Int = 0,
) : BaseMeetingRenderUnit(
        isKeyUnit = false,
        needPostProcess = needPostProcess,
        renderUnitIndex = unitIndex,
        session = MeetingSessionRenderDelegate(
            MeetingSdkManager.instance.getMeetingContainer().render.getPrimaryRenderer()
        )
) {

    companion object {
        private const val TAG = "ZmVideoStreamRenderUnit"

        /**
         * Sentinel compared against the incoming user ID in startRunning; any other value is used
         * as given.
         */
        private const val NULL_USER_ID = 1L
    }

    /**
     * Non-null only between a successful startRunning and the next stopRunning; startRunning
     * refuses to run while it is set.
     */
    var currentStreamID: VideoStreamID? = null
        private set

    /**
     * Read only when a start succeeds and inside setVideoMask, so changing it while running has no
     * effect until the next start.
     */
    var enableVideoMask = false

    // true : avatar
    // false : video
    private var avatarRendered = false

    /**
     * While running, exactly one of these two flags is true, because avatarRendered decides
     * between them; both are false when the unit is not running.
     */
    val isSubscribeAvatar
        get() = mRunning && avatarRendered

    val isSubscribeVideo
        get() = mRunning && !avatarRendered

    /**
     * 收到 cmd == 5 的用户状态变化时，若涉及当前订阅的用户，检查视频类型是否需要重新订阅。
     */
    val meetingCallback = object : ConfEventListener {
        // Any cmd value other than 5 is ignored.
        override fun OnUserStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
            if (cmd == 5) {
                runIfUserMatched(confInstInfo, userID) {
                    rerunWhenVideoTypeMismatch()
                }
            }
        }

        // Only userIDArray is compared, and matching stops at the first hit, so one batch triggers
        // at most one rerun check.
        fun OnBatchUserStatusChanged(confInstInfo: ConfInstInfo, userCMD: Int, userIDArray: LongArray, uniqueUserIDArray: LongArray, userActionArray: IntArray, isMyselfArray: BooleanArray) {
            if (userCMD == 5) {
                runIfAnyUserMatched(confInstInfo, userIDArray) {
                    rerunWhenVideoTypeMismatch()
                }
            }
        }
    }

    /**
     * Matching goes through isSameUser on user-info objects built from each conference/ID pair
     * rather than comparing raw IDs; nothing runs when the unit is not running or has no stream.
     */
    private fun runIfUserMatched(confInstInfo: ConfInstInfo, userID: Long, unit: () -> Unit) {
        if (!isInRunning()) {
            return
        }
        val srcUserID = currentStreamID
        if (srcUserID == null) {
            return
        }
        val sdk = MeetingSdkManager.instance
        val srcUserInfo = sdk.getMeetingContainer().user.newUserInfoForConf(srcUserID.confInstInfo, srcUserID.userID)
        val targetUserInfo = sdk.getMeetingContainer().user.newUserInfoForConf(confInstInfo, userID)
        if (!sdk.getMeetingContainer().user.isSameUser(srcUserInfo, targetUserInfo)) {
            return
        }
        unit()
    }

    /**
     * The bound user's info is built once, before the loop, and is then compared with each ID in
     * the batch.
     */
    private fun runIfAnyUserMatched(confInstInfo: ConfInstInfo, userIDArray: LongArray, unit: () -> Unit) {
        if (!isInRunning()) {
            return
        }
        val srcUserID = currentStreamID
        if (srcUserID == null) {
            return
        }
        val srcUserInfo = MeetingSdkManager.instance.getMeetingContainer().user.newUserInfoForConf(srcUserID.confInstInfo, srcUserID.userID)
        for (targetUserID in userIDArray) {
            val targetUserInfo = MeetingSdkManager.instance.getMeetingContainer().user.newUserInfoForConf(confInstInfo, targetUserID)
            if (MeetingSdkManager.instance.getMeetingContainer().user.isSameUser(srcUserInfo, targetUserInfo)) {
                unit()
                break
            }
        }
    }

    /**
     * user id 为 NULL_USER_ID 时，替换为 SDK 返回的默认 user id
     */
    fun startRunning(streamID: VideoStreamID): Boolean {
        // Checks run in order: idle state, no stream already bound, then a valid ID; each failure
        // logs and returns false without changing state.
        if (!isInIdle()) {
            LogHelper.log(TAG, "$mId->startRunning return, unit isn't idle")
            return false
        }
        if (currentStreamID != null) {
            LogHelper.log(TAG, "$mId->startRunning return, streamID isn't null")
            return false
        }
        if (!streamID.isValid()) {
            LogHelper.log(TAG, "$mId->startRunning return, id isn't valid")
            return false
        }
        // When the stream belongs to a different conference instance, the unit switches instances
        // first, and a failed switch aborts the start.
        val confId = confInstInfo.previous
        val transformConfId = streamID.confInstInfo.previous
        if (transformConfId != confId) {
            if (!updateConfInstInfo(transformConfId)) {
                LogHelper.log(TAG, "$mId->startRunning return, instTransform failed")
                return false
            }
        }
        val confInfo = streamID.confInstInfo
        val userId = (streamID.userID.takeIf { it != NULL_USER_ID }) ?: MeetingSdkManager.instance.getMeetingContainer().videoService.videoController.getVideoRenderId(streamID.confInstInfo)

        // This must be set before the show calls below, because both read currentStreamID and
        // return false when it is null.
        currentStreamID = VideoStreamID(confInfo, userId)
        val videoType = MeetingSdkManager.instance.getMeetingContainer().videoService.videoController.getUserVideoQuality(confInfo, userId)
        val sdk = MeetingSdkManager.instance
        val userName = sdk.getMeetingContainer().user.userInfoAccessor.getScreenName(sdk.getMeetingContainer().user.newUserInfoForConf(confInfo, userId))
        LogHelper.log(TAG, "$mId->startRunning called, confInstInfo=$confInfo, userID=$userId, userName=$userName, videoType=$videoType")
        // Quality 0 tries the avatar and quality 2 tries video; for example, quality 1 matches
        // neither branch and the start fails.
        if (videoType == 0 && showAvatarOnRender()) {
            LogHelper.log(TAG, "$mId->startRunning called, show avatar success")
            mRunning = true
        } else if (videoType == 2 && showVideoOnRender()) {
            LogHelper.log(TAG, "$mId->startRunning called, show video success")
            mRunning = true
        } else {
            // Clearing the stream ID here lets a later startRunning pass the non-null check.
            LogHelper.log(TAG, "$mId->startRunning failed")
            currentStreamID = null
            mRunning = false
        }
        if (mRunning) {
            // This runs after mRunning becomes true because setVideoMask returns early when the
            // unit is not running.
            if (enableVideoMask) {
              val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdk)
              val videoConfig = sdk.getMeetingContainer().videoService.videoController.getVideoMaskTransparency(meetingApi)
              setVideoMask(videoConfig)
            }
            // The listener is registered only after a successful start; stopRunning unregisters
            // it.
            observeUserStatus(true)
            startExtensions()
        }
        return mRunning
    }

    /**
     * Applies the mask transparency from the SDK: a negative value removes the mask and restores
     * the original background, otherwise the background alpha is set and an oval mask is drawn.
     */
    private fun setVideoMask(transparency: Int) {
        LogHelper.log(TAG, "$mId->setVideoMask called, transparency=$transparency")
        if (!enableVideoMask) {
            LogHelper.log(TAG, "setVideoMask return, enableVideoMask is false")
            return
        }
        if (!mRunning) {
            LogHelper.log(TAG, "setVideoMask return, unit isn't running")
            return
        }
        if (transparency < 0) {
            clearVideoMask()
            mSession.setRendererBackgroudColor(this, mBgColor)
            LogHelper.log(TAG, "setVideoMask called, transparency < 0, clear video mask, reset bg color")
            return
        }
        val a = ((mBgColor shr 24) and 0xff and transparency)
        val r = ((mBgColor shr 16) and 0xff)
        val g = ((mBgColor shr 8) and 0xff)
        val b = (mBgColor and 0xff)
        mSession.setRendererBackgroudColor(this, Color.argb(a, r, g, b))
        val sdk = MeetingSdkManager.instance
        val userList = sdk.getMeetingContainer().user.userList
        val userControllerProvider = sdk.getMeetingContainer().user.userInfoAccessor
        // For an SZR user who is sending video, the mask is removed, but the background color set
        // above stays.
        currentStreamID?.let { currentStreamID ->
            val userInfo = userList.getUserById(currentStreamID.confInstInfo, currentStreamID.userID)
            if (userInfo != null && userControllerProvider.isSZRUser(userInfo)) {
               val cmmVideoStatus = userControllerProvider.getVideoStatus(userInfo)
               if (cmmVideoStatus != null && cmmVideoStatus.getIsSending()) {
                   // when SZR user is sending video, clear video mask
                   clearVideoMask()
                   LogHelper.log(TAG, "setVideoMask called, SZRUser is sending video, clear video mask")
                   return
               }
            }
        }

        // The transparency is capped at 0xff, so a value of 300 draws the oval mask at 255.
        setVideoMask(I420BitmapMaskType.OVAL, min(transparency, 0xff))
    }

    /**
     * Called with true on a successful start and with false in stopRunning, so the listener's
     * lifetime follows the running state.
     */
    private fun observeUserStatus(listen: Boolean) {
        if (listen) {
            MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().observe(meetingCallback)
        } else {
            MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().unobserve(meetingCallback)
        }
    }

    /**
     * Acts only while the avatar is shown; removing the avatar and adding it again reloads the
     * bitmap at the current area size.
     */
    private fun checkRenewAvatar() {
        val ret = avatarRendered
        LogHelper.log(TAG, "${mId}->checkRenewAvatar called, ret=$ret")
        if (isSubscribeAvatar) {
            removeAvatarOnRender()
            showAvatarOnRender()
        }
    }

    /**
     * Returns true when no avatar is present. The flag is cleared only after a successful removal
     * of image slot 1, so a failed removal leaves the avatar counted as shown.
     */
    private fun removeAvatarOnRender(): Boolean {
        if (!avatarRendered) {
            LogHelper.log(TAG, "$mId->removeAvatarOnRender return, already removed")
            return true
        }
        if (!removeRenderImage(1)) {
            LogHelper.log(TAG, "$mId->removeAvatarOnRender return, remove failed")
            return false
        }
        LogHelper.log(TAG, "$mId->removeAvatarOnRender called, success")
        avatarRendered = false
        return true
    }

    /**
     * Restarts the unit when the shown content no longer fits the user's current video quality.
     */
    private fun rerunWhenVideoTypeMismatch() {
        if (!isInRunning()) {
            return
        }
        val streamID = currentStreamID
        if (streamID == null) {
            return
        }
        val sdk = MeetingSdkManager.instance
        val provider = sdk.getMeetingContainer().videoService.videoController
        val videoQuality = provider.getUserVideoQuality(streamID.confInstInfo, streamID.userID)
        // Avatar shown with quality 2 gives a rerun. Video shown with quality 0 gives a rerun.
        // Video shown with quality 2 gives a rerun only when the renderer is not pending. Every
        // other case leaves the unit as it is.
        val needRerun = when {
            isSubscribeAvatar -> {
                videoQuality == 2
            }
            isSubscribeVideo -> {
                if (videoQuality == 0) {
                    true
                } else {
                    if (videoQuality == 2) {
                        val renderPending = provider.isRendererPending(streamID.confInstInfo, mRenderInfo)
                        !renderPending
                    } else {
                        false
                    }
                }
            }
            else -> {
                false
            }
        }
        LogHelper.log(TAG, "$mId->rerunWhenVideoTypeMismatch called, isSubscribeAvatar=$isSubscribeAvatar, videoType=$videoQuality, needRerun=$needRerun")
        if (needRerun) {
            // stopRunning clears currentStreamID, so the local copy is needed to start again, and
            // the cleared field lets startRunning pass its check.
            stopRunning(true)
            startRunning(streamID)
        }
    }

    /**
     * Returns true at once when an avatar is already shown; otherwise it clears the render before
     * loading the bitmap, and fails when there is no stream or no bitmap.
     */
    private fun showAvatarOnRender(): Boolean {
        LogHelper.log(TAG, "$mId->showAvatarOnRender called")
        if (avatarRendered) {
            LogHelper.log(TAG, "$mId->showAvatarOnRender return, already set")
            return true
        }
        clearRender()
        val streamID = currentStreamID
        if (streamID == null) {
            return false
        }
        val sdk = MeetingSdkManager.instance
        val userInfo = sdk.getMeetingContainer().user.newUserInfoForConf(streamID.confInstInfo, streamID.userID, 0L)
        val bitmap = VideoRenderUtils.loadAvatar(userInfo)
        if (bitmap == null) {
            return false
        }
        // The rect fits the bitmap into the unit's current area, and onUnitAreaChanged recomputes
        // it the same way when the size changes.
        val scaledRect = VideoRenderUtils.getScaledRect(
            mRenderUnitArea.width,
            mRenderUnitArea.height,
            bitmap.width,
            bitmap.height
        )
        val ret = addRenderImage(bitmap, scaledRect, 1)
        // A non-zero handle from addRenderImage counts as success, and slot 1 is the same slot
        // that the remove and update calls use.
        avatarRendered = ret != 0L
        LogHelper.log(TAG, "$mId->showAvatarOnRender called, ret=$avatarRendered")
        return avatarRendered
    }

    private fun showVideoOnRender(): Boolean {
        LogHelper.log(TAG, "$mId->showVideoOnRender called")
        // Any avatar is removed first, so avatarRendered is false afterwards and the unit counts
        // as subscribed to video.
        removeAvatarOnRender()
        val streamID = currentStreamID
        if (streamID == null) {
            return false
        }
        val sdk = MeetingSdkManager.instance
        val self = this
        val provider = sdk.getMeetingContainer().videoService.videoController
        // The subscription size is the larger side of the unit area. While sharing it is capped at
        // 360, so a 1280x720 unit asks for 360, and asks for 1280 when not sharing.
        val renderSize = maxOf(self.getRenderUnitArea().width, self.getRenderUnitArea().height)
        val isSharingState = MeetingActionUtils.isSharingState()
        var subScribeSize = if (isSharingState) min(
            360,
            renderSize
        ) else renderSize
        val ret = provider.setUserWindowSize(
            streamID.confInstInfo,
            self.getRenderInfo(),
            streamID.userID,
            subScribeSize
        )
        LogHelper.log(TAG, "$mId->showVideoOnRender, renderSize=$renderSize, subscribeSize=$subScribeSize, restrict=$isSharingState, ret=$ret")
        // The SDK's result is returned directly; no flag is set here, because video mode is
        // inferred from avatarRendered being false.
        return ret
    }

    /**
     * Returns null when no stream is bound, when the render info is not positive, or when the SDK
     * result is not a CmmVideoRect.
     */
    override fun getRenderContentRect(): Rect? {
        val streamID = currentStreamID ?: return null
        val confInfo = streamID.confInstInfo ?: return null
        val renderInfo = getRenderInfo()
        val renderInfoReal = if (renderInfo > 0) renderInfo else null
        renderInfoReal?.let { realRenderInfo ->
            val provider = MeetingSdkManager.instance.getMeetingContainer().videoService
            val rawRect = provider.videoController.createVideoRenderer(confInfo, realRenderInfo)
            val rect = rawRect as? CmmVideoRect
            rect?.let { cmmRect ->
                return Rect(cmmRect.left, cmmRect.top, cmmRect.right, cmmRect.bottom)
            }
        }
        return null
    }

    /**
     * Only a change in width or height rescales the avatar, so a move with the same size leaves it
     * as it is. The stored size of image 1 is used to compute the new rect.
     */
    override fun onUnitAreaChanged(oldArea: RenderUnitArea, newArea: RenderUnitArea) {
        super.onUnitAreaChanged(oldArea, newArea)
        val sizeChanged = oldArea.width != newArea.width || oldArea.height != newArea.height
        if (isSubscribeAvatar && sizeChanged) {
            mAddedImageSizes.get(1)?.let { size ->
                LogHelper.log(TAG, "$mId->updateAvatarSize")
                val rect = VideoRenderUtils.getScaledRect(mRenderUnitArea.width, mRenderUnitArea.height, size.width(), size.height())
                updateRenderImage(1, rect)
            }
        }
    }

    override fun stopRunning(clearRender: Boolean): Boolean {
        LogHelper.log(TAG, "$mId->stopRunning called, clearRender=$clearRender")
        // With clearRender set, the avatar and extensions are removed even when the unit is not
        // running.
        if (isInitialized() && clearRender) {
            removeAvatarOnRender()
            stopExtensions()
        }
        // When the unit is not running, only the stream ID is cleared and false is returned, so
        // the renderer is not cleared and the listener is left as it is.
        if (!isInRunning()) {
            LogHelper.log(TAG, "stopRunning return, unit isn't running")
            currentStreamID = null
            return false
        }
        val streamID = currentStreamID
        if (streamID == null) {
            LogHelper.log(TAG, "stopRunning return, streamID is null")
            return false
        }
        LogHelper.log(TAG, "$mId->stopRunning called, streamID=$streamID")
        // The clearRender flag is passed through to the SDK, so a stop with false ends the
        // subscription without asking for the renderer to be cleared.
        MeetingSdkManager.instance.getMeetingContainer().videoService.videoController.clearRenderer(
            streamID.confInstInfo,
            getRenderInfo(),
            clearRender
        )
        currentStreamID = null
        mRunning = false
        observeUserStatus(false)
        return true
    }
}
