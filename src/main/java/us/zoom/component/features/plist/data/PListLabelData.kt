/*
 * Describes a label's text and its collapse flags.
 */
package us.zoom.component.features.plist.data

/**
 * Defaults to an empty name, collapsible and not collapsed.
 */
data class PListLabelData(
    val name: String = "",
    val supportCollapse: Boolean = true,
    val collapsed: Boolean = false,
)
