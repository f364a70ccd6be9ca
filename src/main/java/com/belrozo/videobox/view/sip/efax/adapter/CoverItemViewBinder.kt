/*
 * Renders each FaxCoverItem row: createViewHolder inflates the item layout into a CoverViewHolder,
 * and bindItem fills that holder from the item. Binding reads the adapter's context and selected
 * coverId, so the selected cover gets a border and a longer accessibility description. Clicks on
 * the row and on its more button go back through the adapter, which hands them to its listener.
 */
package com.belrozo.videobox.view.sip.efax.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.view.sip.efax.FaxCoverItem
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FaxCoverItemBinding

class CoverItemViewBinder() : ItemRenderer<FaxCoverItem, CoverItemViewBinder.CoverViewHolder>() {
    /**
     * Fetched from the base renderer on each access and cast to FaxCoverAdapter, the adapter that
     * registers this binder.
     */
    private val adapter: FaxCoverAdapter
        get() = getAdapter<FaxCoverAdapter>()

    class CoverViewHolder(
        itemView: View,
        val frameLayout: ZMPrismFrameLayout,
        val ivSmallPreview: ZMPrismImageView,
        val tvTitle: ZMPrismTextView,
        val btnMore: ZMPrismButton
    ) : RecyclerView.ViewHolder(itemView) {
        constructor(binding: FaxCoverItemBinding): this(
            binding.root,
            binding.frameLayout,
            binding.ivSmallPreview,
            binding.tvTitle,
            binding.btnMore
        )
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): CoverViewHolder {
        return CoverViewHolder(
            FaxCoverItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun bindItem(
        holder: CoverViewHolder,
        position: Int,
        item: FaxCoverItem
    ) {
        val context = adapter.context

        // Decodes the file on the calling thread at every bind; if decoding fails BitmapFactory
        // returns null and the preview is cleared.
        holder.ivSmallPreview.setImageBitmap(BitmapFactory.decodeFile(item.smallPreviewFilePath))
        holder.tvTitle.text = item.title

        // Kotlin == uses equals and treats two nulls as equal, so the border follows the coverId
        // the adapter held at bind time.
        if (item.coverId == adapter.coverId) {
            holder.frameLayout.background = context.getDrawable(R.drawable.zm_fax_cover_preview_border_drawable)
        } else {
            holder.frameLayout.background = context.getDrawable(R.drawable.zm_transparent)
        }

        // Listeners are set anew on every bind, replacing those left by the item a recycled holder
        // showed before.
        holder.btnMore.setOnClickListener {
            handleItemClick(this, item, it)
        }

        // The whole row reports the position passed to this bind, while the more button above
        // reports only the item.
        holder.itemView.setOnClickListener {
            handleItemPositionClick(this, position, item, it)
        }

        // Accessibility text: title, button label and, for the selected cover, the selected label.
        val title = item.title
        val actionBtnText = context.getString(us.zoom.videomeetings.R.string.zm_msg_button_292937)
        val selectedText = context.getString(us.zoom.videomeetings.R.string.zm_msg_selected_292937)
        // For example, the selected item reads "title label, selected" and any other item only
        // "title label".
        val contentDescription =
            "${title} ${actionBtnText}" + (if (item.coverId == adapter.coverId) ", ${selectedText}" else "")
        holder.itemView.contentDescription = contentDescription
    }

    private fun handleItemClick(binder: CoverItemViewBinder, item: FaxCoverItem, view: View) {
        binder.adapter.notifyItemClicked(view, item)
    }

    private fun handleItemPositionClick(binder: CoverItemViewBinder, position: Int, item: FaxCoverItem, view: View) {
        binder.adapter.notifyItemPositionClicked(view, position, item)
    }
}
