/*
 * Draws the speaker scene from four controller flows: the user list and page state feed a 90 dp
 * strip with optional page-turn buttons, and the speaker id feeds the view below it. Paging runs
 * as a loop through the controller. The strip reports its page count through
 * onStripePageCountChanged, and the buttons call onClickPrevPage and onClickNextPage. pageCount
 * and pageIndex are then read back from the controller's flows to set the buttons and the strip's
 * page.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.scene.speaker.controller.SpeakerPageController
import us.zoom.component.businessline.meeting.feature.scene.speaker.ui.TurnPageButton
import us.zoom.component.businessline.meeting.feature.scene.speaker.ui.ZmSpeakerView
import us.zoom.component.businessline.meeting.feature.scene.speaker.ui.ZmStripeView
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.videomeetings.R

/**
 * Speaker scene: a strip of the other videos with page-turn buttons on top, the active speaker
 * below it.
 */
class ZmSpeakerPage(
    private val controller: SpeakerPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    @Composable
    override fun MainPage() {
        super.MainPage()

        // Each flow is collected with lifecycle awareness, so collection pauses while the
        // lifecycle is below STARTED and the last collected value stays in use.
        val userList by controller.userList.collectAsStateWithLifecycle()
        val speaker by controller.speaker.collectAsStateWithLifecycle()
        val pageCount by controller.pageCount.collectAsStateWithLifecycle()
        val pageIndex by controller.pageIndex.collectAsStateWithLifecycle()

        Column(modifier = Modifier.fillMaxSize()) {
            // With an empty user list the strip row is left out entirely, so the speaker view
            // takes the whole column.
            if (userList.isNotEmpty()) {
                Row(modifier = Modifier.fillMaxWidth().height(STRIPE_HEIGHT.dp)) {
                    // The buttons appear only with two or more pages. With pageCount 3, index 0
                    // disables the previous button and index 2 disables the next one.
                    if (pageCount > 1) {
                        TurnPageButton(
                            enabled = pageIndex > 0,
                            nameId = R.string.zm_ax_polling_btn_prev_307501,
                            iconId = R.drawable.icon_gallery_turn_left
                        ) {
                            controller.onClickPrevPage()
                        }
                    }
                    // Weight 1 gives the strip whatever width the buttons leave.
                    ZmStripeView(
                        modifier = Modifier.weight(1f),
                        pageIndex = pageIndex,
                        streams = userList,
                        onPageCountChanged = { controller.onStripePageCountChanged(it) }
                    )
                    if (pageCount > 1) {
                        TurnPageButton(
                            enabled = pageIndex < pageCount - 1,
                            nameId = R.string.zm_ax_polling_btn_next_307501,
                            iconId = R.drawable.icon_gallery_turn_right
                        ) {
                            controller.onClickNextPage()
                        }
                    }
                }
            }
            // A null speaker shows no speaker view, leaving only the strip.
            speaker?.let {
                ZmSpeakerView(modifier = Modifier.fillMaxWidth().weight(1f), id = it)
            }
        }
    }

    companion object {
        private const val TAG = "ZmSpeakerPage"
        private const val STRIPE_HEIGHT = 90
    }
}
