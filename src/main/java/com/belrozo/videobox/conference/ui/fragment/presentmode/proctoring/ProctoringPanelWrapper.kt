/*
 * Decides whether a proctoring panel may appear, builds its view, and links that view to share
 * state and screen switching. The panel is allowed only when not in picture-in-picture, in
 * full-screen mode, and not sharing one's own screen. The same check gates both view creation and
 * access to the conference command delegate. The delegate reports status events to StatusListener,
 * which refreshes the view through proxyProvider. Clicks from the view go to PanelListener, which
 * moves the shared screen index or resets the share source. Events arriving before
 * createProctoringPanelView has stored a proxy are dropped.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.meeting.immersive.share.ImmersiveShareHelper
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate.BaseConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.delegate.ProctoringPanelConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.listener.ProctoringPanelListener
import com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.view.ProctoringPanelUi
import com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.view.ProctoringPanelView
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.share.controller.viewmodel.ShareControllerViewModel
import us.zoom.meeting.sharesource.helper.ShareSourceHelper
import us.zoom.meeting.sharesource.intent.ShareSourceUpdateIntent
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.ShareSource

/**
 * Control and manage all API invoking and conference listening for proctoring panel.
 */
class ProctoringPanelWrapper(
    private val isInPip: Boolean,
    private val shareControllerViewModeCallback: () -> ShareControllerViewModel?,
) {

    companion object {

        private const val TAG = "ProctoringPanelWrapper"

    }

    /**
     * Set only in createProctoringPanelView, so it stays null until a view is built. Building
     * another view replaces it with the newer view's proxy.
     */
    private var proxyProvider: (() -> ProctoringPanelUi?)? = null

    private val presentModeProtoringStatusChangedListener: StatusListener by lazy(LazyThreadSafetyMode.NONE) {
        StatusListener()
    }

    /**
     * Built lazily around StatusListener and reached from outside only through
     * runWithConfCommandDelegate.
     */
    private val confCommandDelegate: ProctoringPanelConfCommandDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ProctoringPanelConfCommandDelegate(presentModeProtoringStatusChangedListener)
    }

    /**
     * Both answers start as false and change only when runAsTScreensParam runs its block. If the
     * session id is not valid or no screens param exists, both buttons report no neighbour. For
     * example, isFirst true gives hasPreviousScreen false.
     */
    private val poctoringPanelHost: ProctoringPanelView.ProctoringPanelHost by lazy(LazyThreadSafetyMode.NONE) {
        object : ProctoringPanelView.ProctoringPanelHost {
            override fun hasPreviousScreen(): Boolean {
                var result = false
                runAsTScreensParam {
                    result = !it.isFirst
                }
                return result
            }

            override fun hasNextScreen(): Boolean {
                var result = false
                runAsTScreensParam {
                    result = !it.isLast
                }
                return result
            }

        }
    }

    private val proctoringPanelListener: PanelListener by lazy(LazyThreadSafetyMode.NONE) {
        PanelListener()
    }

    private fun getShareStatus(): Int = ShareComponent.confInstanceType

    /**
     * Runs the block only when the current share session id is valid for this conference instance
     * and a screens param is returned for it. Otherwise the block never runs.
     */
    private fun runAsTScreensParam(block: (ConfAppProtos.TScreensParam) -> Unit) {
        val shareSessionId = getShareSessionId()
        val isAvailable = ImmersiveShareHelper.from(MeetingSdkManager).isValidShareSourceId(
            getShareSessionInfo(),
            shareSessionId
        )
        if (isAvailable) {
            val tScreensParam = ShareComponent.commonShareUtil.getScreensParam(
                ShareComponent.confInstanceType,
                shareSessionId
            )
            tScreensParam?.run(block)
        }
    }

    /**
     * Returns null when the context is null or shouldShowProctoringPanel is false. Otherwise it
     * builds the view and keeps its proxy so that status events can refresh it.
     */
    fun createProctoringPanelView(context: Context?): RelativeLayout? {
        LogHelper.e(TAG, "[createProctoringPanelView] isInPip:${isInPip}")
        val finalContext = context?.takeIf {
            shouldShowProctoringPanel()
        }

        return finalContext?.let {
            ProctoringPanelView(poctoringPanelHost, proctoringPanelListener, it).also { view ->
                proxyProvider = view.proxy
            }
        }
    }

    /**
     * Uses the same gate as view creation, so callers get the delegate only in the states where
     * the panel could be shown.
     */
    fun runWithConfCommandDelegate(block: (BaseConfCommandDelegate) -> Unit) {
        if (shouldShowProctoringPanel()) {
            block(confCommandDelegate)
        }
    }

    /**
     * Reads the screens param for the current session and adds the offset to its currentIndex. For
     * example, currentIndex 2 with offset -1 requests screen 1. Nothing is requested when no
     * screens param is returned.
     */
    private fun changeScreenIndex(offset: Int) {
        LogHelper.e(TAG, "[changeScreenIndex] offset:$offset")
        val shareSessionId = getShareSessionId()
        val tScreensParam = ShareComponent.commonShareUtil.getScreensParam(
            ShareComponent.confInstanceType,
            shareSessionId
        )
        tScreensParam?.run {
            val newIndex = offset + currentIndex
            ImmersiveShareHelper.from(MeetingSdkManager).setScreenIndex(
                getShareSessionInfo(),
                shareSessionId,
                newIndex
            )
        }
    }

    /**
     * Finds the share source view model from the clicked view and sends a reset intent. If no view
     * model is found, nothing happens.
     */
    private fun onExitFullScreen(view: View?) {
        LogHelper.e(TAG, "[onExitFullScreen] view is null:${view == null}")
        val sourceViewModel = ShareSourceHelper.getShareSourceViewModel(view)
        sourceViewModel?.sendIntent(ShareSourceUpdateIntent.ShareIntentReset)
    }

    private fun getShareSessionInfo(): ConfInstInfo = ShareComponent.confInstanceType.toConfInstInfo()

    /**
     * Falls back to 0 when the callback returns no view model.
     */
    private fun getShareSessionId(): Long {
        return shareControllerViewModeCallback.invoke()?.getCurrentShareSessionId() ?: 0
    }

    /**
     * Re-evaluated on every call, so a change in picture-in-picture, full-screen or self-sharing
     * state takes effect at the next check.
     */
    private fun shouldShowProctoringPanel(): Boolean {
        val ret = !isInPip &&
                ShareComponent.fullScreenModeUtil.isInFullScreenMode() &&
                !ShareComponent.commonShareUtil.isSelfSharing()
        LogHelper.e(TAG, "[shouldShowProctoringPanel] value:${ret}")
        return ret
    }

    /**
     * Every share, proctoring and refresh event triggers a full refresh of the view. Toolbar
     * visibility only moves the exit-full-screen button.
     */
    inner class StatusListener : ProctoringPanelListener {
        override fun onProctoringModeStatusChanged(context: ConfAppProtos.CmmProctoringModeContext) {
            LogHelper.e(TAG, "[onProctoringModeStatusChanged] context:${context}")
            proxyProvider?.invoke()?.refresh()
        }

        override fun onShareStatusChanged(isSharing: Boolean) {
            LogHelper.e(TAG, "[onProctoringModeShareStatusChanged] isShare:${isSharing}")
            proxyProvider?.invoke()?.refresh()
        }

        override fun onShareSourceChanged(shareSource: ShareSource) {
            LogHelper.e(TAG, "[onShareSourceChanged] share source:${shareSource}")
            proxyProvider?.invoke()?.refresh()
        }

        override fun onRefreshRequested() {
            LogHelper.e(TAG, "[onUserHostOrCohostStatusChanged]")
            proxyProvider?.invoke()?.refresh()
        }

        override fun onSharerScreenParamsUpdated(shareSource: ShareSource) {
            LogHelper.e(TAG, "[onShareScreensParamUpdated] shareSource:${shareSource}")
            proxyProvider?.invoke()?.refresh()
        }

        override fun onToolbarVisibilityChanged(visible: Boolean) {
            LogHelper.e(TAG, "[onToolbarVisibilityChanged] visible:${visible}")
            proxyProvider?.invoke()?.refreshExitFullScreenButtonPosition()
        }
    }

    /**
     * Turns view clicks into share actions: a general view click resets the share source, and the
     * two switch buttons step the screen index by one.
     */
    inner class PanelListener : ProctoringPanelView.ProctoringPanelViewListener {
        override fun onViewClick(view: View?) {
            onExitFullScreen(view)
        }

        // The view reports its previous-screen button through onExitFullScreenClick.
        override fun onExitFullScreenClick() {
            changeScreenIndex(-1)
        }

        /**
         * Moves to the next screen by adding 1 to the current index.
         */
        override fun onSwitchNextClick() {
            changeScreenIndex(1)
        }

    }


}
