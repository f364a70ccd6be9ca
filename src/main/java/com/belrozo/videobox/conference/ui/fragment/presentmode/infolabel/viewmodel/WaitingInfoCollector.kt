/*
 * Writes each waiting info emission into the view model. Empty data is chosen over the value when
 * the paused info present at that moment has content.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.WaitingInfoData
import kotlinx.coroutines.flow.FlowCollector

internal class WaitingInfoCollector(
    private val viewModel: ShareInfoLabelViewModel
) : FlowCollector<WaitingInfoData> {

    override suspend fun emit(value: WaitingInfoData) {
        // Example: waiting "A" with paused null stores "A", and with paused "B" it stores null
        // content. A blank waiting value is stored as is. Paused info is read only here, so a
        // later paused change does not revisit the stored waiting info.
        viewModel.waitingInfoFlow.value = if (
            !value.content.isNullOrBlank() &&
            !viewModel.pausedInfoFlow.value.content.isNullOrBlank()
        ) {
            // if both waiting and paused info is valid, hide the waiting info.
            WaitingInfoData(null)
        } else {
            value
        }
    }
}
