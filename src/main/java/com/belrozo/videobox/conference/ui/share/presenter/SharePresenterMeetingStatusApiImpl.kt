/*
 * Implements ShareControlApi by sending share-control calls to a lazily created lifecycle
 * delegate, the toolbar controller, and meeting-wide helpers. Preview actions and several status
 * queries all go to one SharePresenterLifeCycleApiDelegateImpl, so that delegate's state is what
 * those calls share. Toolbar requests and vertical touch drags become toolbar-controller intents,
 * which are sent only when the context is a ZMActivity. The remaining methods read conference
 * flags, start activities with fixed request codes, or log and return a boolean.
 */
package com.belrozo.videobox.conference.ui.share.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.MeetingFeatureHelper
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.share.delegate.SharePresenterLifeCycleApiDelegateImpl
import us.zoom.uicommon.utils.DialogUtils
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.ShareStateUtils
import com.belrozo.videobox.utils.ZoomDocsUtil
import com.belrozo.videobox.sdk.MeetingUiConfigManager
import com.belrozo.videobox.sdk.SdkConfManager
import com.belrozo.videobox.view.bookmark.ZmActivityLauncher
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils
import us.zoom.bridge.BridgeHolder
import com.belrozo.videobox.ServiceLocator
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.api.ShareControlApi
import us.zoom.feature.shareout.data.ToolbarVisibilityRequest
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.proguard.DensityUtil
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.IToolbarControllerIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent
import us.zoom.meeting.toolbar.controller.intent.ToolbarControllerIntent
import us.zoom.meeting.toolbar.controller.reason.CancelDelayJobReason
import us.zoom.module.api.zapp.IZmZappConfService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

internal class SharePresenterMeetingStatusApiImpl : ShareControlApi {

    companion object {
        private const val TAG = "SharePresenterMeetingStatusApiImpl"
    }

