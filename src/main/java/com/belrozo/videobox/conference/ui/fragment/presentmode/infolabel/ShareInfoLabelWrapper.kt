/*
 * Feeds screen-share label state from a view model into one shared ShareInfoLabelProxy, which the
 * panel view from panelView is built on. bindFragment starts flow collectors that write waiting,
 * paused, share-user and toolbar-visibility values into that proxy. The notify methods send
 * intents back into the view model. When isInPip is true, panelView, runWithConfCommandDelegate
 * and bindFragment do nothing, but the two notify methods still send their intents.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate.BaseConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate.ShareInfoLabelPanelConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view.ShareInfoLabelPanelView
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.PausedInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.ShareUserInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.WaitingInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.ShareInfoStatusChangedIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.ktx.viewLifecycleOwnerOrNull

/**
 * isInPip is fixed at construction, so each gate gives the same answer for the wrapper's whole
 * life. The view model callback is called again on every use, so it may return a different
 * instance, or null, later.
 */
@StabilityInferred(parameters = 0)
class ShareInfoLabelWrapper(
    private val isInPip: Boolean,
    internal val shareInfoLabelViewModelCallback: () -> ShareInfoLabelViewModel?
) {

    companion object {
        private const val TAG = "ShareInfoLabelWrapper"
    }

    /**
     * Created on first use without synchronization, so a concurrent first access could build two
     * instances. It holds a reference back to this wrapper.
     */
    internal val shareInfoLabelStatusChangedListener: ToolbarVisibilityForwarder by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarVisibilityForwarder(this)
    }

    /**
     * Built only when runWithConfCommandDelegate first runs outside PIP. It receives the same
     * forwarder instance exposed above.
     */
    private val confCommandDelegate: ShareInfoLabelPanelConfCommandDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelPanelConfCommandDelegate(shareInfoLabelStatusChangedListener)
    }

    /**
     * A single proxy instance is what lets the values written by the collectors reach the panel
     * view created in panelView.
     */
    internal val shareInfoLabelProxy: ShareInfoLabelProxy by lazy(
        LazyThreadSafetyMode.NONE,
        ShareInfoLabelWrapperShareInfoLabelProxyClosure2
    )

    fun panelView(context: Context?): View? {
        val isValid = !isInPip
        LogHelper.e(TAG, "[createShareInfoLabelPanelView] isValid:$isValid")
        // Returns null when the context is null or the wrapper is in PIP.
        return context?.takeIf { isValid }?.let { ctx -> ShareInfoLabelPanelView(shareInfoLabelProxy, ctx) }
    }

    /**
     * The block runs with the delegate as its receiver. In PIP it is skipped silently and the
     * delegate is never built.
     */
    fun runWithConfCommandDelegate(block: BaseConfCommandDelegate.() -> Unit) {
        val isValid = !isInPip
        if (isValid) {
            block(confCommandDelegate)
        }
    }

    fun bindFragment(fragment: Fragment) {
        // The collectors below keep this one view model instance. contentProvider instead calls
        // the callback each time it is read, so it follows later instances and yields null when
        // the callback returns null.
        val viewModel = shareInfoLabelViewModelCallback() ?: return
        val isValid = !isInPip
        if (!isValid) return

        shareInfoLabelProxy.contentProvider = {
            shareInfoLabelViewModelCallback()?.screenShareName
        }
        // Each flow needs its own coroutine because collect suspends. repeatOnLifecycle cancels
        // collection when the view drops below STARTED and restarts it, with a new collector, when
        // the view returns. If no view lifecycle owner exists yet, nothing is launched, and
        // calling bindFragment twice starts duplicate collectors.
        fragment.viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            fragment.viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.waitingInfo.collect(WaitingInfoCollector())
            }
        }
        fragment.viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            fragment.viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pausedInfo.collect(PausedInfoCollector())
            }
        }
        fragment.viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            fragment.viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shareUserInfo.collect(ShareUserInfoCollector())
            }
        }
        fragment.viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            fragment.viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.controlVisible.collect(ToolbarVisibilityCollector())
            }
        }
    }


    /**
     * 通知共享发送状态变化
     */
    fun notifyShareSendingStatusChanged() {
        LogHelper.e(TAG, "[notifyShareSendingStatusChanged]")
        // Unlike the methods above, this does not check isInPip. It does nothing when the callback
        // returns null.
        shareInfoLabelViewModelCallback()?.handleIntent(ShareInfoStatusChangedIntent.ShareStopped)
    }

    /**
     * 通知开始接收共享内容
     */
    fun notifyStartReceivingShareContent() {
        LogHelper.e(TAG, "[notifyStartReceivingShareContent]")
        shareInfoLabelViewModelCallback()?.handleIntent(ShareInfoStatusChangedIntent.ShareResumed)
    }

    /**
     * Only the content field of each emitted value is copied into the proxy; the inner class gives
     * access to the wrapper's proxy.
     */
    private inner class WaitingInfoCollector : FlowCollector<WaitingInfoData> {
        override suspend fun emit(value: WaitingInfoData) {
            handleWaitingInfoState(value)
        }

        private fun handleWaitingInfoState(waitingInfoData: WaitingInfoData) {
            LogHelper.e(TAG, "[waitingInfoViewState] $waitingInfoData")
            shareInfoLabelProxy.waitingInfoContent = waitingInfoData.content
        }
    }

    private inner class PausedInfoCollector : FlowCollector<PausedInfoData> {
        override suspend fun emit(value: PausedInfoData) {
            handlePausedInfoState(value)
        }

        private fun handlePausedInfoState(pausedInfoData: PausedInfoData) {
            LogHelper.e(TAG, "[pausedInfoViewState] $pausedInfoData")
            shareInfoLabelProxy.pausedInfoContent = pausedInfoData.content
        }
    }

    private inner class ShareUserInfoCollector : FlowCollector<ShareUserInfoData> {
        override suspend fun emit(value: ShareUserInfoData) {
            handleShareUserInfoState(value)
        }

        private fun handleShareUserInfoState(shareUserInfoData: ShareUserInfoData) {
            LogHelper.e(TAG, "[shareUserInfoViewState] $shareUserInfoData")
            shareInfoLabelProxy.shareUserInfoContent = shareUserInfoData.content
        }
    }

    /**
     * Receives values from the view model's controlVisible flow and mirrors each one into the
     * proxy's toolbarVisibility.
     */
    private inner class ToolbarVisibilityCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            handleToolbarVisibility(value)
        }

        private fun handleToolbarVisibility(value: Boolean) {
            LogHelper.e(TAG, "[toolbarVisibility] $value")
            shareInfoLabelProxy.toolbarVisibility = value
        }
    }
}
