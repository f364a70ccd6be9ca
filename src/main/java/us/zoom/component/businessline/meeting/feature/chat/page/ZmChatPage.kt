package us.zoom.component.businessline.meeting.feature.chat.page

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.belrozo.videobox.fragment.ConfChatFragment
import us.zoom.component.businessline.meeting.feature.chat.controller.ChatPageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.libtools.fragmentmanager.runSafeTransaction

class ZmChatPage(
    private val controller: ChatPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmChatPage"
        private const val FRAGMENT_TAG = "ZmChatPageFragment"
    }

    /**
     * One container id per page, so the transaction and the view agree across recompositions.
     */
    private val containerId = View.generateViewId()

    /**
     * The meeting's chat, as the SDK's in-meeting chat screen (ConfChatFragment: the meeting's
     * messages, and a box that sends to everyone) held in this page while it is on screen.
     */
    @Composable
    override fun MainPage() {
        // Runs the base page content first, so the chat is composed after it.
        super.MainPage()

        // The chat screen draws dark text on its window's light background; the meeting's is black.
        AndroidView(
            factory = { FragmentContainerView(it).apply { id = containerId } },
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White),
        )

        DisposableEffect(Unit) {
            val activity = host.getAttachedActivity()
            activity?.runSafeTransaction {
                setAllowed(true)
                replace(containerId, ConfChatFragment(), FRAGMENT_TAG)
            }
            onDispose {
                activity?.supportFragmentManager?.findFragmentByTag(FRAGMENT_TAG)?.let { chat ->
                    activity.runSafeTransaction {
                        setAllowed(true)
                        remove(chat)
                    }
                }
            }
        }
    }
}
