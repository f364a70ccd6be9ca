/*
 * Pushes the view model's display share info into a SourceDataCollector tied to impl while the
 * activity stays at or above mainActiveState. Unlike the presenter block, the flow comes from the
 * view model given at construction, so each restart subscribes to that same flow again.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel

/** Collects the view model's share info while the activity is in [mainActiveState]. */
class ShareUIControllerImplInitShareSourceViewModelLambdaLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure2x1x1(
    private val activity: FragmentActivity,
    private val mainActiveState: Lifecycle.State,
    private val viewModel: ShareSourceViewModel,
    private val impl: ShareUIControllerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(mainActiveState) {
            // A fresh SourceDataCollector is made per restart, and dropping below mainActiveState
            // cancels this collect.
            viewModel.displayShareInfoFlow.collect(SourceDataCollector(impl))
        }
    }
}
