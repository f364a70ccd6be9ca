/*
 * Wraps Scaffold so that screen content stays inside the safe drawing area and clears the top and
 * bottom bars.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EdgeToEdgeContainer(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (Modifier) -> Unit = {}
) {
    // Content gets the Scaffold padding as a fill-size modifier and must apply it to avoid drawing
    // under the bars.
    Scaffold(
        modifier = modifier
            .safeDrawingPadding(),
        topBar = topBar,
        bottomBar = bottomBar
    ) { padding ->
        content(Modifier.padding(padding).fillMaxSize())
    }
}
