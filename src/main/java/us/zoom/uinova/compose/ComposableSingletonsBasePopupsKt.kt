/*
 * Holds shared composable content for a popup: popupContent draws a fixed 300 by 300 dp column
 * with a text line and a button, and the button's label comes from buttonContent. Both values are
 * created once, when the object is first accessed, and every composition reuses the same
 * instances.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBasePopupsKt {
    /**
     * Wraps the shared closure object as a composable lambda under a fixed key, with tracking off;
     * the cast to a RowScope receiver type is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val buttonContent: @Composable (RowScope.() -> Unit) =
        composableLambdaInstance(856068351, false, ComposableSingletonsBasePopupsKtClosure) as @Composable (RowScope.() -> Unit)

    val popupContent: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.size(300.dp, 300.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("This is a popup")
            // SpaceBetween puts the text at the top of the column and this button at the bottom.
            Button(onClick = ComposableSingletonsBasePopupsKtClosure2x1x1, content = buttonContent)
        }
    }
}
