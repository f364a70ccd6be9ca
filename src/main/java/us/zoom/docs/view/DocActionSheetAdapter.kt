/*
 * Binds doc action sheet rows with the toolbar menu logic, then sets each row's text view content
 * description from the item's label.
 */
package us.zoom.docs.view

import android.content.Context
import android.view.View
import com.belrozo.videobox.conference.ui.toolbarpopbase.ToolbarPopMenuAdapter
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.videomeetings.R

class DocActionSheetAdapter(ctx: Context) : ToolbarPopMenuAdapter<DocActionSheet.MenuItem2>(ctx) {

    override fun bindMenuItem(holder: SectionHolders.SectionViewHolder, item: DocActionSheet.MenuItem2) {
        super.bindMenuItem(holder, item)
        holder.itemView.findViewById<View>(R.id.menu_text)?.let {
            // The label is inserted into a format string resource; a row without menu_text keeps
            // its existing description.
            it.contentDescription = mContext.getString(R.string.zm_accessibility_button_99142, item.label)
        }
    }
}
