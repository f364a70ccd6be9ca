/*
 * Packages a waiting info flow and the view model as a suspend block for viewModelScope.launch.
 * Each emission goes to a WaitingInfoCollector, which may replace it with empty data.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.WaitingInfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the waiting info flow into the view model.
 */
internal class ShareInfoLabelViewModelProcessWaitingInfoDataClosure(
    private val flow: Flow<WaitingInfoData>,
    private val viewModel: ShareInfoLabelViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(WaitingInfoCollector(viewModel))
    }
}
