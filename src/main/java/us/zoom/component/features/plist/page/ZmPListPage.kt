/*
 * Renders a Compose page that shows a header above a panel of groups read from the controller's
 * state flow. The panel's callbacks call back into the controller to mark items loading or loaded
 * and to show item menus, so the page holds no state of its own.
 */
package us.zoom.component.features.plist.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.plist.controller.ZmPListPageController
import us.zoom.component.features.plist.ui.PListHeader
import us.zoom.component.features.plist.ui.PListPanel

internal class ZmPListPage(
    private val controller: ZmPListPageController,
    host: ComposePageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(
    controller = controller,
    host = host,
    parent = parent
) {
    companion object {
        private const val TAG = "ZmPListPage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Collection pauses while the lifecycle is below STARTED, and each new value recomposes
        // the panel with fresh groups.
        val plist = controller.stateFlow.collectAsStateWithLifecycle()
        Column(modifier = Modifier.fillMaxSize()) {
            PListHeader()
            // Inside the full-size column, weight(1f) gives the panel whatever height the header
            // leaves.
            PListPanel(
                modifier = Modifier.fillMaxWidth().weight(1f),
                groups = plist.value.groups,
                loadData = controller::markItemLoading,
                onShowMenu = controller::showItemMenu,
                onDismissMenu = controller::markItemLoaded
            )
        }
    }
}
