package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.ShareUserInfoData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Forwards each emitted value into the view model's state, cancelling its pending hide job first
 * when the value has no content.
 */
internal class ShareUserInfoCollector(
    private val viewModel: ShareInfoLabelViewModel,
) : FlowCollector<ShareUserInfoData> {

    override suspend fun emit(value: ShareUserInfoData) {
        // No content left to show, so a pending hide is no longer needed
        if (value.content == null) {
            viewModel.hideJob?.cancel()
            // Nulling the reference after cancelling means the field never keeps an
            // already-cancelled job past this branch.
            viewModel.hideJob = null
        }
        // Replaces the old state whole, and runs for null-content values too, so the empty value
        // is still published.
        viewModel.shareUserInfoFlow.update { value }
    }
}
