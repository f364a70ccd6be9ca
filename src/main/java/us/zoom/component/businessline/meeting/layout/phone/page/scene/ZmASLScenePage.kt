/*
 * Draws the ASL scene as a full-screen gray box with the centered black text "ASL Page". The page
 * takes its controller, host and parent only to hand them to the ZmAbsComposePage base. Its
 * composable body calls the base MainPage first and then draws its own content.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import us.zoom.component.businessline.meeting.layout.phone.controller.scene.ASLScenePageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

@StabilityInferred(parameters = 0)
class ZmASLScenePage(
    private val controller: ASLScenePageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val pageName = "ZmASLScenePage"
        const val stable = 8
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Gray)
        ) {
            // Alignment.Center is available here because Text is inside the Box scope, which
            // places it in the middle of the full-size box.
            Text(
            "ASL Page",
                Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 30.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }
}
