/*
 * Gates share-out actions by querying a permission data source and, when an action is blocked,
 * asking that same source to show the matching alert. Check methods return a Boolean or a nullable
 * alert state, and false means the action is refused. Block-alert states come from a
 * ShareOutBlockChecker built lazily over the same data source, so both read one permission state.
 * Network checks apply only to cloud storage option types, and the remaining methods log and
 * forward alerts to the data source.
 */
package us.zoom.feature.shareout.repository

import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.data.SharePresenterAlert
import us.zoom.feature.shareout.datasource.SharePresenterPermissionDataSource
import us.zoom.feature.shareout.helper.ShareOutBlockChecker
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState
import us.zoom.share.base.data.ShareOutOptionType
import us.zoom.videomeetings.R

class SharePresenterPermissionRepository(
    private val sharePresenterPermissionDataSource: SharePresenterPermissionDataSource,
) {

    /**
     * Created on first use without synchronization, so concurrent first access from several
     * threads could build more than one checker.
     */
    private val shareOutBlockChecker by lazy(LazyThreadSafetyMode.NONE) {
        ShareOutBlockChecker(sharePresenterPermissionDataSource)
    }

    /**
     * Tests blockers in a fixed order and stops at the first hit, showing only that blocker's
     * alert; for example, a viewer of both a web whiteboard and a doc sees only the whiteboard
     * alert. Returns true when none apply.
     */
    fun canShowShareSheet(): Boolean {
        return when {
            sharePresenterPermissionDataSource.isShareDisabledByInfoBarrier() -> {
                LogHelper.warn(TAG, "[canShowShareSheet] blcok by barrier")
                sharePresenterPermissionDataSource.showCannotLaunchShareAlert()
                false
            }

            sharePresenterPermissionDataSource.isInWebwhiteBoardAsViewer() -> {
                LogHelper.warn(TAG, "[canShowShareSheet] blcok by web white board")
                sharePresenterPermissionDataSource.showShareBlockByWebWhiteBoardAlert()
                false
            }

            sharePresenterPermissionDataSource.isInDocAsViewer() -> {
                LogHelper.warn(TAG, "[canShowShareSheet] blcok by doc")
                sharePresenterPermissionDataSource.showShareBlockByDocAlert()
                false
            }

            sharePresenterPermissionDataSource.isInFullScreenModeAsParticipant() -> {
                LogHelper.warn(TAG, "[canShowShareSheet] blcok by full screen mode")
                sharePresenterPermissionDataSource.showShareBlockByFullScreenModeAlert()
                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * Passes the temp file path and callback straight to the checker and returns its state as is,
     * null included; only its nullness is logged.
     */
    fun checkShareOutBlockAlertForPtFile(tempFilePath: String, shareFileBlock: (String) -> Unit): ShareOutBlockedAlertState.PtShareFileTipBlockedAlert? {
        val state = shareOutBlockChecker.getBlockByPtShareFileAlertState(tempFilePath, shareFileBlock)
        LogHelper.info(TAG, "[checkShareOutBlockAlertWhenShareFileFromPT] state is null:${state == null}")
        return state
    }

    /**
     * Same pattern for the action sheet: the callback goes to the checker's normal block check and
     * its state is returned unchanged.
     */
    fun checkActionSheetBlockAlert(showActionSheetBlock: () -> Unit): ShareOutBlockedAlertState? {
        val state = shareOutBlockChecker.getNormalBlockAlertState(showActionSheetBlock)
        LogHelper.info(TAG, "[checkShareOutBlcokAlertWhenShowActionSheet] state is null:${state == null}")
        return state
    }

    /**
     * True only for the six cloud storage option types listed; for example DropboxOption needs a
     * check while any other type does not.
     */
    private fun isNeedNetworkCheck(type: ShareOutOptionType): Boolean {
        val result = (
            type is ShareOutOptionType.OneDriveOption
            || type is ShareOutOptionType.OneDriveBusinessOption
            || type is ShareOutOptionType.DropboxOption
            || type is ShareOutOptionType.BoxOption
            || type is ShareOutOptionType.GoogleDriveOption
            || type is ShareOutOptionType.SharePointOption
        )
        LogHelper.info(TAG, "[isNeedNetworkCheck] type:$type, result:$result")
        return result
    }

    /**
     * Unlike canShowShareSheet, this refuses without asking the data source for any alert; it only
     * logs.
     */
    fun canShareOutExceptScreen(): Boolean {
        return when {
            sharePresenterPermissionDataSource.isInSilentMode()-> {
                LogHelper.warn(TAG, "[canShareOutExceptScreen] cannot share in silent mode")
                false
            }
            sharePresenterPermissionDataSource.isInFullScreenModeAsParticipant()-> {
                LogHelper.warn(TAG, "[canShareOutExceptScreen] lcok by full screen mode")
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * When sharing is externally limited, stopSharingBlock runs before the alert is shown, and
     * neither happens if the checker yields no alert state; when not limited, the alert under the
     * ExternalLimitBlockedAlert key is dismissed.
     */
    fun cancelShareDisabledByExternalLimit(stopSharingBlock: () -> Unit) {
        sharePresenterPermissionDataSource.isShareDisabledByExternalLimit().let {
            LogHelper.info(TAG, "[cancelShareDisabledByExternalLimitDialogIfNeed] isShareDisabledByExternalLimit:$it")
            if (it) {
                shareOutBlockChecker.getBlockByExternalLimitAlertState(true)?.let { alert ->
                    stopSharingBlock()
                    sharePresenterPermissionDataSource.showShareOutBlockAlert(alert)
                }
            } else {
                sharePresenterPermissionDataSource.dismissShareOutBlockedAlert("ExternalLimitBlockedAlert")
            }
        }
    }

    /**
     * Silent mode blocks without an alert, while a direct share client that cannot share the
     * screen gets the screen-disabled alert; the first matching case wins.
     */
    fun canShareOut(activity: FragmentActivity): Boolean {
        return when {
            sharePresenterPermissionDataSource.isInSilentMode()   -> {
                LogHelper.warn(TAG, "[canShareOut] cannot share in silent mode")
                false
            }
            sharePresenterPermissionDataSource.isDirectShareClient() && !sharePresenterPermissionDataSource.canShareScreen(activity) -> {
                LogHelper.warn(TAG, "[canShareScreenOut] cannot share in direct share client but can't share screen")
                sharePresenterPermissionDataSource.showShareScreenDisabledAlert()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * For example, GoogleDriveOption with share-out status disabled shows the disconnect dialog
     * and returns false, while a type outside the cloud list returns true without querying the
     * data source.
     */
    fun checkNetworkBeforeShareOut(type: ShareOutOptionType): Boolean {
        val result = if (isNeedNetworkCheck(type)) {
            checkNetworkAndShowAlertWhenDisconnect()
        } else {
            true
        }
        LogHelper.info(TAG, "[checkNetWorkBeforeShareOut] type:$type, result:$result")
        return result
    }

    fun showSharePresentAlert(alert: SharePresenterAlert) {
        LogHelper.info(TAG, "[showSharePresentAlert] alert:$alert")
        sharePresenterPermissionDataSource.showSharePresentAlert(alert)
    }

    fun showShareOutBlockAlert(alertState: ShareOutBlockedAlertState) {
        LogHelper.info(TAG, "[showShareOutBlockAlert]")
        sharePresenterPermissionDataSource.showShareOutBlockAlert(alertState)
    }

    fun showGrabOtherShareBlockedAlert(alert: ShareOutBlockedAlertState, positiveBlock: () -> Unit) {
        LogHelper.info(TAG, "[showGrabOtherShareBlockedAlertWithPositiveBlock]")
        // A grab-other-share alert is rebuilt so the given positive block runs before the alert's own.
        showShareOutBlockAlert(
            alertState = if (alert is ShareOutBlockedAlertState.GrabOtherShareBlockedAlert) {
                // Fields other than the positive block are copied; a null original block makes its
                // wrapper a no-op, and the new positive block still runs.
                ShareOutBlockedAlertState.GrabOtherShareBlockedAlert(
                    isViewingPureComputerAudio = alert.isViewingPureComputerAudio,
                    isCancelable = alert.isCancelable,
                    positiveBlock = { positiveBlock().also { alert.positiveBlock?.invoke() } },
                    negativeBlcok = { alert.negativeBlcok?.invoke() }
                )
            } else {
                // Any other alert type is shown unchanged, so positiveBlock is never invoked for
                // it.
                alert
            }
        )
    }

    fun isShareOutRelativeRequestCode(requestCode: Int): Boolean {
        LogHelper.info(TAG, "[isShareOutRelativeRequestCode] requestCode:$requestCode")
        return sharePresenterPermissionDataSource.isShareOutRelativeRequestCode(requestCode)
    }

    /**
     * Uses the share-out status flag as the connectivity signal and shows the disconnect dialog
     * only when it is false.
     */
    private fun checkNetworkAndShowAlertWhenDisconnect(): Boolean {
        val result = sharePresenterPermissionDataSource.isShareOutStatusEnabled()
        LogHelper.info(TAG, "[checkNetworkAndShowAlertWhenDisconnect] result:$result")
        if (!result) {
            sharePresenterPermissionDataSource.showNetworkDisconnectDialog()
        }
        return result
    }

    /**
     * Runs the normal block check with no callback; the state goes back to the caller and is not
     * shown here.
     */
    fun checkShareOutBlockWhenShareOutFile(): ShareOutBlockedAlertState? {
        val state =  shareOutBlockChecker.getNormalBlockAlertState()
        LogHelper.info(TAG, "[checkShareOutBlockWhenShareOutFile] state is null:${state == null}")
        return state
    }

    /**
     * Skip is true in silent mode or in a view-only meeting, checked in that order; otherwise
     * false.
     */
    fun shouldSkipCheckShareExternalLimitStatusChanged(): Boolean {
        return when {
            sharePresenterPermissionDataSource.isInSilentMode() -> {
                LogHelper.info(TAG, "[shouldSkipCheckShareExternalLimitStatusChanged] in silent mode, skip")
                true
            }

            sharePresenterPermissionDataSource.isInViewOnlyMeeting() -> {
                LogHelper.info(TAG, "[shouldSkipCheckShareExternalLimitStatusChanged] in view only meeting, skip")
                true
            }

            else -> {
                LogHelper.info(TAG, "[shouldSkipCheckShareExternalLimitStatusChanged] should not skil")
                false
            }
        }
    }

    /**
     * Wraps a fixed string resource in an InfoAlert and routes it through showSharePresentAlert,
     * so the request is logged twice.
     */
    fun showInvalidImageAlert() {
        LogHelper.info(TAG, "[showInvalidImageAlert]")
        showSharePresentAlert(
            SharePresenterAlert.InfoAlert(
                messageResId = R.string.zm_alert_invalid_image
            )
        )
    }

    /**
     * Same as showInvalidImageAlert but with the invalid URL message.
     */
    fun showInvalidUrlAlert() {
        LogHelper.info(TAG, "[showInvalidUrlAlert]")
        showSharePresentAlert(
            SharePresenterAlert.InfoAlert(
                messageResId = R.string.zm_alert_invlid_url
            )
        )
    }

    companion object {
        private const val TAG = "SharePresenterPermissionRepository"
    }
}
