/*
 * Starts, stops, queries and clears listening on normal share sources by passing each source's
 * instance type and share source id to the common share utility, and logs every step. Starting is
 * gated in a fixed order. While a webinar share is being sent, every source is cleared. Otherwise,
 * when the production studio viewer can show, the request is dropped. Only if neither holds is the
 * source marked active.
 */
package us.zoom.meeting.sharesource.datasource

import com.belrozo.videobox.utils.MeetingCommonUtils

import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.share.base.ShareComponent

class NormalShareSoundDataSource {

    companion object {
        private const val TAG = "NormalShareSoundDataSource"
    }

    /**
     * True only when the utility reports this exact pair of instance type and share source id as
     * currently sharing.
     */
    fun hasShareContentListener(normalShare: ShareSource.NormalShare): Boolean {
        val result = ShareComponent.commonShareUtil.isShareSourceSharing(normalShare.instanceType, normalShare.shareSourceId)
        LogHelper.info(TAG, "[hasShareContentListener] type:${normalShare}, result:${result}")
        return result
    }

    fun startShareListener(normalShare: ShareSource.NormalShare) {
        LogHelper.info(TAG, "[startShareListener] normal share:$normalShare")
        // A sending share does more than refuse this request: it clears every registered source,
        // not only the one passed in.
        if (isSendSharing()) {
            LogHelper.warn(TAG, "[startShareContentListener] block by sending share")
            stopAllShareContentListeners()
            return
        }
        // Tested only after the sending check, so while sending, sources are still cleared even if
        // the viewer could also show.
        if (canShowProductionStudioViewer()) {
            LogHelper.debug(TAG, "[startShareListener] block by PSL in design")
            return
        }
        // Reached only when neither gate applies.
        ShareComponent.commonShareUtil.setShareSourceActive(normalShare.instanceType, normalShare.shareSourceId)
    }

    fun stopShareListener(normalShare: ShareSource.NormalShare) {
        LogHelper.info(TAG, "[stopShareListener] normal share:$normalShare")
        ShareComponent.commonShareUtil.stopShareSource(normalShare.instanceType, normalShare.shareSourceId)
    }

    private fun canShowProductionStudioViewer(): Boolean {
        val result = MeetingCommonUtils.canShowProductionStudioViewer()
        LogHelper.info(TAG, "[canShowProductionStudioViewer] result:${result}")
        return result
    }

    fun stopAllShareContentListeners() {
        LogHelper.info(TAG, "[stopAllShareContentListener]")
        ShareComponent.commonShareUtil.clearShareSources()
    }

    private fun isSendSharing(): Boolean {
        val result = ShareComponent.commonShareUtil.isWebinarShare()
        LogHelper.info(TAG, "[isSendSharing] result:${result}")
        return result
    }
}
