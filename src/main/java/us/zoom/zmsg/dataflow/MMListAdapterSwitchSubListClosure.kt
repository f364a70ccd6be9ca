/*
 * Binds a whole raw list against the main bean map and stores the displayed beans in a shared
 * reference; with a pending map, the transformed list's binding replaces that result once the
 * action runs.
 */
package us.zoom.zmsg.dataflow

import java.util.concurrent.atomic.AtomicReference

internal class MMListAdapterSwitchSubListClosure<Key, Raw : ChangeTrackedBase<Key>, Bean : ItemBean<Key, Raw>>(
    private val displayList: AtomicReference<List<Bean>?>,
    private val adapter: MMListAdapter<Key, Raw, Bean>,
    private val dataList: List<Raw>
) : () -> Unit {
    override fun invoke() {
        displayList.set(adapter.bindBeans(adapter.beanMap, dataList))
        adapter.getPendingBeans()?.let { thisRun ->
            val subDataList = adapter.transformList(dataList)
            adapter.runAndClearList(subDataList) {
                displayList.set(adapter.bindBeans(thisRun, subDataList))
            }
        }
    }
}
