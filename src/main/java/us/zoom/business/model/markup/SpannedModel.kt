/*
 * Pairs a Long dirty value with a map from Long keys to SingleSpannedBean spans. getDirtyBits and
 * getSpannedCollection return the same values as getDirty and getSpannedStringCollection.
 */
package us.zoom.business.model.markup

data class SpannedModel(
    private val dirty: Long,
    private val spannedStringCollection: Map<Long, SingleSpannedBean>
) {

    companion object {
        const val STABLE = 8;
    }

    fun getDirty(): Long {
        return dirty
    }

    fun getSpannedStringCollection(): Map<Long, SingleSpannedBean> {
        return spannedStringCollection
    }

    fun getDirtyBits(): Long {
        return dirty
    }

    fun getSpannedCollection(): Map<Long, SingleSpannedBean> {
        return spannedStringCollection
    }
}
