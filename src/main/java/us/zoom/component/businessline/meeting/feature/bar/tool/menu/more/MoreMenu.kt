/*
 * Renders the toolbar's overflow menu as a Compose dropdown whose rows come from the item list in
 * MoreMenuController. The menu is always composed already expanded, so whoever composes Content
 * decides whether it is shown. Closing the menu by an outside tap or by clicking a row both end in
 * ZmToolbarPageController.onMenuDismissed, which receives this MenuItem2.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.business.menu.MenuItem2
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarStyle
import us.zoom.prism.compose.widgets.menu.ZMMenu
import us.zoom.prism.compose.widgets.menu.ZMMenuItem

class MoreMenu(
    private val baseController: ZmToolbarPageController,
    private val controller: MoreMenuController,
    override val tag: String,
) : MenuItem2 {
    @Composable
    override fun Content() {
        // Width and background are taken from ZmToolbarStyle instead of being set in this class.
        ZMMenu(
            modifier = Modifier
                .width(ZmToolbarStyle.widthDp)
                .background(ZmToolbarStyle.backgroundColor),
            expanded = true,
            onDismissRequest = ::dismissMenu
        ) {
            // The lifecycle-aware collector reads the list only while the lifecycle is at least
            // STARTED, and the rows recompose whenever the controller emits a new list.
            val items by controller.items.collectAsStateWithLifecycle()
            // Each row runs its own action first and only then dismisses the menu. For the
            // disconnect row, this means the controller's toolbar refresh happens before the menu
            // reports that it closed. The icon uses an Unspecified tint so the vector keeps its
            // own colours.
            items.forEach { item ->
                ZMMenuItem(
                    text = stringResource(item.nameId),
                    onClick = {
                        item.onClick.invoke()
                        dismissMenu()
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = ImageVector.vectorResource(item.iconId),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified,
                        )
                    }
                )
            }
        }
    }

    /**
     * The dismiss request and every row click both come here, and this instance is passed on as
     * the menu that closed.
     */
    private fun dismissMenu() {
        baseController.onMenuDismissed(this)
    }

    companion object {
        private const val TAG = "MoreMenu"
    }
}
