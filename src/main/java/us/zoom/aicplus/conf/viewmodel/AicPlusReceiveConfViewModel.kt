/*
 * Acts as an in-memory event bus for a conference screen: each notify method launches a coroutine
 * in viewModelScope that emits into one private MutableSharedFlow, and that flow is exposed twice,
 * as a read-only SharedFlow and as a LiveData built from it. Nine channels carry only the signal
 * true, so observers react to an event arriving rather than to its value; the keyboard channel
 * alone carries a number. No state is kept besides what each LiveData last received, and the calls
 * need no particular order.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.aicplus.base.viewmodel.TrackedViewModel

class AicPlusReceiveConfViewModel : TrackedViewModel() {

    /**
     * Built with no replay and no extra buffer, so an event emitted while nothing collects is
     * dropped, and a collector that subscribes later never sees earlier events. Unlike a
     * StateFlow, each repeated true value is still delivered.
     */
    private val hostChangeMutable = MutableSharedFlow<Boolean>()
    val hostChangeFlow: SharedFlow<Boolean> = hostChangeMutable.asSharedFlow()

    /**
     * Created once at construction and shared by every caller of the getter below. It collects the
     * flow only while it has active observers, so events emitted while none are active are lost.
     * The last value it did receive is handed to each new observer.
     */
    private val hostChangeLive: LiveData<Boolean> = hostChangeMutable.asLiveData()
    val hostChangeLiveData: LiveData<Boolean>
        get() = hostChangeLive

    private val coHostMutable = MutableSharedFlow<Boolean>()
    val coHostFlow: SharedFlow<Boolean> = coHostMutable.asSharedFlow()

    private val coHostLive: LiveData<Boolean> = coHostMutable.asLiveData()
    val coHostLiveData: LiveData<Boolean>
        get() = coHostLive

    private val meetingStatusQueryMutable = MutableSharedFlow<Boolean>()
    val meetingStatusQueryFlow: SharedFlow<Boolean> = meetingStatusQueryMutable.asSharedFlow()

    private val meetingStatusQueryLive: LiveData<Boolean> = meetingStatusQueryMutable.asLiveData()
    val meetingStatusQueryLiveData: LiveData<Boolean>
        get() = meetingStatusQueryLive

    private val meetingStatusSummaryMutable = MutableSharedFlow<Boolean>()
    val meetingStatusSummaryFlow: SharedFlow<Boolean> = meetingStatusSummaryMutable.asSharedFlow()

    private val meetingStatusSummaryLive: LiveData<Boolean> = meetingStatusSummaryMutable.asLiveData()
    val meetingStatusSummaryLiveData: LiveData<Boolean>
        get() = meetingStatusSummaryLive

    private val meetingStatusQuerySettingMutable = MutableSharedFlow<Boolean>()
    val meetingStatusQuerySettingFlow: SharedFlow<Boolean> = meetingStatusQuerySettingMutable.asSharedFlow()

    private val meetingStatusQuerySettingLive: LiveData<Boolean> = meetingStatusQuerySettingMutable.asLiveData()
    val meetingStatusQuerySettingLiveData: LiveData<Boolean>
        get() = meetingStatusQuerySettingLive

    private val aicompanionNoticeMutable = MutableSharedFlow<Boolean>()
    val aicompanionNoticeFlow: SharedFlow<Boolean> = aicompanionNoticeMutable.asSharedFlow()

    private val aicompanionNoticeLive: LiveData<Boolean> = aicompanionNoticeMutable.asLiveData()
    val aicompanionNoticeLiveData: LiveData<Boolean>
        get() = aicompanionNoticeLive

    private val cmrRecordingMutable = MutableSharedFlow<Boolean>()
    val cmrRecordingFlow: SharedFlow<Boolean> = cmrRecordingMutable.asSharedFlow()

    private val cmrRecordingLive: LiveData<Boolean> = cmrRecordingMutable.asLiveData()
    val cmrRecordingLiveData: LiveData<Boolean>
        get() = cmrRecordingLive

    /**
     * Carries a height value instead of a signal; emitting the same height twice still reaches
     * collectors twice.
     */
    private val keyboardHeightMutable = MutableSharedFlow<Int>()
    val keyboardHeightFlow: SharedFlow<Int> = keyboardHeightMutable.asSharedFlow()

    private val keyboardHeightLive: LiveData<Int> = keyboardHeightMutable.asLiveData()
    val keyboardHeightLiveData: LiveData<Int>
        get() = keyboardHeightLive

    private val liveNotesStatusMutable = MutableSharedFlow<Boolean>()
    val liveNotesStatusFlow: SharedFlow<Boolean> = liveNotesStatusMutable.asSharedFlow()

    private val liveNotesStatusLive: LiveData<Boolean> = liveNotesStatusMutable.asLiveData()
    val liveNotesStatusLiveData: LiveData<Boolean>
        get() = liveNotesStatusLive

    private val practiceSessionStatusMutable = MutableSharedFlow<Boolean>()
    val practiceSessionStatusFlow: SharedFlow<Boolean> = practiceSessionStatusMutable.asSharedFlow()

    private val practiceSessionStatusLive: LiveData<Boolean> = practiceSessionStatusMutable.asLiveData()
    val practiceSessionStatusLiveData: LiveData<Boolean>
        get() = practiceSessionStatusLive

    /**
     * Returns at once because emit can suspend until every current collector has taken the value.
     * Running inside viewModelScope also means an event sent after the ViewModel is cleared is not
     * delivered.
     */
    fun notifyAicompanionNoticeChange() {
        viewModelScope.launch {
            aicompanionNoticeMutable.emit(true)
        }
    }

    fun notifyCoHostAssigned() {
        viewModelScope.launch {
            coHostMutable.emit(true)
        }
    }

    fun notifyCmrRecordingStatusChange() {
        viewModelScope.launch {
            cmrRecordingMutable.emit(true)
        }
    }

    fun notifyHostChange() {
        viewModelScope.launch {
            hostChangeMutable.emit(true)
        }
    }

    /**
     * Height is passed through unchanged with no range check, so for example 0 or a negative value
     * reaches observers as given.
     */
    fun notifyKeyboardHeight(height: Int) {
        viewModelScope.launch {
            keyboardHeightMutable.emit(height)
        }
    }

    fun notifyMeetingStatusQueryRefresh() {
        viewModelScope.launch {
            meetingStatusQueryMutable.emit(true)
        }
    }

    fun notifyMeetingStatusSummaryRefresh() {
        viewModelScope.launch {
            meetingStatusSummaryMutable.emit(true)
        }
    }

    fun notifyLiveNotesStatusChanged() {
        viewModelScope.launch {
            liveNotesStatusMutable.emit(true)
        }
    }

    fun notifyMeetingStatusQuerySettingChange() {
        viewModelScope.launch {
            meetingStatusQuerySettingMutable.emit(true)
        }
    }

    fun notifyPracticeSessionStatusChanged() {
        viewModelScope.launch {
            practiceSessionStatusMutable.emit(true)
        }
    }

}
