/*
 * Resolves how one changed raw item affects the adapter's main bean map and, if a pending map
 * exists, replays the change there with the prepared item, leaving the last BeanUpdate in the
 * shared reference.
 */
package us.zoom.zmsg.dataflow

import java.util.concurrent.atomic.AtomicReference

internal class MMListAdapterOnItemUpdatedClosure<Key, Raw : ChangeTrackedBase<Key>, Bean : ItemBean<Key, Raw>>(
    private val event: AtomicReference<MMListAdapter<Key, Raw, Bean>.BeanUpdate?>,
    private val adapter: MMListAdapter<Key, Raw, Bean>,
    private val value: Raw
) : () -> Unit {
    override fun invoke() {
        event.set(adapter.resolveEvent(adapter.beanMap, value))
        adapter.getPendingBeans()?.let { thisRun ->
            val preparedItem = adapter.prepareItem(value)
            val subData = preparedItem
            adapter.runAndClearItem(
                data = subData,
                action = {
                    if (subData != null) {
                        // A key already in the pending map is resolved as an update, while an
                        // unseen key is added and reported as TYPE_ADD.
                        if (thisRun.containsKey(subData.key)) {
                            event.set(adapter.resolveEvent(thisRun, value))
                        } else {
                            event.set(
                                adapter.BeanUpdate(
                                    MMListAdapter.TYPE_ADD,
                                    adapter.addNewBean(thisRun, subData)
                                )
                            )
                        }
                    } else {
                        // A null prepared item drops out of the pending map: it is removed by the
                        // raw key and reported as TYPE_REMOVE, with a null bean if nothing was
                        // stored.
                        val beanValue = thisRun.remove(value.key)
                        adapter.BeanUpdate(
                            MMListAdapter.TYPE_REMOVE,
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
