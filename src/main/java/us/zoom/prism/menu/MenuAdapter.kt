/*
 * Turns a flat list of MenuItem2 entries into RecyclerView rows for a PrismMenu. Each row is
 * inflated from PrismMenuItemBinding and given a ripple background. setGroups or setItems fill the
 * item list; setGroups also records the group boundaries. onBindViewHolder then fills each row's
 * title, subtitle, icons, divider and accessibility order from the item and its actions state. A
 * row click reports the item to the registered menu click listener and, while closeOnClick is
 * true, dismisses the menu.
 */
package us.zoom.prism.menu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import us.zoom.prism.accessibility.AccessibilityValue
import us.zoom.prism.common.IconDescriptor
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.utils.RippleUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PrismMenuItemBinding

class MenuAdapter(
    private val context: Context,
    private val menu: PrismMenu
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items = ArrayList<MenuItem2>()
    /**
     * Holds the index of the last item of every group except the final one. Only setGroups fills
     * it, and setItems clears it.
     */
    private val dividerPositions = HashSet<Int>()

    private var menuClickListener: PrismMenu.OnMenuItemClickListener? = null
    private var bindListener: OnBindListener? = null
    /**
     * When true and no group boundaries are recorded, every row except the last shows a divider.
     */
    var groupedMode: Boolean = false
    var closeOnClick: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val vh = MenuViewHolder(PrismMenuItemBinding.inflate(inflater, parent, false))
        val backgroundColor = ContextCompat.getColor(context, R.color.fill_fill_default)
        val rippleColor = ContextCompat.getColor(context, R.color.state_state_subtle_neutral_press)
        val maskDrawable: MaterialShapeDrawable = RoundDrawable().apply {
            fillColor = ColorStateList.valueOf(backgroundColor)
        }
        // The ripple uses the press color and is masked by a round shape filled with the default
        // fill color.
        vh.rootView.background = RippleUtils.createRipple(rippleColor, maskDrawable, null)
        return vh
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // A position outside the list binds nothing and leaves the recycled row as it was.
        items.getOrNull(position)?.let { item ->
            holder.apply {
                rootView.isEnabled = item.actions.enabled
            }
            holder.title.text = item.title
            if (item.subtitle.isNullOrEmpty()) {
                holder.subtitle.visibility = View.GONE
            } else {
                holder.subtitle.text = item.subtitle
                holder.subtitle.visibility = View.VISIBLE
            }
            // The leading icon keeps its space while the item is expanded. While the item is
            // highlighted, the icon appears only if the item is checked.
            bindIcon(
                holder.leadingIcon,
                item.leadingIcon,
                item.actions.expanded,
                item.actions.checked,
                item.actions.highlighted
            )
            // The trailing icon keeps its space while the item is loading. While the item is
            // selected, the icon appears only if the item is checked.
            bindIcon(
                holder.trailingIcon,
                item.trailingIcon,
                item.actions.loading,
                item.actions.checked,
                item.actions.selected
            )
            // && binds tighter than ||, so the last row never gets a divider. Example: groups of
            // sizes 2 and 3 give rows 0..4 with dividerPositions {1}, so only row 1 shows one.
            // After setItems with five items and groupedMode true, rows 0 to 3 show one.
            holder.divider.visibility = if (position != items.size - 1 && (groupedMode && dividerPositions.isEmpty() || dividerPositions.contains(position))) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.rootView.setOnClickListener {
                onItemClicked(item, it)
            }
            // Each listed element's index in the configured order is written into the matching
            // view's layout params, but only when those params implement AccessibilityValue.
            item.actions.order.elements.onEachIndexed { index, element ->
                when (element) {
                    MenuElement.TITLE -> {
                        val layoutParams = holder.title.layoutParams
                        if (layoutParams is AccessibilityValue) {
                            layoutParams.value = index
                        }
                    }
                    MenuElement.SUBTITLE -> {
                        val subtitleLayoutParams = holder.subtitle.layoutParams
                        if (subtitleLayoutParams is AccessibilityValue) {
                            subtitleLayoutParams.value = index
                        }
                    }
                    MenuElement.LEADING_ICON -> {
                        val leadingIconLayoutParams = holder.leadingIcon.layoutParams
                        if (leadingIconLayoutParams is AccessibilityValue) {
                            leadingIconLayoutParams.value = index
                        }
                    }
                    MenuElement.TRAILING_ICON -> {
                        val trailingIconLayoutParams = holder.trailingIcon.layoutParams
                        if (trailingIconLayoutParams is AccessibilityValue) {
                            trailingIconLayoutParams.value = index
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
            holder.rootView.bindItem(item, position)
            // The bind listener runs after the default binding, so anything it sets on the holder
            // wins.
            bindListener?.onBind(holder, item, position)
        }
    }

    /**
     * Before each group is appended, the index of the current last item is recorded. So a divider
     * separates consecutive groups but never follows the final one, and an empty group records the
     * same index again.
     */
    fun setGroups(groups: List<List<MenuItem2>>) {
        items.clear()
        dividerPositions.clear()
        groups.forEach {
            if (items.isNotEmpty()) {
                dividerPositions.add(items.size - 1)
            }
            items.addAll(it)
        }
    }

    fun setItems(newItems: List<MenuItem2>) {
        items.clear()
        dividerPositions.clear()
        items.addAll(newItems)
    }

    /**
     * The lookup goes through indexOf, which uses the item's equals. An item not in the list
     * yields -1, which refreshItemAt ignores.
     */
    fun refreshItem(item: MenuItem2) {
        val index = items.indexOf(item)
        refreshItemAt(index)
    }

    fun refreshItemAt(index: Int) {
        // Out-of-range indices are dropped silently instead of being passed to notifyItemChanged.
        if (index >= 0 && index < items.size) {
            notifyItemChanged(index)
        }
    }

    /**
     * Hides the view when the icon is null or resolves to no drawable. Hiding uses INVISIBLE when
     * keepSpaceWhenHidden is true, which keeps the layout space, and GONE otherwise. Example: a
     * drawable with showIconCheckOnly true, checked false and keepSpaceWhenHidden true ends
     * INVISIBLE.
     */
    private fun bindIcon(
        view: ZMPrismImageView,
        icon: IconDescriptor?,
        keepSpaceWhenHidden: Boolean,
        checked: Boolean,
        showIconCheckOnly: Boolean
    ) {
        val drawable: Drawable? = icon?.resolveDrawable(context)
        val visibility = when {
            keepSpaceWhenHidden -> {
                View.INVISIBLE
            }
            else -> {
                View.GONE
            }
        }
        if (drawable != null) {
            view.setImageDrawable(drawable)
            view.contentDescription = icon?.getDescription()
            if (showIconCheckOnly) {
                view.visibility = if (checked) {
                    View.VISIBLE
                } else {
                    visibility
                }
            } else {
                view.visibility = View.VISIBLE
            }
        } else {
            view.visibility = visibility
        }
    }

    /**
     * The listener is called before the menu is dismissed, so it still sees the menu open.
     */
    private fun onItemClicked(item: MenuItem2, view: View) {
        menuClickListener?.onMenuItemClick(item)
        if (closeOnClick) {
            menu.dismiss()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setMenuClickListener(listener: PrismMenu.OnMenuItemClickListener?) {
        menuClickListener = listener
    }

    fun setOnBindListener(listener: OnBindListener?) {
        bindListener = listener
    }

    class MenuViewHolder(
        val rootView: ZMPrismMenuView,
        val leadingIcon: ZMPrismImageView,
        val title: ZMPrismTextView,
        val subtitle: ZMPrismTextView,
        val trailingIcon: ZMPrismImageView,
        val divider: View
    ) : RecyclerView.ViewHolder(rootView) {
        /**
         * Unpacks the generated binding into the views the holder exposes.
         */
        constructor(binding: PrismMenuItemBinding) : this(
            binding.root,
            binding.leadingIcon,
            binding.title,
            binding.subtitle,
            binding.trailingIcon,
            binding.divider
        )
    }

    interface OnBindListener {
        /**
         * Provides an opportunity to bind data in addition to the default binding.
         * @param holder Holder to bind the data to.
         * @param item The [MenuItem2] that is bound to the view in [MenuViewHolder.rootView].
         * @param position The index of the item in the data set.
         */
        fun onBind(holder: MenuViewHolder, item: MenuItem2, position: Int)
    }
}
