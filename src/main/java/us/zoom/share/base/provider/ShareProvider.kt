package us.zoom.share.base.provider

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import java.nio.ByteBuffer
import us.zoom.share.base.data.ShareOutOptionType

/**
 * Every method has a default that does nothing or returns a "nothing" value (false, 0, null). A
 * missing implementation therefore looks like "no share, not allowed" instead of failing.
 */
interface ShareProvider {
    fun isAnyShareActive(): Boolean = false

    fun getShareSourceIdOrNull(): Long? = null

    /**
     * Returns a pair of (instance type, share source id), the same shape MyShareSource takes as
     * sourceInfo.
     */
    fun getShareSourceInPip(isInPip: Boolean): Pair<Int, Long>? = null

    fun attachShareActivity(fragmentActivity: FragmentActivity?) = Unit

    fun canShare(confAppType: Int): Boolean = false

    fun isShareSourceValid(confAppType: Int, shareSourceId: Long): Boolean = false

    fun isShareRendering(confAppType: Int, renderInfo: Long): Boolean = false

    fun isShareRenderReady(confAppType: Int, renderInfo: Long): Boolean = false

    fun hasShareSourceFocus(confAppType: Int, shareSourceId: Long): Boolean = false

    fun isShareRecording(confAppType: Int): Boolean = false

    fun isShareEnabled(confInstanceType: Int): Boolean = false

    fun isShareBlocked(): Boolean = false

    fun isShareActive(): Boolean = false

    /**
     * Unlike the other defaults, this one returns 1 rather than 0.
     */
    fun getShareMode(): Int = 1

    fun releaseShare() = Unit

    fun isShareAllowed(confAppType: Int): Boolean = false

    fun updateShareMode(
        confInstanceType: Int,
        notifyAudioStateChange: Boolean,
        notifyCameraControlStateChange: Boolean
    ) = Unit

    fun setShareLockEnabled(confInstanceType: Int, disable: Boolean): Boolean = false

    fun bindShareActivity(activity: FragmentActivity?) = Unit

    fun getShareSourceCount(arg: Int): Int = 0

    fun shareToUser(
        shareInstanceType: Int,
        shareSourceID: Long,
        userId: Long
    ): Boolean = false

    /**
     * With the default, 0 comes back both when no provider implements this and for a real status
     * of 0; callers cannot tell the two apart.
     */
    fun getShareStatus(shareInstanceType: Int, shareSourceID: Long): Int = 0

    fun getScreensParam(shareInstanceType: Int, shareSourceID: Long): ConfAppProtos.TScreensParam? = null

    fun getShareFrameId(shareInstanceType: Int, shareSourceID: Long): Long = 0L

    fun getShareSourceIdByInstance(shareInstanceType: Int): Long = 0L

    fun stopShare(shareInstanceType: Int) = Unit

    fun grabShare(
        shareInstanceType: Int,
        shareSourceID: Long,
        attendeeId: Long,
        isGrab: Boolean
    ): Boolean = false

    fun setShareListening(
        shareInstanceType: Int,
        shareSourceID: Long,
        bListen: Boolean
    ): Boolean = false

    fun onShareSent(ret: Long, bBegin: Boolean): Boolean = false

    fun getPreviewBitmap(bitmap: Bitmap, previewW: Int, previewH: Int): Bitmap? = null

    /**
     * The default returns false, which reports the frame as not handled.
     */
    fun onShareFrameReceived(
        confInstanceType: Int,
        width: Int,
        height: Int,
        stride: Int,
        rect_x: Int,
        rect_y: Int,
        rect_width: Int,
        rect_height: Int,
        pixels: ByteBuffer
    ): Boolean = false

    fun onSharePreviewReady(confInstanceType: Int, bitmap: Bitmap): Boolean = false

    fun isShareOptionEnabled(type: ShareOutOptionType): Boolean = false

    fun setShareOptionEnabled(type: ShareOutOptionType, enable: Boolean) = Unit

    fun canShareScreenForSDK(): Boolean = false

    fun getWebinarMaxShareCount(): Int = 0

    fun isDirectShareClient(): Boolean = false

    fun isScreenShareDisabled(): Boolean = false

    fun isShareDesktopDisabled(): Boolean = false

    fun isShareRunning(shareInstanceType: Int): Boolean = false

    fun pauseShare(shareInstanceType: Int) = Unit

    fun resumeShare(shareInstanceType: Int) = Unit

    /**
     * null means no error code is available, which is kept apart from any numeric code.
     */
    fun getShareErrorCode(confInstanceType: Int): Int? = null


    fun isShareCancelled(confInstanceType: Int): Boolean = false

    fun onShareStarted() = Unit

    fun onShareStopped() = Unit

    fun clearShareState() = Unit

    fun resetShare() = Unit

    fun getPresentLayout(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.PresentLayoutProto? = null

    fun getViewerCount(confInstanceType: Int, shareSourceId: Long): Int = 0

    fun isShareInProgress(confInstanceType: Int): Boolean = false
    fun getShareSourceList(confInstanceType: Int): ConfAppProtos.ShareSourceBriefInfoList? = null
    fun isSharingForInstance(confInstanceType: Int): Boolean = false

    fun subscribeShareSource(confInstanceType: Int, shareSourceId: Long, listen: Boolean): Boolean = false

    fun refreshDirectShareClientStatus() = Unit

    fun startNativeSharePort(confInstanceType: Int): Boolean = false

    fun showShareSheet(fragmentActivity: FragmentActivity?) = Unit

    fun trackScreenShareStart() = Unit

    fun trackScreenShareStop() = Unit

    fun trackScreenShareRotate() = Unit

    fun isInMultiShare(): Boolean = false

    fun isShareLocked(confInstanceType: Int): Boolean = false

    fun isShareDisabledByExternalLimit(confInstanceType: Int): Boolean = false

    fun isShareDisabledByInfoBarrier(confInstanceType: Int): Boolean = false

    fun closeAudioShare(confInstanceType: Int) = Unit

    fun isShareMuted(confInstanceType: Int): Boolean = false

    fun showLeaveReminder(fragmentActivity: FragmentActivity?) = Unit

    fun stopShareScreen(confInstanceType: Int) = Unit
}
