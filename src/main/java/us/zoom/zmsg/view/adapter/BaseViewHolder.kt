/*
 * Abstract RecyclerView view holder that wraps the given item view.
 */
package us.zoom.zmsg.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
