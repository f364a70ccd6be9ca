/*
 * Connects share-out module callbacks to the conference activity's UI, reaching the activity,
 * control layout, main content layout and view models through the wrapped ShareHostDelegate that
 * every host call is delegated to. Two lazily built objects are exposed: a listener that reacts to
 * share-source selection changes by resetting and refreshing the meeting status area and asking
 * the scene view model to refresh, and a ShareOutDelegate that turns share-out requests into
 * pickers, dialogs, toolbar intents and layout refreshes. Most actions first resolve the host
 * activity and do nothing when it is null. A single loading-dialog helper is reused so a later
 * hide can dismiss what an earlier show opened.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetHelper
import com.belrozo.videobox.conference.ui.dialog.ShareOutDialog
import com.belrozo.videobox.conference.ui.share.dialog.ShareLoadingDialogHelper
import com.belrozo.videobox.conference.ui.share.dialog.ShareOutPermissionDialog
import com.belrozo.videobox.conference.ui.share.presenter.SharePresenterInitializer
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType
import com.belrozo.videobox.dialog.AlertDialogHelper
import com.belrozo.videobox.dialog.conf.ConfConfirmDialog
import com.belrozo.videobox.dialog.conf.ConfDialogHelper
import com.belrozo.videobox.fragment.DialogFragmentHelper
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import com.belrozo.videobox.utils.ZoomDocsUtil
import com.belrozo.videobox.view.bookmark.ZmActivityLauncher
import com.belrozo.videobox.webwb.dialog.WbOpenWhiteboardTipDialog
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.data.SharePresenterAlert
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.feature.shareout.state.ShareOutFeedDataState
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowAndAutoHideToolbarIntent
import us.zoom.module.api.zoomdocs.DocsShareDialogType
import us.zoom.share.base.ShareComponent
import us.zoom.switchscene.data.RefreshSceneReason
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.intent.RefreshSceneIntent
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel
import us.zoom.uicommon.activity.ZMFileListActivity
import us.zoom.uicommon.adapter.ZMLocalFileListAdapter
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.uicommon.utils.FileIconUtils
import us.zoom.videomeetings.R

/**
 * Implements UI capabilities of shareOut module for ZMConfActivity.
 *
 * Responsibilities:
 * 1. Handle specified UI behaviors of shareOut module.
 * 2. Handle shareUI lifecycle management.
 */
