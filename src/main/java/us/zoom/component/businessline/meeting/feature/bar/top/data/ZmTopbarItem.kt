/*
 * Immutable value for one top bar entry, pairing a click callback and icon id with optional axText
 * and menu.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.data

import us.zoom.component.businessline.meeting.business.menu.MenuItem2

/**
 * With all defaults, the item is disabled and its click does nothing.
 */
public data class ZmTopbarItem(
    val tag: String = "",
    val onClick: () -> Unit = {},
    val vectorIconId: Int = 0,
    val enabled: Boolean = false,
    val axText: String? = null,
    val menu: MenuItem2? = null
)
