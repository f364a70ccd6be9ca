package us.zoom.zmsg.dataflow

import java.util.concurrent.atomic.AtomicReference

internal class MMListAdapterSwitchSubListClosure<Key, Raw : ChangeTrackedBase, Bean : ItemBean>(
    private val displayList: AtomicReference<List<Bean>?>,
    private val adapter: MMListAdapter<Key, Raw, Bean>,
    private val dataList: List<Raw>
) : () -> Unit {
    override fun invoke() {
        // Binds the raw list against the current bean map first, so displayList is set even when
        // pendingBeans is null.
        displayList.set(MMListAdapter.bindBeanListTask(adapter, MMListAdapter.getBeanMap(adapter), dataList))
        adapter.pendingBeans?.let { thisRun ->
            val subDataList = adapter.transformList(dataList)
            // With pendingBeans present, the transformed list is bound against it and overwrites
            // the first result.
            MMListAdapter.runListTask(adapter, subDataList) {
                displayList.set(MMListAdapter.bindBeanListTask(adapter, thisRun, subDataList))
            }
        }
    }
}
