package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem

/**
 * 表示工具栏区域的显示项。
 *
 * Items are grouped into three regions: [startItems], [middleItems] and [endItems].
 */
data class ToolbarItemState(
    val startItems: List<ZmToolbarItem> = ArrayList(),
    val middleItems: List<ZmToolbarItem> = ArrayList(),
    val endItems: List<ZmToolbarItem> = ArrayList(),
)
