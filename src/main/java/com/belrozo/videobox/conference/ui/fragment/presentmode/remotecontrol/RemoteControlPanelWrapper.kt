/*
 * Connects a fragment to an activity-scoped remote-control view model so that gestures, share UI
 * events and view state pass between them, except in picture-in-picture, where nothing is set up.
 * init must run first: it fetches the view model, records the coordinate mapper and registers a
 * lifecycle observer. On create, that observer subscribes the share listener; on destroy, it
 * unsubscribes, sends DismissIntent and clears both fields. Each state the view model emits is fed
 * back to it as a ViewStateUpdateIntent through DataCollector. Gesture callbacks and container
 * helpers read the same nullable viewModel, so they return false or null, or do nothing, before
 * init or after destroy.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.remotecontrol

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.ktx.launchAndRepeatWithViewLifecycle
import us.zoom.meeting.remotecontrol.RemoteControlCoordinateMapper
import us.zoom.meeting.remotecontrol.RemoteControlViewModel
import us.zoom.meeting.remotecontrol.RemoteControlViewModel.Companion.obtainRemoteControlViewModel
import us.zoom.meeting.remotecontrol.data.RemoteControlViewState
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlViewStateIntent
import us.zoom.meeting.remotecontrol.intent.DismissIntent
import us.zoom.module.api.presentmode.viewer.provider.ViewerGestureProvider
import com.belrozo.videobox.conference.ui.fragment.presentmode.remotecontrol.listener.RemoteControlShareListener

class RemoteControlPanelWrapper(
    private val isInPip: Boolean,
) {

    companion object {
        private const val TAG = "RemoteControlPanelWrapper"
    }

    private var host: RemoteControlCoordinateMapper? = null

    private var viewModel: RemoteControlViewModel? = null

    /**
     * Evaluated once, on first access in onCreate, and a null result is cached too: if viewModel
     * is null then, no listener is ever observed. NONE mode means access must stay on one thread.
     */
    private val remoteControlRelativedUiListener: RemoteControlShareListener? by lazy(LazyThreadSafetyMode.NONE) {
        viewModel?.let {
            RemoteControlShareListener(it)
        }
    }

    /**
     * Each callback yields checkPresentViewer's result, or false when there is no view model or
     * the call returns null, reporting the gesture as not intercepted.
     */
    private val gestureInterceptor by lazy(LazyThreadSafetyMode.NONE) {
        object : ViewerGestureProvider.GestureListener {
            override fun interceptLongPress(x: Float, y: Float): Boolean = viewModel?.checkPresentViewer {
                it.interceptLongPress(x, y)
            } ?: false

            override fun interceptDoubleDragging(
                dxFromBegin: Float,
                dyFromBegin: Float,
                dxFromLast: Float,
                dyFromLast: Float
            ): Boolean = viewModel?.checkPresentViewer {
                it.interceptDoubleDragging(dxFromBegin, dyFromBegin, dxFromLast, dyFromLast)
            } ?: false

            override fun interceptDoubleClick(x: Float, y: Float): Boolean = viewModel?.checkPresentViewer {
                it.interceptDoubleClick(x, y)
            } ?: false

            override fun interceptSingleClick(x: Float, y: Float): Boolean = viewModel?.checkPresentViewer {
                it.interceptSingleClick(x, y)
            } ?: false
        }
    }

    /**
     * 手势拦截器，PiP 模式下为空
     */
    val gestureListener: ViewerGestureProvider.GestureListener?
        get() = takeIf { !isInPip }?.gestureInterceptor

    /**
     * 绑定生命周期
     */
    fun init(fragment: Fragment, host: RemoteControlCoordinateMapper) {
        // In PiP, viewModel stays null and no observer or collector is registered.
        if (isInPip) {
            return
        }
        val tempViewModel = fragment.activity
            ?.let {
                it.obtainRemoteControlViewModel()
            }
        viewModel = tempViewModel
        // Without a view model, host stays null, so onCreate sends no intents.
        if (tempViewModel != null) {
            updateHost(host)
        }
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                remoteControlRelativedUiListener?.let {
                    MeetingSdkManager.getConfContainer()
                        .getShareUiSink()
                        .observe(it)
                }
                // HostChangedIntent is sent again here even if updateHost already sent it, and it
                // is followed by ConnectedStatusIntent.
                this@RemoteControlPanelWrapper.host?.let {
                    viewModel?.apply {
                        sendIntent(BaseRemoteControlViewStateIntent.HostChangedIntent(it))
                        sendIntent(BaseRemoteControlStatusIntent.ConnectedStatusIntent)
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                remoteControlRelativedUiListener?.let {
                    MeetingSdkManager.getConfContainer()
                        .getShareUiSink()
                        .unobserve(it)
                }
                // Dismiss must go out before viewModel is cleared, because later sendIntent calls
                // are skipped. updateHost(null) sends nothing, since host?.let skips null.
                viewModel?.sendIntent(DismissIntent)
                updateHost(null)
                viewModel = null
            }
        })
        // region 接收状态
        // 处理生命周期
        fragment.launchAndRepeatWithViewLifecycle {
            // State from the view model is routed back into the same view model through
            // DataCollector.
            viewModel?.state
                ?.collect(DataCollector(this@RemoteControlPanelWrapper))
        }
        // endregion
    }

    private fun updateHost(value: RemoteControlCoordinateMapper?) {
        // Passing the same mapper again sends no duplicate HostChangedIntent.
        if (host == value) {
            return
        }
        host = value
        host?.let {
            viewModel?.sendIntent(BaseRemoteControlViewStateIntent.HostChangedIntent(it))
        }
    }

    fun attachContainer(containerCallback: () -> ViewGroup): Unit? =
        viewModel?.setContainerCallback(containerCallback)

    fun getContainerView(context: Context?): ViewGroup? {
        // A null context returns null without touching the view model.
        if (null == viewModel || null == context) return null
        return viewModel?.createContainerView(context = context)
    }

    fun requestStopControl() {
        // A stop request is expressed as ReconnectingStatusIntent; it is ignored when there is no
        // view model.
        viewModel?.sendIntent(BaseRemoteControlStatusIntent.ReconnectingStatusIntent)
    }

    private class DataCollector(
        private val wrapper: RemoteControlPanelWrapper,
    ) : FlowCollector<RemoteControlViewState> {

        override suspend fun emit(value: RemoteControlViewState) {
            // The wrapper's viewModel is read on each emission, so states arriving after onDestroy
            // clears it are dropped.
            wrapper.viewModel?.sendIntent(BaseRemoteControlViewStateIntent.ViewStateUpdateIntent(value))
        }
    }

}
