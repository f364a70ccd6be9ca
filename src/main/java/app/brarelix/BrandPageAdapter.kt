/*
 * Shows a brand's page as a RecyclerView list, turning each BrandPageItem in an immutable list
 * into one row: a tall brand header, inquiry category rows, a contact summary, a website link, a
 * regulatory header, separator lines and blank filler rows. getItemViewType maps each item's
 * subtype to a view-type constant, onCreateViewHolder inflates a matching binding and holder for
 * that constant, and onBindViewHolder picks the branch by holder class and casts the item at that
 * position back to the matching subtype. Taps on rows go to the nullable callbacks passed to the
 * constructor. setData swaps in a new list and uses DiffUtil to animate only the rows that
 * changed.
 */
package app.brarelix

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandPageDiffCallback
import app.brand.BrandPageItem
import app.brand.BrandPageViewModel
import app.core.enums.InquiryCategory
import app.databinding.BodyHeaderIconBinding
import app.databinding.BrandHeaderBinding
import app.databinding.BrandTallHeaderBinding
import app.databinding.ContactSectionBinding
import app.databinding.DividerBinding
import app.databinding.ListItemBinding
import app.chat.messages.BrandRegulatoryText
import app.datetime.ResourceProvider
import app.ui.setComposeContent
import app.ui.ScreenUtils
import app.ui.components.BrandListAdapter
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.myveeva.shared.R

/**
 * Takes the view model and lifecycle owner that the header bindings observe, the first list to
 * show, and optional click callbacks; a null callback makes taps on that row do nothing. The
 * context passed here is used for category strings and plural counts, and each holder's parent
 * context is used for inflating.
 */
