/*
 * Wraps an ordered list of share source selections with helpers to test for items and read the
 * first one.
 */
package us.zoom.meeting.sharesource.data

data class ShareSubscriptionList(
    val list: List<ShareSourceSelection>,
) {

    fun hasItems(): Boolean {
        return list.isNotEmpty()
    }

    fun getFirstSelection(): ShareSourceSelection? {
        // Returns null on an empty list; otherwise it returns a data class copy of the first
        // selection, which still shares the same ShareSource object.
        return list.firstOrNull()?.copy()
    }

    // Equal when both lists hold equal selections in the same order
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && other is ShareSubscriptionList) {
            if (list.size != other.list.size) {
                return false
            }
            list.forEachIndexed { index, selection ->
                if (selection != other.list.getOrNull(index)) {
                    return false
                }
            }
            return true
        }
        return false
    }
}
