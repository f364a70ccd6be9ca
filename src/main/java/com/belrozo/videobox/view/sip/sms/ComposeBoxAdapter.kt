/*
 * Keeps its own list of shortcut items and draws one icon row per item. setShortcuts replaces the
 * list and redraws everything; onCreateViewHolder inflates the operation-item layout and
 * onBindViewHolder fills it from the item at that position. The fragment gates taps, so a tap that
 * arrives after the fragment is removed does nothing.
 */
package com.belrozo.videobox.view.sip.sms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ChatInputOperationItemBinding
import us.zoom.zmsg.view.adapter.composeBox.vos.ShortcutItem

/**
 * The shortcut row of the phone chat input: one icon per shortcut, with its label as the content
 * description. A click runs the shortcut while the owning fragment is still added.
 */
class ComposeBoxAdapter(
    private val context: Context,
    private val fragment: Fragment,
) : RecyclerView.Adapter<ComposeBoxAdapter.ShortcutViewHolder>() {

    private val shortcuts = ArrayList<ShortcutItem>()

    fun setShortcuts(items: List<ShortcutItem>) {
        // Copies the items, so later changes to the caller's list reach the adapter only through
        // another setShortcuts call.
        shortcuts.clear()
        shortcuts.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shortcuts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val binding = ChatInputOperationItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ShortcutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item = shortcuts[position]
        val option = item.shortcutOpt
        val binding = holder.binding
        if (option != null) {
            binding.imageOpt.setImageResource(option.iconRes)
            binding.imageOpt.contentDescription = context.getString(option.labelRes)
        } else {
            // Holders are reused, so a row without an option must clear the icon and description
            // left by its previous item.
            binding.imageOpt.setImageDrawable(null)
            binding.imageOpt.contentDescription = null
        }
        // The label text is always hidden; it reaches users only as the icon's description.
        binding.txtOptDesc.visibility = View.GONE
        binding.root.isEnabled = item.isEnabled()
        binding.imageOpt.isEnabled = item.isEnabled()
        binding.root.setOnClickListener {
            if (fragment.isAdded) {
                item.performClick()
            }
        }
    }

    class ShortcutViewHolder(val binding: ChatInputOperationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
