package us.zoom.component.businessline.meeting.feature.chat.page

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
import us.zoom.component.businessline.meeting.feature.chat.controller.ChatPageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmChatPage(
    private val controller: ChatPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmChatPage"
    }

    @Composable
    override fun MainPage() {
        // Runs the base page content first, so the Box below is composed after it.
        super.MainPage()

        // Fills the whole page with a cyan background and centers its child.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Cyan),
            contentAlignment = Alignment.Center
        ) {
            // Fixed placeholder label; lineHeight 20.sp is smaller than fontSize 30.sp, so lines
            // of wrapped text would crowd together.
            Text(
                text = "Chat Page",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 30.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }
}
