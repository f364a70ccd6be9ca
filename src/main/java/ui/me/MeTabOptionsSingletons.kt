/*
 * Holds fixed composable lambdas that call brandDropdownPreview, optionsBlock and accountOption
 * with constant arguments and empty callbacks. Each lambda is built once, when the object is first
 * used, and is then reused.
 */
package ui.me

import androidx.compose.runtime.Composable
import com.velmeria.myveeva.shared.R

/**
 * Cached lambda singletons for MeTabOptions composables.
 */
internal object MeTabOptionsSingletons {
    val brandDropdownLambda: @Composable () -> Unit = {
        brandDropdownPreview(
            iconRes = R.drawable.brand_icon,
            titleRes = R.string.brand_title,
            subtitleRes = R.string.brand_subtitle
        ) {}
    }
    val threeOptionsLambda: @Composable () -> Unit = {
        optionsBlock(3, true, 2, R.string.options_label, true, {}, {}, {}, {}, {}, {}) {}
    }
    /**
     * These four cover both label cases, "Verteo" or null, each shown selected and unselected.
     */
    val verteoSelectedLambda: @Composable () -> Unit = { accountOption("Verteo", true, {}, {}) {} }
    val verteoUnselectedLambda: @Composable () -> Unit = { accountOption("Verteo", false, {}, {}) {} }
    val unlabeledLambda: @Composable () -> Unit = { accountOption(null, true, {}, {}) {} }
    val unlabeledUnselectedLambda: @Composable () -> Unit = { accountOption(null, false, {}, {}) {} }
    /**
     * Calls optionsBlock with a count of 0, with its boolean flags off, and with the empty label.
     */
    val zeroOptionsLambda: @Composable () -> Unit = {
        optionsBlock(0, false, 0, R.string.options_empty_label, false, {}, {}, {}, {}, {}, {}) {}
    }
}
