/*
 * A NavigationHandler whose handle ignores the model, so no navigation, callback or result
 * listener is triggered.
 */
package com.belrozo.videobox.provider.navigation.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.provider.navigation.NavigationHandler
import com.belrozo.videobox.provider.navigation.NavigationModel

@StabilityInferred(parameters = 1)
class NoOpNavigationHandler : NavigationHandler() {
    companion object {
        const val stable = 0
    }

    override fun handle(model: NavigationModel) {
        // Intentionally does nothing.
    }
}
