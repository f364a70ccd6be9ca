/*
 * Relays conference view-mode changes: onModeViewChanged emits the mode into a shared flow from
 * viewModelScope, and observers read it either as a read-only SharedFlow or as LiveData.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.model.data.ZmConfViewMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import us.zoom.aicplus.base.viewmodel.TrackedViewModel

/**
 * ViewModel for managing meeting UI layer state in AIC Plus meetings.
 * It publishes view mode changes.
 */
class AicPlusMeetingUiLayerViewModel : TrackedViewModel() {

    /**
     * With no replay or buffer, a mode emitted while nothing collects is dropped, and late
     * subscribers get only later modes.
     */
    private val _modeViewFlow = MutableSharedFlow<ZmConfViewMode>()
    val modeViewSharedFlow = _modeViewFlow.asSharedFlow()
    val modeViewLiveData: LiveData<ZmConfViewMode> = _modeViewFlow.asLiveData()


    fun onModeViewChanged(mode: ZmConfViewMode){
        viewModelScope.launch {
            _modeViewFlow.emit(mode)
        }
    }


}
