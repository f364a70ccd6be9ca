/*
 * Attaches an action menu to the item at (groupIndex, index) of the shared group list and leaves
 * the rest of the item unchanged. The menu has four groups of entries, each named by a string
 * resource.
 */
package us.zoom.component.features.plist.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import us.zoom.component.features.plist.data.PListActionMenuData
import us.zoom.component.features.plist.data.PListItemDataGroup
import us.zoom.component.features.plist.data.PListMenuItemData
import us.zoom.videomeetings.R

internal class ZmPListElementUIPreviewPListPanelClosure1x1x2x1(
    private val groups: SnapshotStateList<PListItemDataGroup>,
) : (Int, Int) -> Unit {

    /**
     * groupIndex must index into groups, and index must index into that group's itemDataList.
     */
    override fun invoke(groupIndex: Int, index: Int) {
        // copy replaces only menuData, so display data and readiness from the current value
        // survive. Calling this again overwrites the menu with an equal one. Only the single
        // group2 entry carries an icon.
        groups[groupIndex].itemDataList[index].let { entry ->
            entry.value = entry.value.copy(
                menuData = PListActionMenuData(group1 = listOf(
                    PListMenuItemData(
                        nameID = R.string.zm_mi_chat,
                    ),
                    PListMenuItemData(
                        nameID = R.string.zm_btn_stop_video,
                    ),
                ), group2 = listOf(
                    PListMenuItemData(
                        nameID = R.string.zm_video_action_item_pin_user_video_347908,
                        iconID = R.drawable.icon_ve_blur_for_videobox
                    ),
                ), group3 = listOf(
                    PListMenuItemData(
                        nameID = R.string.zm_mi_make_host,
                    ),
                    PListMenuItemData(
                        nameID = R.string.zm_mi_assign_cohost,
                    ),
                    PListMenuItemData(
                        nameID = R.string.zm_btn_rename,
                    ),
                ), group4 = listOf(
                    PListMenuItemData(
                        nameID = R.string.zm_mi_put_on_waiting,
                    ),
                    PListMenuItemData(
                        nameID = R.string.zm_btn_remove,
                    ),
                ))
            )
        }
    }
}
