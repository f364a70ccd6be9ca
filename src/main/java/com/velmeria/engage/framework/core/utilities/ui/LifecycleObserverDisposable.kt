package com.velmeria.engage.framework.core.utilities.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Removes the observer registered by [observeAsState] from its [Lifecycle] when the effect
 * leaves the composition.
 */
class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Without this removal the observer would keep writing into state after the composable is
     * gone.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
