/*
 * Holds the shared share-out state for a presenter: the current content info, the sending flag,
 * and flags for pending work and block execution. Changes to the content info and the sending flag
 * go to the state holder through coroutines started on the coroutineScope that
 * SharePresenterAccess provides. The remaining methods log and then forward to
 * ShareComponent.shareOutUtil or VideoCapturer for tracking and capture.
 */
package us.zoom.feature.shareout.datasource

import android.content.Intent
import com.belrozo.nydus.VideoCapturer
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.base.SharePresenterAccess
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.ShareOutOptionType

/**
 * Data Source for ShareOutContent
 */
class ShareCommonDataSource(private val host: SharePresenterAccess):
    SharePresenterAccess by host
{
    companion object {
        private const val TAG = "ShareCommonDataSource"
    }

    var shareIntent: Intent? = null
    var inBlock = false

    var sharePending = false


    // --- [ 状态同步 ] -----------------------------------------
    // --------------------------------------------------------
    var sharingEnabled = false
        // Code outside this module can read the flag but cannot set it.
        internal set

    var currentShareOutContentInfo: ShareOutContentInfo? = null
        set(value) {
            // Only a real change is logged and pushed, so assigning the same info twice updates
            // the state once.
            if (field != value) {
                LogHelper.e(
                    TAG,
                    "[currentShareOutContentInfo] from $field to $value"
                )
                // The launch only schedules the update, so the field already holds the new value
                // while state.setInfo may still be pending; with no scope the field changes but
                // the state is never told.
                coroutineScope?.launch {
                    state.setInfo(value)
                }
                field = value
            }
        }

    var isSendingShare = false
        internal set(value) {
            // Follows the same rule as currentShareOutContentInfo: only a change is pushed, and
            // only when a scope exists.
            if (field != value) {
                LogHelper.e(
                    TAG,
                    "[isSendingShare] from $field to $value"
                )
                coroutineScope?.launch {
                    state.setSendingShare(value)
                }
                field = value
            }
        }


    /** Replaces the content being shared; the setter pushes the change to the state. */
    fun updateShareOutContentInfo(info: ShareOutContentInfo?) {
        currentShareOutContentInfo = info
    }

    // inBlock is true only while block runs, which lets other code check whether it is being
    // called from inside such a block.
    fun runInBlock(block: () -> Unit) {
        inBlock = true
        block()
        inBlock = false
    }



    // --------------------------------------------------------
    /**
     * Hands the chosen share type to the share component.
     */
    internal fun dispatchShareType(type: ShareOutOptionType) {
        LogHelper.e(TAG, "[ShareOutContentDataSource] type:${type}")
        ShareComponent.shareOutUtil.trackShareInMeetingEvent(type)
    }

    internal fun isShareSessionConnected(): Boolean {
        // apply logs the Boolean and then returns it unchanged, so the result is true exactly when
        // content info is set.
        return (currentShareOutContentInfo != null).apply {
            LogHelper.e(TAG, "[isShareSessionConnected] result:$this")
        }
    }

    fun notifyVideoRotationChanged() {
        LogHelper.e(TAG, "[onVideoRotationChanged]")

        // Emits asynchronously and does nothing when there is no scope.
        coroutineScope?.launch {
            notifications.emitStateChange()
        }

    }

    fun resetCurrentShareStatus() {
        LogHelper.e(TAG, "[resetCurrentShareStatus]")
        // Goes through the setter, so null reaches the state only if info was set before.
        currentShareOutContentInfo = null
    }

    fun takePicture2() {
        LogHelper.e(TAG, "[takePicture]")
        VideoCapturer.getInstance().takePicture()

    }

    fun trackScreenShareRotate() {
        LogHelper.e(TAG, "[trackScreenShareRotate]")
        ShareComponent.shareOutUtil.trackScreenShareRotate()
    }

    fun trackScreenShareStart() {
        LogHelper.e(TAG, "[trackScreenShareStart]")
        ShareComponent.shareOutUtil.trackScreenShareStart()
    }

    fun trackScreenShareStop() {
        LogHelper.e(TAG, "[trackScreenShareStop]")
        ShareComponent.shareOutUtil.trackScreenShareStop()
    }

}
