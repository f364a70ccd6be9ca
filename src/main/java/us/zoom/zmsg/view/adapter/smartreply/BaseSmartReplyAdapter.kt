/*
 * Drives a RecyclerView from a list held by a ZMAsyncListDiffer, while subclasses create, bind and
 * pick view types for rows. Lists passed to the submit methods go to the differ, which reports
 * changes back to this adapter through AdapterListUpdateCallback. Item count, binding, view type
 * and clicks all read the differ's current list. Each holder gets one click listener when it is
 * created; it looks up the row at click time and passes the row's item() to onItemClickListener
 * through dispatchItemClick, which subclasses can override to filter clicks.
 */
package us.zoom.zmsg.view.adapter.smartreply

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import us.zoom.uicommon.widget.recyclerview.AdapterConfig
import us.zoom.uicommon.widget.recyclerview.ZMAsyncListDiffer
import us.zoom.zmsg.view.adapter.smartreply.vos.ItemProvider
import us.zoom.zmsg.view.adapter.smartreply.vos.ReplyData
import us.zoom.zmsg.view.adapter.smartreply.vos.SmartReplyItem

/**
 * T is the list element the differ compares; DATA is what T.item() returns and what the click
 * listener receives.
 */
abstract class BaseSmartReplyAdapter<DATA: SmartReplyItem<out ReplyData>,
        T : ItemProvider<DATA>,
        VH : BaseSmartReplyAdapter.BaseSmartReplyViewHolder<out View>> @JvmOverloads constructor(
    val context: Context,
    private val diffCallback: DiffUtil.ItemCallback<T>) : RecyclerView.Adapter<VH>() {

    companion object {
        /**
         * Subclasses return these from getViewType; getItemViewType uses -1 for out-of-range
         * positions.
         */
        const val VIEW_TYPE_NORMAL = 10000
        const val VIEW_TYPE_SPECIAL = VIEW_TYPE_NORMAL + 1
    }

    /**
     * AdapterListUpdateCallback turns the differ's computed changes into this adapter's notify
     * calls, so the list must only change through the submit methods.
     */
    private val differ = ZMAsyncListDiffer(AdapterListUpdateCallback(this),
        AdapterConfig.Builder<T>(diffCallback).build());

    /**
     * Gets the unwrapped item and its adapter position; while null, clicks do nothing.
     */
    var onItemClickListener: ((DATA, Int) -> Unit)? = null

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun bindViewHolder(holder: VH, dataWrapper: T)

    abstract fun getViewType(dataWrapper: T): Int

    fun submitItem(data: T) = differ.submitItem(data)

    fun submitItems(dataset: List<T>) = differ.submitItems(dataset)

    fun submitList(dataset: List<T>) = differ.submitList(dataset, null)

    open fun dispatchItemClick(position: Int, data: T) {
        onItemClickListener?.invoke(data.item(), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val viewHolder = createItemViewHolder(parent, viewType)
        viewHolder.itemView.setOnClickListener {
            // The position is read at click time because a holder is reused for different rows;
            // NO_POSITION means the row is being removed or is not laid out yet, so the click is
            // dropped.
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                dispatchItemClick(position, differ.currentList[position])
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: VH, position: Int) =
        bindViewHolder(holder, differ.currentList[position])

    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        // Guards against stale positions by returning -1 instead of indexing past the current
        // list.
        if (position < 0 || position >= differ.currentList.size) {
            return -1
        }

        return getViewType(differ.currentList[position])
    }

    abstract class BaseSmartReplyViewHolder<V : View>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        abstract fun getItemView(): V
    }
}
