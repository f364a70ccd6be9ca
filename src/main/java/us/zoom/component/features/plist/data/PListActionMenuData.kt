/*
 * Holds four menu-item lists, each empty by default, as grouped action menu entries.
 */
package us.zoom.component.features.plist.data

data class PListActionMenuData(
    val group1: List<PListMenuItemData> = emptyList(),
    val group2: List<PListMenuItemData> = emptyList(),
    val group3: List<PListMenuItemData> = emptyList(),
    val group4: List<PListMenuItemData> = emptyList(),
) {
    /**
     * True only when all four groups are empty, as in a default instance.
     */
    fun isEmpty(): Boolean {
        return (
            group1.isEmpty()
                && group2.isEmpty()
                && group3.isEmpty()
                && group4.isEmpty()
        )
    }
}
