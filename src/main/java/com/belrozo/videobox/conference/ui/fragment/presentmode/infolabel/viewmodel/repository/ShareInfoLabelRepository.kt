/*
 * Works out which share-label text to show for the current normal share source, and reads all live
 * state from the data source. It keeps two pieces of state: the last source it saw, and whether
 * that source has been seen receiving. A change to a different source clears the received flag.
 * The info-content and waiting-content queries both read and update this state. So once one of
 * them finds the source receiving, the info query skips the receiving check and the waiting query
 * returns null until another source appears. The paused and screen-name queries only read the data
 * source.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.repository

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.data.ShareSource.NormalShare

@StabilityInferred(parameters = 0)
class ShareInfoLabelRepository(
    private val dataSource: ShareInfoLabelDataSource,
) {

    companion object {
        private const val TAG = "ShareInfoLabelRepository"
    }

    /**
     * Last source seen by the info or waiting query. It is compared with !=, so NormalShare
     * equality decides whether a source counts as new.
     */
    private var lastShareSource: NormalShare? = null
    /**
     * Set from isReceivingShare and kept until the source changes. For example, source A is marked
     * received; B appears, so the flag drops to false and B is checked afresh.
     */
    private var received = false

    /**
     * Clears the flag only on an actual change, so repeated calls with the same source keep it.
     */
    private fun updateSource(value: NormalShare?) {
        if (lastShareSource != value) {
            lastShareSource = value
            received = false
        }
    }

    /**
     * 初始化
     */
    fun attachActivity(fragmentActivity: FragmentActivity) {
        dataSource.attachActivity(fragmentActivity)
    }

    /**
     * 获取当前共享的内容
     */
    fun getCurrentShareUserInfoContent(): String? {
        // Returns before the state is touched, so a hidden label leaves lastShareSource and
        // received unchanged.
        if (!dataSource.canShowShareUserInfoLabel()) {
            LogHelper.logFormat(TAG, "[getCurrenShareUserInfoContent] can not show share user info label")
            return null
        }

        val currentNormalShareUser = dataSource.getCurrentNormalShareUser()
        // Runs before the null check, so a source that disappears (null) also clears received.
        updateSource(currentNormalShareUser)

        if (currentNormalShareUser == null) {
            LogHelper.logFormat(TAG, "[getCurrenShareUserInfoContent] no visible normal share source")
            return null
        }

        // For a source already seen receiving, the content is read without asking isReceivingShare
        // again.
        return if (received) {
            val result = dataSource.getShareUserInfoContent(currentNormalShareUser)
            LogHelper.log(TAG, "[getCurrenShareUserInfoContent] already received, result:$result")
            result
        } else {
            // Stored so that later calls, including getCurrentWaitingShareContent, treat this
            // source as received.
            received = dataSource.isReceivingShare(currentNormalShareUser)
            if (!received) {
                LogHelper.logFormat(TAG, "[getCurrenShareUserInfoContent] share source not received now")
                return null
            }
            val result = dataSource.getShareUserInfoContent(currentNormalShareUser)
            LogHelper.logFormat(TAG, "[getCurrenShareUserInfoContent] just receive, result:$result")
            result
        }
    }

    /**
     * 获取当前暂停共享的用户内容
     */
    fun getCurrentPausedShareContent(): String? {
        val currentNormalShareUser = dataSource.getCurrentNormalShareUser()
        if (currentNormalShareUser == null) {
            LogHelper.log(TAG, "[getCurrentPausedShareContent] no visible normal share source")
            return null
        }
        return if (dataSource.isPausedShare(currentNormalShareUser)) {
            return dataSource.getPausedInfoContent(currentNormalShareUser)
        } else {
            null
        }
    }

    /**
     * 获取当前等待状态显示的内容
     */
    fun getCurrentWaitingShareContent(): String? {
        val currentNormalShareUser = dataSource.getCurrentNormalShareUser()
        if (currentNormalShareUser == null) {
            LogHelper.log(TAG, "[getCurrentWaitingShareContent] no visible normal share source")
            // Records the absence so that a source appearing later is checked again.
            updateSource(null)
            return null
        }
        // No waiting text for a source already marked received, and the data source is not queried
        // again.
        if (currentNormalShareUser == lastShareSource && received) {
            LogHelper.log(TAG, "[getCurrentWaitingShareContent] already received")
            return null
        }
        updateSource(currentNormalShareUser)
        // A receiving source gets null here, and waiting text is built only while it is not yet
        // receiving.
        received = dataSource.isReceivingShare(currentNormalShareUser)
        if (received) {
            return null
        }
        return dataSource.getWaitingInfoContent(currentNormalShareUser)
    }

    /**
     * 获取屏幕共享名称
     */
    fun getScreenShareName(): String? {
        val currentNormalShareUser = dataSource.getCurrentNormalShareUser()
        if (currentNormalShareUser == null) {
            LogHelper.log(TAG, "[getScreenShareName] no visible normal share source")
            return null
        }
        return dataSource.getShareUserScreenName(currentNormalShareUser)
    }
}
