package us.zoom.component.features.plist.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import us.zoom.component.features.plist.data.PListActionMenuData
import us.zoom.component.features.plist.data.PListItemDataGroup
import us.zoom.component.features.plist.data.PListMenuItemData
import us.zoom.videomeetings.R

/**
 * Preview menu opener: attaches a sample action menu with four sections to the item at the given
 * position.
 */
internal class ZmPListElementUIPreviewPListPanelClosure1x1x2x1(
    private val groups: SnapshotStateList<PListItemDataGroup>,
) : (groupIndex: Int, index: Int) -> Unit {

    override fun invoke(groupIndex: Int, index: Int) {
        // Copying keeps the display and ready state and changes only the menu; assigning the state
        // value triggers recomposition of that row.
        groups[groupIndex].itemList[index].let { entry ->
            entry.value = entry.value.copy(
                menuData = PListActionMenuData(tapActionMenuItems = listOf(
                    PListMenuItemData(
                        title = R.string.zm_mi_chat,
                    ),
                    PListMenuItemData(
                        title = R.string.zm_btn_stop_video,
                    ),
                ), pinActionMenuItems = listOf(
                    PListMenuItemData(
                        title = R.string.zm_video_action_item_pin_user_video_347908,
                        iconResId = R.drawable.icon_ve_blur_for_videobox
                    ),
                ), moreActionMenuItems = listOf(
                    PListMenuItemData(
                        title = R.string.zm_mi_make_host,
                    ),
                    PListMenuItemData(
                        title = R.string.zm_mi_assign_cohost,
                    ),
                    PListMenuItemData(
                        title = R.string.zm_btn_rename,
                    ),
                ), managerActionMenuItems = listOf(
                    PListMenuItemData(
                        title = R.string.zm_mi_put_on_waiting,
                    ),
                    PListMenuItemData(
                        title = R.string.zm_btn_remove,
                    ),
                ))
            )
        }
    }
}
