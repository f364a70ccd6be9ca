package app.notifications.ui

/**
 * Maps an index to the result of [mapper] applied to the item of [items] at that index.
 *
 * @param mapper function applied to the selected item
 * @param items items looked up by index
 */
class IndexedItemMapperAlt(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : (Int) -> Any? {

    /** Returns the result of [mapper] for the item at [i]. */
    fun mapItemAt(i: Int) = mapper(items[i])

    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException before mapper is
     * called; a null item is passed through to mapper.
     */
    override fun invoke(p1: Int): Any? = mapItemAt(p1)
}
