/*
 * Renders a video filter picker as a Compose page: an optional None button row, a drawn rounded
 * shape, and an adaptive grid of filter thumbnails. All displayed state comes from the
 * controller's StateFlows (button state, item list, global controls-disabled flag), collected with
 * lifecycle awareness so the UI recomposes on each emission. Taps go back to the controller
 * through onClickNoneButton and onClickItem. The page keeps no filter state of its own beyond the
 * grid's scroll position.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.belrozo.videobox.fragment.selectrecord.ComposeShapeHelper
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.api.data.VideoFilterItem
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton

/**
 * The controller, host and parent are handed straight to ZmAbsComposePage; the controller stays
 * internal so the composables below can read its flows and report clicks.
 */
class ZmVideoFilterPage(
    internal val controller: ZmVideoFilterPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller = controller,
    host = host,
    parent = parent) {

    @Composable
    private fun topButtons() {
        // Delegated state, so each new buttonState emission recomposes this row.
        val state by controller.buttonState.collectAsStateWithLifecycle()
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            val colors = ButtonDefaults.buttonColors(containerColor = LocalZMPrismColors.current.fill_default,
                contentColor = LocalZMPrismColors.current.text_stronger_neutral,
                disabledContainerColor = LocalZMPrismColors.current.state_subtle_disable,
                disabledContentColor = LocalZMPrismColors.current.state_disable
            )
            // When showNoneBtn is false the row is composed empty; weight(1f) otherwise stretches
            // the single button across the full row width.
            if (state.showNoneBtn) {
                ZmBasicButton(
                    size = ZMBasicButtonSize.Medium,
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = us.zoom.videomeetings.R.string.zm_lbl_virtual_background_none_item_262452),
                    onClick = { controller.onClickNoneButton() },
                    iconStart = {},
                    customButtonColors = colors,
                )
            }
        }
    }

    @Composable
    private fun itemGrid() {
        val items by controller.items.collectAsStateWithLifecycle()
        // remember keeps the scroll position across recompositions, starting at item 0 with offset
        // 0, but a plain remember does not survive a configuration change.
        val gridState = remember { LazyGridState(0, 0) }
        // Adaptive fits as many columns of at least 107dp as the width allows: a 360dp screen
        // minus 4dp of padding leaves 356dp, giving 3 columns of about 118.7dp, though each tile
        // is still sized to 107dp.
        val minSize = 107.dp
        // Items are keyed by name, so names must be unique; the lazy grid rejects duplicate keys
        // at runtime.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(2.dp), content = {
                    items(items, key = { it.name }) { item ->
                        videoFilterItem(minSize, item, { controller.onClickItem(it) })
                    }
                }
        )
    }

    @Composable
    override fun MainPage() {
        // The base page's content is composed before this page's column.
        super.MainPage()
        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            topButtons()
            // Composed between the buttons and the grid.
            ComposeShapeHelper.drawRoundedShape(2f, Modifier, currentComposer, 6)
            itemGrid()
        }
    }

    @Composable
    internal fun videoFilterItem(size: Dp, item: VideoFilterItem, onItemClick: (VideoFilterItem) -> Unit) {
        // Each tile collects the global disabled flag itself, so toggling it recomposes every
        // visible tile.
        val controlsDisabled by (controller.veGlobalState.controlsDisabledState).collectAsStateWithLifecycle()
        val gradientColors = listOf(
            Color(0xFF848495),
            Color(0xFF404048)
        )

        // The gradient runs diagonally from the tile's top-left to its far corner and shows behind
        // the thumbnail until the image fills the tile.
        val backgroundBrush = Brush.linearGradient(
            0.0f to gradientColors[0],
            1.0f to gradientColors[1],
            start = Offset.Zero,
            end = Offset.Infinite
        )

        // Modifier order matters: the padding comes before the clip, which insets the rounded area
        // to 103dp; the clip comes before the background, so the gradient gets rounded corners.
        // Alpha is applied last and dims the whole tile, border included, to 0.2 when the item is
        // disabled.
        Box(modifier = Modifier.size(size).padding(2.dp).clip(RoundedCornerShape(4.dp))
            .background(brush = backgroundBrush)
            .border(width = 2.dp,
                color = if (item.isSelected) LocalZMPrismColors.current.border_primary else Color.Transparent,
                shape = RoundedCornerShape(4.dp))
            .alpha(if (item.isDisabled) 0.2f else 1.0f),
            contentAlignment = Alignment.Center)
        {
            // This alpha stacks with the tile's: an item that is both disabled and downloading
            // renders at 0.2 × 0.5 = 0.1.
            AsyncImage(model = item.thumbnail,
                contentDescription = item.accText,
                modifier = Modifier.fillMaxSize().alpha(if (item.isDownloading) 0.5f else 1.0f)
                    .run {
                        // Clicks are ignored while controls are disabled or the item is still downloading
                        if (controlsDisabled || item.isDownloading) {
                            this
                        } else {
                            this.clickable {
                                onItemClick.invoke(item)
                            }
                        }
                    },
                contentScale = ContentScale.Crop)
            if (item.isDownloading) {
                 // The spinner is half the tile size, 107dp / 2 = 53.5dp, centred over the
                 // thumbnail.
                 CircularProgressIndicator(modifier = Modifier.size(size / 2f).align(Alignment.Center), color = LocalZMPrismColors.current.icon_primary, strokeWidth = 5.dp)
            }
        }
    }

    companion object {
        /**
         * Returns the fully qualified class name, computed once when the companion is initialised,
         * unlike TAG, which holds the simple name.
         */
        val tag: String
            get() = className

        private val className: String = ZmVideoFilterPage::class.java.name

        private const val TAG = "ZmVideoFilterPage"
    }
}
