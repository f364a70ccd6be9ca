package us.zoom.zmsg.dataflow

import java.util.concurrent.atomic.AtomicReference

internal class MMListAdapterOnItemUpdatedClosure<Key, Raw : ChangeTrackedBase, Bean : ItemBean>(
    private val event: AtomicReference<MMListAdapter<Key, Raw, Bean>.BeanChangeEvent?>,
    private val adapter: MMListAdapter<Key, Raw, Bean>,
    private val value: Raw
) : () -> Unit {
    override fun invoke() {
        // Seeds the event from the current bean map; it is replaced below only when pendingBeans
        // is non-null.
        event.set(MMListAdapter.createPendingEvent(adapter, MMListAdapter.getBeanMap(adapter), value))
        adapter.pendingBeans?.let { thisRun ->
            val preparedItem = adapter.prepareItem(value)
            val subData = preparedItem
            MMListAdapter.runItemTask(
                adapter = adapter,
                subData = subData,
                data = {
                    if (subData != null) {
                        // If pendingBeans already holds the prepared key, the update stays an
                        // update; otherwise the item is new to that map and is reported as an add.
                        if (thisRun.containsKey(subData.key)) {
                            event.set(MMListAdapter.createPendingEvent(adapter, thisRun, value))
                        } else {
                            event.set(
                                adapter.BeanChangeEvent(
                                    MMListAdapter.typeAdd,
                                    MMListAdapter.createBean(adapter, thisRun, subData)
                                )
                            )
                        }
                    } else {
                        // A null prepared item means the value drops out of pendingBeans, so its
                        // entry is removed and reported as a remove, carrying the old bean or null
                        // if none existed.
                        val beanValue = thisRun.remove(value.key)
                        adapter.BeanChangeEvent(
                            MMListAdapter.typeRemove,
                            beanValue ?: null
                        ).also {
                            event.set(it)
                        }
                    }
                }
            )
        }
    }
}
