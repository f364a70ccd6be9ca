package com.belrozo.videobox.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import us.zoom.uicommon.interfaces.SelectableItem

/**
 * List adapter for single-choice rows: each row shows the item's label (and its second line, when
 * it has one) with a check mark on the selected item.
 */
open class ZMListAdapter<T : SelectableItem>(private val context: Context) : BaseAdapter() {

    private val items = ArrayList<T>()

    /** Replaces the rows; each new item is initialised with the adapter's context first. */
    fun setList(list: List<T>) {
        items.clear()
        list.forEach { it.init(context) }
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun getList(): List<T> = items

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = (convertView as? CheckedTextView) ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        val item = items[position]
        val secondary = item.getSecondaryLabel()
        view.text = if (secondary.isNullOrEmpty()) item.getLabel() else "${item.getLabel()}\n$secondary"
        view.isChecked = item.isSelected()
        return view
    }
}
