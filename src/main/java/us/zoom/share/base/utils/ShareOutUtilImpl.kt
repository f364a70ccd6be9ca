/*
 * Implements ShareOutUtil as a thin layer over the injected ShareServiceProvider: each method
 * calls into shareProvider or shareFeatureProvider, supplies ShareComponent.confInstanceType where
 * the caller gives no instance, and logs inputs or results. It keeps no state, so results depend
 * only on the providers and ShareComponent at call time. Four methods add logic of their own.
 * returnToConfWhenScreenSharing sets a new-task flag only while a share is active.
 * isGrabOthersReachedMaximum runs a chain of early exits that ends in a count comparison.
 * trackShareInMeetingEvent and shouldDisableShareByBarrier gather a second argument before
 * forwarding.
 */
package us.zoom.share.base.utils

import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.ShareOutOptionType
import us.zoom.share.base.provider.ShareServiceProvider

class ShareOutUtilImpl(private val providerManager: ShareServiceProvider) : ShareOutUtil {
    companion object {
        private const val TAG = "ShareOutUtilImpl"
    }

    /**
     * Uses the global ShareComponent.confInstanceType, not an instance given by the caller; the
     * provider's Boolean is returned unchanged.
     */
    override fun startNativeSharePort(): Boolean {
        val result =
            providerManager.shareProvider.startNativeSharePort(ShareComponent.confInstanceType)
        LogHelper.e(
            TAG,
            "[startNativeSharePort] result:$result",
        )
        return result
    }

