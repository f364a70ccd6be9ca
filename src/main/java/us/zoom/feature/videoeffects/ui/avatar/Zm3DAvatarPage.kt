/*
 * Shows a Compose page of 3D avatars: a top row with a None button and, when custom avatars are
 * enabled, an Add button that becomes a spinner while a download runs, followed by an adaptive
 * grid of avatar tiles. All state comes from flows on Zm3DAvatarPageController, and clicks go back
 * to it. The controller's event flow drives the launch of the avatar create/edit activity, and
 * successful results from that activity return to the controller through onActivityResult. A long
 * press on a tile opens the nested LongClickBottomSheetPage, backed by a fresh action-sheet
 * presenter.
 */
package us.zoom.feature.videoeffects.ui.avatar

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem
import us.zoom.feature.videoeffects.ui.AvatarRequestCodes
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.uinova.compose.BaseActionSheet
import us.zoom.uinova.compose.SheetItem
import us.zoom.videomeetings.R

/**
 * Page that renders the avatar picker and bridges controller events to activity launches, sharing
 * one controller between the UI and the result handling.
 */
class Zm3DAvatarPage(
    internal val controller: Zm3DAvatarPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    /**
     * TAG labels the log lines written when an activity launch throws; className exposes the fully
     * qualified class name of this page.
     */
    companion object {
        private const val TAG = "Zm3DAvatarPage"
        val className: String = Zm3DAvatarPage::class.java.name
    }

    /**
     * Events are subscribed once at construction, so the host must already have an attached
     * activity here; if it returns null, no create/edit events are ever handled by this page.
     */
    init {
        registerEvents()
    }

    /**
     * Lays out the top buttons above the grid, with a 2dp gap between them.
     */
    @Composable
    override fun MainPage() {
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
        // Collected with lifecycle awareness, so the button row only updates while the lifecycle
        // is at least STARTED.
        val uiState by controller.pageStateFlow.collectAsStateWithLifecycle()

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            val buttonsColors = ButtonDefaults.buttonColors(
                containerColor = LocalZMPrismColors.current.fill_default,
                contentColor = LocalZMPrismColors.current.text_stronger_neutral,
                disabledContainerColor = LocalZMPrismColors.current.state_subtle_disable,
                disabledContentColor = LocalZMPrismColors.current.state_disable
            )

            // When the avatar feature is disabled, the Row is left empty and only the grid below
            // is shown.
            if (uiState.isAvatarFeatureEnabled) {
                ZmBasicButton(
                    modifier = Modifier.weight(1f),
                    size = ZMBasicButtonSize.Medium,
                    text = stringResource(id = R.string.zm_lbl_virtual_background_none_item_262452),
                    onClick = controller::onClickBtnNone,
                    iconStart = { noneIcon() },
                    customButtonColors = buttonsColors
                )

                Spacer(modifier = Modifier.width(4.dp))

                if (uiState.isCustom3DAvatarEnabled) {
                    // The download flow is collected only inside this branch, so it is not
                    // observed at all while custom avatars are disabled.
                    val isDownloading = controller.isDownloadingFlow.collectAsStateWithLifecycle().value

                    if (isDownloading) {
                        // While downloading, a disabled, text-less button with a spinner takes the
                        // Add button's place and weight, so the row keeps its layout but Add
                        // cannot be tapped again.
                        ZmBasicButton(
                            modifier = Modifier.weight(1f),
                            enabled = false,
                            size = ZMBasicButtonSize.Medium,
                            text = "",
                            onClick = {},
                            iconStart = { progressIndicator() },
                            customButtonColors = buttonsColors
                        )
                    } else {
                        ZmBasicButton(
                            modifier = Modifier.weight(1f),
                            size = ZMBasicButtonSize.Medium,
                            text = stringResource(id = R.string.zm_lbl_virtual_background_add_item_327545),
                            onClick = { controller.onClickBtnAdd() },
                            iconStart = { addIcon() },
                            customButtonColors = buttonsColors
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun noneIcon() {
        Icon(
            painter = painterResource(id = R.drawable.zm_ic_vb_none),
            contentDescription = null,
            tint = LocalZMPrismColors.current.text_stronger_neutral
        )
    }

    @Composable
    private fun addIcon() {
        Icon(
            painter = painterResource(id = R.drawable.zm_ic_small_add),
            contentDescription = null,
            tint = LocalZMPrismColors.current.text_stronger_neutral
        )
    }

    /**
     * A 20dp spinner sized to sit in the button's start-icon slot.
     */
    @Composable
    private fun progressIndicator() {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = LocalZMPrismColors.current.icon_primary,
            strokeWidth = 2.dp
        )
    }

    /**
     * Fills its parent, which is the 27dp IconButton in AvatarItem, so the red remove badge takes
     * that button's size.
     */
    @Composable
    private fun deleteIcon() {
        Icon(
            imageVector = Icons.Filled.RemoveCircle,
            tint = Color.Red,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun ItemGrid() {
        // Each emission of the item list recomposes the grid; selection, download and last-used
        // flags are read per item in AvatarItem.
        val avatarList by controller.itemsStateFlow.collectAsStateWithLifecycle()

        // GridCells.Adaptive fits as many columns of at least 107dp as the width allows. For
        // example, 360dp minus 4dp content padding gives floor(356/107) = 3 columns of about
        // 118.7dp, and each tile keeps its fixed 107dp size inside its cell.
        val itemSize = 107.dp

        LazyVerticalGrid(
            columns = GridCells.Adaptive(itemSize),
            modifier = Modifier.fillMaxSize(),
            state = remember { LazyGridState(0, 0) },
            contentPadding = PaddingValues(2.dp)
        ) {
            // Plain clicks go to the controller; long clicks open the action sheet for that item.
            items(avatarList) { avatarItem ->
                AvatarItem(itemSize, avatarItem, {
                    controller.onClickItem(it)
                }, {
                    showLongClickSheet(it)
                })
            }
        }
    }

    /**
     * Draws one tile: the thumbnail over a gradient, with an optional selection border, delete
     * badge, download spinner and last-used strip. Clicks are disabled while the global state flag
     * is true or the item is downloading.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    internal fun AvatarItem(
        size: Dp,
        avatarItem: Custom3DAvatarItem,
        onItemClick: (Custom3DAvatarItem) -> Unit,
        onItemLongClick: (Custom3DAvatarItem) -> Unit
    ) {
        // interceptState() is called on every recomposition and its result collected. When the
        // value is true, tile taps are removed and deletable items show a delete badge.
        val globalState by controller.veGlobalState.interceptState().collectAsStateWithLifecycle()

        // The gray gradient shows behind the thumbnail while it loads or where the image is
        // transparent.
        val bgGradient = Brush.linearGradient(
            colorStops = *arrayOf(
                0.0f to Color(0xFF848495),
                1.0f to Color(0xFF404048)
            )
        )

        // Padding comes before clip, so a 107dp tile draws as a 103dp rounded square with a 2dp
        // gap. The border is applied after the background, so it is drawn on top of it, and it is
        // transparent unless the item is selected.
        Box(
            modifier = Modifier
                .size(size)
                .padding(2.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush = bgGradient)
                .border(
                    width = 2.dp,
                    color = if (avatarItem.isSelected) LocalZMPrismColors.current.border_primary else Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                )
        ) {
            // A downloading item's thumbnail is drawn at half opacity so the spinner over it
            // stands out.
            AsyncImage(
                model = avatarItem.thumbnail,
                contentDescription = avatarItem.accText,
                modifier = Modifier.fillMaxSize().alpha(if (avatarItem.isDownloading) 0.5f else 1.0f)
                    .then(
                        if (globalState || avatarItem.isDownloading) {
                            Modifier
                        } else {
                            Modifier.combinedClickable(
                                onClick = { onItemClick(avatarItem) },
                                onLongClick = { onItemLongClick(avatarItem) }
                            )
                        }
                    ),
                contentScale = ContentScale.Crop
            )

            // The delete button sits at the top-start corner of the Box, because no alignment is
            // given.
            if (globalState && avatarItem.canDelete) {
                IconButton(
                    modifier = Modifier
                        .padding(5.dp)
                        .size(27.dp),
                    onClick = { controller.onDeleteItem(avatarItem) },
                    content = { deleteIcon() }
                )
            }

            if (avatarItem.isDownloading) {
                // The spinner is half the tile size, for example 107dp / 2 = 53.5dp, centered over
                // the thumbnail.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(size / 2)
                        .align(Alignment.Center),
                    color = LocalZMPrismColors.current.icon_primary,
                    strokeWidth = 5.dp
                )
            }

            // The last-used strip is pinned to the bottom. Only its bottom corners are rounded
            // (4dp) so it matches the tile's clipped shape.
            if (avatarItem.isLastUsed) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(
                            color = Color(0xE6222222),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomStart = 4.dp,
                                bottomEnd = 4.dp
                            )
                        )
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_ve_star),
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.Center),
                        contentDescription = ""
                    )
                }
            }
        }
    }

    /**
     * Only RESULT_OK results for the three avatar request codes reach the controller; cancelled or
     * failed results are dropped. Other request codes go to the base page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            AvatarRequestCodes.requestCodeCreateAvatar -> {
                if (resultCode == Activity.RESULT_OK) {
                    controller.onCreateAvatarDone()
                }
            }

            AvatarRequestCodes.requestCodeEditAvatar -> {
                if (resultCode == Activity.RESULT_OK) {
                    controller.onEditAvatarDone()
                }
            }

            AvatarRequestCodes.requestCodeStyleAvatar -> {
                if (resultCode == Activity.RESULT_OK) {
                    controller.onStyleAvatarDone()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns without launching if there is no attached activity, video effects API or avatar
     * activity class. The type and index go in as extras, and the result comes back under the edit
     * request code, which leads to onEditAvatarDone.
     */
    internal fun launchEditAvatar(creatureType: Int, creatureId: Int) {
        val attachedActivity = host.getAttachedActivity() ?: return

        val videoEffectsApi = VideoEffectsManager.getVideoEffectsApi() ?: return

        val customized3DAvatarActivityClass = videoEffectsApi.getCreateAvatarActivityClass() ?: return

        try {
            val intent = Intent(attachedActivity, customized3DAvatarActivityClass).apply {
                putExtra("extra_edit_avatar_type", creatureType)
                putExtra("extra_edit_avatar_index", creatureId)
            }

            ActivityUtils.safeStartActivityForResult(attachedActivity, intent, AvatarRequestCodes.requestCodeEditAvatar)
        } catch (e: Exception) {
            // Exceptions thrown while building or starting the intent are logged rather than
            // propagated, so a failed launch leaves the page unchanged.
            LogHelper.error(TAG, "launch CreateCustomized3DAvatarActivity: $e")
        }
    }

    /**
     * Each long press creates a new presenter and a new sheet page with no parent, so no sheet
     * state carries over between long presses.
     */
    internal fun showLongClickSheet(item: Custom3DAvatarItem) {
        val presenter = controller.createActionSheetPresenter()
        presenter.showActionSheet(item, LongClickBottomSheetPage(presenter, host, null))
    }

    /**
     * Uses the same activity as editing, with -1 for both type and index plus the manual-create
     * flag. The result arrives under the create request code, which leads to onCreateAvatarDone.
     */
    internal fun launchCreateManually() {
        val attachedActivity = host.getAttachedActivity() ?: return

        val videoEffectsApi = VideoEffectsManager.getVideoEffectsApi() ?: return

        val customized3DAvatarActivityClass = videoEffectsApi.getCreateAvatarActivityClass() ?: return

        try {
            val intent = Intent(attachedActivity, customized3DAvatarActivityClass).apply {
                putExtra("extra_edit_avatar_type", -1)
                putExtra("extra_edit_avatar_index", -1)
                putExtra("extra_create_avatar_manually", true)
            }

            ActivityUtils.safeStartActivityForResult(attachedActivity, intent, AvatarRequestCodes.requestCodeCreateAvatar)
        } catch (e: Exception) {
            LogHelper.error(TAG, "launch CreateCustomized3DAvatarActivity: $e")
        }
    }

    /**
     * Collection runs in the activity's lifecycleScope and restarts on each transition into
     * STARTED; nothing is collected here while the activity is below STARTED. Create events launch
     * manual creation, and Edit events pass their type and index to launchEditAvatar.
     */
    private fun registerEvents() {
        val fragmentActivity = host.getAttachedActivity() ?: return

        fragmentActivity.lifecycleScope.launch {
            fragmentActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                controller.eventSharedFlow.collect { event ->
                    when (event) {
                        is AvatarEvent.Create -> launchCreateManually()
                        is AvatarEvent.Edit -> launchEditAvatar(event.type, event.index)
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet page shown on a long press; it renders the presenter's action list and sends
     * selections and outside taps back to that presenter.
     */
    class LongClickBottomSheetPage(
        private val controller: Zm3DAvatarPageController.ActionSheetPresenter,
        private val host: ComposePageHost,
        private val parent: ZmAbsComposePage?,
    ) : ZmAbsComposePage(controller, host, parent) {

        @Composable
        override fun MainPage() {
            super.MainPage()

            // The presenter's state holds both the item the sheet was opened for and its list of
            // actions.
            val actionSheetState by controller.actionSheetStateFlow.collectAsStateWithLifecycle()

            // Each action becomes a sheet row with its string resource. Error actions use the
            // error text color, and the others pass null for the color. The click callback indexes
            // the same actions list by position, so rows and actions stay aligned as long as the
            // list is mapped in order.
            BaseActionSheet(actions = actionSheetState.actions.map {
                SheetItem(
                    text = stringResource(id = it.textId),
                    textColor = if (it is AvatarAction.AvatarActionError) {
                        LocalZMPrismColors.current.text_error
                    } else {
                        null
                    },
                    null,
                    null
                )
            }, onOutsideClicked = {
                controller.dismissActionSheet()
            }, itemClicked = { position, _ ->
                controller.onClickAction(
                    actionSheetState.item,
                    actionSheetState.actions[position]
                )
            })
        }
    }
}
