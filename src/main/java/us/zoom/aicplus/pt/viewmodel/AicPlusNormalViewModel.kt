/*
 * Keeps the latest icon state and a hide signal for the UI, exposing each as a read-only
 * SharedFlow and as LiveData over the same flow, with the two methods emitting from
 * viewModelScope.
 */
package us.zoom.aicplus.pt.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import us.zoom.aicplus.base.viewmodel.TrackedViewModel
import us.zoom.aicplus.pt.data.MutualExclusionIcon

/**
 * AicPlusNormalViewModel
 * 以流和 LiveData 提供图标状态与隐藏事件，供界面订阅。
 */
class AicPlusNormalViewModel : TrackedViewModel() {
    // 仅保留最近一次的状态值
    private val mutableIconFlow = MutableSharedFlow<MutualExclusionIcon>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val iconFlow: SharedFlow<MutualExclusionIcon> = mutableIconFlow.asSharedFlow()
    /**
     * Collects only while observed; replay hands a new observer the latest icon first.
     */
    val iconLiveData: LiveData<MutualExclusionIcon> = mutableIconFlow.asLiveData()

    /**
     * Only ever receives true, so replay lets a late subscriber still see that hiding was
     * requested.
     */
    private val mutableHideFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val hideFlow: SharedFlow<Boolean> = mutableHideFlow.asSharedFlow()
    val hideLiveData: LiveData<Boolean> = mutableHideFlow.asLiveData()

    fun mutualExclusionIconShow(state: MutualExclusionIcon) {
        viewModelScope.launch {
            // Replay 1 with DROP_OLDEST means emit never suspends; slow collectors see only the
            // newest state.
            mutableIconFlow.emit(state)
        }
    }

    fun aicPlusPtHide() {
        viewModelScope.launch {
            mutableHideFlow.emit(true)
        }
    }
}
