/*
 * Finds the file card's icon, name and description views once from itemView so callers can reuse
 * them.
 */
package us.zoom.zmsg.view.mm.message.filecard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import us.zoom.videomeetings.R

/**
 * ViewHolder for caching views within the file card layout.
 */
class FileCardViewHolder(val itemView: View) {
    /**
     * Each field is null when the layout has no view with that id.
     */
    val icon: ImageView? = itemView.findViewById(R.id.fileCardIcon)
    val fileName: TextView? = itemView.findViewById(R.id.fileCardFileName)
    val description: TextView? = itemView.findViewById(R.id.fileCardDescription)
}
