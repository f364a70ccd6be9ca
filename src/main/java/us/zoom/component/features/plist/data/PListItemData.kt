/*
 * Bundles one list item's user, display data, optional menu and readiness flag.
 */
package us.zoom.component.features.plist.data

import java.util.UUID
import us.zoom.component.features.plist.api.PListUser

/**
 * Omitting id gives each instance a fresh random UUID string.
 */
data class PListItemData (
    val id: String = UUID.randomUUID().toString(),
    val user: PListUser? = null,
    val isDataReady: Boolean = false,
    val displayData: PListItemDisplayData = PListItemDisplayData(),
    val menuData: PListActionMenuData? = null,
)
