/*
 * Supplies one reusable composable that shows a sample paragraph in RichText. The string mixes
 * plain text with two HTML anchor tags and ends with a blank line made of two newline characters.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBaseTextKt {
    /**
     * Background comes before padding in the chain, so the dark color also fills the 20 dp padding
     * around the text.
     */
    val textContent: @Composable (() -> Unit) = {
        Column(modifier = Modifier.background(Color(0xFF1C1C1E)).padding(20.dp)) {
            RichText(
                Modifier.fillMaxWidth(),
                "We updated our <a href=\"https://legal.example/en/terms/\">Terms of Service</a>, which contain new information on the process for resolving disputes with us, and <a href=\"https://legal.example/en/privacy/\">Privacy Statement</a>. By clicking \"Join\", you confirm that you have read and agree to our updated terms\n\nnew line"
            )
        }
    }
}
