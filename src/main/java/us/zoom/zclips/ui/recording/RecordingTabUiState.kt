/*
 * Holds the bottom tabs and a selected index; the index defaults to 0 even with the default empty
 * list, so bounds-check it before use.
 */
package us.zoom.zclips.ui.recording

internal data class RecordingTabUiState(
    val bottomTabs: List<RecordingTab> = emptyList(),
    val bottomTabIndex: Int = 0,
) {
    override fun toString(): String =
        "ZClipsRecordingTabUIState(bottomTabs=$bottomTabs, bottomTabIndex=$bottomTabIndex)"
}
