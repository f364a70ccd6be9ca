/*
 * Holds two menu-item lists, each empty by default.
 */
package us.zoom.component.features.plist.data

data class PListHeaderMoreActionData(
    val group1: List<PListMenuItemData> = emptyList(),
    val group2: List<PListMenuItemData> = emptyList(),
) {
    /**
     * True only when both groups are empty.
     */
    fun isEmpty(): Boolean {
        return (
            group1.isEmpty()
                && group2.isEmpty()
            )
    }
}