    /**
     * Returns early with only a log when isInScreenSharing is false, so setShareFlags is reached
     * only while a share is active.
     */
    override fun returnToConfWhenScreenSharing() {
        if (!isInScreenSharing()) {
            LogHelper.e(
                TAG,
                "[returnToConfWhenScreenSharing] not in screen sharing",
            )
            return
        }
        // Hands Intent.FLAG_ACTIVITY_NEW_TASK, Android's flag for starting an activity in a new
        // task, to the feature provider's setShareFlags.
        providerManager.shareFeatureProvider.setShareFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun isDirectShareClient(): Boolean {
        val result =
            providerManager.shareProvider.isDirectShareClient()
        LogHelper.e(
            TAG,
            "[isDirectShareClient] result:$result",
        )
        return result
    }

    /**
     * Only the preview size is logged; the bitmap goes to getPreviewBitmap, and that method's
     * nullable result is returned as is.
     */
    override fun convertBitmapToShare(bitmap: Bitmap, previewW: Int, previewH: Int): Bitmap? {
        LogHelper.e(
            TAG,
            "[convertBitmapToShare] size($previewW,$previewH)",
        )
        return providerManager.shareProvider.getPreviewBitmap(bitmap, previewW, previewH)
    }

    /**
     * Feeds one bitmap to onSharePreviewReady for the current global instance and returns the
     * provider's Boolean.
     */
    override fun feedCaptureFrame(bitmap: Bitmap): Boolean {
        val result =
            providerManager.shareProvider.onSharePreviewReady(ShareComponent.confInstanceType, bitmap)
        LogHelper.e(
            TAG,
            "[feedCaptureFrame] result:$result",
        )
        return result
    }

    /**
     * Pause and resume both read ShareComponent.confInstanceType at call time, so if that value
     * changes between the two calls they address different instances.
     */
    override fun pauseFeedCaptureFrame() {
        LogHelper.e(
            TAG,
            "[pauseFeedCaptureFrame]",
        )
        providerManager.shareProvider.pauseShare(ShareComponent.confInstanceType)
    }

    override fun resumeFeedCaptureFrame() {
        LogHelper.e(
            TAG,
            "[resumeFeedCaptureFrame]",
        )
        providerManager.shareProvider.resumeShare(ShareComponent.confInstanceType)
    }

    override fun isShareDisabledByInfoBarrier(confInstanceType: Int): Boolean {
        val result =
            providerManager.shareProvider.isShareDisabledByInfoBarrier(confInstanceType)
        LogHelper.e(
            TAG,
            "[isShareDisabledByInfoBarrier] confInstanceType:$confInstanceType, result:$result",
        )
        return result
    }

    override fun setCaptureObject(isCameraShare: Boolean, isWbShare: Boolean) {
        // The instance type is read once so the logged value and the one passed to updateShareMode
        // are the same.
        val confInstanceType = ShareComponent.confInstanceType
        LogHelper.e(
            TAG,
            "[setCaptureObject] confInstanceType:$confInstanceType, isCameraShare:$isCameraShare, isWbShare:$isWbShare",
        )
        providerManager.shareProvider.updateShareMode(
            confInstanceType,
            isCameraShare,
            isWbShare,
        )
    }

    override fun trackShareInMeetingEvent(type: ShareOutOptionType) {
        // Multi-share support is read from commonShareUtil at call time and passed, with the
        // option type, to setShareOptionEnabled.
        val isMultiShareEnabled =
            ShareComponent.commonShareUtil.isShareMultiSupported()
        LogHelper.e(
            TAG,
            "[trackShareInMeetingEvent] type:$type, isMultiShareEnabled:$isMultiShareEnabled",
        )
        providerManager.shareProvider.setShareOptionEnabled(type, isMultiShareEnabled)
    }

    override fun isCloudFilesSupportShare(type: ShareOutOptionType): Boolean {
        val result =
            providerManager.shareProvider.isShareOptionEnabled(type)
        LogHelper.e(
            TAG,
            "[isCloudFilesSupportShare] type:$type, result:$result",
        )
        return result
    }

    override fun refreshDirectShareClientStatus() {
        LogHelper.e(
            TAG,
            "[refreshDirectShareClientStatus] ",
        )
        providerManager.shareProvider.refreshDirectShareClientStatus()
    }

    /**
     * A null activity is logged and still forwarded; handling null is left to the provider's
     * showShareSheet.
     */
    override fun showShareSheet(fragmentActivity: FragmentActivity?) {
        LogHelper.e(
            TAG,
            "[showShareSheet] fragmentActivity is null:${fragmentActivity == null}",
        )
        providerManager.shareProvider.showShareSheet(fragmentActivity)
    }

    /**
     * Start, stop and rotate tracking each log and then forward with no arguments and no checks;
     * nothing here makes sure a stop follows a start.
     */
    override fun trackScreenShareStart() {
        LogHelper.e(
            TAG,
            "[trackScreenShareStart]",
        )
        providerManager.shareProvider.trackScreenShareStart()
    }

    override fun trackScreenShareStop() {
        LogHelper.e(
            TAG,
            "[trackScreenShareStop]",
        )
        providerManager.shareProvider.trackScreenShareStop()
    }

    override fun trackScreenShareRotate() {
        LogHelper.e(
            TAG,
            "[trackScreenShareRotate]",
        )
        providerManager.shareProvider.trackScreenShareRotate()
    }

    /**
     * Returns false unless three gates pass in order: in a webinar,
     * shareFeatureProvider.isShareFeatureLocked() false, and in multi share. Each failed gate logs
     * and returns at once.
     */
    override fun isGrabOthersReachedMaximum(): Boolean {
        val isInWebinar = providerManager.shareFeatureProvider.isInWebinar()
        if (!isInWebinar) {
            LogHelper.e(
                TAG,
                "[isGrabOthersReachedMaximum] not in webinar",
            )
            return false
        }

        val isHost = providerManager.shareFeatureProvider.isShareFeatureLocked()
        if (isHost) {
            LogHelper.e(
                TAG,
                "[isGrabOthersReachedMaximum] is in gr",
            )
            return false
        }

        val isInMultiShare = providerManager.shareProvider.isInMultiShare()
        if (!isInMultiShare) {
            LogHelper.e(
                TAG,
                "[isGrabOthersReachedMaximum] is not in multi share",
            )
            return false
        }

        // Counts visible sources for currentShareType, not for ShareComponent.confInstanceType.
        val currentShareType =
            ShareComponent.commonShareUtil.currentShareType
        val currentShareCount =
            ShareComponent.commonShareUtil
                .getVisibleShareSourceCount(currentShareType)
        val maxNum =
            providerManager.shareProvider.getWebinarMaxShareCount()
        // Reaching the limit counts as at maximum: with 3 visible sources and a webinar maximum of
        // 3 the result is true; with 2 it is false.
        val result = currentShareCount >= maxNum
        LogHelper.e(
            TAG,
            "[isGrabOthersReachedMaximum] otherVisibleShareSourceCount:$currentShareCount, webinarMaxShareCount:$maxNum",
        )
        return result
    }

    /**
     * The caller's confInstanceType is used here and in isShareDisabledByExternalLimit, unlike the
     * capture methods, which read ShareComponent's value.
     */
    override fun isShareLocked(confInstanceType: Int): Boolean {
        val result =
            providerManager.shareProvider.isShareLocked(confInstanceType)
        LogHelper.e(
            TAG,
            "[isShareLocked] confInstanceType:$confInstanceType, result:$result",
        )
        return result
    }

    override fun isShareDisabledByExternalLimit(confInstanceType: Int): Boolean {
        val result =
            providerManager.shareProvider.isShareDisabledByExternalLimit(confInstanceType)
        LogHelper.e(
            TAG,
            "[isShareDisabledByExternalLimit] confInstanceType:$confInstanceType, result:$result",
        )
        return result
    }

    override fun closeAudioShare() {
        LogHelper.e(
            TAG,
            "[closeAudioShare]",
        )
        providerManager.shareProvider.closeAudioShare(ShareComponent.confInstanceType)
    }

    /**
     * returnToConfWhenScreenSharing uses this as its gate, so false here turns that method into a
     * log-only call.
     */
    override fun isInScreenSharing(): Boolean {
        val result = providerManager.shareProvider.isAnyShareActive()
        LogHelper.e(
            TAG,
            "[isInScreenSharing] result:$result",
        )
        return result
    }

    /**
     * canShare is queried for the current global instance first; ret and that Boolean then go to
     * onShareSent, whose answer is returned.
     */
    override fun shouldDisableShareByBarrier(ret: Long): Boolean {
        val isSendingShare =
            providerManager.shareProvider
                .canShare(ShareComponent.confInstanceType)
        val result = providerManager.shareProvider.onShareSent(ret, isSendingShare)
        LogHelper.e(
            TAG,
            "[shouldDisableShareByBarrier] ret:$ret, isSendingShare:$isSendingShare, result:$result",
        )
        return result
    }

    override fun isDirectShareClientInConfContext(): Boolean {
        val result = providerManager.shareProvider.isShareActive()
        LogHelper.e(
            TAG,
            "[isDirectShareClientInConfContext] result:$result",
        )
        return result
    }
}
