/*
 * A RecyclerView adapter that shows a mutable list of ChatChannelItem rows, each drawn by an
 * MMChatsListItemView. Rows are found by comparing each item's name with a given id through
 * StringUtils.isSameString. The matching row then has its title changed, is replaced or is
 * removed, with a notify call for just that row. setChannels loads or appends data, sorts it with
 * a ChannelSortComparator chosen by sortType, and then refreshes the whole list. Row clicks reach
 * the optional OnItemClickListener through dispatchItemClick.
 */
package us.zoom.zimmsg.sharedspaces

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.zimmsg.chatlist.model.DefaultSortChatListItem
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zimmsg.view.mm.MMChatsListItemView
import us.zoom.zmsg.model.ChannelNameComparator
import us.zoom.zmsg.view.mm.ChatChannelItem
import java.util.Collections

@StabilityInferred(parameters = 0)
class ChatsListAdapter(data :ArrayList<ChatChannelItem>): RecyclerView.Adapter<ChatsListAdapter.ChatsListViewHolder>() {
    /**
     * The constructor's list is kept by reference, so setChannels, removeChannel and updateChannel
     * also change the caller's ArrayList.
     */
    private var channels: ArrayList<ChatChannelItem> = data

    private var itemClickListener: OnItemClickListener? = null

    /**
     * The default 0 matches neither branch of ChannelSortComparator, so every comparison returns
     * 0. A null value makes sortChannels pass no comparator to Collections.sort.
     */
    private var sortType : Int? = 0

    fun getSortType(): Int? {
        return sortType
    }

    fun setSortType(sortType: Int?) {
        this.sortType = sortType
    }

    /**
     * Unlike renameChannel, this retitles every matching row, not only the first.
     */
    fun renameMatchingChannels(generalChannelId: String, generalChannelName: String) {
        channels.forEachIndexed { index, chatsListItem ->
            if (StringUtils.isSameString(chatsListItem.name, generalChannelId)) {
                chatsListItem.title = generalChannelName
                notifyItemChanged(index)
            }

        }

    }

    override fun onBindViewHolder(holder: ChatsListViewHolder, position: Int) {
        val itemView = holder.itemView
        if (itemView is MMChatsListItemView) {
            val item = channels[position]
            // Every bound item has isHighlighted set to true before the view receives it.
            item.isHighlighted = true
            itemView.setChatsListItem(item)
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, but the item passed on is the
                // one captured at bind time.
                dispatchItemClick(holder.adapterPosition, this, item, it)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatsListViewHolder {
        var itemView = MMChatsListItemView(parent.context)
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ChatsListViewHolder(itemView)
    }

    private fun dispatchItemClick(i: Int, adapter: ChatsListAdapter, mmChatsListItem: ChatChannelItem, view: View) {
        // The click is forwarded only when the position is below the list size; the listener gets
        // the bound item, not channels[i].
        if (i < adapter.channels.size) {
            adapter.itemClickListener?.onItemClick(mmChatsListItem)
        }

    }

    fun getChannelAt(index: Int): ChatChannelItem? {
        return channels.getOrNull(index)
    }

    /**
     * With loadList true the contents are replaced; with false they are appended without removing
     * duplicates, so two calls with the same list double the rows.
     */
    fun setChannels(channelsBySharedIdList: ArrayList<ChatChannelItem>, loadList:Boolean) {
        if (loadList) channels.clear()
        channels.addAll(channelsBySharedIdList)
        sortChannels()
        // A full refresh is used because sorting can move any row.
        notifyDataSetChanged()
    }

    fun sortChannels(){
        if (CollectionUtils.isEmpty(channels)) {
            return
        }
        val currentSortType = sortType
        val comparator: ChannelSortComparator? = if (currentSortType != null) {
            ChannelSortComparator(currentSortType)
        } else {
            null
        }
        // Collections.sort is stable, so with sortType 0, where every comparison is 0, the order
        // stays unchanged.
        Collections.sort(channels, comparator)
    }

    fun renameChannel(channelId: String?, channelName: String?) {
        if (channelId == null || channelName == null) return

        // -1 means no match. The index check keeps only the first match, because
        // return@forEachIndexed only skips to the next element and does not end the loop.
        var index = -1
        channels.forEachIndexed { i, channel ->
            if (index == -1 && StringUtils.isSameString(channel.name, channelId)) {
                index = i
                return@forEachIndexed
            }
        }

        if (index != -1) {
            channels[index].title = channelName
            notifyItemChanged(index)
        }
    }
    fun removeChannel(channelId: String) {
        var index = -1
        channels.forEachIndexed { i, channel ->
            if (index == -1 && StringUtils.isSameString(channel.name, channelId)) {
                index = i
                return@forEachIndexed
            }
        }
        if (index > -1) {
            channels.remove(channels[index])
            // Only this row is signalled, so the list is not re-sorted and the other positions
            // shift up by one.
            notifyItemRemoved(index)
        }
    }
    private fun dispatchItemDataClick(view: View, position: Int, data: DefaultSortChatListItem?) {
        if (data != null) {
            // The wrapped data is cast to ChatChannelItem, so any other type throws
            // ClassCastException.
            itemClickListener?.onItemClick(data.data as ChatChannelItem)
        }

    }

    /**
     * Every row whose name matches is replaced by the same new object.
     */
    fun updateChannel(chatsListItem: ChatChannelItem) {
        channels.forEachIndexed { index, channel ->
            if (StringUtils.isSameString(channel.name, chatsListItem.name)) {
                channels[index] = chatsListItem
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    @StabilityInferred(parameters = 1)
    open class ChatsListViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    }

    interface OnItemClickListener {
        /**
         * Both methods have default bodies, so implementers override only what they need. The
         * adapter calls only onItemClick.
         */
        fun onItemClick(item: ChatChannelItem) {}
        fun onItemLongClick(item: ChatChannelItem): Boolean {
            return false
        }
    }

    // Sort type 1 orders by the channel name comparator, 2 by title ignoring case.
    @StabilityInferred(parameters = 1)
    class ChannelSortComparator(val sortType: Int) : Comparator<ChatChannelItem> {

        /**
         * For type 1, a null on either side falls through to 0. For type 2, null titles sort last
         * and the rest compare ignoring case, so "alpha" comes before "Beta".
         */
        override fun compare(p0: ChatChannelItem?, p1: ChatChannelItem?): Int {
            if (sortType == 1) {
                if (p0 != null && p1 != null) {
                    return createNameComparator()
                        .compare(p0, p1)
                }
            } else if (sortType == 2) {
                return nullsLast(String.CASE_INSENSITIVE_ORDER).compare(p0?.title, p1?.title)
            }
            return 0
        }

        private fun createNameComparator(): ChannelNameComparator {
            // A new ChannelNameComparator is built for every single comparison.
            return ChannelNameComparator(NavigationImpl.getInstance(),true)
        }

    }


}
