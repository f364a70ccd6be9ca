/*
 * Adds 8.dp of top padding to the given modifier and leaves the other sides at zero. As an object
 * implementing a composable function type, it can be passed as a value, as ContactListItems does
 * with conditional.
 */
package app.chat.messages

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TopPaddingModifier : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(
        modifier: Modifier
    ): Modifier {
        return modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
    }
}
