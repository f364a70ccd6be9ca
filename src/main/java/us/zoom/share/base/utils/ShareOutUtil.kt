/*
 * Contract for putting local content into a meeting share: the native share port, capture frames
 * with pause and resume, the share sheet, tracking calls, and checks that can block sharing, such
 * as information barrier, lock, external limit and the webinar grab maximum.
 */
package us.zoom.share.base.utils

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import us.zoom.share.base.data.ShareOutOptionType

interface ShareOutUtil {

    fun startNativeSharePort(): Boolean

    fun returnToConfWhenScreenSharing()

    fun isDirectShareClient(): Boolean

    /**
     * Returns a nullable Bitmap, so callers must handle null.
     */
    fun convertBitmapToShare(bitmap: Bitmap, previewW: Int, previewH: Int): Bitmap?

    fun feedCaptureFrame(bitmap: Bitmap): Boolean

    fun pauseFeedCaptureFrame()

    fun resumeFeedCaptureFrame()

    fun isShareDisabledByInfoBarrier(confInstanceType: Int): Boolean

    /**
     * Takes no instance type; the implementation applies it to the current global instance.
     */
    fun setCaptureObject(isCameraShare: Boolean, isWbShare: Boolean)

    fun trackShareInMeetingEvent(type: ShareOutOptionType)

    fun isCloudFilesSupportShare(type: ShareOutOptionType): Boolean

    fun refreshDirectShareClientStatus()

    fun trackScreenShareStart()

    fun trackScreenShareStop()

    fun trackScreenShareRotate()

    fun isGrabOthersReachedMaximum(): Boolean

    fun isShareLocked(confInstanceType: Int): Boolean

    fun isShareDisabledByExternalLimit(confInstanceType: Int): Boolean

    fun closeAudioShare()

    fun showShareSheet(fragmentActivity: FragmentActivity?)

    fun isInScreenSharing(): Boolean


    fun shouldDisableShareByBarrier(ret: Long): Boolean

    fun isDirectShareClientInConfContext(): Boolean
}
