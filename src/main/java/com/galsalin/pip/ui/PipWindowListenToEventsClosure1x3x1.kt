/*
 * Collects the controller's close requests into a CloseRequestCollector, so each new collection
 * first receives the latest replayed value.
 */
package com.galsalin.pip.ui

import kotlinx.coroutines.CoroutineScope

internal class PipWindowListenToEventsClosure1x3x1(
    private val window: PipWindow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        window.controller.closeRequests.collect(CloseRequestCollector(window))
    }
}
