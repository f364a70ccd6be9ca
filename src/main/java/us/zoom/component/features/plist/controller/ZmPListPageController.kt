/*
 * Turns grouped user lists from the data source into Compose-observable page state and rebuilds it
 * whenever a change is signalled. At construction and on every onPListDataChanged, the whole group
 * list is rebuilt and published through stateFlow. Each label and each row sits in its own mutable
 * state, so the index-based row methods can replace one row in place. Change notifications reach
 * the controller only between onPrepare and onClear.
 */
package us.zoom.component.features.plist.controller

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.features.plist.api.PListDataSource
import us.zoom.component.features.plist.api.PListObserver
import us.zoom.component.features.plist.api.PListUser
import us.zoom.component.features.plist.business.PListSinkDispatcher
import us.zoom.component.features.plist.data.PListActionMenuData
import us.zoom.component.features.plist.data.PListItemData
import us.zoom.component.features.plist.data.PListItemDataGroup
import us.zoom.component.features.plist.data.PListItemDisplayData
import us.zoom.component.features.plist.data.PListLabelData
import us.zoom.component.features.plist.data.PListMenuItemData
import us.zoom.component.features.plist.data.PListPageUIState
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZmPListPageController(
    private val api: PListDataSource?,
    private val dispatcher: PListSinkDispatcher,
    private val appCtx: Context
) : ZmAbsComposePageController(), PListObserver {

    /**
     * The user is not read: every row gets the same four sections of menu entries, and only the
     * pin entry has an icon.
     */
    private fun buildMenuItems(user: PListUser): PListActionMenuData {
        return PListActionMenuData(
            listOf(
                PListMenuItemData(
                    nameID = R.string.zm_mi_chat
                ),
                PListMenuItemData(
                    nameID = R.string.zm_btn_stop_video
                )
            ),
            listOf(
                PListMenuItemData(
                    nameID = R.string.zm_video_action_item_pin_user_video_347908,
                    iconID = R.drawable.icon_ve_blur_for_videobox
                )
            ),
            listOf(
                PListMenuItemData(
                    nameID = R.string.zm_mi_make_host
                ),
                PListMenuItemData(
                    nameID = R.string.zm_mi_assign_cohost
                ),
                PListMenuItemData(
                    nameID = R.string.zm_btn_rename
                )
            ),
            listOf(
                PListMenuItemData(
                    nameID = R.string.zm_mi_put_on_waiting
                ),
                PListMenuItemData(
                    nameID = R.string.zm_btn_remove
                )
            )
        )

    }

    /**
     * Only logs the range and leaves state unchanged.
     */
    fun onVisibleRangeChanged(start: Int, end: Int) {
        LogHelper.log(
            TAG,
            "onVisibleRangeChanged called, index=($start, $end)"
        )
    }

    /**
     * Replaces the row with a copy whose menuData is null, dropping any menu set by showItemMenu.
     * Indices outside the current lists throw IndexOutOfBoundsException.
     */
    fun markItemLoaded(groupIndex: Int, itemIndex: Int) {
        val item =
            stateFlow.value.groups[groupIndex].itemDataList[itemIndex]
        val current = item.value
        item.value = current.copy(
            menuData = null
        )
    }

    /**
     * A row with a null user stays unchanged; otherwise the row is flagged ready and gets its
     * display data from buildItemData.
     */
    fun markItemLoading(groupIndex: Int, itemIndex: Int) {
        val item =
            stateFlow.value.groups[groupIndex].itemDataList[itemIndex]
        val user = item.value.user ?: return
        item.value = item.value.copy(
            isDataReady = true,
            displayData = buildItemData(user)
        )
    }

    private fun buildItemData(user: PListUser): PListItemDisplayData {
        val image = user.image
        val name = user.name
        // 头像仅被读取，暂未参与展示数据的构建
        user.avatar
        // Only the image, the name and the video-off icon are filled; the remaining fields are
        // null or empty.
        return PListItemDisplayData(
            image,
            name,
            null,
            null,
            null,
            R.drawable.icon_plist_item_video_off,
            arrayListOf<Int>()
        )
    }

    /**
     * Attaches the fixed menu to the row; a row without a user is left as it is.
     */
    fun showItemMenu(groupIndex: Int, itemIndex: Int) {
        val item =
            stateFlow.value.groups[groupIndex].itemDataList[itemIndex]
        val user = item.value.user ?: return
        item.value = item.value.copy(
            menuData = buildMenuItems(user)
        )
    }

    /**
     * Swaps in freshly built groups, so expand toggles, ready flags and menus set on earlier rows
     * are discarded.
     */
    override fun onPListDataChanged() {
        _uiState.value = newState()
    }

    private val _uiState = MutableStateFlow(
        PListPageUIState(
            groups = buildRawPListData(),
        )
    )
    private fun newState() = PListPageUIState(
        groups = buildRawPListData()
    )


    private fun buildRawPListData(): SnapshotStateList<PListItemDataGroup> {
        // Without a data source the page shows no groups.
        val nnAPI = api ?: return mutableStateListOf()
        val out = mutableStateListOf<PListItemDataGroup>()
        nnAPI.getPListData().forEach {
            // Each label entry of each map becomes one group, in the order the list and maps yield
            // them. beginLabel is called before the label's flags are read, and its result is
            // ignored.
            it.forEach { labelName, users ->
                nnAPI.beginLabel(labelName)
                // A label the source hides gets an empty name, so the panel shows no header for it
                // but still lists its users; the source's expand answer sets the collapsed state.
                val labelData = mutableStateOf(
                    PListLabelData(
                        if (nnAPI.isLabelVisible(labelName)) labelName else "",
                        true,
                        !nnAPI.isLabelExpanded(labelName)
                    )
                )
                // Rows start with only the user set; display data comes later from
                // markItemLoading.
                val list = users.map { user ->
                    mutableStateOf(
                        PListItemData(
                            user = user
                        )
                    )
                }
                // The toggle argument is the new expanded state, so passing true sets collapsed to
                // false on the same label state the group exposes.
                out.add(
                    PListItemDataGroup(
                        labelData = labelData,
                        itemDataList = list,
                        showCountOnLabel = true,
                        onToggle = {
                            labelData.value = labelData.value.copy(
                                collapsed = !it
                            )
                        },
                    )
                )
            }

        }
        return out
    }

    override val context: Context get() = appCtx

    /**
     * Unregisters before base cleanup so later notifications no longer rebuild this controller's
     * state.
     */
    override fun onClear() {
        dispatcher.removeObserver(this)
        super.onClear()
    }

    /**
     * Registers after base preparation, so notifications start only once the controller is
     * prepared.
     */
    override fun onPrepare() {
        super.onPrepare()
        dispatcher.addObserver(this)
    }

    /**
     * Must stay below _uiState, because property initializers run top to bottom and an earlier
     * declaration would capture a null flow.
     */
    val stateFlow: StateFlow<PListPageUIState> = _uiState

    companion object {
        private const val TAG = "ZmPListPageController"
    }
}
