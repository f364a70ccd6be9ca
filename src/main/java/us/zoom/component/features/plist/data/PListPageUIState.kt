/*
 * Holds page state as an observable Compose list of item groups.
 */
package us.zoom.component.features.plist.data

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Each new instance without arguments gets its own empty snapshot list.
 */
data class PListPageUIState(
    val groups: SnapshotStateList<PListItemDataGroup> = mutableStateListOf(),
)
