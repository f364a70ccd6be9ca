/*
 * Supplies a reusable composable modifier that outlines content with a 1 dp border in the app's
 * content border colour, using the shape passed in. Calling the object as a function applies the
 * same border as applyBorder.
 */
package app.chat.messages

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.res.R.AppColors

class BorderModifierFactory(
    val shape: RoundedCornerShape,
) : @Composable Modifier.() -> Modifier {
    @Composable
    @UiComposable
    fun applyBorder(
        receiver: Modifier,
    ): Modifier {
        // The padding comes after the border so the content is inset 1 dp and sits inside the
        // stroke.
        return receiver.border(
            1.dp,
            colorResource(AppColors.contentBorder),
            shape
        ).padding(1.dp)
    }

    @Composable
    override fun invoke(receiver: Modifier): Modifier {
        return applyBorder(receiver)
    }
}
