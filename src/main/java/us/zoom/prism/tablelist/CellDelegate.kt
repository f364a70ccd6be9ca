/*
 * Renders one table row for a fixed pairing of leading and trailing kinds in a RecyclerView. The
 * constructor takes one renderer for each side and initializes both with this delegate.
 * onCreateViewHolder inflates the row, lets each renderer add its own view to its container, and
 * installs a ripple-over-rounded background. bindViewHolder fills the text and hands each
 * accessory to its renderer. It then reads neighbouring adapter items to shape corners and the
 * divider, sets the click handler, measures the row to choose vertical alignment, and sets
 * accessibility last. Binding reads the adapter, so the delegate must belong to a
 * TableListAdapter.
 */
package us.zoom.prism.tablelist

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import us.zoom.prism.accessibility.AccessibilityValue
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.drawable.RoundRippleDrawable
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.recyclerview.multipletype.ItemRenderer
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.utils.RippleUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PrismListItemLayoutBinding

/**
 * One instance serves a single leading/trailing combination; the adapter routes an item here when
 * its packed type codes equal typeKey.
 */
class CellDelegate(
    private val context: Context,
    leadingType: TableLeadingType,
    trailingType: CellType
) : ItemRenderer<TableItem, CellDelegate.CellViewHolder>() {

    /**
     * Caches the row's views. leadingView and trailingView are null when a renderer creates no
     * view. background is kept so updateCorners can change radii on the existing drawable.
     */
    class CellViewHolder(
        itemView: View,
        val titleView: ZMPrismTextView,
        val subtitleView: ZMPrismTextView,
        val leadingContainer: FrameLayout,
        val trailingContainer: FrameLayout,
        val leadingView: View?,
        val trailingView: View?,
        val background: RoundRippleDrawable,
        val divider: View
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * Packed the same way as the adapter's finder packs item.leading.type and item.trailing.type,
     * so both sides must agree for an item to reach this delegate.
     */
    val typeKey = ViewTypeRegistry.pack(leadingType.type, trailingType.type)

    /**
     * initialize is called once per delegate at construction, before any view is created.
     */
    private val leadingBinder: TableCellRenderer<TableAccessory> =
        leadingType.renderer.apply { initialize(this@CellDelegate) }

    private val trailingBinder: TableCellRenderer<TableTrailing> =
        trailingType.renderer.apply { initialize(this@CellDelegate) }

    /**
     * Read once in pixels and applied only to the outer corners of a group.
     */
    private val cornerRadius: Float =
        context.resources.getDimension(R.dimen.corner_radius_xxl)

    /**
     * Resolved on each access; bindViewHolder relies on it for neighbour lookups and for the list
     * width.
     */
    val adapter: TableListAdapter
        get() = getAdapter<TableListAdapter>()

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): CellViewHolder {
        val binding = PrismListItemLayoutBinding.inflate(layoutInflater, parent, false)

        // createView may return null; then nothing is added, the container's visibility is left as
        // inflated, and the holder keeps null for later bind and click calls.
        val leadingView = leadingBinder.createView(context)?.also {
            binding.leadingContainer.addView(it, createLayoutParams())
            binding.leadingContainer.isVisible = true
        }

        val trailingView = trailingBinder.createView(context)?.also {
            binding.trailingContainer.addView(it, createLayoutParams())
            binding.trailingContainer.isVisible = true
        }

        val rippleColor =
            ContextCompat.getColor(context, R.color.state_state_subtle_neutral_press)

        val baseDrawable = RoundDrawable().apply {
            fillColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.fill_fill_default)
            )
        }

        val background = RippleUtils.createCustomRipple(
            rippleColor = rippleColor,
            content = baseDrawable,
            mask = null
        )

        // Each holder gets its own drawable, so changing one row's corners leaves other rows
        // unchanged.
        binding.root.background = background

        return CellViewHolder(
            binding.root,
            binding.title,
            binding.subtitle,
            binding.leadingContainer,
            binding.trailingContainer,
            leadingView,
            trailingView,
            background,
            binding.divider
        )
    }

    override fun bindViewHolder(
        holder: CellViewHolder,
        position: Int,
        item: TableItem
    ) {
        holder.titleView.text = item.title
        holder.subtitleView.text = item.subtitle
        // Visibility is set on every bind because a recycled holder may still show the previous
        // item's state.
        holder.subtitleView.isVisible = !item.subtitle.isNullOrEmpty()
        leadingBinder.bindView(holder.leadingView, item.leading, item)
        trailingBinder.bindView(holder.trailingView, item.trailing, item)

        updateCorners(position=  position, holder =  holder)
        bindClickListener(holder = holder, item = item)

        // Width available to a row: the list width minus its horizontal padding.
        val parentWidth = adapter.tableListView.let { tableListView ->
            tableListView.width - tableListView.paddingLeft - tableListView.paddingRight
        }

        // Measuring at the row's exact width lays out the subtitle, so lineCount below reflects
        // wrapping for this item and not for the recycled one.
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        // Example: a one-line subtitle with a timestamp leading gives false here but true for the
        // trailing side; a subtitle that wraps to two lines gives false for both.
        val centerLeadingView = item.leading !is TableAccessory.TimestampAccessory &&
            holder.subtitleView.lineCount <= 1

        val centerTrailingView = holder.subtitleView.lineCount <= 1
        alignBottomToSubtitle(holder.leadingContainer, centerLeadingView)
        alignBottomToSubtitle(holder.trailingContainer, centerTrailingView)

        updateAccessibility(holder = holder, item = item)
    }

    private fun createLayoutParams(): ZMPrismFrameLayout.LayoutParams {
        return ZMPrismFrameLayout.LayoutParams(
            ZMPrismFrameLayout.LayoutParams.WRAP_CONTENT_SIZE,
            ZMPrismFrameLayout.LayoutParams.WRAP_CONTENT_SIZE
        )
    }

    /**
     * A neighbour counts only if it is a TableItem, so headings and list ends split groups. For
     * items [heading, A, B, C], A gets radius on the first two corner arguments plus a divider, B
     * gets square corners plus a divider, and C gets radius on the last two corner arguments with
     * no divider.
     */
    private fun updateCorners(
        position: Int,
        holder: CellViewHolder
    ) {
        val hasPrevious = adapter.items.getOrNull(position - 1) is TableItem
        val hasNext = adapter.items.getOrNull(position + 1) is TableItem
        // Branches are tested in order, so the both-neighbours case has to come before the
        // single-side cases.
        when (true) {
            (hasNext && hasPrevious) -> {
                holder.background.setCornerRadius(0f)
                holder.divider.isVisible = true
            }
            (hasPrevious) -> {
                holder.background.setCornerRadii(0f, 0f, cornerRadius, cornerRadius)
                holder.divider.isVisible = false
            }
            (hasNext) -> {
                holder.background.setCornerRadii(cornerRadius, cornerRadius, 0f, 0f)
                holder.divider.isVisible = true
            }
            else -> {
                // Standalone cell
                holder.background.setCornerRadius(cornerRadius)
                holder.divider.isVisible = false
            }
        }
    }

    private fun bindClickListener(holder: CellViewHolder, item: TableItem) {
        when {
            // if the main button click listener is null
            // only the subviews are making the related cell clickable
            item.onClickListener == null &&
                !item.leading.isForceClickable &&
                !item.trailing.isForceClickable() -> {
                // Holders are recycled, so a listener left by a previous item must be cleared
                // here.
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
            }

            else -> {
                // setOnClickListener also makes the view clickable. One tap runs the item's
                // listener first, then the leading renderer, then the trailing one.
                holder.itemView.setOnClickListener { view ->
                    item.onClickListener?.onClick(item)
                    leadingBinder.onItemClicked(holder.leadingView, item.leading, item)
                    trailingBinder.onItemClicked(holder.trailingView, item.trailing, item)
                }
            }
        }
    }

    /**
     * Does nothing if the container's params are not ConstraintLayout params; otherwise it either
     * constrains the bottom to the subtitle's bottom or removes that constraint.
     */
    private fun alignBottomToSubtitle(elementContainer: FrameLayout, center: Boolean) {
        val layoutParams = elementContainer.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.bottomToBottom = if (center) {
            R.id.subtitle
        } else {
            ConstraintLayout.LayoutParams.UNSET
        }
    }

    /**
     * Acts only when a leading view exists and its layout params implement AccessibilityValue; the
     * value is 1 for leading type code 5 and 0 otherwise.
     */
    private fun updateAccessibility(
        holder: CellViewHolder,
        item: TableItem
    ) {
        holder.leadingView?.layoutParams?.let { lp ->
            (lp as? AccessibilityValue)?.setValue(
                if (item.leading.type == 5) 1 else 0
            )
        }
    }
}
