package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Singleton @Composable lambdas for EdgeToEdgeContainer.
 */
object EdgeToEdgeContainerSingletons {
    /**
     * Empty @Composable lambda.
     * Instantiated once when object is initialized, reused across all calls.
     */
    val spacerLambda: @Composable () -> Unit = {}

    /**
     * Empty @Composable lambda.
     * Instantiated once when object is initialized, reused across all calls.
     */
    val emptyLambda: @Composable () -> Unit = {}

    /**
     * Empty lambda that takes a Modifier and ignores it, created once with the object and reused
     * across all calls.
     */
    val modifierLambda: @Composable (Modifier) -> Unit = {}
}
