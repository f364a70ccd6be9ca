/*
 * RecyclerView holder over an item view; a null view throws NullPointerException.
 */
package us.zoom.zmsg.message.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
