/*
 * Packages a share user info flow and the view model as a suspend block for viewModelScope.launch.
 * Each emission goes to a ShareUserInfoCollector built for that view model.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.ShareUserInfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the share user info flow into the view model.
 */
internal class ShareInfoLabelViewModelProcessShareUserInfoDataClosure(
    private val flow: Flow<ShareUserInfoData>,
    private val viewModel: ShareInfoLabelViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // scope is unused. This suspends until the flow completes or the launching coroutine is
        // cancelled.
        flow.collect(ShareUserInfoCollector(viewModel))
    }
}
