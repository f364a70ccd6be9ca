/*
 * Connects meeting SDK share and conference callbacks to a share-source repository and to a list
 * of UI observers. Building an instance subscribes it to the SDK meeting and share UI sinks.
 * onCleared must be called to unsubscribe it and drop the UI observers. Each SDK callback either
 * refreshes repository state (source list, multi-share label, spotlight, barrier) or is passed on
 * to the registered ShareSourceObserver list. The ShareSourceSubscription methods forward to the
 * repository, so the repository holds the share state and this class holds only the UI observer
 * list.
 */
package us.zoom.meeting.sharesource.usecase

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSourceState
import us.zoom.meeting.sharesource.helper.ShareSourceChangedListener
import us.zoom.meeting.sharesource.helper.ShareSourceSubscription
import us.zoom.meeting.sharesource.repository.ShareSourceRepository
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.ShareModeHelper

/**
 * One instance implements all three interfaces, so the same object is both the SDK sink observer
 * and the subscription given to callers.
 */
class ShareSinkUseCase(
    private val shareSourceRepository: ShareSourceRepository
) : ShareSourceSubscription, ShareListener, ConfEventListener {
    companion object {
        private const val TAG = "ShareSinkUseCase"
    }

    /**
     * UI observers are notified in the order they registered; the register method keeps duplicates
     * out.
     */
    private val uiSinkListeners = mutableListOf<ShareSourceObserver>()

    /**
     * Registration is a side effect of construction, so callbacks can arrive before any UI
     * observer is added; notifications sent to the UI in that window reach no one.
     */
    init {
        MeetingSdkManager.apply {
            getConfContainer().getMeetingUiSink().observe(this@ShareSinkUseCase)
            getConfContainer().getShareUiSink().observe(this@ShareSinkUseCase)
        }
    }

    override fun onShareSourceChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        LogHelper.i(
            TAG,
            "[OnShareContentSizeChanged] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId"
        )
        // This change is passed to observers as an added-source event, the same one
        // onShareSourceHidden sends, so observers cannot tell the two apart.
        notifyShareUISink {
            // 这里使用onShareSourceAdded的UI回调
            it.onShareSourceAdded(
                confInstType = confInstInfo.confInstType, shareSourceId = shareSourceId
            )
        }
    }

    override fun onShareSourceRefreshed(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        LogHelper.i(
            TAG,
            "[OnShareSpotlightChanged] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId"
        )
        // The spotlight update runs only if the repository reports the share session complete for
        // this instance type; otherwise it is logged and dropped, not queued.
        runOnSessionReady(confInstInfo) {
            shareSourceRepository.handleShareSpotlightChanged(shareSourceId)
        }
    }

    override fun onShareSourceHidden(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        LogHelper.i(
            TAG,
            "[OnFirstFrameReceived] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId"
        )
        notifyShareUISink {
            it.onShareSourceAdded(
                confInstType = confInstInfo.confInstType, shareSourceId = shareSourceId
            )
        }
    }

    override fun OnShareSourceClosed(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        LogHelper.i(TAG, "[OnShareSourceClosed] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId")
        // UI observers get nothing directly for a closed source; any UI change has to come through
        // the repository's own listeners.
        shareSourceRepository.refreshShareSourceList(ShareSourceState.SourceClosed)
        shareSourceRepository.refreshMultiShareLabel()
    }

    override fun OnShareSourceSendStatusChanged(
        confInstInfo: ConfInstInfo, shareSourceId: Long, paused: Boolean
    ) {
        LogHelper.i(
            TAG,
            "[OnShareSourceSendStatusChanged] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId, paused:$paused"
        )
        // The paused flag is passed through unchanged, so the same callback reports both pause and
        // resume.
        notifyShareUISink {
            it.onShareSourcePaused(
                confInstType = confInstInfo.confInstType,
                shareSourceId = shareSourceId,
                paused = paused
            )
        }
    }

    override fun OnStartReceivingShareContent(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        LogHelper.i(
            TAG,
            "[OnStartReceivingShareContent] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId"
        )
        notifyShareUISink {
            it.onShareSourceRemoved(
                confInstType = confInstInfo.confInstType, shareSourceId = shareSourceId
            )
        }
    }

    override fun onShareSourceStarted(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        LogHelper.i(
            TAG,
            "[OnNewShareSourceViewable] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId"
        )
        shareSourceRepository.refreshShareSourceList(ShareSourceState.NewSourceViewable)
        // The tip is offered for a NormalShare built from the callback's instance type and id,
        // after the list has been refreshed with NewSourceViewable.
        val newShareSource = ShareSource.NormalShare(confInstInfo.confInstType, shareSourceId)
        shareSourceRepository.tryShowNewNormalShareTip(newShareSource)
    }

    override fun onShareStateReset(confInstInfo: ConfInstInfo) {
        LogHelper.i(
            TAG,
            "[OnShareSessionCompleted] confInstType:${confInstInfo.confInstType}"
        )
        // The share type is applied again before the list is refreshed with SessionCompleted.
        ShareModeHelper.applyShareType()
        shareSourceRepository.refreshShareSourceList(ShareSourceState.SessionCompleted)
    }

    /**
     * Only one cmd value is handled; every other cmd and its ret are ignored.
     */
    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
        when (cmd) {
            // barrier status changed
            193 -> {
                handleBarrierChanged(confInstInfo, ret)
            }
        }
    }

    /**
     * The repository is changed only when shareOutUtil says this ret calls for disabling; any
     * other ret leaves share state as it is, and nothing here turns sharing back on.
     */
    private fun handleBarrierChanged(confInstInfo: ConfInstInfo, ret: Long) {
        val shouldDisableShareByBarrier =
            ShareComponent.shareOutUtil.shouldDisableShareByBarrier(ret)
        LogHelper.i(
            TAG,
            "[handleBarrierChanged] confInstType:${confInstInfo.confInstType}, ret:$ret" +
            ", shouldDisableShareByBarrier:${shouldDisableShareByBarrier}"
        )
        if (shouldDisableShareByBarrier) {
            shareSourceRepository.disableShareByBarrier()
        }
    }

    /**
     * Each member from here through findShareSource forwards to the repository unchanged and adds
     * no state or checks of its own.
     */
    override fun isShareSessionCompleted(instanceType: Int): Boolean =
        shareSourceRepository.isShareSessionCompleted(instanceType)

    override fun getCurrentSelectedShareSource(): ShareSourceSelection? =
        shareSourceRepository.getCurrentSelectedShareSource()

    override fun onStateRefreshed(newInfo: ShareSourceSelection?) {
        shareSourceRepository.onStateRefreshed(newInfo)
    }

    override fun onRefreshed(info: ShareSourceSelection?) {
        shareSourceRepository.onRefreshed(info)
    }

    override fun findShareSource(instanceType: Int, shareSourceId: Long): ShareSourceSelection? =
        shareSourceRepository.findShareSource(instanceType, shareSourceId)

    /**
     * Registering the same observer twice does nothing, so each observer gets each notification
     * once.
     */
    fun registerShareUISinkNotificationListener(listener: ShareSourceObserver) {
        LogHelper.i(TAG, "[registerShareUISinkNotificationListener]")
        if (!uiSinkListeners.contains(listener)) {
            uiSinkListeners.add(listener)
        }
    }

    /**
     * Removing an observer that was never registered is ignored without error.
     */
    fun unregisterShareUISinkNotificationListener(listener: ShareSourceObserver) {
        LogHelper.i(TAG, "[unregisterShareUISinkNotificationListener]")
        if (uiSinkListeners.contains(listener)) {
            uiSinkListeners.remove(listener)
        }
    }

    /**
     * ShareSourceChangedListener instances are kept by the repository, not in uiSinkListeners, so
     * onCleared does not remove them.
     */
    override fun registerListener(listener: ShareSourceChangedListener) {
        shareSourceRepository.registerListener(listener)
    }

    override fun unregisterListener(listener: ShareSourceChangedListener) {
        shareSourceRepository.unregisterListener(listener)
    }

    override fun onEventReceived(info: ShareSourceSelection) {
        shareSourceRepository.onEventReceived(info)
    }

    /**
     * This drops UI observers and unsubscribes from the SDK sinks; repository listeners and state
     * are left as they are, and reset is a separate call.
     */
    fun onCleared() {
        LogHelper.i(TAG, "[onCleared]")
        uiSinkListeners.clear()
        stopSinkListener()
    }

    override fun refreshShareSourceList(reason: ShareSourceState) {
        shareSourceRepository.refreshShareSourceList(reason)
    }

    override fun reset() {
        shareSourceRepository.reset()
    }

    /**
     * This guard is used only by the spotlight callback. It checks the callback's instance type
     * against the repository's session state.
     */
    private fun runOnSessionReady(confInstInfo: ConfInstInfo, block: () -> Unit) {
        val instanceType = confInstInfo.confInstType
        if (shareSourceRepository.isShareSessionCompleted(instanceType)) {
            block()
        } else {
            LogHelper.w(
                TAG,
                "[runOnSessionReady] share session no ready, confInstType:$instanceType"
            )
        }
    }

    /**
     * block is called synchronously for each observer registered at the time of the call; with no
     * observers it does nothing.
     */
    private fun notifyShareUISink(block: (ShareSourceObserver) -> Unit) {
        uiSinkListeners.forEach { block(it) }
    }

    /**
     * This overload of onShareStateReset(ConfInstInfo) takes a selection and returns the
     * repository's Boolean result instead of resetting the share type.
     */
    override fun onShareStateReset(info: ShareSourceSelection): Boolean =
        shareSourceRepository.onShareStateReset(info)

    /**
     * stop to listen Share Sink
     */
    private fun stopSinkListener() {
        LogHelper.i(
            TAG,
            "[stopSinkListener]"
        )
        // This unobserves the same two sinks that init observed, undoing the subscription made at
        // construction.
        MeetingSdkManager.apply {
            getConfContainer().getMeetingUiSink().unobserve(this@ShareSinkUseCase)
            getConfContainer().getShareUiSink().unobserve(this@ShareSinkUseCase)
        }
    }
}
