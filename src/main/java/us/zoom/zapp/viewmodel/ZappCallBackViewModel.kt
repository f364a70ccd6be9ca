/*
 * Turns the engine's callbacks into hot event streams. Each sink method makes a non-suspending
 * tryEmit into one private MutableSharedFlow, and screens collect the matching read-only view, so
 * a sink never waits on a collector and needs no coroutine. The companion fetches the model for an
 * instance. requestCloseApp goes through the companion, so the close goes to the model of the
 * given instance rather than to the receiver.
 */
package us.zoom.zapp.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import us.zoom.zapp.ZappViewModelProviders
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappOpenAppResult
import us.zoom.zapp.protos.ZappProtos

/**
 * Carries the engine's callbacks for one instance to the app and launcher screens as flows. The
 * sink methods are called where the callbacks arrive; each flow keeps no replay, so a screen only
 * sees events sent while it collects.
 */
class ZappCallBackViewModel : ViewModel() {

    companion object {
        @JvmStatic
        fun getViewModel(inst: ZappAppInst): ZappCallBackViewModel =
            ZappViewModelProviders.getViewModel(inst, ZappCallBackViewModel::class.java)
    }

    /**
     * With no replay and a buffer of 8, up to eight events can wait for a slow collector. Once
     * that buffer is full, tryEmit returns false and the event is lost. With no collector at all,
     * an event is dropped at once.
     */
    private val _zappOpenRequestFlow = MutableSharedFlow<ZappOpenAppResult>(extraBufferCapacity = 8)
    private val _closeZappFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val _downloadedIconFlow = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 8)
    private val _invitationPageFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val _videoPermissionRequestFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)
    private val _authResultFlow = MutableSharedFlow<ZappProtos.ZappAuthorizeResult>(extraBufferCapacity = 8)
    /**
     * The type is nullable, so a cleared context is emitted as null and collectors must handle
     * that case.
     */
    private val _zappContextFlow = MutableSharedFlow<ZappProtos.ZappContext?>(extraBufferCapacity = 8)
    private val _callBackFlagFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)

    /**
     * asSharedFlow exposes a read-only view, so only this class's methods can emit.
     */
    val zappContextFlow: Flow<ZappProtos.ZappContext?> = _zappContextFlow.asSharedFlow()
    val callBackFlagFlow: Flow<Boolean> = _callBackFlagFlow.asSharedFlow()

    fun zappOpenRequestFlow(): Flow<ZappOpenAppResult> = _zappOpenRequestFlow.asSharedFlow()
    fun closeZappFlow(): Flow<String> = _closeZappFlow.asSharedFlow()
    fun downloadedIconFlow(): Flow<Pair<String, String>> = _downloadedIconFlow.asSharedFlow()
    fun invitationPageFlow(): Flow<String> = _invitationPageFlow.asSharedFlow()
    fun videoPermissionRequestFlow(): Flow<Boolean> = _videoPermissionRequestFlow.asSharedFlow()
    fun authResultFlow(): Flow<ZappProtos.ZappAuthorizeResult> = _authResultFlow.asSharedFlow()

    /**
     * Each sink ignores tryEmit's result, so a lost event is not reported. For example,
     * onIconDownloaded("a", "/p") emits the pair ("a", "/p").
     */
    fun onOpenAppRequested(result: ZappOpenAppResult) { _zappOpenRequestFlow.tryEmit(result) }
    fun onIconDownloaded(appId: String, path: String) { _downloadedIconFlow.tryEmit(appId to path) }
    fun onInvitationPageRequested(appId: String) { _invitationPageFlow.tryEmit(appId) }
    fun onVideoPermissionRequested(open: Boolean) { _videoPermissionRequestFlow.tryEmit(open) }
    fun onAuthResult(result: ZappProtos.ZappAuthorizeResult) { _authResultFlow.tryEmit(result) }
    fun onZappContext(context: ZappProtos.ZappContext?) { _zappContextFlow.tryEmit(context) }
    fun updateCallBackFlag(flag: Boolean) { _callBackFlagFlow.tryEmit(flag) }

    /** Asks the screen of [inst] showing [appId] to close it. */
    fun requestCloseApp(inst: ZappAppInst, appId: String) {
        // The instance's model is looked up first, so its collectors get the id even when this
        // model belongs to another instance.
        getViewModel(inst)._closeZappFlow.tryEmit(appId)
    }
}
