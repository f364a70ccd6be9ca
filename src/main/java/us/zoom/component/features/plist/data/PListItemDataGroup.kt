/*
 * Groups list items under a label, with the label and each item held in their own Compose
 * MutableState so they can be replaced separately.
 */
package us.zoom.component.features.plist.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.UUID

/**
 * Defaults are a random UUID id and a no-op onToggle.
 */
data class PListItemDataGroup(
    val id: String = UUID.randomUUID().toString(),
    val showCountOnLabel: Boolean = false,
    val labelData: MutableState<PListLabelData> = mutableStateOf(PListLabelData()),
    val itemDataList: List<MutableState<PListItemData>> = emptyList(),
    val onToggle: (Boolean) -> Unit = { _ -> },
)
