/*
 * Draws the gallery as one row: a previous button, the gallery view, and a next button. The row
 * collects the controller's three flows, so it recomposes whenever the controller's state changes.
 * The gallery view reports its page count back to the controller, which can clamp pageIndex, and
 * that change flows back here. The buttons only call the controller's click methods, and the
 * controller enforces the page bounds.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.page

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.scene.gallery.controller.GalleryPageController
import us.zoom.component.businessline.meeting.feature.scene.gallery.ui.TurnPageButton
import us.zoom.component.businessline.meeting.feature.scene.gallery.ui.ZmGalleryView
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.videomeetings.R

internal class ZmGalleryPage(
    private val controller: GalleryPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmGalleryPage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // updates pause while the page is in the background.
        val pageIndex by controller.pageIndex.collectAsStateWithLifecycle()
        val pageCount by controller.pageCount.collectAsStateWithLifecycle()
        val renderList by controller.renderList.collectAsStateWithLifecycle()

        // Nothing is drawn while there are no streams, or when a zero page count has set the index
        // to -1.
        if (pageIndex >= 0 && renderList.isNotEmpty()) {

            // The text is one-based for display. For example, index 0 of 3 pages shows "1/3".
            val pageText = "${pageIndex + 1}/$pageCount"

            Row(
                modifier = Modifier
                    .fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The turn buttons only appear with more than one page, but both spacers are
                // always drawn.
                if (pageCount > 1) {
                    // Disabled on the first page. clickPrevPage also checks this bound itself.
                    TurnPageButton(
                        enabled = pageIndex > 0,
                        nameId = R.string.zm_ax_polling_btn_prev_307501,
                        iconId = R.drawable.icon_gallery_turn_left,
                        pageTxt = pageText
                    ) {
                        controller.clickPrevPage()
                    }
                }

                Spacer(Modifier.width(4.dp))

                // weight(1f) gives the view all the width left after the buttons and spacers.
                ZmGalleryView(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    pageIndex = pageIndex,
                    streams = renderList,
                    onPageCountChanged = {
                        controller.onPageCountChanged(it)
                    }
                )

                Spacer(Modifier.width(4.dp))

                if (pageCount > 1) {
                    // Disabled on the last page. For example, with 3 pages it is disabled at index
                    // 2.
                    TurnPageButton(
                        enabled = pageIndex < pageCount - 1,
                        nameId = R.string.zm_ax_polling_btn_next_307501,
                        iconId = R.drawable.icon_gallery_turn_right,
                        pageTxt = pageText
                    ) {
                        controller.clickNextPage()
                    }
                }
            }
        }
    }
}
