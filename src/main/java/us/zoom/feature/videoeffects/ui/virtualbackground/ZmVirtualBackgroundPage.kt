/*
 * Shows a virtual background picker as a Compose page, with a row of action buttons above an
 * adaptive grid of background thumbnails. State flows one way, from the controller's flows
 * (buttonState, items, veGlobalState) into the composables through collectAsStateWithLifecycle,
 * and taps go back to controller methods. Activity and permission results go to the controller
 * first and reach the base page only when the controller reports it did not handle them. Event
 * registration runs once, at construction, in the attached activity's lifecycle scope.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.videomeetings.R

/**
 * The page keeps no UI state of its own; every value it draws comes from the controller, so
 * changes to selection, buttons or items belong in the controller.
 */
internal class ZmVirtualBackgroundPage(
    internal val controller: ZmVirtualBackgroundPageController,
    internal val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {

        /**
         * Fully qualified JVM name of this page class, read through reflection on the class
         * object.
         */
        val className: String = ZmVirtualBackgroundPage::class.java.name

        private const val TAG = "ZmVirtualBackgroundPage"
    }

    init {
        // Runs during construction, so the host must already have an attached activity here; if it
        // has none, registerEvents returns early, and nothing in this class retries later.
        registerEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A true result means the controller consumed this result; only a false result falls
        // through to the base page's default handling.
        if (!controller.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Same consume-or-forward rule as for activity results: the base page sees the permission
        // result only when the controller returns false.
        if (!controller.handleRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }


    @Composable
    override fun MainPage() {
        // The base page's content is composed first, then this page's column is added after it.
        super.MainPage()
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopButtons()
            Spacer(modifier = Modifier.height(2.dp))
            ItemGrid()
        }
    }

    @Composable
    private fun TopButtons() {
        // Collection pauses while the lifecycle is below STARTED, so button visibility changes
        // made in the background are applied on return.
        val buttonState by controller.buttonState.collectAsStateWithLifecycle()
        val primaryColor = LocalZMPrismColors.current.fill_default
        val textStrongerColor = LocalZMPrismColors.current.text_stronger_neutral
        val disableTextColor = LocalZMPrismColors.current.state_subtle_disable
        val primaryDisableColor = LocalZMPrismColors.current.state_disable
        // A single colour set is shared by all three buttons; the disabled colours only take
        // effect if a button is disabled.
        val actionSheetButtonColors = ButtonDefaults.buttonColors(
            containerColor = primaryColor,
            contentColor = textStrongerColor,
            disabledContainerColor = disableTextColor,
            disabledContentColor = primaryDisableColor
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each visible button gets weight 1f, so the buttons split the row equally: three
            // buttons each take a third of the width minus the spacers, and with None hidden the
            // other two take half each.
            if (buttonState.showNoneBtn) {
                ZmBasicButton(
                    modifier = Modifier.weight(1f),
                    size = ZMBasicButtonSize.Medium,
                    text = stringResource(R.string.zm_lbl_virtual_background_none_item_262452),
                    onClick = {
                        controller.onClickBtnNone()
                    },
                    iconStart = {
                        Icon(
                            painter = painterResource(id = R.drawable.zm_ic_vb_none),
                            contentDescription = null,
                            tint = LocalZMPrismColors.current.text_stronger_neutral
                        )
                    },
                    customButtonColors = actionSheetButtonColors,
                )
                // The spacer sits inside the condition, so hiding None leaves no leading gap
                // before Blur.
                Spacer(modifier = Modifier.width(4.dp))
            }

            ZmBasicButton(
                modifier = Modifier.weight(1f),
                size = ZMBasicButtonSize.Medium,
                text = stringResource(R.string.zm_lbl_virtual_background_blur_item_262452),
                onClick = {
                    controller.onClickBtnBlur()
                },
                iconStart = {
                    Icon(
                        painter = painterResource(id = R.drawable.zm_ic_vb_none),
                        contentDescription = null,
                        tint = LocalZMPrismColors.current.text_stronger_neutral
                    )
                },
                customButtonColors = actionSheetButtonColors,
            )
            // This spacer is always drawn, so when the Add button is hidden a 4dp gap remains
            // after Blur at the row's end.
            Spacer(modifier = Modifier.width(4.dp))
            if (buttonState.showAddBtn) {

                ZmBasicButton(
                    modifier = Modifier.weight(1f),
                    size = ZMBasicButtonSize.Medium,
                    text = stringResource(R.string.zm_lbl_virtual_background_add_item_327545),
                    onClick = {
                        host.getAttachedActivity()?.let {
                            controller.onClickBtnAdd(it)
                        }
                    },
                    iconStart = {
                        Icon(
                            painter = painterResource(id = R.drawable.zm_ic_small_add),
                            contentDescription = null,
                            tint = LocalZMPrismColors.current.text_stronger_neutral
                        )
                    },
                    customButtonColors = actionSheetButtonColors,
                )
            }
        }
    }

    private fun registerEvents() {
        // No attached activity means no lifecycle scope, so registration is skipped rather than
        // failing.
        val activity = host.getAttachedActivity() ?: return
        // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when that
        // activity is destroyed, not when this page is.
        activity.lifecycleScope.launch(block = ZmVirtualBackgroundPageRegisterEventsClosure(activity, this))
    }

    @Composable
    private fun ItemGrid() {
        // Minimum cell width for the adaptive grid; with a 360dp wide grid, 2dp padding on each
        // side leaves 356dp, floor(356/107) gives 3 columns, and each cell stretches to about
        // 118.7dp.
        val imgSize = 107.dp
        // Kept as a State object rather than delegated, so the value is read inside the grid
        // content closure, not here in ItemGrid.
        val items = controller.items.collectAsStateWithLifecycle()
        // remember keeps the scroll position across recompositions of this composable.
        val lazyGridState = remember {
            LazyGridState()
        }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(imgSize),
            modifier = Modifier.fillMaxSize(),
            state = lazyGridState,
            contentPadding = PaddingValues(2.dp),
            content = ZmVirtualBackgroundPageItemGridClosure(items, this, imgSize)
        )
    }

    /**
     * Draws one square thumbnail of the given size and switches between select-on-tap and
     * delete-button behaviour according to the shared edit-mode flag.
     */
    @Composable
    internal fun VirtualBackgroundItem(
        size: Dp,
        item: VirtualBackgroundItem,
        onItemClick: (VirtualBackgroundItem) -> Unit
    ) {
        // editMode is shared by every item, so all thumbnails change mode at once.
        val editMode by controller.veGlobalState.interceptState().collectAsStateWithLifecycle()
        // Unselected items still get a 2dp border, in transparent colour, so selecting an item
        // changes only the colour and not the layout.
        Box(
            modifier = Modifier
                .size(size)
                .padding(2.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    2.dp,
                    if (item.isSelected) LocalZMPrismColors.current.border_primary else Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                ),
        ) {
            // Coil loads item.path asynchronously; Crop fills the square cell and trims any
            // overflow.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (!editMode) {
                            // In normal mode a tap passes this item to onItemClick through the
                            // closure.
                            Modifier.clickable(
                                onClick = ZmVirtualBackgroundPageVirtualBackgroundItemClosure1x1(onItemClick, item)
                            )
                        } else {
                            // In edit mode the thumbnail has no click handler, so a tap cannot
                            // change the selection while items are being deleted.
                            Modifier
                        }
                    ),
                model = item.path,
                contentDescription = item.accText,
                contentScale = ContentScale.Crop
            )
            // The delete control appears only when both conditions hold, so items that cannot be
            // deleted show nothing in edit mode.
            if (editMode && item.canDelete) {
                // Deletion goes straight to the controller with no confirmation step here; the
                // item is expected to leave the grid once the controller's items flow emits
                // without it.
                IconButton(
                    onClick = {
                        controller.onDeleteItem(item)
                    },
                    modifier = Modifier
                        .padding(5.dp)
                        .size(27.dp),
                    content = {
                        Icon(
                            imageVector = Icons.Filled.RemoveCircle,
                            tint = Color.Red,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                        )
                    }
                )
            }
        }
    }
}
