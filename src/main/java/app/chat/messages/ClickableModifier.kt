/*
 * Makes a modifier clickable so that a click runs a SendContentAction built from the callback and
 * item. The action is kept in the composer's remembered slot so recompositions reuse it. The
 * object is itself a function of the incoming modifier, the composer and an int.
 */
package app.chat.messages

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat2.ContentItem

class ClickableModifier(private val onContentSelected: (String) -> Unit, private val item: ContentItem) : Function3<Modifier, Composer, Int, Modifier> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public override fun invoke(modifier: Modifier, composer: Composer, index: Int): Modifier {
        // Reuse the remembered click action unless the callback or item changed
        val invalid = composer.changed(onContentSelected) or composer.changed(item)
        var action = composer.rememberedValue()
        // Composer.Empty means the slot was never filled, so the first composition always builds
        // the action.
        if (invalid || action === Composer.Empty) {
            action = SendContentAction(onContentSelected, item)
            composer.updateRememberedValue(action)
        }
        @Suppress("UNCHECKED_CAST")
        return modifier.clickable(
            onClick = action as () -> Unit
        )
    }
}
