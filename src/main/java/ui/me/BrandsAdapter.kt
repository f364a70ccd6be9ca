/*
 * Shows a RecyclerView list that mixes title rows and brand rows, both taken from one list of
 * ProfileRow. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the row back by holder type and fills it. Brand rows get a
 * divider only when another brand row follows. Taps reach the optional callback only for brands
 * that have a page.
 */
package ui.me

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandItemBinding
import app.databinding.HeaderTitleBinding
import com.velmeria.engage.framework.core.data.model.Brand
import app.profile.ProfileRow

class BrandsAdapter(
    private val brandsList: List<ProfileRow>,
    private val brandClicked: ((com.velmeria.engage.framework.core.data.model.Brand) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_BRAND = 1
    }

    override fun getItemViewType(position: Int): Int {
        // TextRow maps to the header type, and every other row kind maps to the brand type.
        return when (brandsList[position]) {
            is ProfileRow.TextRow -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_BRAND
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(HeaderTitleBinding.inflate(inflater, parent, false))
        } else {
            BrandViewHolder(BrandItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = brandsList[position] as ProfileRow.TextRow
                holder.bindTitle(item.text)
            }
            is BrandViewHolder -> {
                val brand = (brandsList[position] as ProfileRow.BrandRow).brand
                // The divider shows only when the next row is another brand. For [Title, A, B,
                // Title, C], A at 1 gets a divider, B at 2 does not because a Title follows, and C
                // at 4 does not because it is last.
                val isNotLastBrand = position < brandsList.size - 1 && brandsList[position + 1] !is ProfileRow.TextRow
                holder.bindBrand(brand, isNotLastBrand)
                // Setting the listener on each bind replaces the old one, so a recycled view
                // always acts for its current brand.
                holder.itemView.setOnClickListener {
                    // A tap does nothing when no callback was given or when brand.hasPage is
                    // false.
                    if (brandClicked != null && brand.hasPage) {
                        brandClicked.invoke(brand)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = brandsList.size

    /**
     * ViewHolder for header/title rows inflated via data binding.
     */
    class HeaderViewHolder(val binding: HeaderTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTitle(title: String) {
            binding.headerTitle = title
            binding.executePendingBindings()
        }
    }

    /**
     * ViewHolder for brand item rows inflated via data binding.
     * Brand color is applied programmatically as a circular GradientDrawable.
     */
    class BrandViewHolder(val binding: BrandItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindBrand(brand: com.velmeria.engage.framework.core.data.model.Brand, showDividerLine: Boolean) {
            binding.brand = brand
            // Circle filled with the brand's color
            val colorInt = brand.primaryColorInt
            // Fills an oval with the brand's primary color so it shows as a colored circle.
            val drawable = GradientDrawable()
            drawable.setShape(GradientDrawable.OVAL)
            drawable.cornerRadius = 0f
            drawable.setColor(colorInt)
            binding.brandColor = drawable

            // The name line is visible only when nonProprietaryName is non-null and not blank.
            binding.isScientificNameVisible = !brand.nonProprietaryName.isNullOrBlank()
            binding.showDividerLine = showDividerLine
            // Applies the bindings now, so the recycled view does not briefly show the previous
            // row's data.
            binding.executePendingBindings()
        }
    }
}
