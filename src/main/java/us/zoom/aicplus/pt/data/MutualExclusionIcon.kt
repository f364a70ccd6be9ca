/*
 * Pairs a tablet tab group with whether its exclusive icon shows.
 */
package us.zoom.aicplus.pt.data

data class MutualExclusionIcon(
    val source: TabletTabGroup,
    val show: Boolean
)
