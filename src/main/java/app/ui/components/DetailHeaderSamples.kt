/*
 * Holds two sample header contents for previews. Each builds a gradient brush from two hex colors
 * and passes it with a drawable to detailHeader. Its trailing lambda calls an empty click handler.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R

/**
 * Sample header contents with gradient backgrounds, used by the detail header previews.
 */
object DetailHeaderSamples {

    /**
     * Builds the gradient inside the composable lambda, so it is created again on each
     * composition.
     */
    val firstHeaderContent: @Composable () -> Unit = {
        val gradient = ResourceProvider.createGradientBrush(
            startColor = "#AA2277",
            middleColor = "#007700",
        )

        detailHeader(
            backgroundBrush = gradient,
            backgroundImage = R.drawable.header_background_first
        ) {
            onFirstClick()
        }
    }

    /**
     * Same as the first sample, with other colors, drawable and handler.
     */
    val secondHeaderContent: @Composable () -> Unit = {
        val gradient = ResourceProvider.createGradientBrush(
            startColor = "#002277",
            middleColor = "#440022",
        )

        detailHeader(
            backgroundBrush = gradient,
            backgroundImage = R.drawable.header_background_second
        ) {
            onSecondClick()
        }
    }

    // Sample click handlers do nothing.
    fun onFirstClick() {
    }

    fun onSecondClick() {
    }
}
