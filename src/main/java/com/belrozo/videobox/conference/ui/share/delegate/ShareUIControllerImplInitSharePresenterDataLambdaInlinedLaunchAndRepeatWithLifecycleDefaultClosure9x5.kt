/*
 * A suspending function object over a coroutine scope: invoking it hands the activity's lifecycle
 * a block that wraps impl, and the lifecycle library decides when that block starts and when it is
 * cancelled.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Re-runs the presenter data block each time the activity reaches [mainActiveState]. */
class ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x5(
    private val activity: FragmentActivity,
    private val mainActiveState: Lifecycle.State,
    private val impl: ShareUIControllerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the lifecycle is destroyed, so invoke does not return while
        // the activity lives.
        activity.lifecycle.repeatOnLifecycle(
            mainActiveState,
            ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x5x1(impl),
        )
    }
}
