package us.zoom.zmsg.dataflow

/**
 * Makes the view beans of a list from its items and fills a bean's view values from the item it
 * holds.
 */
interface BeanFactory<Key, Raw : ChangeTrackedBase<Key>, Bean : ItemBean<Key, Raw>> {
    /** A new bean for [data], already filled; null leaves the item out of the list. */
    fun createBean(data: Raw): Bean?

    /** Fills [bean]'s view values from its current item, marking the ones that changed. */
    fun bindBean(bean: Bean)
}
