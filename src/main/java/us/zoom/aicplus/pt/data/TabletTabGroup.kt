/*
 * Names the four tab groups that MutualExclusionIcon reports as its source.
 */
package us.zoom.aicplus.pt.data

enum class TabletTabGroup {
    MEETINGS,
    TEAM_CHAT,
    CONTACTS,
    PHONE
}
