/*
 * Shows a list of MenuItem2 entries in a PopupWindow anchored to a view. The constructor inflates
 * the layout, connects a MenuAdapter and ZMPrismLinearLayoutManager to the RecyclerView inside a
 * rounded container, and then configures the popup. Setters change items, size, offsets, gravity
 * and listeners. Item setters notify the adapter only while the popup is showing, and refresh
 * calls do nothing otherwise. The height setters keep the popup height at or below the list's
 * constraint max height. Offsets and gravity are read only when showAsDropDown runs.
 */
package us.zoom.prism.menu

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.Px
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.log.PrismLog
import us.zoom.prism.recyclerview.LayoutDelegate
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.utils.DisplayUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PrismMenuLayoutBinding

@StabilityInferred(parameters = 0)
class PrismMenu private constructor(
    private val context: Context
) {
    @Suppress("UNUSED")
    companion object Factory {

        private const val TAG = "ZMPrismMenu"
        /**
         * Start and top combined, so by default the popup aligns to the anchor's start edge and
         * drops below it.
         */
        private const val DEFAULT_GRAVITY = Gravity.START or Gravity.TOP

        @JvmStatic
        fun create(context: Context): PrismMenu {
            return PrismMenu(context)
        }

        @JvmStatic
        fun show(
            context: Context,
            anchor: View,
            itemList: List<MenuItem2>,
            onMenuItemClickListener: OnMenuItemClickListener
        ) {
            // Items and the click listener are set before showing, so the first layout already has
            // data.
            create(context).apply {
                setItems(itemList)
                setOnMenuItemClickListener(onMenuItemClickListener)
            }.showAsDropDown(anchor)
        }

        /**
         * Runs the optional config on the new menu before it is shown, so size, offsets and
         * gravity set there take effect; null shows the menu with defaults.
         */
        fun showWithConfig(
            context: Context,
            anchor: View,
            config: (PrismMenu.() -> Unit)? = null
        ) {
            create(context).apply {
                config?.invoke(this)
            }.showAsDropDown(anchor)
        }
    }

    /**
     * The adapter receives this menu as well as the context.
     */
    private val adapter = MenuAdapter(context, this)
    private val layoutManager = ZMPrismLinearLayoutManager(context)
    private val popupWindow: PopupWindow
    private val rootLayout: ZMPrismConstraintLayout
    private val listView: ZMPrismRecyclerView
    var xOffset = 0
    var yOffset = 0
    var gravity: Int = DEFAULT_GRAVITY

    /**
     * Initialized after adapter and layoutManager in declaration order, so both are non-null here;
     * setupContent registers it with the layout manager.
     */
    val layoutListener = ZMPrismLinearLayoutManager.ScrollListener(layoutManager, adapter)

    init {
        @SuppressLint("InflateParams")
        val viewBinding = PrismMenuLayoutBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        // setupContent runs before configurePopupWindow, so rootLayout is fully set up before it
        // becomes the content view.
        popupWindow = PopupWindow()
        rootLayout = viewBinding.root
        listView = viewBinding.listView
        setupContent()
        configurePopupWindow()
    }

    private fun configurePopupWindow() {
        popupWindow.run {
            contentView = rootLayout
            isOutsideTouchable = true
            isFocusable = true
            // The width is fixed at 200dp until setPopupWidth changes it; the height wraps
            // content, and the elevation is 8dp.
            width = DisplayUtils.dpToPx(context, 200f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            elevation = DisplayUtils.dpToPx(context, 8f).toFloat()
        }
    }

    private fun setupContent() {
        rootLayout.apply {
            background = RoundDrawable().apply {
                setFillColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@PrismMenu.context, R.color.fill_fill_default
                        )
                    )
                )
                // All four corners use the same 12dp radius.
                setCornerRadii(
                    DisplayUtils.dpToPx(this@PrismMenu.context, 12f).toFloat(),
                    DisplayUtils.dpToPx(this@PrismMenu.context, 12f).toFloat(),
                    DisplayUtils.dpToPx(this@PrismMenu.context, 12f).toFloat(),
                    DisplayUtils.dpToPx(this@PrismMenu.context, 12f).toFloat(),
                )
            }
            layoutManager.setScrollListener(layoutListener)

            listView.apply {
                adapter = this@PrismMenu.adapter
                layoutManager = this@PrismMenu.layoutManager
                overScrollMode = View.OVER_SCROLL_NEVER
                // With no item animator, notifyDataSetChanged and item refreshes redraw rows
                // without animation.
                itemAnimator = null
            }

            // Clips the list and its rows to the outline of the view.
            clipToOutline = true
        }
    }

    fun setPopupHeight(@Px height: Int) {
        popupWindow.height = height

        (listView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            val maxHeight = it.matchConstraintMaxHeight
            if (maxHeight >= 1 && maxHeight < height) {
                PrismLog.debug(TAG, "[setHeight] popupWindow's height exceeds the maximum height, set it to the maxHeight.")
                popupWindow.height = maxHeight
            }
        }
    }

    fun setMaxHeight(@Px height: Int) {
        (listView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.matchConstraintMaxHeight = height
            // The params are assigned again so the new max height is applied to the list.
            listView.layoutParams = it

            // While the popup height is still WRAP_CONTENT (-2), a positive max never lowers it.
            // Only a pixel height set earlier, such as 600 with max 400, is clamped to 400.
            if (height < popupWindow.height) {
                PrismLog.debug(TAG, "[setMaxHeight] popupWindow's height exceeds the maximum height, set it to the maxHeight.")
                popupWindow.height = height
            }
        }
    }

    fun showAsDropDown(anchor: View) {
        // Uses the xOffset, yOffset and gravity values set at this moment; changing them later
        // does not move a popup that is already showing.
        popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList: List<MenuItem2>) {
        adapter.setItems(itemList)
        // if the PopupWindow is showing, need to notify the data set changed
        if (popupWindow.isShowing) {
            adapter.notifyDataSetChanged()
        }
    }

    fun setPopupWidth(@Px width: Int) {
        popupWindow.width = width
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemGroups(groups: List<List<MenuItem2>>) {
        adapter.setGroups(groups)
        if (popupWindow.isShowing) {
            adapter.notifyDataSetChanged()
        }
    }

    fun setSelectionMode(show: Boolean) {
        // Stored on the adapter as groupedMode.
        adapter.groupedMode = show
    }

    fun setDismissOnTap(dismiss: Boolean) {
        // Stored on the adapter as closeOnClick.
        adapter.closeOnClick = dismiss
    }

    fun setLayoutDelegate(delegate: LayoutDelegate?) {
        this.layoutManager.setLayoutDelegate(delegate)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    fun refreshItem(position: Int) {
        // Returns without refreshing when the popup is hidden.
        if (!popupWindow.isShowing) {
            return
        }
        adapter.refreshItemAt(position)
    }

    fun updateItem(menuItem: MenuItem2) {
        if (!popupWindow.isShowing) {
            return
        }
        adapter.refreshItem(menuItem)
    }

    fun setOnBindListener(listener: MenuAdapter.OnBindListener?) {
        adapter.setOnBindListener(listener)
    }

    fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener)
    }

    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        // Passing null is accepted and handed to the adapter.
        adapter.setMenuClickListener(listener)
    }

    interface OnMenuItemClickListener {
        fun onMenuItemClick(menuItem: MenuItem2)
    }
}
