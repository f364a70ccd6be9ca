package us.zoom.zmsg.dataflow

import java.util.concurrent.atomic.AtomicReference

internal class MMListAdapterOnItemAddedClosure<Key, Raw : ChangeTrackedBase, Bean : ItemBean>(
    private val bean: AtomicReference<Bean?>,
    private val adapter: MMListAdapter<Key, Raw, Bean>,
    private val value: Raw
) : () -> Unit {
    override fun invoke() {
        // Stores a bean built from the current bean map first, so the reference holds a result
        // even when pendingBeans is null.
        bean.set(MMListAdapter.createBean(adapter, MMListAdapter.getBeanMap(adapter), value))
        // When pendingBeans is present, the item is prepared again and a bean for that map
        // replaces the first result.
        adapter.pendingBeans?.let { thisRun ->
            val preparedItem = adapter.prepareItem(value)
            val subData = preparedItem
            MMListAdapter.runItemTask(adapter, subData) {
                // A null prepared item clears the reference, so the caller sees no bean for this
                // value.
                if (subData != null) {
                    bean.set(MMListAdapter.createBean(adapter, thisRun, subData))
                } else {
                    bean.set(null)
                }
            }
        }
    }
}
