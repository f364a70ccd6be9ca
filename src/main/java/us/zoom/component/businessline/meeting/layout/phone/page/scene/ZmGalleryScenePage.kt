/*
 * Draws the gallery scene as a full-screen yellow box with a centred black "Gallery Page" label.
 * It is composed after whatever the base page's MainPage emits.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.GalleryScenePageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

internal class ZmGalleryScenePage(
    private val controller: GalleryScenePageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmGalleryScenePage"
    }

    @Composable
    override fun MainPage() {
        // The base page content is composed first, so the Box below comes after it.
        super.MainPage()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Yellow),
        ) {
            // The lineHeight of 20.sp is below the 30.sp font size, so each line box is shorter
            // than the glyphs.
            Text(
                text = "Gallery Page",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 30.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}
