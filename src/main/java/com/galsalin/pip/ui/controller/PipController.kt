/*
 * Keeps private flags for the picture-in-picture UI and publishes them as two StateFlows that the
 * window collects. Listener callbacks refresh cached audio and video flags from the data source,
 * and button clicks call the use case. A main-looper Handler runs a five-second task that hides
 * the action panel: startActionPanelHiddenTimer restarts it and release cancels it. A replaying
 * SharedFlow carries restore requests to the window, and true is emitted once overlay permission
 * is granted.
 */
package com.galsalin.pip.ui.controller

import android.os.Handler
import android.os.Looper
import com.galsalin.pip.PipManager
import com.galsalin.pip.api.PipDataSource
import com.galsalin.pip.domain.PipUseCase
import com.galsalin.pip.ui.uistate.PipActionPanelUiState
import com.galsalin.pip.ui.uistate.PipGlobalLayerUiState
import com.galsalin.pip.usecase.PipStateListener
import com.galsalin.pip.utils.PipDeviceUtils
import com.galsalin.pip.utils.WindowRatioEnum
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper

class PipController(
    private val pipUseCase: PipUseCase,
    private val pipDataSource: PipDataSource,
    private val pipUtils: PipDeviceUtils
) : PipStateListener {
    /**
     * 标记Action Panel是否锁定
     */
    private var isActionPanelLocked: Boolean = false
    /**
     * These cached values come from the data source in the listener callbacks and feed the UI
     * state, while the click handlers read the data source directly.
     */
    private var isAudioOn: Boolean = false
    private var isVideoOn: Boolean = false
    private var isGlobalLayerVisible: Boolean = true

    /**
     * 标记Action Panel是否可见，默认显示。
     *
     * 定时器到期后自动隐藏Action Panel。
     */
    private var isActionPanelVisible: Boolean = true
    private var isAudioButtonShown: Boolean = true
    private var isVideoButtonShown: Boolean = true

    // 进入PiP全局层状态
    private val _globalLayerUIState =
        MutableStateFlow(buildGlobalLayerUiState())

    // 进入PiP全局层状态
    val globalLayerUiStateFlow: StateFlow<PipGlobalLayerUiState> = _globalLayerUIState


    // Action Panel 的UI State
    private val _actionPanelUiStateFlow: MutableStateFlow<PipActionPanelUiState> =
        MutableStateFlow(buildActionPanelUiState())
    /**
     * Both flows are seeded during construction from the flags declared above. Those flags must
     * stay declared before these properties, because Kotlin runs property initializers in order
     * and a flag declared later would still read false here.
     */
    val actionPanelUiStateFlow: StateFlow<PipActionPanelUiState> =
        _actionPanelUiStateFlow


    /**
     * Replays one value to each new collector. It is seeded with false so collectors start with a
     * value that does nothing, and tryEmit succeeds because the replay buffer has room. True is
     * emitted only from onDrawOverlaysPermissionResult.
     */
    private val _closeRequests =
        MutableSharedFlow<Boolean>(replay = 1).apply { tryEmit(false) }
    val closeRequests: SharedFlow<Boolean> = _closeRequests

    /**
     * Posts to the main looper, so the hide task runs on the main thread whichever thread started
     * the timer.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single stored Runnable lets removeCallbacks find and cancel the exact pending instance.
     */
    private val hideActionPanelTask = Runnable { this.dismissActionPanel() }

    // 定时器到期后隐藏Action Panel
    private fun dismissActionPanel() {
        this.isActionPanelVisible = false
        refreshUiState()
        LogHelper.logFormat("PipController", "dismissActionPanel() called, stateShowActionPanel=$isActionPanelVisible")
    }

    override fun onAttach() {
        LogHelper.log(TAG, "onMyVideoStatusChanged() called")
        refreshUiState()
    }

    override fun onAudioStateChanged() {
        LogHelper.log(TAG, "onVideoOn() called")
        // The cached flag is refreshed from the data source before the rebuild, so the emitted
        // action panel state reflects it.
        isAudioOn = pipDataSource.isAudioOn()
        refreshUiState()
    }

    override fun onDetach() {
        LogHelper.log(TAG, "onAudioOn() called")
        isAudioOn = pipDataSource.isAudioOn()
        refreshUiState()
    }


    override fun onVideoStateChanged() {
        LogHelper.log(TAG, "onVideoOff() called")
        isVideoOn = pipDataSource.isVideoOn()
        refreshUiState()
    }


    override fun onShareStateChanged() {
        LogHelper.log(TAG, "onAudioOff() called")
        isAudioOn = pipDataSource.isAudioOn()
        refreshUiState()
    }

    /**
     * 点击音频按钮
     *
     * 1. 重启定时器，5秒后自动隐藏Action Panel
     * 2. 根据当前音频状态来切换静音/取消静音
     *
     */
    fun clickAudioBtn() {
        LogHelper.log(TAG, "clickAudioBtn() called")
        // 重启定时器，5秒后自动隐藏Action Panel
        startActionPanelHiddenTimer()
        // 根据当前音频状态来切换静音/取消静音
        switchAudioStatus()
    }

    /**
     * 根据当前音频状态来切换静音/取消静音
     */
    private fun switchAudioStatus() {
        LogHelper.log(TAG, "switchAudioStatus() called")
        // Reads the live audio state rather than the cached isAudioOn: a tap mutes when the data
        // source reports audio on and unmutes otherwise, and the cached flag changes later through
        // the listener callbacks.
        if (pipDataSource.isAudioOn()) {
            pipUseCase.checkMuteAudio()
        } else {
            pipUseCase.checkUnmuteAudio()
        }
    }

    /**
     * 点击Close Button
     */
    fun clickCloseBtn() {
        LogHelper.log(TAG, "clickCloseBtn() called")
        // Cancels only the pending hide task and changes no UI state or flow.
        release()
    }

    /**
     * 点击Leave Button
     */
    fun clickLeaveBtn() {
        LogHelper.log(TAG, "clickLeaveBtn() called")
    }

    /**
     * 点击视频按钮
     */
    fun clickVideoBtn() {
        LogHelper.log(TAG, "clickVideoBtn() called")
        // 重启定时器，5秒后自动隐藏Action Panel
        startActionPanelHiddenTimer()
        // 切换视频状态
        switchVideoStatus()

    }

    /**
     * 切换视频状态
     */
    private fun switchVideoStatus() {
        LogHelper.log(TAG, "switchVideoStatus() called")
        // Uses the same pattern as audio: if the data source reports video on, the tap calls
        // checkStopVideo, otherwise checkStartVideo.
        if (pipDataSource.isVideoOn()) {
            pipUseCase.checkStopVideo()
        } else {
            pipUseCase.checkStartVideo()
        }
    }

    fun isPortrait(): Boolean {
        // Any ratio value other than PORTRAIT returns false.
        return pipDataSource.getWindowRatio() == WindowRatioEnum.PORTRAIT
    }


    fun onDrawOverlaysPermissionResult() {
        // 检查用户是否允许悬浮权限
        if (pipUtils.isFloatingAllowed()) {
            // Emitting inside a launched coroutine keeps this call from suspending, since emit on
            // a replay-1 flow can wait for slow collectors. The emitted true also replaces the
            // seeded false for later collectors.
            PipManager.getDiContainer().getMainScope().launch {
                _closeRequests.emit(true)
            }
        }
    }

    fun release() {
        LogHelper.log(TAG, "release() called")
        // Removing a callback that is not pending does nothing, so this can be called more than
        // once.
        mainHandler.removeCallbacks(hideActionPanelTask)
    }

    /**
     * 用户主动点击静音或视频后，定时器重启机制 (5s)
     */
    fun startActionPanelHiddenTimer() {
        LogHelper.log(TAG, "startActionPanelHiddenTimer() called")
        // Removing first keeps at most one hide pending, so each tap restarts the countdown: taps
        // at 0s and 3s hide the panel at 8s, not 5s.
        mainHandler.removeCallbacks(hideActionPanelTask)
        mainHandler.postDelayed(hideActionPanelTask, ACTION_PANEL_HIDE_DELAY_MS)
    }

    fun toggleActionPanelVisibility() {
        // Flips visibility without touching the timer, so a pending hide can still hide a panel
        // that was just toggled on.
        isActionPanelVisible = !isActionPanelVisible
        refreshUiState()
        LogHelper.logFormat("PipController", "toggleActionPanelVisibility() called, stateShowActionPanel=$isActionPanelVisible")
    }

    /**
     * Button visibility flags pass through as they are, and the on-states come from the cached
     * fields rather than a fresh data source read.
     */
    private fun buildActionPanelUiState(): PipActionPanelUiState {
        return PipActionPanelUiState(
            showAudioBtn = isAudioButtonShown,
            showVideoBtn = isVideoButtonShown,
            isAudioOn = isAudioOn,
            isVideoOn = isVideoOn
        )
    }


    private fun buildGlobalLayerUiState(): PipGlobalLayerUiState {
        // The main layer is always shown here. Only the hint layer and the panel flags change.
        return PipGlobalLayerUiState(
            showMainLayer = true,
            showHintLayer = isGlobalLayerVisible,
            showActionLayer = isActionPanelVisible,
            showInviteLayer = isActionPanelLocked
        )
    }

    // 刷新状态到StateFlow
    private fun refreshUiState() {
        // Both objects are rebuilt from the current fields on each call, and StateFlow skips
        // notifying collectors when the new value equals the current one.
        _globalLayerUIState.value = buildGlobalLayerUiState()
        _actionPanelUiStateFlow.value = buildActionPanelUiState()
        LogHelper.logFormat("PipController", "refreshUIState() called, _globalLayerUIState.value=${_globalLayerUIState.value}, _actionPanelUiStateFlow.value=${_actionPanelUiStateFlow.value}")
    }


    companion object {
        private const val TAG = "PipController"
        /**
         * startActionPanelHiddenTimer uses this delay, so changing it changes the auto-hide time
         * after each audio or video tap.
         */
        private const val ACTION_PANEL_HIDE_DELAY_MS = 5_000L
    }
}
