/*
 * Immutable pager state holding the available scenes and the selected one, both empty by default.
 */
package us.zoom.component.businessline.meeting.layout.phone.ui

data class ScenePagerState(
    val scenes: List<String> = emptyList(),
    val selectedScene: String = ""
)
