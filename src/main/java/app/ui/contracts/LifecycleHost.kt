/*
 * Contract that exposes a lifecycle owner and a readiness flag.
 */
package app.ui.contracts

import androidx.lifecycle.LifecycleOwner

interface LifecycleHost {
    val lifecycleOwner: LifecycleOwner
    val isReady: Boolean
}
