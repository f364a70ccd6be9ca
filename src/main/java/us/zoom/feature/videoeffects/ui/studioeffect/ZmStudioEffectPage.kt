/*
 * Compose page for studio effects that, as shown, draws only a full-screen box filled with a
 * colour seeded from the page's hash code, with the tag text centred on it. It hands its
 * controller, host and optional parent straight to ZmAbsComposePage.
 */
package us.zoom.feature.videoeffects.ui.studioeffect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.random.Random
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmStudioEffectPage(
    private val controller: ZmStudioEffectPageController,

    private val host: ComposePageHost,

    /**
     * 父 page
     */
    private val parent: ZmAbsComposePage?,

    ) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmStudioEffectPage"

        /**
         * This is a string constant naming the class of this page
         */
        val className = ZmStudioEffectPage::class.java.name
    }

    @Composable
    override fun MainPage() {
        super.MainPage()

        // Seeding Random with hashCode() gives one page instance the same colour on every
        // recomposition, while other instances usually get different colours; the whole Int, alpha
        // bits included, becomes the ARGB value, so the box may be partly transparent.
        Box(
            modifier = Modifier
                .background(Color(Random(hashCode()).nextInt()))
                .fillMaxSize()
        ) {
            Text(
                text = TAG,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

}
