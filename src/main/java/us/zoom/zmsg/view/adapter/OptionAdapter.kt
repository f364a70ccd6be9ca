/*
 * Lists translation menu options inside a bottom sheet fragment. Each row shows the option text,
 * plus an arrow when the option has a submenu. Each row also gets an accessibility description
 * carrying its 1-based position and the total count. Tapping a row runs the option's click handler
 * with the fragment and then dismisses the sheet.
 */
package us.zoom.zmsg.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.AbsActionItemBinding
import us.zoom.zmsg.model.TranslationMenuItem

class OptionAdapter(dataList: List<TranslationMenuItem>, val attachedFragment: PrismBottomSheetFragment) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
    private val items: List<TranslationMenuItem> = dataList

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = AbsActionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    /** Options items */
    inner class OptionViewHolder(private val binding: AbsActionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TranslationMenuItem, position: Int) {
            binding.itemText.setText(item.text)
            // The arrow shows only for options with a submenu.
            binding.nextArrowView.isVisible = item.hasSubMenu()
            if (item.hasSubMenu()) {
                // Submenu options wrap their text in the button string first; the third of five
                // options gets position 3 and count 5.
                binding.itemText.contentDescription = attachedFragment.getString(R.string.zm_accessibility_multi_share_unselected_item_705928,
                    attachedFragment.getString(R.string.zm_accessibility_button_99142, item.text), position + 1, items.size)
            } else {
                // Only options without a submenu hide the selected-language view; the submenu
                // branch leaves its visibility as it was.
                binding.selectedLanguageView.isVisible = false
                binding.itemText.contentDescription = attachedFragment.getString(R.string.zm_accessibility_multi_share_unselected_item_705928,
                    item.text, position + 1, items.size)
            }
            binding.parentLayout.setOnClickListener { view: View -> onItemClick(item, view) }
        }

        private fun onItemClick(item: TranslationMenuItem, view: View) {
            // The option's handler runs with the fragment before the sheet is dismissed.
            item.onClick(attachedFragment)
            attachedFragment.dismiss()
        }

    }
}