@StabilityInferred(parameters = 0)
internal class ShareUIProxyImpl(
    proxy: ShareHostDelegate,
) : ShareHostDelegate by proxy {
    companion object {
        private const val TAG = "ShareUIProxyImpl"
        /**
         * File-name filters passed only to the in-app file list used below Android Q; the system
         * document picker path ignores them and asks for any type.
         */
        private val FILE_EXTENSIONS = arrayOf(".jpg", ".png", ".gif", ".bmp", ".jpeg", ".pdf")
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be touched from one thread. One
     * instance is kept so dismissLoadingDialog acts on the dialog that showLoadingDialog opened.
     */
    private val shareLoadingDialogHelper: ShareLoadingDialogHelper by lazy(LazyThreadSafetyMode.NONE) {
        ShareLoadingDialogHelper()
    }

    /**
     * Built eagerly from the same proxy and handed to the command use case on every bind, so
     * repeated binds register this same instance.
     */
    private val screenShareStatusChangedListener: ScreenShareStatusChangedListenerImpl =
        ScreenShareStatusChangedListenerImpl(proxy)

    /**
     * Handles share-source selection changes in a fixed order: reset the status container when the
     * source is not a normal share, refresh the whole status container, then send a scene refresh
     * intent.
     */
    val shareUIStatusChangeListener: ShareInfoListener by lazy(LazyThreadSafetyMode.NONE) {
        object : ShareInfoListener {
            override fun onShareInfoChanged(info: ShareSourceSelection?) {
                LogHelper.log(TAG, "[OnDisplayShareSubscriptionInfoChanged] info:$info")
                invalidateWhenNoNormalShareSource(info)
                refreshMeetingStatusByShareSourceChange()
                // When the activity is gone the view model lookup yields null and the refresh
                // intent is dropped.
                getSwitchSceneViewModelImpl()?.sendUiIntent(
                    RefreshSceneIntent(RefreshSceneReason.OnSelectedShareSourceChanged)
                )
            }
        }
    }

    /**
     * Maps each ShareOutDelegate callback to a UI action. The action taken is set by the body
     * below, not by the callback's name.
     */
    val shareUIRelativeRequstHost: ShareOutDelegate by lazy(LazyThreadSafetyMode.NONE) {
        object : ShareOutDelegate {
            override fun onRelease() {
                LogHelper.log(TAG, "[bindActivity]")
                // Binding launches the share UI and registers the status listener; see
                // bindActivityImpl.
                bindActivityImpl()
            }

            override fun onFinish() {
                LogHelper.log(TAG, "[dismissShareActionSheet]")
                getActivity()?.supportFragmentManager?.let {
                    // Checking isShown first means dismiss is only called when a bottom sheet is
                    // actually showing.
                    if (BottomSheetHelper.isShown(it)) {
                        BottomSheetHelper.dismiss(it)
                    }
                }
            }

            override fun onConfigChanged() {
                LogHelper.log(TAG, "[openNativePhotoPickerFromFile]")
                // Uses request code 1004, the same code onShareStarted passes to the photo picker,
                // so both paths deliver results under one code.
                getActivity()?.let { FileIconUtils.choosePhoto(it, R.string.zm_select_a_image, 1004) }
            }

            override fun onLayoutChanged() {
                LogHelper.log(TAG, "[openFilePicker]")
                // On Q and above the system document picker is opened; below Q the in-app file
                // list is shown, filtered by FILE_EXTENSIONS. Both paths use request code 1010.
                if (ZmOsUtils.isAtLeastQ()) {
                    openSystemSAFImpl()
                } else {
                    getActivity()?.let {
                        ZMFileListActivity
                            .startFileListActivity(
                                it,
                                ZMLocalFileListAdapter::class.java,
                                1010,
                                FILE_EXTENSIONS,
                                null,
                                R.string.zm_btn_share,
                                it.getString(R.string.zm_msg_file_supported_type_prompt)
                            )
                    }
                }
            }

            override fun onShareSuspended() {
                LogHelper.log(TAG, "[showShareActionSheet]")
                getActivity()?.let {
                    ShareComponent.shareOutUtil.showShareSheet(it)
                }
            }

            override fun onShareResumed() {
                LogHelper.log(TAG, "[showBookmarkSelector]")
                getActivity()?.let {
                    // Starts the launcher with an empty Bundle and request code 1005.
                    ZmActivityLauncher.showAsActivity(
                        it,
                        Bundle(),
                        1005
                    )
                }
            }

            override fun showControls() {
                getActivity()?.let {
                    MeetingWebWhiteboardUtils.startWebWbFromShare(it)
                }
            }

            override fun hideControls() {
                LogHelper.log(TAG, "[showUrlSelector]")
                getActivity()?.supportFragmentManager?.let {
                    ShareOutDialog.showIfNeeded(it)
                }
            }

            /**
             * Shows a fixed title and tip about reaching a receive limit; nothing from the share
             * state is included.
             */
            override fun onShareCleared() {
                getActivity()?.let {
                    DialogUtils.showAlert(
                        it,
                        it.getString(R.string.zm_alert_receive_reached_max_title_329734),
                        it.getString(R.string.zm_alert_receive_reached_max_tip_329734)
                    )
                }
            }

            override fun updateFeedState(state: ShareOutFeedDataState) {
                // The annotation flag is published before the QA state is refreshed.
                checkAnnotationSupported(state)
                getControlLayout()
                    ?.getMeetingControlContainer()
                    ?.refreshQaState()
            }

            override fun updateShareInfo(newInfo: ShareOutContentInfo?) {
                // getControlLayout() is resolved twice, so a null result skips both the info
                // update and the QA refresh independently.
                getControlLayout()?.updateShareOutInfo(newInfo)
                getControlLayout()
                    ?.getMeetingControlContainer()
                    ?.refreshQaState()
            }

            override fun setVisible(isVisible: Boolean) {
                LogHelper.log(
                    TAG,
                    "[updateShareLoadingDialogVisibility] isVisible:$isVisible"
                )
                // Showing needs the activity; hiding does not, so a hide still dismisses the
                // dialog after the activity is gone.
                if (isVisible) {
                    getActivity()?.let {
                        shareLoadingDialogHelper.showLoadingDialog(it)
                    }
                } else {
                    shareLoadingDialogHelper.dismissLoadingDialog()
                }
            }

            override fun setSending(isSending: Boolean) {
                // Sending-state refreshes of the controls and the main content run even when the
                // activity is null; only the toolbar and bottom-sheet steps depend on it.
                getControlLayout()?.getMeetingControlContainer()?.refreshShareSendingState()
                getMainContentLayout()?.onShareSendingChanged(isSending)
                getActivity()?.let {
                    if (isSending) {
                        ToolbarController.sendIntent(
                            it,
                            ShowAndAutoHideToolbarIntent.ShowAndAutoHideToolbarIntentVariant06
                        )
                        // When sending starts, the action sheet is dismissed without the isShown
                        // check used in onFinish.
                        getActivity()?.supportFragmentManager?.let { it1 ->
                            BottomSheetHelper.dismiss(it1)
                        }
                    } else {
                        ToolbarController.sendIntent(
                            it,
                            HideToolbarIntent.HideToolbarIntentVariant12
                        )
                    }
                }
            }

            override fun dismissBlockedAlertByTag(shareOutBlockedAlertStateTag: String) {
                getActivity()?.let {
                    // Only a permission dialog whose tag equals the given string is dismissed.
                    ShareOutPermissionDialog.dismissIfTagMatches(it, shareOutBlockedAlertStateTag)
                }
            }

            override fun openShareUrl(url: String) {
                LogHelper.log(TAG, "[openUrl] url:$url")
                getActivity()?.let {
                    UiUtils.openUrl(it, url)
                }
            }

            override fun onShareStopped() {
                getActivity()?.let {
                    // Clears both the generic alert dialog and the permission dialog so neither
                    // outlives the share.
                    AlertDialogHelper.dismiss(it.supportFragmentManager)
                    ShareOutPermissionDialog.dismissPermissionDialog(it)
                }
            }

            override fun onShareStarted() {
                LogHelper.log(TAG, "[openNativePhotoPicker]")
                getActivity()?.let { FileIconUtils.openPhotoPicker(it, 1004) }
            }

            override fun showBlockedAlert(alert: SharePresenterAlert) {
                LogHelper.log(TAG, "[showAlert]")
                // Dispatch by alert type happens in showAlertImpl.
                showAlertImpl(alert)
            }

        }
    }

    /**
     * Only a selection whose selectedType is ShareSource.NormalShare is left alone. Any other
     * case, including a null info (info?.selectedType is then null), calls recoverToWatchWebinar.
     */
    private fun invalidateWhenNoNormalShareSource(info: ShareSourceSelection?) {
        LogHelper.log(TAG, "[invalidateWhenNoNormalShareSource] info:$info")
        if (info?.selectedType is ShareSource.NormalShare) {
            LogHelper.logFormat(
                TAG,
                "[invalidateWhenNoNormalShareSource] return for normal share source"
            )
        } else {
            getControlLayout()
                ?.getMeetingControlContainer()
                ?.getMeetingStatusContainer()
                ?.recoverToWatchWebinar()
        }
    }

    private fun showAlertImpl(alert: SharePresenterAlert) {
        LogHelper.log(TAG, "[showAlertImpl] alert:$alert")
        // With no activity the alert is dropped silently. Each SharePresenterAlert subtype maps to
        // exactly one dialog below.
        getActivity()?.let { mActivity ->
            when (alert) {
                is SharePresenterAlert.MessageAlert -> {
                    // The dialog is tagged with the helper's class name, so every message alert
                    // shown this way shares one fragment tag.
                    DialogFragmentHelper
                        .newInstance(alert.messageResId)
                        .show(
                            mActivity.supportFragmentManager,
                            DialogFragmentHelper::class.java.name
                        )
                }

                is SharePresenterAlert.TitleMessageAlert -> {
                    DialogUtils.showAlert(
                        mActivity,
                        alert.titleResId,
                        alert.messageResId
                    )
                }

                is SharePresenterAlert.BlockedAlert -> {
                    // The action sheet is closed only when the alert state asks for it, and always
                    // before the permission dialog is shown.
                    if (alert.alertState.shouldDismissActionSheet) {
                        BottomSheetHelper.dismiss(mActivity.supportFragmentManager)
                    }
                    ShareOutPermissionDialog.showPermissionDialog(mActivity, alert.alertState)
                }

                is SharePresenterAlert.InfoAlert -> {
                    AlertDialogHelper.show(
                        mActivity,
                        mActivity.supportFragmentManager,
                        alert.messageResId,
                        true
                    )
                }

                is SharePresenterAlert.Close -> {
                    WbOpenWhiteboardTipDialog.show(mActivity, 5)
                }

                is SharePresenterAlert.Dismissed -> {
                    ZoomDocsUtil.ZoomDocsNavigator.showShareTipDialog(
                        mActivity,
                        DocsShareDialogType.NO_HOST_FOR_DOCS_TO_NORMAL
                    )
                }

                is SharePresenterAlert.Confirm -> {
                    ConfConfirmDialog.showDialog(mActivity.supportFragmentManager)
                }

                is SharePresenterAlert.Cancelled -> {
                    ConfDialogHelper.show(mActivity.supportFragmentManager, false)
                }
            }
        }
    }

    /**
     * Example: StartFeedData carrying a UrlSource gives true even if the global check would return
     * false. StartFeedData with any other info, or any other state, takes the global value.
     */
    private fun checkAnnotationSupported(state: ShareOutFeedDataState) {
        // URL sources always allow annotation; otherwise fall back to the global setting
        val support =
            if (state is ShareOutFeedDataState.StartFeedData && state.info is ShareOutContentInfo.UrlSource) {
                true
            } else {
                ShareComponent.commonShareUtil.isAnnotationSupported()
            }
        LogHelper.log(TAG, "[checkAnnotationSupported] state:$state, support:$support")
        // The result goes into the single live data keyed SHAREVIEW_ANNOTATIONENABLE; a null view
        // model or holder drops it.
        getViewModel()
            ?.getSingleLiveDataHolder()
            ?.getSingleMutableLiveData(ZmAnnotationLiveDataType.SHAREVIEW_ANNOTATIONENABLE)
            ?.setValue(support)
    }

    /**
     * Needs an activity. The share UI is launched before the listener is registered, and the cast
     * requires ShareOutManager.diContainer to be a SharePresenterDiContainer, otherwise a
     * ClassCastException is thrown.
     */
    private fun bindActivityImpl() {
        LogHelper.log(TAG, "[bindActivityImpl]")
        getActivity()?.let { mActivity ->
            SharePresenterInitializer.launchShareUi(mActivity)
            val useCase = (ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase
            useCase.setShareOutListener(screenShareStatusChangedListener, mActivity)
        }
    }

    private fun getSwitchSceneViewModelImpl(): SwitchSceneViewModel? {
        // Returns null whenever the host activity is null.
        return getActivity()?.let {
            SwitchSceneHelper.getSwitchSceneViewModel(it)
        }
    }

    private fun openSystemSAFImpl() {
        LogHelper.log(TAG, "[openSystemSAF]")
        var intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // Build values are made non-null by safeString and trimmed of leading and trailing
        // characters at or below a space before the exact, case-sensitive comparison.
        val manu = StringUtils.safeString(Build.MANUFACTURER).trim { it <= ' ' }
        val device = StringUtils.safeString(Build.DEVICE).trim { it <= ' ' }
        // For one specific manufacturer and device pair, ACTION_GET_CONTENT replaces
        // ACTION_OPEN_DOCUMENT; every other device keeps ACTION_OPEN_DOCUMENT.
        if ("LENOVO" == manu && "J606F" == device) {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        getActivity()?.let {
            ActivityUtils.safeStartActivityForResult(
                it,
                intent,
                1010
            )
        }
    }

    private fun refreshMeetingStatusByShareSourceChange() {
        LogHelper.log(
            TAG,
            "[refreshMeetingStatusByShareSourceChange]"
        )
        // Runs after invalidateWhenNoNormalShareSource, so a container reset by
        // recoverToWatchWebinar is then fully refreshed.
        getControlLayout()
            ?.getMeetingControlContainer()
            ?.getMeetingStatusContainer()
            ?.refreshAll2()
    }
}
