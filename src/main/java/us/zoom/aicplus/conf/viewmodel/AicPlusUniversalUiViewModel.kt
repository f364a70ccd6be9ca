/*
 * Sends one-shot UI signals for the AIC+ page through four Boolean shared flows, and exposes each
 * as both a SharedFlow and LiveData. Each method emits inside viewModelScope, so callers never
 * suspend. The flows keep no replay, so a signal sent while nothing collects is lost.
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

class AicPlusUniversalUiViewModel : TrackedViewModel() {
    /**
     * With no replay or buffer, emit waits until every current collector has taken the value. This
     * includes the LiveData's collector while it has observers.
     */
    private val summaryFlow = MutableSharedFlow<Boolean>()
    val summarySharedFlow: SharedFlow<Boolean> = summaryFlow.asSharedFlow()
    /**
     * asLiveData collects only while this LiveData has an active observer.
     */
    val summaryLiveData: LiveData<Boolean> = summaryFlow.asLiveData()

    private val showOrHideFlow = MutableSharedFlow<Boolean>()
    val showOrHideSharedFlow: SharedFlow<Boolean> = showOrHideFlow.asSharedFlow()
    val showOrHideLiveData: LiveData<Boolean> = showOrHideFlow.asLiveData()

    private val forceShowFlow = MutableSharedFlow<Boolean>()
    val forceShowSharedFlow: SharedFlow<Boolean> = forceShowFlow.asSharedFlow()
    val forceShowLiveData: LiveData<Boolean> = forceShowFlow.asLiveData()

    private val aicIconFlow = MutableSharedFlow<Boolean>()
    val aicIconSharedFlow: SharedFlow<Boolean> = aicIconFlow.asSharedFlow()
    val aicIconLiveData: LiveData<Boolean> = aicIconFlow.asLiveData()

    /**
     * Shows or hides the AIC+ page.
     */
    fun showOrHideAicPlusPage(show: Boolean) {
        viewModelScope.launch {
            showOrHideFlow.emit(show)
        }
    }

    /**
     * Emits only true, so the value acts as a trigger rather than a state.
     */
    fun forceShowAicPlusPage() {
        viewModelScope.launch {
            forceShowFlow.emit(true)
        }
    }

    fun showSummaryInfo() {
        viewModelScope.launch {
            summaryFlow.emit(true)
        }
    }

    fun updateAicIconInMeetingStatus() {
        viewModelScope.launch {
            aicIconFlow.emit(true)
        }
    }

}
