package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import us.zoom.aicplus.base.viewmodel.TrackedViewModel

/**
 * ViewModel for managing disclaimer state in AIC Plus meetings.
 */
class AicPlusDisclaimerViewModel : TrackedViewModel() {

    /**
     * With no replay buffer, emissions made while nothing collects are dropped, so a late observer
     * never sees an earlier show request.
     */
    /** Set when my video could not resume because the disclaimer had not been consented to yet. */
    var isPendingResumeVideo: Boolean = false

    private val _liveNotesFlow = MutableSharedFlow<Boolean>()
    val liveNotesSharedFlow = _liveNotesFlow.asSharedFlow()
    /**
     * The LiveData only collects while it has an active observer, so it shares the same no-replay
     * behaviour.
     */
    val liveNotesLiveData = _liveNotesFlow.asLiveData()

    private val _audioVideoFlow = MutableSharedFlow<Boolean>()
    val audioVideoSharedFlow = _audioVideoFlow.asSharedFlow()
    val audioVideoLiveData = _audioVideoFlow.asLiveData()

    @JvmOverloads
    fun showAicCustomizedDisclaimerDialogInAudioVideoCase(show: Boolean = true) {
        // Launched in viewModelScope because emit suspends until collectors receive it; after
        // clear, the emission is cancelled.
        viewModelScope.launch {
            _audioVideoFlow.emit(show)
        }
    }

    @JvmOverloads
    fun showLiveNotesDisclaimerDialog(show: Boolean = true) {
        viewModelScope.launch {
            _liveNotesFlow.emit(show)
        }
    }
}
