/*
 * Holds three composable lambdas, one per tab sample, each built once with the object; only this
 * object may reassign them.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable

object `ComposableSingletons$ZMPrismTabsKt` {
    internal var lambda_1: @Composable () -> Unit = { FixedTabsSample() }
        private set

    internal var lambda_2: @Composable () -> Unit = { ScrollableTabsSample() }
        private set

    internal var lambda_3: @Composable () -> Unit = { AlignedScrollableTabsSample() }
        private set
}
