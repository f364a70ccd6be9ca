package app.chat.messages

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearOutSlowInEasing

object DotBounceLoop {
    fun configureBounceSpec(scope: KeyframesSpec.KeyframesSpecConfig<Float>) {
        // The cycle lasts 1200 ms, and the dot only moves during the first 600.
        scope.durationMillis = 1200
        // Rise to max height, come back down, then rest until the cycle ends
        scope.apply {
            0f at 0 with LinearOutSlowInEasing
            // Peak at 300 ms; with a 100 ms stagger, dot three peaks at 500 ms.
            1f at 300 with LinearOutSlowInEasing
            0f at 600 with LinearOutSlowInEasing
            // Holding 0 until 1200 ms gives a 600 ms rest between bounces.
            0f at 1200 with LinearOutSlowInEasing
        }
    }
}
