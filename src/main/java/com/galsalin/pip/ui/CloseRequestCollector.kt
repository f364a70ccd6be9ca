/*
 * Reacts to close-request values by showing the given window again when a value is true, and
 * ignores false values.
 */
package com.galsalin.pip.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CloseRequestCollector(
    private val window: PipWindow,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onCloseRequested(value)
    }

    suspend fun onCloseRequested(shouldRestore: Boolean) {
        if (shouldRestore) {
            window.showWindow()
        }
    }
}
