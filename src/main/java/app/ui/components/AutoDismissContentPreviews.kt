/*
 * Five Compose previews draw AutoDismissContent in different states for the IDE preview pane, each
 * with a sample icon and its own empty dismiss handler. They vary the countdown, the showClose
 * flag, a long message that must wrap, and the button text. Any parameter left out takes the
 * composable's own default. None of these run in the app.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.velmeria.myveeva.shared.R

// Preview composables for autoDismissContent.
internal object AutoDismissContentPreviews {

    /**
     * Empty handlers fill the required onDismissButton parameter, since a preview has nothing to
     * dismiss.
     */
    private fun onPlainAction() {}
    private fun onTitleAction() {}
    private fun onCountdownAction() {}
    private fun onLongTextAction() {}
    private fun onIconAction() {}

    @Preview
    @Composable
    fun autoDismissContentPreview_plain() {
        AutoDismissContent(
            title = "Test Title",
            icon = R.drawable.sample_icon,
            countdown = null,
            onDismissButton = ::onPlainAction,
        )
    }

    @Preview
    @Composable
    fun autoDismissContentPreview_title() {
        AutoDismissContent(
            title = "Test Title",
            icon = R.drawable.sample_icon,
            countdown = null,
            onDismissButton = ::onTitleAction,
            showClose = false,
        )
    }

    @Preview
    @Composable
    fun autoDismissContentPreview_countdown() {
        // Countdown of 7 with buttonText set to null.
        AutoDismissContent(
            title = "Testing",
            countdown = 7,
            icon = R.drawable.sample_icon,
            onDismissButton = ::onCountdownAction,
            buttonText = null,
        )
    }

    @Preview
    @Composable
    fun autoDismissContentPreview_longText() {
        // Only this preview passes message, a long string that checks line wrapping.
        AutoDismissContent(
            title = "Test With Text",
            message = "Some very very very very long test text that is absolutely going to have to wrap",
            icon = R.drawable.sample_icon,
            countdown = null,
            onDismissButton = ::onLongTextAction,
            showClose = false,
        )
    }

    @Preview
    @Composable
    fun autoDismissContentPreview_icon() {
        // Leaves countdown out, unlike the others, which pass null.
        AutoDismissContent(
            title = "Test Title",
            icon = R.drawable.sample_icon,
            onDismissButton = ::onIconAction,
        )
    }
}
