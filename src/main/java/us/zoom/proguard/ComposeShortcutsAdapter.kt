/*
 * Backs the customize shortcuts list with one mutable list, data, that holds shortcut rows and
 * header rows together; adapter positions index it directly. setData replaces the list,
 * updateSelection writes a copied row back in place, and onMove swaps rows while the
 * ItemTouchHelper drags. getShortcuts therefore reflects the user's order and toggles. The drag
 * handle and the visibility icon do not change data themselves. They report to the
 * OnShortcutOptActionListener with action 1 (press on the handle) or 3 (tap on the toggle), and
 * the listener then calls startDrag or updateSelection.
 */
package us.zoom.proguard

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.Collections
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ShortcutsEditItemBinding
import us.zoom.zmsg.view.adapter.composeBox.vos.OnItemSwipeListener

/**
 * The rows of the customize shortcuts screen: each shortcut with its icon, name, drag handle and
 * show/hide toggle. Rows are reordered by dragging the handle; header rows stay where they are.
 */
class ComposeShortcutsAdapter(
    private val context: Context,
    private val itemTouchHelper: ItemTouchHelper,
) : RecyclerView.Adapter<ComposeShortcutsAdapter.ShortcutViewHolder>(), OnItemSwipeListener {

    /**
     * Header rows sit in this same list, so a row's position counts the headers above it.
     */
    private val data = mutableListOf<ComposeShortcutItem>()
    private var listener: OnShortcutOptActionListener? = null

    class ShortcutViewHolder(val binding: ShortcutsEditItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnShortcutOptActionListener(listener: OnShortcutOptActionListener?) {
        this.listener = listener
    }

    /**
     * A full reload: no per-row change animations run.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(shortcuts: List<ComposeShortcutItem>) {
        data.clear()
        data.addAll(shortcuts)
        notifyDataSetChanged()
    }

    /** The shortcuts in their current order, header rows left out. */
    fun getShortcuts(): List<ComposeShortcutItem> = data.filter { !it.isHeader }

    fun getHeaderCount(): Int = data.count { it.isHeader }

    fun startDrag(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
        // Only a holder whose view is a child of this recycler view is dragged.
        if (holder.itemView.parent === recyclerView) {
            itemTouchHelper.startDrag(holder)
        }
    }

    /** Shows or hides the shortcut in the compose box. */
    fun updateSelection(holder: ShortcutViewHolder, opt: ComposeShortcutItem, selected: Boolean, position: Int) {
        // Out-of-range positions are ignored; the position is not checked against opt itself.
        if (position < 0 || position >= data.size) {
            return
        }
        // The copy flips isHide. visibility is a property outside the data class constructor, so
        // copy resets it to VISIBLE, and it is set back from opt.
        val item = opt.copy(isHide = !selected).also { it.setVisibility(opt.getVisibility()) }
        // No notify call follows; the holder is rebound directly, so only the toggle icon changes.
        data[position] = item
        bindSelection(holder, item)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder =
        ShortcutViewHolder(ShortcutsEditItemBinding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item = data[position]
        val option = item.getShortcut()
        // The item's own visibility can hide the whole row.
        holder.itemView.visibility = item.getVisibility()
        val binding = holder.binding
        // A built-in shortcut carries an icon resource. Others use the bot's icon file if it
        // exists on disk, else no image, so a recycled row never keeps an earlier row's icon.
        if (option.iconRes != 0) {
            binding.shortcutIV.setImageResource(option.iconRes)
        } else {
            val iconPath = option.shortcutsMessage?.robotIconLocalPath
            if (!iconPath.isNullOrEmpty() && File(iconPath).exists()) {
                binding.shortcutIV.setImageURI(Uri.fromFile(File(iconPath)))
            } else {
                binding.shortcutIV.setImageDrawable(null)
            }
        }
        // The label follows the same rule: the resource id when it is non-zero, else the name
        // text.
        if (option.labelRes != 0) {
            binding.shortcutName.setText(option.labelRes)
        } else {
            binding.shortcutName.text = option.zName
        }
        bindSelection(holder, item)
        // Returning false leaves the touch to the rest of the view. Only ACTION_DOWN reports, so
        // the listener hears once per press.
        binding.dragIV.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // The position is read when the event arrives, not captured at bind time, because
                // rows move while dragging.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    listener?.onAction(holder, data[pos], 1, pos)
                }
            }
            false
        }
        binding.visibilityIV.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                listener?.onAction(holder, data[pos], 3, pos)
            }
        }
    }

    private fun bindSelection(holder: ShortcutViewHolder, item: ComposeShortcutItem) {
        holder.binding.visibilityIV.setImageResource(
            if (item.isSelected()) R.drawable.zm_signup_pwd_show_icon else R.drawable.zm_signup_pwd_hide_icon
        )
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Dropping a row on itself, or on a row without a position, does nothing.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || from == to) {
            return
        }
        // A header is never moved or swapped with, so headers keep their positions and a drag
        // stops at one. For example, with data [H, A, B, H, C], dragging B onto the header at
        // index 3 does nothing, and C stays below it.
        if (data[from].isHeader || data[to].isHeader) {
            return
        }
        // Dragged rows swap with their neighbour one step at a time, keeping data in step with the
        // moved view.
        Collections.swap(data, from, to)
        notifyItemMoved(from, to)
    }

    /**
     * A swipe removes nothing; the row is rebound so it slides back into place.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            notifyItemChanged(pos)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // The dragged row dims to 0.7 alpha; onClearView restores full alpha when it is
            // released.
            viewHolder.itemView.alpha = 0.7f
        }
    }

    override fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.alpha = 1f
    }
}
