/*
 * Keeps one composable lambda that renders MeTabActionBar with no arguments.
 */
package ui.me

import androidx.compose.runtime.Composable
import app.ui.components.MeTabActionBar

@Suppress("Unused")
internal object MeFragmentSingletons {
    val tabActionBar: @Composable () -> Unit = {
        MeTabActionBar()
    }
}
