/*
 * Drives a share info label. handleIntent routes UI intents to the use case, and the flows the use
 * case returns are collected in viewModelScope into four state flows (waiting, paused, share user
 * and control visibility) that the UI reads. Waiting and share user emissions go through separate
 * collector classes, and the waiting collector checks the current paused value. Whenever share
 * user info gets non-null content, a hide job is scheduled that later sends Show back through
 * handleIntent.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.PausedInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.ShareUserInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.WaitingInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.ShareInfoControlIntent
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.ShareInfoStatusChangedIntent
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper

public final class ShareInfoLabelViewModel(
    shareInfoLabelUseCase: ShareInfoLabelUseCase,
) : ViewModel() {

    companion object {
        private const val TAG = "ShareInfoLabelViewModel"
        private const val HIDE_DELAY_MS = 5000L

        /**
         * Returns null when the fragment has no activity. A new factory is built on each call, but
         * a ViewModelProvider keyed on the fragment only asks it to create the view model the
         * first time. Later calls return the same instance while the fragment's store lives.
         */
        fun Fragment.getForFragment(): ShareInfoLabelViewModel? = activity?.let {
            ViewModelProvider(this, ShareInfoLabelViewModelFactory(it)).get(ShareInfoLabelViewModel::class.java)
        }
    }

    private val useCase = shareInfoLabelUseCase

    /**
     * The mutable flows are internal so the collector classes in this package can write them; the
     * UI reads the read-only views.
     */
    internal val waitingInfoFlow = MutableStateFlow(WaitingInfoData(null))
    val waitingInfo: StateFlow<WaitingInfoData> = waitingInfoFlow.asStateFlow()
    internal val pausedInfoFlow = MutableStateFlow(PausedInfoData(null))
    val pausedInfo: StateFlow<PausedInfoData> = pausedInfoFlow.asStateFlow()
    internal val shareUserInfoFlow = MutableStateFlow(ShareUserInfoData(null))
    val shareUserInfo: StateFlow<ShareUserInfoData> = shareUserInfoFlow.asStateFlow()
    internal val controlVisibleFlow = MutableStateFlow(false)
    val controlVisible: StateFlow<Boolean> = controlVisibleFlow.asStateFlow()

    /**
     * The pending delayed Show. delayHideShareUserInfo replaces it and Show clears it.
     */
    internal var hideJob: Job? = null

    fun onActivityAttached(fragmentActivity: FragmentActivity) {
        useCase.attachActivity(fragmentActivity)
    }

    val screenShareName: String?
        get() {
            // Queries the use case and logs on every read; nothing is cached.
            val result = useCase.getScreenShareName()
            LogHelper.e(TAG, "[getScreenShareName] result:$result")
            return result
        }
    val shareUserName: String?
        get() = useCase.getCurrentShareUserInfoContent()

    init {
        viewModelScope.launch {
            // Runs for the view model's whole life. StateFlow skips a value equal to the current
            // one, so only a new, unequal value with non-null content restarts the 5000 ms timer.
            // Null content leaves any pending hide job untouched.
            shareUserInfoFlow.collect {
                if (it.content != null) {
                    delayHideShareUserInfo()
                }
            }
        }
    }

    fun handleIntent(intent: IShareInfoLabelIntent) {
        LogHelper.e(TAG, "[sendIntent] intent:${intent}")
        when (intent) {
            is ShareInfoStatusChangedIntent -> handleStatusChanged(intent)
            is ShareInfoControlIntent -> handleControlIntent(intent)
        }
    }

    private fun handleStatusChanged(intent: ShareInfoStatusChangedIntent) {
        when (intent) {
            is ShareInfoStatusChangedIntent.ShareStopped -> {
                // Paused info is launched before waiting info because viewModelScope dispatches
                // immediately when called on the main thread. If the paused flow emits without
                // suspending, WaitingInfoCollector then already sees the new paused content.
                collectPausedInfo(useCase.refreshPausedInfo())
                collectWaitingInfo(useCase.refreshWaitingInfo())
            }

            is ShareInfoStatusChangedIntent.ShareStarted, ShareInfoStatusChangedIntent.ShareResumed -> {
                // 共享开始后，开始收集数据
                collectPausedInfo(useCase.refreshPausedInfo())
                collectWaitingInfo(useCase.refreshWaitingInfo())
                // Only start and resume refresh share user info here. Its non-null content arms
                // the hide timer through the init collector. Collectors launched by earlier
                // intents are not cancelled; each ends when its flow completes or the scope is
                // cleared.
                collectShareUserInfo(useCase.refreshShareUserInfo())
            }
        }
    }

    private fun handleControlIntent(intent: ShareInfoControlIntent) {
        when (intent) {
            is ShareInfoControlIntent.Hide -> {
                // Hide refreshes waiting and share user info rather than clearing them. Fresh
                // share user content then re-arms the hide timer.
                restartWaitingInfo()
                restartShareUserInfo()
            }

            is ShareInfoControlIntent.Show -> {
                // Clearing hideJob first leaves stopShareUserInfo nothing to cancel. When Show is
                // sent by the delayed job itself, that job can still finish its handleIntent call.
                hideJob = null
                stopShareUserInfo()
            }

            is ShareInfoControlIntent.VisibilityChanged -> {
                // A visibility change also refreshes share user info, so the delayed hide can
                // restart with the new content.
                restartShareUserInfo()
                viewModelScope.launch {
                    // emit on a MutableStateFlow does not suspend, and re-emitting the current
                    // value is ignored. Two true intents in a row reach controlVisible collectors
                    // once.
                    controlVisibleFlow.emit(intent.isVisible)
                }
            }
        }
    }

    // Replaces any pending hide with a new one that fires after HIDE_DELAY_MS
    internal suspend fun delayHideShareUserInfo() {
        hideJob?.cancel()
        hideJob = viewModelScope.launch {
            delay(HIDE_DELAY_MS)
            // Goes through handleIntent, so this Show is logged and handled like one from the UI.
            // hideJob is cleared and the use case's hide flow is collected.
            handleIntent(ShareInfoControlIntent.Show)
        }
    }

    private fun collectPausedInfo(flow: Flow<PausedInfoData>) {
        viewModelScope.launch {
            // update with a constant just replaces the value. Paused info is stored unchecked,
            // unlike waiting info.
            flow.collect { data ->
                pausedInfoFlow.update { data }
            }
        }
    }

    private fun stopShareUserInfo() {
        // Cancelling before collecting the hide flow stops an earlier delayed Show from firing
        // afterwards.
        hideJob?.cancel()
        hideJob = null
        collectShareUserInfo(useCase.hideShareUserInfo())
    }

    private fun restartPausedInfo() {
        collectPausedInfo(useCase.refreshPausedInfo())
    }

    private fun collectShareUserInfo(flow: Flow<ShareUserInfoData>) {
        // Emissions reach the view model through ShareUserInfoCollector, via the closure, not
        // straight into shareUserInfoFlow.
        viewModelScope.launch(block = ShareInfoLabelViewModelProcessShareUserInfoDataClosure(flow, this))
    }

    private fun restartShareUserInfo() {
        collectShareUserInfo(useCase.refreshShareUserInfo())
    }

    private fun collectWaitingInfo(flow: Flow<WaitingInfoData>) {
        // Emissions pass through WaitingInfoCollector, which may blank them when paused info is
        // also present.
        viewModelScope.launch(block = ShareInfoLabelViewModelProcessWaitingInfoDataClosure(flow, this))
    }

    private fun restartWaitingInfo() {
        collectWaitingInfo(useCase.refreshWaitingInfo())
    }

    private fun Flow<ShareUserInfoData>.processShareUserInfoData() {
        viewModelScope.launch(
            block = ShareInfoLabelViewModelProcessShareUserInfoDataClosure(this, this@ShareInfoLabelViewModel)
        )
    }

    private fun Flow<WaitingInfoData>.processWaitingInfoData() {
        viewModelScope.launch(
            block = ShareInfoLabelViewModelProcessWaitingInfoDataClosure(this, this@ShareInfoLabelViewModel)
        )
    }
}