    /**
     * The delegate is created on first access with no synchronization (NONE), so it should only be
     * touched from one thread. After that, every delegate-backed method uses the same instance.
     */
    val sharePresenterLifeCycleApiDelegate: SharePresenterLifeCycleApiDelegateImpl by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        SharePresenterLifeCycleApiDelegateImpl()
    }

    /**
     * resetShare maps to startPreview, and hideShareControls maps to its counterpart stopPreview.
     */
    override fun resetShare() {
        sharePresenterLifeCycleApiDelegate.startPreview()
    }

    override fun hideShareControls() {
        sharePresenterLifeCycleApiDelegate.stopPreview()
    }

    override fun showPreview(previewUrl: String) {
        sharePresenterLifeCycleApiDelegate.showPreview(previewUrl)
    }

    /**
     * Logs the path and passes it to AppUtil.delShareTmp. No file is opened here.
     */
    override fun openFileForShare(path: String) {
        LogHelper.e(TAG, "[delShareTmp] path:$path")
        AppUtil.delShareTmp(path)
    }

    /**
     * Returns true for exactly six codes, and the result is logged. For example, 1020, which
     * attachToActivity uses, gives true, while 1006, which startShareWithExtras uses, gives false.
     */
    override fun handleRequestCode(requestCode: Int): Boolean {
        return (requestCode == 1004 || requestCode == 1005 || requestCode == 1010 || requestCode == 1013
                || requestCode == 1020 || requestCode == 1027)
            .also { LogHelper.e(TAG, "[isShareOutRelativeRequestCode] requestCode:$requestCode, result:$it") }
    }

    /**
     * A context that is not a ZMActivity is ignored without error. Otherwise the result comes back
     * under request code 1006.
     */
    override fun startShareWithExtras(context: Context, bundle: Bundle) {
        if (context is ZMActivity) {
            ZmActivityLauncher.showAsActivity(context, bundle, 1006)
        }
    }

    /**
     * This when is used as an expression with no else branch, so it must cover every request type.
     * Any new ToolbarVisibilityRequest subtype needs a branch here before this will compile.
     */
    override fun requestToolbarVisibility(context: Context, request: ToolbarVisibilityRequest) {
        val intent: IToolbarControllerIntent? = when (request) {
            is ToolbarVisibilityRequest.Disable,
            is ToolbarVisibilityRequest.Pin,
            is ToolbarVisibilityRequest.Unlock,
            is ToolbarVisibilityRequest.Toggle -> {
                // An open multitasking panel is closed instead of showing the toolbar.
                if (MultitaskingManager.getController().isBottomSheetVisible()) {
                    // The multitasking sheet is dismissed and the branch gives null, so no toolbar
                    // intent is sent for this request.
                    MultitaskingManager.getController().dismissBottomSheet()
                    null
                } else {
                    SwitchToolbarVisibilityIntent.SwitchVisibilityOnSingleTap
                }
            }
            is ToolbarVisibilityRequest.Lock ->
                ToolbarControllerIntent.CancelDelayHideToolbarJobIntent(CancelDelayJobReason.UserAction)
            is ToolbarVisibilityRequest.Show -> ShowToolbarIntent.ShowToolbarWhileUserTapScreen
            is ToolbarVisibilityRequest.Expand -> ShowToolbarIntent.ShowToolbarAfterUserManuallyClickMeetingScene
            is ToolbarVisibilityRequest.Hide -> HideToolbarIntent.HideToolbarIntentVariant01
            is ToolbarVisibilityRequest.Collapse -> HideToolbarIntent.HideToolbarIntentVariant02
            is ToolbarVisibilityRequest.Enable -> ToolbarControllerIntent.DelayHideToolbarIntent
            is ToolbarVisibilityRequest.Unpin -> ToolbarControllerIntent.DelayHideQuickShareFullControlToolbarIntent
        }
        // Nothing is sent when the sheet was just dismissed (intent is null) or when the context
        // is not a ZMActivity.
        if (intent != null && context is ZMActivity) {
            ToolbarController.sendIntent(context, intent)
        }
    }

    /**
     * The threshold is 5 dp converted to pixels, and only a movement larger than it in either
     * direction sends an intent. For example, at density 2 the threshold is 10 px: touchY 130 with
     * lastTouchY 115 is a downward move of 15, which switches visibility, and a move the other way
     * by 15 hides the toolbar. The method returns true in every case.
     */
    override fun handleTouchMove(context: Context, touchY: Float, lastTouchY: Float): Boolean {
        if (context is ZMActivity) {
            val threshold = DensityUtil.dip2px(context, 5.0f)
            if (touchY - lastTouchY > threshold) {
                ToolbarController.sendIntent(context, SwitchToolbarVisibilityIntent.SwitchVisibilityOnTwoFingerDrag)
            } else if (lastTouchY - touchY > threshold) {
                ToolbarController.sendIntent(context, HideToolbarIntent.HideToolbarIntentVariant03)
            }
        }
        return true
    }

    override fun attachToActivity(fragmentActivity: FragmentActivity) {
        // Opens the system overlay-permission settings for this package under request code 1020.
        // If the launch helper reports failure, an error dialog with an OK button is shown
        // instead.
        if (!ActivityUtils.safeStartActivityForResult(
                fragmentActivity,
                Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + fragmentActivity.packageName)
                ),
                1020
            )
        ) {
            DialogUtils.showMessageDialog(
                fragmentActivity,
                R.string.zm_alert_start_share_fail,
                android.R.string.ok
            )
        }
    }

    /**
     * Returns the camera id from MeetingCommonUtils, with true as the first argument, passed
     * through StringUtils.safeString and logged.
     */
    override fun getShareTypeName(isShareCamera: Boolean): String {
        return StringUtils.safeString(MeetingCommonUtils.getCameraId(true, isShareCamera))
            .also { LogHelper.e(TAG, "[getCurrentCameraId] result:$it, isShareCamera:$isShareCamera") }
    }

    /**
     * canShare reports the delegate's isSharing, isSharePaused reports isPreviewVisible, and
     * isShareSuspended reports isPreviewing. All three read the same delegate state.
     */
    override fun canShare(): Boolean = sharePresenterLifeCycleApiDelegate.isSharing()

    override fun isSharePaused(): Boolean {
        return sharePresenterLifeCycleApiDelegate.isPreviewVisible()
            .also { LogHelper.e(TAG, "[requestAudioSharePermission] result:$it") }
    }

    /**
     * resumeShare maps to refreshPreview, and pauseShare below maps to hidePreview.
     */
    override fun resumeShare() {
        sharePresenterLifeCycleApiDelegate.refreshPreview()
    }

    override fun isShareSuspended(): Boolean = sharePresenterLifeCycleApiDelegate.isPreviewing()

    /**
     * isShareSupported reports canPreview, and isShareVisible reports isEnabled, both taken from
     * the delegate.
     */
    override fun isShareSupported(): Boolean =
        sharePresenterLifeCycleApiDelegate.canPreview()

    override fun pauseShare() {
        sharePresenterLifeCycleApiDelegate.hidePreview()
    }

    override fun isShareVisible(): Boolean =
        sharePresenterLifeCycleApiDelegate.isEnabled()

    override fun isConfServiceAlive(): Boolean {
        return VideoBoxApplication.getNonNullSelfInstance().isConfServiceAlive()
    }

    override fun isFocusModeOn(): Boolean {
        return ZmConfMultiInstHelper.getInstance().isCurrentMeetingFocusModeOn()
            .also { LogHelper.e(TAG, "[isFocusModeOn] result:$it") }
    }

    override fun isSDKCustomizeUIMode(): Boolean {
        return MeetingUiConfigManager.getInstance().isCustomMeetingUI()
    }

    override fun isViewOnlyMeeting(): Boolean {
        return MeetingFeatureHelper.isViewOnlyMeeting()
    }

    /**
     * Sets the global flag that isShareEmbedable reads back. Nothing in this class sets it back to
     * false.
     */
    override fun refreshShareView() {
        ShareStateUtils.setShareStarted(true)
    }

    override fun releaseShareResources() {
        ZoomDocsUtil.ZoomDocsNavigator.stopShare()
    }

    /**
     * Reports the conference silent-mode flag and logs it.
     */
    override fun isShareUserLocked(): Boolean {
        return ConfHelper.isInSilentMode().also { LogHelper.e(TAG, "[isInSilentMode] result:$it") }
    }

    override fun isShareMuted(): Boolean {
        return ZoomDocsUtil.ZoomDocsStatus.isSharingDocs()
    }

    /**
     * True only when docs are being shared, no other user is sharing docs, and the current user is
     * neither host nor co-host. For example, a host sharing docs gets false.
     */
    override fun isShareOwner(): Boolean {
        return (ZoomDocsUtil.ZoomDocsStatus.isSharingDocs() && !ZoomDocsUtil.ZoomDocsStatus.isOtherSharingDocs()
                && !ConfHelper.isHostOrCoHost())
            .also { LogHelper.e(TAG, "[isInDocAsViewer] result:$it") }
    }

    override fun isUserShareEnabled(): Boolean {
        return ConfInstMgr.getInstance().getMainStatus().isShareEnabled()
    }

    /**
     * If no IZmZappConfService is registered, the safe call makes this a no-op.
     */
    override fun onStopShareZapp(webViewContainer: FrameLayout) {
        BridgeHolder.getInstance()
        ServiceLocator.getService(IZmZappConfService::class.java)?.onStopShareZapp(webViewContainer)
    }

    /**
     * Acts only in custom meeting UI mode and only when the application instance is available.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
     * context, not from an activity.
     */
    override fun resetShareUi() {
        if (!MeetingUiConfigManager.getInstance().isCustomMeetingUI()) {
            return
        }
        val context = ZmBaseApplication.getInstance() ?: return
        context.startActivity(
            Intent(context, SdkConfManager.getInstance().getConfActivityImplClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Returns the first element of the user status's left-top offset. Indexing fails if that
     * collection is empty.
     */
    override fun getShareMode(): Int {
        return ConfInstMgr.getInstance().getUserStatus().getShareScreenLeftTopOffset()[0]
    }

    /**
     * True only while proctoring mode has started and the current user is neither host nor
     * co-host.
     */
    override fun isShareOpened(): Boolean {
        return (ZmConfMultiInstHelper.getInstance().isProctoringModeStarted()
                && !ConfHelper.isHostOrCoHost()).also {
            LogHelper.e(TAG, "[isInFullScreenModeAsParticipant] result:$it")
        }
    }

    /**
     * Reads the same shared storage that backs shareUri, this time its shouldShowShareFileTip
     * flag, and logs it.
     */
    override fun isShareAvailable(): Boolean {
        return ConfMultiInstStorageManagerForJava.getSharedStorage().shouldShowShareFileTip
            .also { LogHelper.e(TAG, "[shouldShowShareFileFromPtTip] result:$it") }
    }

    override fun stopPresentToRoom(showPresentToRoomCancelStatus: Boolean) {
        LogHelper.e(TAG, "[stopPresentToRoom] showPresentToRoomCancelStatus:$showPresentToRoomCancelStatus")
        MeetingCommonUtils.stopPresentToRoom(showPresentToRoomCancelStatus)
    }

    override fun isShareEmbedable(): Boolean {
        return ShareStateUtils.isShareStarted()
    }

    /**
     * True only while a web whiteboard is being shared and the current user is neither host nor
     * co-host.
     */
    override fun isShareFullscreen(): Boolean {
        return (MeetingWebWbUtils.isSharing()
                && !ConfHelper.isHostOrCoHost())
            .also { LogHelper.e(TAG, "[isInWebwhiteBoardAsViewer] result:$it") }
    }

}
