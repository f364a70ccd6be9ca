/*
 * Renders a fixed title string as bold HTML text at 17 sp, without the alternate colours. The
 * object can be called directly as a composable that takes a lambda, and that call forwards to
 * renderText.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import androidx.compose.ui.unit.sp

import app.chat.search.HtmlText
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

class TitleTextRenderer(
    val text: String,
) : @Composable (() -> Unit) -> Unit {
    /**
     * The modifier argument is accepted but is not passed to HtmlText.
     */
    @Composable
    @UiComposable
    fun renderText(
        modifier: () -> Unit,
    ) {
        HtmlText(
            text = text,
            fontSize = 17.sp,
            useAlternateColors = false,
            style = MessagesTextStyles.bold(),
        )
    }

    @Composable
    override fun invoke(modifier: () -> Unit) {
        renderText(modifier)
    }
}
