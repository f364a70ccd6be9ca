/*
 * Marks the item at (groupIndex, index) of the shared group list as ready. It fills in display
 * data with a name built from the index, fixed feedback, audio and video icons, and three status
 * icons.
 */
package us.zoom.component.features.plist.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import us.zoom.component.clientbase.uicore.image.ImageData
import us.zoom.component.features.plist.data.PListItemData
import us.zoom.component.features.plist.data.PListItemDataGroup
import us.zoom.component.features.plist.data.PListItemDisplayData
import us.zoom.videomeetings.R

internal class ZmPListElementUIPreviewPListPanelClosure1x1x1x1(
    private val groups: SnapshotStateList<PListItemDataGroup>,
) : (Int, Int) -> Unit {
    override fun invoke(groupIndex: Int, index: Int) {
        // The entry gets a newly built PListItemData, so nothing from its previous value carries
        // over. For example, index 3 gives a user name ending in " 3". Both indices must be in
        // range for groups and for that group's itemDataList.
        groups[groupIndex].itemDataList[index].value = PListItemData(
            isDataReady = true,
            displayData = PListItemDisplayData(
                avatarPath = ImageData(
                    path = "",

                    ),
                userName = "Jordan Lee $index",
                feedbackIconID = R.drawable.reaction_270b,
                audioIconID = R.drawable.icon_plist_item_mic_off,
                videoIconID = R.drawable.icon_plist_item_video_on,
                statusIconIDs = listOf(
                    R.drawable.icon_plist_item_status_recording,
                    R.drawable.icon_plist_item_status_cc,
                    R.drawable.icon_plist_item_status_share,
                ),
            ),
        )
    }
}
