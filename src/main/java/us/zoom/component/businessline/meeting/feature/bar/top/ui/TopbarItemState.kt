/*
 * Holds what the top bar shows: a title, an optional icon, and its start and end items.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import us.zoom.component.businessline.meeting.feature.bar.top.data.ZmTopbarItem

/**
 * Defaults are title 0, no icon and two empty lists.
 */
data class TopbarItemState(
    val title: Int = 0,
    val titleIconId: Int? = null,
    val startItems: List<ZmTopbarItem> = mutableListOf(),
    val endItems: List<ZmTopbarItem> = mutableListOf()
)
