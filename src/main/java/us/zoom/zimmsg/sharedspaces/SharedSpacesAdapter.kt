package us.zoom.zimmsg.sharedspaces

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.view.AvatarView
import us.zoom.core.helper.AppContextHelper
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.msgapp.model.SharedSpaceItem

@StabilityInferred(parameters = 0)
class SharedSpacesAdapter(
    val context: Context?,
    private var sharedSpaces: ArrayList<SharedSpaceItem>,
    val clickListener: View.OnClickListener,
) :
    RecyclerView.Adapter<SharedSpacesAdapter.SharedSpaceViewHolder>() {
    val newUnreadStyleEnabled = ZmMessengerModule.getInstance().isEnableNewUnreadStyleInSidebar()


    override fun onBindViewHolder(holder: SharedSpaceViewHolder, position: Int) {
        val item = sharedSpaces[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedSpaceViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.zm_shared_space_item, parent, false)
        return SharedSpaceViewHolder(itemView)
    }

    fun getSharedSpaceAt(index: Int): SharedSpaceItem? {
        return sharedSpaces.getOrNull(index)
    }
    fun addSharedSpace(sharedSpaceDataItem : SharedSpaceItem) {
        sharedSpaces.add(sharedSpaceDataItem)
        notifyItemInserted(sharedSpaces.size - 1)
    }
    fun removeSharedSpace(sharedSpaceId : String) {
        var index = -1
        sharedSpaces.forEachIndexed { i, sharedSpaceDataItem ->
            if (index == -1 && sharedSpaceDataItem.getSharedSpaceId() == sharedSpaceId) {
                index = i
                return@forEachIndexed
            }
        }
        if (index > -1) {
            sharedSpaces.remove(sharedSpaces[index])
            notifyItemRemoved(index)
        }
    }
    fun renameSharedSpace(sharedSpaceId: String, sharedSpaceName: String) {
        var index = -1
        sharedSpaces.forEachIndexed { i, sharedSpaceDataItem ->
            if (index == -1 && sharedSpaceDataItem.getSharedSpaceId() == sharedSpaceId) {
                index = i
                return@forEachIndexed
            }
        }
        if (index > -1) {
            sharedSpaces[index].setSharedSpaceName(sharedSpaceName)
            notifyItemChanged(index)
        }
    }
    fun setSharedSpaces(updatedSharedSpaces: ArrayList<SharedSpaceItem>?) {
        if (updatedSharedSpaces != null) {
            sharedSpaces.clear()
            sharedSpaces.addAll(updatedSharedSpaces)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return sharedSpaces.size
    }

    inner class SharedSpaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View = view
        fun bind(item: SharedSpaceItem, position: Int) {
            val sharedSpaceName: TextView? = rootView.findViewById(R.id.zm_mm_shared_space_list_item_Name)
            val sharedSpaceLayout: View? = rootView.findViewById(R.id.zm_mm_shared_space_layout)
            val avatarView: AvatarView? = rootView.findViewById(R.id.zm_mm_shared_space_list_item_avatarView)
            val mentionMeLabel: TextView? = rootView.findViewById(R.id.tv_shared_space_at)
            val errorMessageView: ImageView? = rootView.findViewById(R.id.iv_error_message)
            val tvUnreadCount: TextView? = rootView.findViewById(R.id.tv_unread_count)
            val viewUnreadBubble: View? = rootView.findViewById(R.id.view_unread_bubble)
            val badgeNewMessage: ImageView? = rootView.findViewById(R.id.ivNewBadge)
            val dataItems: ArrayList<SharedSpaceItem> = sharedSpaces
            sharedSpaceLayout?.tag = item
            sharedSpaceLayout?.setOnClickListener(clickListener)
            if (sharedSpaceLayout != null) {
                val message = context?.getString(R.string.zm_shared_space_list_ax_628522, item.getSharedSpaceName(), position + 1, dataItems.size)
                    ?: item.getSharedSpaceName()
                sharedSpaceLayout.contentDescription = message
            }
            sharedSpaceName?.text = item.getSharedSpaceName()
            if (avatarView != null) {
                val avatarOptions =
                    AvatarView.AvatarOptions(0, true)
                        .setResource(R.drawable.ic_im_chatlist_panel_shared_spaces, null)
                avatarView.setAvatar(avatarOptions)
            }
            tvUnreadCount?.visibility = View.GONE
            viewUnreadBubble?.visibility = View.GONE
            errorMessageView?.visibility = View.GONE
            val unreadCount = item.getUnreadCount()
            if (unreadCount > 0) {
                if (unreadCount > 99) tvUnreadCount?.text = "99+"
                else tvUnreadCount?.text = unreadCount.toString()
                tvUnreadCount?.contentDescription = AppContextHelper.getResources().getQuantityString(R.plurals.zm_msg_notification_unread_num_439129, unreadCount, "", unreadCount)
                tvUnreadCount?.visibility = View.VISIBLE
                if (sharedSpaceName != null) {
                    sharedSpaceName.setTextColor(ContextCompat.getColor(sharedSpaceName.context, if (item.isMuted()) R.color.zm_v2_txt_secondary else if (newUnreadStyleEnabled) R.color.zm_im_chatlist_highlight_647214 else R.color.zm_v2_txt_primary_color))
                }
                sharedSpaceName?.typeface = if (newUnreadStyleEnabled) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            } else if (item.hasErrorMessage()) {
                errorMessageView?.visibility = View.VISIBLE
            } else if (item.hasUnreadMessage()) {
                if (sharedSpaceName != null) {
                    sharedSpaceName.setTextColor(ContextCompat.getColor(sharedSpaceName.context,
                        if (item.isMuted()) R.color.zm_v2_txt_secondary
                        else if (newUnreadStyleEnabled) R.color.zm_im_chatlist_highlight_647214
                        else R.color.zm_v2_txt_primary_color))
                }
                sharedSpaceName?.typeface = if (item.hasUnreadMessage() and newUnreadStyleEnabled) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            } else if (sharedSpaceName != null) {
                sharedSpaceName.setTextColor(ContextCompat.getColor(sharedSpaceName.context, R.color.zm_v2_txt_secondary_color))
            }
            if (item.hasAtMePlus()) {
                mentionMeLabel?.setText(R.string.zm_mm_msg_at_me_plus_354919)
                mentionMeLabel?.visibility = View.VISIBLE
            } else if (item.hasAtMe()) {
                mentionMeLabel?.setText(R.string.zm_mm_msg_at_me_104608)
                mentionMeLabel?.visibility = View.VISIBLE
            } else {
                mentionMeLabel?.visibility = View.GONE
            }

            if (badgeNewMessage != null) {
                badgeNewMessage.visibility = if (item.isNew()) View.VISIBLE else View.GONE
            }
        }
    }
}
