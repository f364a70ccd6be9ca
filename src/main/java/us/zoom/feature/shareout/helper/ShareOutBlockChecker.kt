/*
 * Decides whether sharing out is blocked and, if so, builds the ShareOutBlockedAlertState for the
 * alert, or returns null when nothing blocks. Each public method checks the injected data source
 * and the ShareComponent utilities in a fixed order and returns the first alert that matches.
 * Every alert takes isCancelable from canShareOut. Most alerts carry callbacks, such as
 * stopPresentToRoom, that call back into the data source when the user acts on the alert.
 */
package us.zoom.feature.shareout.helper

import us.zoom.core.helper.LogHelper.info as logi
import us.zoom.feature.shareout.datasource.SharePresenterPermissionDataSource
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState
import us.zoom.share.base.ShareComponent

class ShareOutBlockChecker(
    private val dataSource: SharePresenterPermissionDataSource,
) {

    companion object {

        private const val TAG = "ShareOutBlockChecker"
    }

    /**
     * Returns a PT share-file tip alert only when the data source says the tip should show.
     * shareFileBlock becomes the positive action, and the trailing lambda opens whatever path it
     * is given for sharing.
     */
    fun getBlockByPtShareFileAlertState(
        tempFilePath: String,
        shareFileBlock: (tempFilePath: String) -> Unit,
    ): ShareOutBlockedAlertState.PtShareFileTipBlockedAlert? {
        logi(TAG, "[getBlockByPtShareFileAlertState] tempFilePath:$tempFilePath")
        if (dataSource.shouldShowShareFileFromPtTip()) {
            logi(TAG, "[getBlockByPtShareFileAlertState] blcok by PT share file")
            return ShareOutBlockedAlertState.PtShareFileTipBlockedAlert(
                filePath = tempFilePath,
                isCancelable = canShareOut(),
                positiveBlock = shareFileBlock,
            ) {
                dataSource.openFileForShare(it)
            }
        }
        return null
    }

    fun getBlockByExternalLimitAlertState(
        afterSendingShareInterrupted: Boolean,
    ): ShareOutBlockedAlertState? {
        logi(TAG, "[getBlockByExternalLimitAlertState] afterSendingShareInterrupted:$afterSendingShareInterrupted")
        // The alert's positive action stops presenting to the room with false;
        // afterSendingShareInterrupted is only passed into the alert.
        if (ShareComponent.shareOutUtil.isShareDisabledByExternalLimit(ShareComponent.confInstanceType)) {
            logi(TAG, "[getBlockByExternalLimitAlertState] blcok by info external limit")
            return ShareOutBlockedAlertState.ExternalLimitBlockedAlert(
                afterSendingShareInterrupted = afterSendingShareInterrupted,
                isCancelable = canShareOut(),
                positiveBlock = {
                    dataSource.stopPresentToRoom(false)
                },
            )
        } else {
            return null
        }
    }

    /**
     * Checks run in priority order and the first hit wins: info barrier, external limit,
     * main-session share, grab maximum, share lock, others sharing, then the grab alert for hosts.
     */
    fun getNormalBlockAlertState(
        onOtherSharegrabedBlock: (() -> Unit)? = null,
    ): ShareOutBlockedAlertState? {
        if (dataSource.isShareDisabledByInfoBarrier()) {
            logi(TAG, "[getNormalBlockAlertState] blcok by info barrier")
            return ShareOutBlockedAlertState.InfoBarrierBlockedAlert(
                isCancelable = canShareOut(),
                positiveBlock = {
                    dataSource.stopPresentToRoom(false)
                },
            )
        } else {
            // Reuses the external-limit check with afterSendingShareInterrupted set to false, so
            // that method also writes its own log lines before this one.
            val blockByExternalLimit = getBlockByExternalLimitAlertState(afterSendingShareInterrupted = false)
            if (blockByExternalLimit != null) {
                logi(TAG, "[getNormalBlockAlertState] blcok by info external limit")
                return blockByExternalLimit
            }
        }
        if (shouldSubscribeMainSession()) {
            logi(TAG, "[getNormalBlockAlertState] blcok by main session share")
            return ShareOutBlockedAlertState.MainSessionShareSourceBlockedAlert(
                isCancelable = canShareOut(),
            )
        }
        if (ShareComponent.shareOutUtil.isGrabOthersReachedMaximum()) {
            logi(TAG, "[getNormalBlockAlertState] blcok by reached maximum when grab others")
            return ShareOutBlockedAlertState.GrabWhenReachMaximumBlockedAlert(
                isCancelable = canShareOut(),
            )
        }
        // Hosts, co-hosts and BO moderators skip the share-lock and others-sharing alerts and can
        // only reach the grab alert at the end.
        val isHostOrBoFlag = dataSource.isHostOrCoHost() || dataSource.isBoModerator()
        val isShareLocked = ShareComponent.shareOutUtil.isShareLocked(1)
        if (!isHostOrBoFlag && isShareLocked) {
            logi(TAG, "[getNormalBlockAlertState] blcok by share locked")
            return ShareOutBlockedAlertState.ShareLockedBlockedAlert(
                isCancelable = canShareOut(),
            ) {
                dataSource.stopPresentToRoom(false)
            }
        }

        val shareState = ShareComponent.commonShareUtil.shareMode
        val isOnCallState = shareState == 3
        val isOnDLPState = shareState == 2
        val hasOthersShareGrab = ShareComponent.commonShareUtil.isShareRestricted(ShareComponent.confInstanceType)
        val hasOtherShare = hasOtherShareSession()

        // Example: a non-host with shareMode 0, another share session present and no grab
        // restriction gets OthersSharingBlockedAlert. shareMode 2 never matches here, and
        // shareMode 3 matches only when hasOthersShareGrab is true.
        if (!isHostOrBoFlag && !isOnDLPState && ((!isOnCallState && hasOtherShare) || hasOthersShareGrab)) {
            logi(TAG, "[getNormalBlockAlertState] blcok by other share")
            return ShareOutBlockedAlertState.OthersSharingBlockedAlert(
                isCancelable = canShareOut(),
            ) {
                dataSource.stopPresentToRoom(false)
            }
        }

        // This is the exact negation of the host-only form of the condition above, so any non-host
        // reaching this point gets null. Example: a host with shareMode 0, hasOtherShare true and
        // grab false gets GrabOtherShareBlockedAlert with isViewingPureComputerAudio false and a
        // negative action of stopPresentToRoom(true).
        if (!isHostOrBoFlag || isOnDLPState || ((isOnCallState || !hasOtherShare) && !hasOthersShareGrab)) {
            logi(TAG, "[getNormalBlockAlertState] no alter")
            return null
        } else {
            logi(TAG, "[getNormalBlockAlertState] blcok by grab other share")
            return ShareOutBlockedAlertState.GrabOtherShareBlockedAlert(
                isViewingPureComputerAudio = hasOthersShareGrab,
                isCancelable = canShareOut(),
                positiveBlock = onOtherSharegrabedBlock,
                negativeBlcok = {
                    dataSource.stopPresentToRoom(true)
                },
            )
        }
    }

    /**
     * In focus mode, any share source (a count above zero) counts as another share; otherwise the
     * result is isShareSourceHidden.
     */
    private fun hasOtherShareSession(): Boolean {
        if (dataSource.isFocusModeOn()) {
            return ShareComponent.commonShareUtil.getShareSourceCount(ShareComponent.confInstanceType) > 0
        } else {
            return ShareComponent.commonShareUtil.isShareSourceHidden(ShareComponent.confInstanceType)
        }
    }

    /**
     * Alerts are cancelable only when this is not a direct-share client.
     */
    private fun canShareOut(): Boolean {
        val isDirectShareMod3 = dataSource.isDirectShareClient()
        return !isDirectShareMod3
    }

    private fun shouldSubscribeMainSession(): Boolean {
        val mainShareClientSource =
            ShareComponent.commonShareUtil.getShareSourceCountLimit()

        // A limit of 2 always returns true, a limit of 1 returns true only inside a meeting room,
        // and any other value returns false.
        if (mainShareClientSource == 2) {
            logi(TAG, "[shouldSubscribeMainSessionFromBo] true (old)")
            return true
        }
        if (mainShareClientSource == 1 && ShareComponent.normalInfoUtil.isInMeetingRoom()
        ) {
            logi(TAG, "[shouldSubscribeMainSessionFromBo] true (new)")
            return true
        }
        logi(TAG, "[shouldSubscribeMainSessionFromBo] false")
        return false
    }
}
