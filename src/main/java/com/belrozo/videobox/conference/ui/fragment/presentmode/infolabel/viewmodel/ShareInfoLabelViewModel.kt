package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.PausedInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.ShareUserInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.WaitingInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShareInfoLabelViewModel(
    private val useCase: ShareInfoLabelUseCase
) : ViewModel() {

    /**
     * Starts with null content so the waiting rule sees no paused label until one is set.
     */
    internal val pausedInfoFlow = MutableStateFlow(PausedInfoData(null))

    internal val waitingInfoFlow = MutableStateFlow(WaitingInfoData(null))

    /**
     * Collection runs in viewModelScope, so it stops when the view model is cleared.
     */
    private fun Flow<ShareUserInfoData>.processShareUserInfoData() {
        viewModelScope.launch(
            block = ShareInfoLabelViewModelProcessShareUserInfoDataClosure(this, this@ShareInfoLabelViewModel)
        )
    }

    /**
     * Each call starts a separate collector; calling it twice writes the same state twice.
     */
    private fun Flow<WaitingInfoData>.processWaitingInfoData() {
        viewModelScope.launch(
            block = ShareInfoLabelViewModelProcessWaitingInfoDataClosure(this, this@ShareInfoLabelViewModel)
        )
    }
}
