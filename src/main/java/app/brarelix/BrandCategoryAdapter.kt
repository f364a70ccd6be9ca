/*
 * Renders a mixed list of brand resource rows, regulatory header rows and HTML regulatory text
 * rows in a RecyclerView. getItemViewType maps each BrandItem subtype to a view-type constant,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the item
 * back to that subtype and binds it. Resource and header clicks go to the optional constructor
 * callbacks. setData replaces the list that all these methods read by position.
 */
package app.brarelix

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandItem
import app.brand.BrandItemDiffCallback
import app.core.enums.ContactChannel
import app.databinding.ContactRowBinding
import app.databinding.RegulatoryHeaderBinding
import app.databinding.RegulatoryTextBinding
import app.datetime.IconMapper
import app.datetime.LocaleProvider
import app.datetime.formatPhoneNumber
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

/**
 * The list is a var so that setData can swap it. Each callback is nullable and is called with ?.,
 * so a null callback makes the matching tap do nothing.
 */
class BrandCategoryAdapter(
    private var brandCategoryListItems: List<BrandItem>,
    private val resourceClicked: ((BrandResource) -> Unit)?,
    private val sendToClicked: ((BrandResource) -> Unit)?,
    private val headerClicked: (() -> Unit)?,
    private val currentUser: Person,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = brandCategoryListItems.size

    companion object {
        private const val VIEW_TYPE_RESOURCE = 1
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_BODY = 3
    }

    /**
     * The when has no else branch, so it compiles only while it covers every BrandItem subtype; a
     * new subtype also needs a layout in onCreateViewHolder and a holder branch in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (brandCategoryListItems[position]) {
            is BrandItem.ResourceItem -> VIEW_TYPE_RESOURCE
            is BrandItem.ArrowTextItem -> VIEW_TYPE_HEADER
            is BrandItem.TextItem -> VIEW_TYPE_BODY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResourceViewHolder -> {
                // The cast relies on this holder having been created for this position's view
                // type; if they disagree, it throws ClassCastException.
                val item = brandCategoryListItems[position] as BrandItem.ResourceItem
                val resource: BrandResource = item.resource
                // No divider line when the next row is a regulatory header
                val showDividerLine =
                    !(position < brandCategoryListItems.size - 1 &&
                            brandCategoryListItems[position + 1] is BrandItem.ArrowTextItem)
                // Example: for [ResourceItem, ArrowTextItem], position 0 gets no divider. The last
                // position always gets one, because the bounds check fails before the next item is
                // read.
                holder.bind(resource, sendToClicked, showDividerLine, currentUser)
                // The listener is set again on every bind because a recycled holder would
                // otherwise keep a listener that captured an earlier resource.
                setResourceClickListener(holder, resource)
            }

            is RegulatoryHeaderViewHolder -> {
                val item = brandCategoryListItems[position] as BrandItem.ArrowTextItem
                holder.bindHeader(item.text, item.isArrowUp)
                setHeaderClickListener(holder)
            }

            is RegulatoryBodyViewHolder -> {
                val item = brandCategoryListItems[position] as BrandItem.TextItem
                holder.bindRegulatoryText(item.text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than 1 or 2 falls through to the body layout, so VIEW_TYPE_BODY (3)
        // needs no branch of its own.
        return when (viewType) {
            VIEW_TYPE_RESOURCE -> {
                val binding = ContactRowBinding.inflateViewWithRoot(inflater, parent, false)
                ResourceViewHolder(binding)
            }

            VIEW_TYPE_HEADER -> {
                val binding = RegulatoryHeaderBinding.inflate(inflater, parent, false)
                RegulatoryHeaderViewHolder(binding)
            }

            else -> {
                val binding = RegulatoryTextBinding.inflateViewWithRoot(inflater, parent, false)
                RegulatoryBodyViewHolder(binding)
            }
        }
    }

    /**
     * Update the list data and refresh the RecyclerView.
     * Uses DiffUtil to calculate minimal changes.
     */
    fun setData(newItems: List<BrandItem>) {
        // The diff is computed before the field is replaced, because the callback compares the old
        // list with the new one.
        val diffCallback = BrandItemDiffCallback(brandCategoryListItems, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        brandCategoryListItems = newItems
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    class ResourceViewHolder(
        val binding: ContactRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(resource: BrandResource,
                 sendToClicked: ((BrandResource) -> Unit)?,
                 showDividerLine: Boolean,
                 currentUser: Person) {
            binding.brandResource = resource
            // Phone values are formatted for the current locale's country. Values from every other
            // channel are shown unchanged.
            binding.formattedValue = getResourceLabel(resource)
            binding.iconDrawable = IconMapper.toIconResource(resource.icon)
            binding.sendButton.setOnClickListener { sendToClicked?.invoke(resource) }
            binding.showDividerLine = showDividerLine
            // This is true only for a Person.Rep and false for any other Person subtype.
            binding.isRep = currentUser is Person.Rep
            // executePendingBindings applies the variables right away instead of on the next
            // frame, so a recycled row never shows the previous item's values.
            binding.executePendingBindings()
        }

        private fun getResourceLabel(resource: BrandResource): String =
            if (resource.type == ContactChannel.PHONE)
                formatPhoneNumber(resource.value, LocaleProvider.currentLocale().country)
            else
                resource.value
    }

    class RegulatoryHeaderViewHolder(val binding: RegulatoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(regTitle: String, isArrowUp: Boolean) {
            binding.headerText = regTitle
            binding.arrowState = arrowResource(isArrowUp)
            binding.executePendingBindings()
        }

        private fun arrowResource(isArrowUp: Boolean): Int {
            // The drawable comes only from the item's isArrowUp flag; the holder keeps no arrow
            // state between binds.
            return if (isArrowUp) R.drawable.arrowUp
            else R.drawable.arrowDown
        }
    }

    class RegulatoryBodyViewHolder(val binding: RegulatoryTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindRegulatoryText(regText: String) {
            // Legacy mode parses the regulatory string as HTML, so its tags and links become spans
            // in the displayed text.
            val spanned = HtmlCompat.fromHtml(regText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.text = spanned
            binding.executePendingBindings()
            // LinkMovementMethod lets taps on link spans in the text be handled as link clicks.
            binding.regulatoryText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The header callback gets no position or item, so it cannot tell which header was tapped.
     */
    private fun setHeaderClickListener(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            headerClicked?.invoke()
        }
    }

    private fun setResourceClickListener(holder: RecyclerView.ViewHolder, resource: BrandResource) {
        holder.itemView.setOnClickListener {
            resourceClicked?.invoke(resource)
        }
    }
}
