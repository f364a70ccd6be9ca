/*
 * Holds one toolbar entry's display data, click action and optional menu; every field has a
 * default, so callers set only what differs.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.data

import us.zoom.component.businessline.meeting.business.menu.MenuItem2

data class ZmToolbarItem(
    val tag: String = "",
    val iconId: Int = 0,
    val nameId: Int = 0,
    val showRedDot: Boolean = false,
    val enabled: Boolean = false,
    val extraAccText: String? = null,
    val onClick: () -> Unit = {},
    val menu: MenuItem2? = null,
)