class BrandPageAdapter(
    private val viewModel: BrandPageViewModel,
    private val lifecycleOwner: LifecycleOwner,
    brandPageListItems: List<BrandPageItem>,
    private val categoryClicked: ((
        title: String,
        resourceIds: List<String>,
        category: InquiryCategory
    ) -> Unit)?,
    private val contactsClicked: (() -> Unit)?,
    private val urlClicked: ((url: String) -> Unit)?,
    private val regulatoryLinkClicked: ((brand: Brand, sku: String) -> Unit)?,
    private val context: Context,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list every adapter method reads by position. Only setData replaces it, so positions stay
     * consistent with what RecyclerView has been told.
     */
    private var items = brandPageListItems

    /**
     * Each constant is a view-type key returned by getItemViewType. RecyclerView keeps recycled
     * holders in a separate pool per key, so the values must stay distinct. The two bottom-line
     * types share one holder class but are still pooled apart.
     */
    companion object {
        const val BRAND_TYPE = 1
        const val CATEGORY_TYPE = 4
        const val CONTACTS_TYPE = 5
        const val DIVIDER_TYPE = 6
        const val SPACER_TYPE = 7
        const val WEBSITE_TYPE = 8
        const val BOTTOM_LINE_TYPE = 9
        const val BOTTOM_LINE_ALT_TYPE = 10
        const val PLACEHOLDER_TYPE = 11
        const val REGULATORY_TYPE = 12
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The view model and lifecycle owner are set once at creation, so data binding can
            // observe live values in the layout for as long as the holder lives.
            BRAND_TYPE -> {
                val brandBinding = BrandTallHeaderBinding.inflate(layoutInflater, parent, false)
                brandBinding.brandViewModel = viewModel
                brandBinding.lifecycleOwner = lifecycleOwner
                BrandViewHolder(brandBinding)
            }
            CATEGORY_TYPE -> {
                val listItemBinding = ListItemBinding.inflate(layoutInflater, parent, false)
                CategoryViewHolder(listItemBinding)
            }
            CONTACTS_TYPE -> {
                val contactBinding = ContactSectionBinding.inflate(layoutInflater, parent, false)
                ContactsViewHolder(contactBinding)
            }
            WEBSITE_TYPE -> {
                val bodyHeaderIconBinding = BodyHeaderIconBinding.inflate(layoutInflater, parent, false)
                WebsiteViewHolder(bodyHeaderIconBinding)
            }
            REGULATORY_TYPE -> {
                val brandHeaderBinding = BrandHeaderBinding.inflate(layoutInflater, parent, false)
                // Both compose slots are filled once per holder and read viewModel.brand, not the
                // brand of the row being bound. The text falls back from regStatementHtml to
                // regStatement and then to an empty string.
                brandHeaderBinding.htmlRegStatementInHeader.setComposeContent {
                    BrandRegulatoryText(
                        regText = viewModel.brand.regStatementHtml ?: viewModel.brand.regStatement ?: "",
                        underline = true,
                        textColor = R.color.regulatory_section_header
                    )
                }
                brandHeaderBinding.htmlRegStatementNotInHeader.setComposeContent {
                    BrandRegulatoryText(
                        regText = viewModel.brand.regStatementHtml ?: viewModel.brand.regStatement ?: "",
                        underline = true,
                        textColor = R.color.regulatory_section_header,
                    )
                }
                BrandListAdapter.BrandViewHolder(brandHeaderBinding, parent.context)
            }
            // Footer and separator rows share this holder. onBindViewHolder decides whether the
            // line is shown.
            BOTTOM_LINE_TYPE, BOTTOM_LINE_ALT_TYPE -> {
                val dividerBinding = DividerBinding.inflate(layoutInflater, parent, false)
                BottomLineViewHolder(dividerBinding)
            }
            SPACER_TYPE -> {
                SpacerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.brand_page_spacer,
                        parent,
                        false
                    )
                )

            }
            DIVIDER_TYPE -> {
                DividerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.brand_page_divider,
                        parent,
                        false
                    )
                )
            }
            else -> {
                PlaceholderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.brand_page_placeholder,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when has no else branch, so the compiler checks that every BrandPageItem subtype is
     * covered. A new subtype will not compile until it is mapped here. Note that SpacerItem maps
     * to PLACEHOLDER_TYPE and EmptyStateItem maps to SPACER_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BrandPageItem.BrandHeaderItem -> BRAND_TYPE
            is BrandPageItem.CategoryItem -> CATEGORY_TYPE
            is BrandPageItem.ContactCountItem -> CONTACTS_TYPE
            is BrandPageItem.NoCategoriesItem -> DIVIDER_TYPE
            is BrandPageItem.EmptyStateItem -> SPACER_TYPE
            is BrandPageItem.WebsiteItem -> WEBSITE_TYPE
            is BrandPageItem.FooterItem -> BOTTOM_LINE_TYPE
            is BrandPageItem.SeparatorItem -> BOTTOM_LINE_ALT_TYPE
            is BrandPageItem.SpacerItem -> PLACEHOLDER_TYPE
            is BrandPageItem.BrandFlagItem-> REGULATORY_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below relies on getItemViewType having given this position the type whose
        // holder is matched. Spacer, placeholder and divider holders have no branch and are never
        // bound.
        when (holder) {
            is CategoryViewHolder -> {
                val categoryItem = items[position] as BrandPageItem.CategoryItem
                val category = categoryItem.category
                // Each category picks a string, an icon tinted with the item's brand colour, and
                // an optional body text. The two categories that have a body text pass a header
                // margin of -3, which shifts the header up by that many dp. The others pass the
                // default 0, which resets any margin left on a recycled holder.
                when (category) {
                    InquiryCategory.HCP -> {
                        val headerText = context.getString(R.string.category_hcp)
                        val bodyText = null
                        holder.bind(getTintedIcon(R.drawable.ic_category_hcp, categoryItem.brand), headerText, bodyText, categoryItem.shouldRenderLineSeparator)
                        bindCategoryClick(holder, headerText, categoryItem.resourceIds, categoryItem.category)
                    }
                    InquiryCategory.PATIENT -> {
                        val headerText = context.getString(R.string.category_patient)
                        val bodyText = null
                        holder.bind(getTintedIcon(R.drawable.ic_category_hcp, categoryItem.brand), headerText, bodyText, categoryItem.shouldRenderLineSeparator)
                        bindCategoryClick(holder, headerText, categoryItem.resourceIds, categoryItem.category)
                    }
                    InquiryCategory.PATIENT_HUB -> {
                        val headerText = context.getString(R.string.category_patient_hub)
                        val bodyText = context.getString(R.string.category_patient_hub_description)
                        holder.bind(getTintedIcon(R.drawable.ic_patient_hub, categoryItem.brand), headerText, bodyText, categoryItem.shouldRenderLineSeparator, -3)
                        bindCategoryClick(holder, headerText, categoryItem.resourceIds, categoryItem.category)
                    }
                    InquiryCategory.CONTACT_US -> {
                        val headerText = context.getString(R.string.category_contact_us)
                        val bodyText = null
                        holder.bind(getTintedIcon(R.drawable.ic_contact_us, categoryItem.brand), headerText, bodyText, categoryItem.shouldRenderLineSeparator)
                        bindCategoryClick(holder, headerText, categoryItem.resourceIds, categoryItem.category)
                    }
                    InquiryCategory.MEDINFO -> {
                        val headerText = context.getString(R.string.category_medinfo)
                        val bodyText = context.getString(R.string.category_medinfo_description)
                        holder.bind(getTintedIcon(R.drawable.ic_phone_icon, categoryItem.brand), headerText, bodyText, categoryItem.shouldRenderLineSeparator, -3)
                        bindCategoryClick(holder, headerText, categoryItem.resourceIds, categoryItem.category)
                    }
                    InquiryCategory.REIMBURSEMENT -> {
                        val headerText = context.getString(R.string.category_reimbursement)
                        val bodyText = null
                        holder.bind(getTintedIcon(R.drawable.ic_category_hcp, categoryItem.brand), headerText, bodyText, categoryItem.shouldRenderLineSeparator)
                        bindCategoryClick(holder, headerText, categoryItem.resourceIds, categoryItem.category)
                    }
                    // OTHER binds nothing and sets no click listener.
                    InquiryCategory.OTHER -> Unit
                }
            }
            is BrandViewHolder -> {
                val headerItem = (items[position] as BrandPageItem.BrandHeaderItem)
                val brand = headerItem.brand
                holder.bind(brand)
            }
            is ContactsViewHolder -> {
                val contactItem = items[position] as BrandPageItem.ContactCountItem
                holder.bind(getTintedIcon(R.drawable.ic_contact_book, contactItem.brand), contactItem, context)
                bindContactsClick(holder)
            }
            is WebsiteViewHolder -> {
                val websiteItem = items[position] as BrandPageItem.WebsiteItem
                val url = websiteItem.url
                holder.bind(getTintedIcon(R.drawable.ic_website, websiteItem.brand), url)
                bindUrlClick(holder, url)
            }
            is BrandListAdapter.BrandViewHolder -> {
                val brandFlagItem = items[position] as BrandPageItem.BrandFlagItem
                // The item's own brand, false and the regulatory link callback are handed to the
                // shared holder's bind.
                holder.bind(brandFlagItem.brand, false, regulatoryLinkClicked)
            }
            is BottomLineViewHolder -> {
                // Only FooterItem shows the line. SeparatorItem, the other type using this holder,
                // hides it.
                if (items[position] is BrandPageItem.FooterItem)
                    holder.setBottomLineVisible(true)
                else
                    holder.setBottomLineVisible(false)
            }
        }
    }

    /**
     * Replaces any listener left on the recycled itemView. The callback is read on each tap, so a
     * null callback makes the tap do nothing.
     */
    fun bindContactsClick(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            contactsClicked?.invoke()
        }
    }

    /**
     * The listener captures the header text, resource ids and category at bind time. A tap then
     * reports the row as it was last bound.
     */
    fun bindCategoryClick(
        holder: RecyclerView.ViewHolder,
        headerText: String,
        resourceIds: List<String>,
        category: InquiryCategory
    ) {
        holder.itemView.setOnClickListener {
            categoryClicked?.invoke(headerText, resourceIds, category)
        }
    }

    fun bindUrlClick(holder: RecyclerView.ViewHolder, url: String) {
        holder.itemView.setOnClickListener {
            urlClicked?.invoke(url)
        }
    }

    /**
     * Loads the drawable and applies the brand's primary colour as its tint. When brand is null,
     * no tint is applied and the drawable is returned as loaded.
     */
    fun getTintedIcon(@DrawableRes id: Int, brand: Brand?): Drawable {
        return ResourceProvider.getDrawable(id).apply {
            brand?.let {
                setTint(it.primaryColorInt)
            }
        }
    }

    /**
     * The diff must be computed while items still holds the old list. Items is swapped before
     * dispatchUpdatesTo because the notify calls can make RecyclerView read the adapter's list
     * right away. The diff runs on the calling thread.
     */
    fun setData(newItems: List<BrandPageItem>) {
        val result = DiffUtil.calculateDiff(
            BrandPageDiffCallback(
                items,
                newItems
            )
        )
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    class BrandViewHolder(val binding: BrandTallHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Text sizes come from BrandFontScaler, and TextView treats a plain float size as sp.
         * executePendingBindings applies the header values at once, so a recycled holder does not
         * draw the previous brand for a frame.
         */
        fun bind(brand: Brand) {
            binding.headerBackground = brand.gradientDrawable
            binding.brand = brand

            val regStatementScale = BrandFontScaler.getFloorScale(brand, false)
            val commonThreshold = BrandFontScaler.getCeilScale(brand, false)

            binding.apply {
                brandName.textSize = regStatementScale
                nonProprietaryName.textSize = commonThreshold
                executePendingBindings()
            }
        }
    }

    class CategoryViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Converts the dp margin to pixels and keeps only a top margin. Left, right and bottom are
         * set to 0. The view's layout params must be MarginLayoutParams, or the cast fails.
         */
        fun setHeaderMargin(headerView: View, margin: Int) {
            val topMargin = ScreenUtils.dpToPx(margin)
            val params = headerView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, topMargin, 0, 0)
            headerView.layoutParams = params
        }

        fun bind(
            icon: Drawable?,
            headerText: String,
            bodyText: String?,
            shouldRenderLineSeparator: Boolean,
            headerMargin: Int = 0
        ) {
            // This runs on every bind so that a margin from an earlier category does not stay on a
            // reused holder.
            setHeaderMargin(binding.headerLabel, headerMargin)
            icon?.let {
                binding.iconDrawable = icon
            }
            bodyText?.let {
                binding.bodyText = it
            }
            // Gets VISIBLE only when bodyText has non-blank content. Null, "" and "  " all give
            // GONE.
            binding.iconResId = if (bodyText.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.headerText = headerText
            // Mirrors the shouldRenderLineSeparator flag as a visibility value.
            binding.arrowResId = if (shouldRenderLineSeparator) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.executePendingBindings()
        }
    }

    class ContactsViewHolder(val binding: ContactSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * hasConnectionsAndContacts is true only when both counts are positive. For example, 3
         * contacts and 0 connections gives false. The count texts are set directly on the views
         * after the pending bindings run.
         */
        fun bind(icon: Drawable, contacts: BrandPageItem.ContactCountItem, context: Context) {
            val showContacts = contacts.contactCount > 0 && contacts.connectionCount > 0
            binding.hasConnectionsAndContacts = showContacts
            binding.icon = icon
            binding.executePendingBindings()
            bindCounts(contacts.contactCount, contacts.connectionCount, context)
        }

        /**
         * A positive count sets plural-aware text, with the count used both to pick the plural
         * form and as the format argument. For example, 1 uses the singular form and 4 the plural.
         * A zero or negative count hides that view.
         */
        fun bindCounts(contactCount: Int, connectionCount: Int, context: Context) {
            if (contactCount > 0) {
                binding.contacts.text = context.resources.getQuantityString(
                    R.plurals.contacts_count, contactCount, contactCount
                )
            } else {
                binding.contacts.visibility = View.GONE
            }
            if (connectionCount > 0) {
                binding.connections.text = context.resources.getQuantityString(
                    R.plurals.connections_count, connectionCount, connectionCount
                )
            } else {
                binding.connections.visibility = View.GONE
            }
        }
    }

    class WebsiteViewHolder(val binding: BodyHeaderIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The URL is shown without its scheme and www prefix. The click handler bound in
         * onBindViewHolder still passes the full URL.
         */
        fun bind(icon: Drawable, websiteURL: String) {
            val strippedWebsiteURL = stripScheme(websiteURL)
            binding.icon = icon
            binding.subtitle = strippedWebsiteURL
            binding.executePendingBindings()
        }

        /**
         * Strips the HTTP scheme and the www prefix
         */
        fun stripScheme(url: String) : String {
            val prefixRegex = """^(http[s]?://www\.|http[s]?://|www\.)""".toRegex()
            // groups.first() is group 0, the whole match. Because the match is anchored at the
            // start, removePrefix removes exactly that text. A URL with no match comes back
            // unchanged.
            val prefix = prefixRegex.find(url)?.groups?.first()?.value
            return if (prefix != null) {
                url.removePrefix(prefix)
            } else url
        }
    }

    class BottomLineViewHolder(val binding: DividerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBottomLineVisible(showBottomLine: Boolean) {
            // The visibility value is applied at once, so a recycled footer or separator row never
            // keeps the other row's line state.
            binding.setShowBottomLine(showBottomLine)
            binding.executePendingBindings()
        }
    }

    /**
     * The view comes from the brand_page_spacer layout. onBindViewHolder binds nothing on it.
     */
    class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
