package us.zoom.feature.videoeffects.ui.avatar

import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

/** The avatar a long-click sheet is shown for and the actions it offers. */
data class ActionSheetState(
    val item: Custom3DAvatarItem = Custom3DAvatarItem(),
    val actions: List<AvatarAction> = emptyList(),
)
