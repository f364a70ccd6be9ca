/*
 * Drives one bound render view from share intents. `BindRenderView` sets the host, and `Start` or
 * `ForceRefresh` binds the share source the data source picks, then attaches the view and marks
 * the state Active. Stop, release, leave, end, unbind and `onCleared` all go through `stop`, which
 * detaches the view, resets the session id and returns to Idle. A Started or Stopped event is
 * emitted only to collectors that are listening at that moment.
 */
package us.zoom.meeting.share.controller.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.share.controller.data.ShareControllerEvent
import us.zoom.meeting.share.controller.data.ShareControllerState
import us.zoom.meeting.share.controller.datasource.RenderViewInfoDataSource
import us.zoom.meeting.share.controller.intent.ChangeRenderViewIntent
import us.zoom.meeting.share.controller.intent.ConfCommandIntent
import us.zoom.meeting.share.controller.intent.RenderViewHostBindIntent
import us.zoom.meeting.share.controller.intent.ShareIntent
import us.zoom.meeting.share.controller.viewproxy.ShareSessionViewProxy

/**
 * Shows the meeting's proper share in the render view bound to it: a start binds the share the
 * data source picks, a stop (or leaving the meeting) detaches it; pause/resume detach and attach
 * the view.
 */
class ShareControllerViewModelImpl : ViewModel(), ShareControllerViewModel2, ShareControllerCommunicator {

    private val renderViewInfoDataSource = RenderViewInfoDataSource(null)

    private var renderViewHost: ShareSessionViewProxy? = null

    /**
     * Set from the share source on each successful start, and reset to 0 by every stop.
     */
    private var currentShareSessionId = 0L

    private val _shareControllerState = MutableStateFlow<ShareControllerState>(ShareControllerState.Idle)
    override val shareControllerState: StateFlow<ShareControllerState> = _shareControllerState

    /**
     * A buffer of one lets `tryEmit` succeed from non-suspending code. With no subscriber the
     * event is dropped, because the flow has no replay.
     */
    private val _shareControllerEvent = MutableSharedFlow<ShareControllerEvent>(extraBufferCapacity = 1)
    override val shareControllerEvent: SharedFlow<ShareControllerEvent> = _shareControllerEvent

    override fun getCurrentShareSessionId(): Long = currentShareSessionId

    override fun sendIntent(intent: ShareIntent) {
        handleIntent(intent)
    }

    /**
     * Branch order matters. The specific bind and render subtypes are matched before the bare
     * `RenderViewHostBindIntent` and `ChangeRenderViewIntent` catch-alls, which ignore every other
     * subtype.
     */
    override fun handleIntent(intent: ShareIntent) {
        LogHelper.d(TAG, "[handleIntent] $intent")
        when (intent) {
            is RenderViewHostBindIntent.BindRenderView -> renderViewHost = intent.host
            is RenderViewHostBindIntent.Unbind -> {
                // `stop` runs while the old host is still set, so `detach` reaches it before the
                // reference is dropped.
                stop()
                renderViewHost = null
            }
            is RenderViewHostBindIntent -> Unit
            is ChangeRenderViewIntent.Start, is ChangeRenderViewIntent.ForceRefresh -> start()
            is ChangeRenderViewIntent.Stop, is ChangeRenderViewIntent.Release -> stop()
            is ChangeRenderViewIntent.Pause -> renderViewHost?.detach()
            is ChangeRenderViewIntent.Resume -> renderViewHost?.attach()
            is ChangeRenderViewIntent.Clear, is ChangeRenderViewIntent.Reset -> renderViewHost?.clearRender(true)
            is ChangeRenderViewIntent -> Unit
            is ConfCommandIntent.Leave, is ConfCommandIntent.End -> stop()
            else -> Unit
        }
    }

    /**
     * Start does not require Idle. A second start or a force refresh rebinds the host to the
     * currently picked source and emits Started again.
     */
    private fun start() {
        val host = renderViewHost
        val shareSource = renderViewInfoDataSource.getProperShareSource()
        // With no bound view or no proper share, the state and session id are left unchanged.
        if (host == null || shareSource == null) {
            LogHelper.w(TAG, "[start] host:$host, shareSource:$shareSource")
            return
        }
        // The view is bound before it is attached, and the id, state and event are published only
        // after both calls.
        host.bindShare(shareSource.instanceType, shareSource.sharerId, shareSource.shareSourceId, shareSource.isLocal())
        host.attach()
        currentShareSessionId = shareSource.shareSourceId
        _shareControllerState.value = ShareControllerState.Active
        _shareControllerEvent.tryEmit(ShareControllerEvent.Started)
    }

    private fun stop() {
        // When already Idle, `stop` returns early. Repeated stops, such as Leave followed by
        // Unbind, therefore emit only one Stopped event.
        if (_shareControllerState.value == ShareControllerState.Idle) {
            return
        }
        renderViewHost?.detach()
        currentShareSessionId = 0L
        _shareControllerState.value = ShareControllerState.Idle
        _shareControllerEvent.tryEmit(ShareControllerEvent.Stopped)
    }

    override fun onCleared() {
        // Stopping before the host reference is dropped lets a still-bound view be detached when
        // the ViewModel is cleared.
        stop()
        renderViewHost = null
        super.onCleared()
    }

    companion object {
        private const val TAG = "ShareControllerViewModelImpl"
    }
}
