package us.zoom.zapp.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Collects invitation page events from the callback view model.
 */
private suspend fun ZappAppComponent.collectInvitationPages() {
    // When the view model or flow is null, this returns at once. Otherwise it suspends until
    // completion or cancellation.
    getCallBackViewModel()?.invitationPageFlow()?.collect(InvitationPageCollector(this))
}

/**
 * Block run on each lifecycle repeat; collects invitation page events for [component].
 */
class ZappAppComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3x1(
    private val component: ZappAppComponent
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. Cancellation comes only from the coroutine that invokes this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        component.collectInvitationPages()
    }
}
