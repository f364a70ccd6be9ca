/*
 * Suspends collecting the controller's action panel state flow into an ActionPanelStateCollector
 * for the window until the calling coroutine is cancelled.
 */
package com.galsalin.pip.ui

import kotlinx.coroutines.CoroutineScope

internal class PipWindowListenToEventsClosure1x2x1(
    private val window: PipWindow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        window.controller.actionPanelUiStateFlow.collect(ActionPanelStateCollector(window))
    }
}
