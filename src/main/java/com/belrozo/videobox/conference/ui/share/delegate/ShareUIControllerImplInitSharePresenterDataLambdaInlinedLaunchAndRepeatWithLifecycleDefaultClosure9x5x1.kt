package com.belrozo.videobox.conference.ui.share.delegate

import kotlinx.coroutines.CoroutineScope
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.state.SharePresenter

/**
 * Collects the share selection info flow and forwards it to the selection collector.
 */
internal class ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x5x1(
    private val impl: ShareUIControllerImpl
) : suspend (CoroutineScope) -> Unit {

    /**
     * Unlike the other closures, this has no lifecycle gating: it collects until the calling
     * coroutine is cancelled. The cast throws ClassCastException if the state is not a
     * SharePresenter.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (ShareOutManager.state as SharePresenter).infoFlow.collect(ShareSelectionCollector(impl))
    }
}
