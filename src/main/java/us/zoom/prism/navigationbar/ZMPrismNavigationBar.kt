/*
 * Lays out a row or column of selectable navigation entries. Each entry is a NavigationItem data
 * object bound to a ZMPrismNavigationItem view, and all of those views sit inside one inner linear
 * container. Items enter through addItem, or as ZMPrismNavigationNode children that the addView
 * overrides turn into items. The items list and the container's children are kept at matching
 * indices. Selection is a single index into that list: setSelectedIndex moves it (checking and
 * unchecking views and notifying the listener), and inserts and removals shift it. Badge colors,
 * text appearance, badge style, orientation and chain style are held here and pushed to every item
 * view on change; the last three are also saved with instance state.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.customview.view.AbsSavedState
import java.lang.ref.WeakReference
import us.zoom.prism.drawable.BadgeDrawable2
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.videomeetings.R

/**
 * The bar's own children are the inner container only; entries live inside that container, never
 * directly in the bar.
 */
@StabilityInferred(parameters = 0)
open class ZMPrismNavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Source retention means these IntDefs only guide lint; any Int is accepted at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CHAIN_STYLE_SPREAD, CHAIN_STYLE_SPREAD_INSIDE)
    annotation class ChainStyle

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL)
    annotation class Orientation

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        BADGE_STYLE_DOT, BADGE_STYLE_SMALL, BADGE_STYLE_LARGE, BADGE_STYLE_DEFAULT
    )
    annotation class BadgeStyle

    /**
     * Being a fun interface, a lambda can supply onItemSelected, while onItemReselected defaults
     * to doing nothing.
     */
    fun interface OnNavigationItemSelectListener {
        fun onItemSelected(item: NavigationItem, parent: ZMPrismNavigationBar)
        fun onItemReselected(item: NavigationItem, parent: ZMPrismNavigationBar) {}
    }

    private val navigationContainer = ZMPrismLinearLayout(context)
    /**
     * Kept parallel to navigationContainer's children, so position i in this list is the view at
     * index i in the container; addItem and removeItemAt edit both together.
     */
    private val items = mutableListOf<NavigationItem>()
    /**
     * Holds NO_SELECTION (-1) until a valid index is selected, and again after the selected item
     * is removed or the list cleared.
     */
    private var selectedIndex = NO_SELECTION

    /**
     * Starts at 0, the BADGE_STYLE_DOT value, while each NavigationItem starts at
     * BADGE_STYLE_DEFAULT; this bar-wide value reaches views as parentBadgeStyle.
     */
    @BadgeStyle
    private var badgeStyle: Int = 0

    @ChainStyle
    private var chainStyle: Int

    @StyleRes
    private var badgeTextAppearance: Int =
        R.style.Typography_Caption_Semibold16
    /**
     * Set in init from attributes, applied to each view as it is added and later through
     * setBadgeTextColor.
     */
    private var badgeTextColor: Int


    private var badgeFillColor: Int
    private var onNavigationItemSelectListener: OnNavigationItemSelectListener? = null

    @Orientation
    private var orientation = ORIENTATION_HORIZONTAL

    /**
     * An upcast of the live mutable list, not a copy, so later adds and removals show through it.
     */
    val navigationItems get() = items as List<NavigationItem>
    /**
     * Null when nothing is selected, because getOrNull(-1) returns null.
     */
    val selectedTab get() = items.getOrNull(selectedIndex)

    init {
        // defStyleRes from the constructor is not passed here; 0 is used instead, so only
        // defStyleAttr can supply defaults for these attributes.
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismNavigationBar, defStyleAttr, 0
        )
        orientation = array.getInt(
            R.styleable.ZMPrismNavigationBar_android_orientation, ORIENTATION_HORIZONTAL
        )
        // Chain style is not read from attributes; it always starts as SPREAD and changes only
        // through setChainStyle or restored state.
        chainStyle = CHAIN_STYLE_SPREAD
        badgeTextColor = DynamicThemeManager.getThemeResources().getColorFromAttributes(
            context,
            array,
            R.styleable.ZMPrismNavigationBar_prismBadgeTextColor,
            R.color.inverse_inverse_global_default
        )
        badgeFillColor = DynamicThemeManager.getThemeResources().getColorFromAttributes(
            context, array, R.styleable.ZMPrismNavigationBar_prismBadgeFillColor, R.color.fill_fill_error
        )
        badgeTextAppearance = array.getResourceId(
            R.styleable.ZMPrismNavigationBar_prismBadgeTextAppearance, badgeTextAppearance
        )
        // Recycled only after the last attribute read; reading from the array afterwards is not
        // allowed.
        array.recycle()

        navigationContainer.setOrientation(orientation)
        // super.addView is used because this class's addView overloads only accept
        // ZMPrismNavigationNode; the container always sits at index 0. The container fills the
        // bar along its main axis and wraps its content on the other.
        super.addView(
            navigationContainer,
            0,
            if (orientation == ORIENTATION_HORIZONTAL) LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) else LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        navigationContainer.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.fill_fill_default
            )
        )
        // Done after the container is attached so the delegate sits on the same view that holds
        // the items.
        setupAccessibility()
    }

    @JvmOverloads
    fun addItem(navigationItem: NavigationItem, index: Int = -1) {
        // -1 means append. Any other value is used as given; a value above items.size makes
        // MutableList.add throw at the insert below.
        val indexToInsert = if (index == -1) items.size else index
        // A view still referenced by the item is reused; if there is none, or it was garbage
        // collected, a new view is created and bindView copies the item's text, icon and badge
        // values into it.
        val badgeView: ZMPrismNavigationItem? = navigationItem.badgeView?.get() ?: run {
            val view = createBadgeView(context)
            navigationItem.bindView(view)
            view
        }
        badgeView?.apply {
            setBadgeTextAppearance(badgeTextAppearance)
            setBadgeTextColor(badgeTextColor)
            setBadgeFillColor(badgeFillColor)
        }
        // List insert comes before the container insert at the same index, which keeps both in
        // step.
        items.add(indexToInsert, navigationItem)
        // Padding depends on orientation, so each new view is padded for the bar's current axis.
        badgeView!!.updatePadding(this.orientation)
        badgeView!!.parentBadgeStyle = this.badgeStyle
        navigationContainer.addView(badgeView, indexToInsert, createItemLayoutParams())
        // A tap goes through onItemClicked to selectItem, so touch and code selection share one
        // path and both notify the listener.
        badgeView!!.setOnClickListener { view: View? ->
            this.onItemClicked(
                navigationItem, view
            )
        }
        // Inserting before the selected item shifts the selection by one.
        if (index != -1 && index <= selectedIndex) {
            // Example: selectedIndex 2, insert at 1, selection becomes 3 and still points to the
            // same item. Appending (-1) never shifts it.
            selectedIndex += 1
        }
    }

    private fun onItemClicked(item: NavigationItem, view: View?) {
        selectItem(item)
    }

    /**
     * indexOf compares with equals, which NavigationItem leaves as identity; an item not in the
     * bar gives -1, which setSelectedIndex ignores.
     */
    fun selectItem(item: NavigationItem) {
        val index = items.indexOf(item)
        setSelectedIndex(index)
    }

    /**
     * A new params object is set per child rather than edited in place, so each view picks up the
     * current chain style and orientation.
     */
    private fun updateChildLayoutParams() {
        for (view in navigationContainer.children) {
            view.layoutParams = createItemLayoutParams()
        }
    }

    fun getOnNavigationItemSelectListener(): OnNavigationItemSelectListener? {
        return onNavigationItemSelectListener
    }

    /**
     * Indices outside the list are ignored.
     */
    fun removeItemAt(index: Int) {
        if (index in items.indices) {
            val removed = items.removeAt(index)
            // The view is removed only if the weak reference still yields it.
            removed.badgeView?.get()?.let {
                navigationContainer.removeView(it)
            }
            // reset clears text and icon on the still-bound view before dropping its reference,
            // then zeroes the item's fields.
            removed.reset()
            // Example: selected 3, remove 1, selection becomes 2. Removing the selected item
            // leaves nothing selected, and the listener is not called.
            if (selectedIndex == index) {
                selectedIndex = NO_SELECTION
            } else if (index < selectedIndex) {
                selectedIndex -= 1
            }
        }
    }

    fun clearItems() {
        // Only the selected view is unchecked. The items keep their data and view references,
        // since reset is not called here.
        items.getOrNull(selectedIndex)?.badgeView?.get()?.setChecked(false)
        items.clear()
        navigationContainer.removeAllViews()
        selectedIndex = NO_SELECTION
    }

    /**
     * Builds an item from a declarative node child, resolving iconRes into a Drawable via the
     * bar's context, then binds a fresh view.
     */
    private fun createItem(node: ZMPrismNavigationNode): NavigationItem {
        return NavigationItem().apply {
            setItemId(node.itemId)
            setTag(node.tag)
            setText(node.text)
            setIcon(ContextCompat.getDrawable(context, node.iconRes))
            bindView(createBadgeView(context))
        }
    }

    private fun createBadgeView(context: Context): ZMPrismNavigationItem {
        return ZMPrismNavigationItem(context)
    }

    /**
     * Each item is appended in list order through addItem.
     */
    fun addItems(items: List<NavigationItem>) {
        for (item in items) {
            addItem(item)
        }
    }

    /**
     * Called when orientation changes so padding matches the new axis.
     */
    private fun updateBadgeOrientation() {
        this.items.iterator().forEach {
            val badgeView: ZMPrismNavigationItem? = it.badgeView?.get()
            badgeView?.updatePadding(this.orientation)
        }
    }

    @BadgeStyle
    fun getBadgeStyle(): Int {
        return badgeStyle
    }

    @ChainStyle
    fun getChainStyle(): Int {
        return chainStyle
    }

    fun getOrientation(): Int {
        return orientation
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * Restores through the public setters, so the container, views and layout params update as
     * well; each setter does nothing if the value is unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            setOrientation(state.orientation)
            setChainStyle(state.chainStyle)
            setBadgeStyle(state.badgeStyle)
        }
    }

    /**
     * If the superclass saves nothing, nothing is saved here either. Items and the selected index
     * are not part of this state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState).apply {
            orientation = this@ZMPrismNavigationBar.orientation
            chainStyle = this@ZMPrismNavigationBar.chainStyle
            badgeStyle = this@ZMPrismNavigationBar.badgeStyle
        }
    }

    /**
     * Like the other badge setters, this walks the container's children rather than the items
     * list; an equal value is skipped.
     */
    fun setBadgeFillColor(@ColorInt badgeFillColor: Int) {
        if (this.badgeFillColor != badgeFillColor) {
            this.badgeFillColor = badgeFillColor
            navigationContainer.children.iterator().forEach { view ->
                if (view is ZMPrismNavigationItem) {
                    view.setBadgeFillColor(badgeFillColor)
                }
            }
        }
    }

    /**
     * Sets parentBadgeStyle on each live view and leaves every item's own badgeStyle unchanged.
     */
    fun setBadgeStyle(@BadgeStyle badgeStyle: Int) {
        if (this.badgeStyle != badgeStyle) {
            this.badgeStyle = badgeStyle
            items.iterator().forEach { navigationItem ->
                navigationItem.badgeView?.get()?.parentBadgeStyle = badgeStyle
            }
        }
    }

    fun setBadgeTextAppearance(@StyleRes badgeTextAppearance: Int) {
        if (this.badgeTextAppearance != badgeTextAppearance) {
            this.badgeTextAppearance = badgeTextAppearance
            navigationContainer.children.iterator().forEach { view ->
                if (view is ZMPrismNavigationItem) {
                    view.setBadgeTextAppearance(badgeTextAppearance)
                }
            }
        }
    }

    fun setBadgeTextColor(@ColorInt badgeTextColor: Int) {
        if (this.badgeTextColor != badgeTextColor) {
            this.badgeTextColor = badgeTextColor
            navigationContainer.children.iterator().forEach { view ->
                if (view is ZMPrismNavigationItem) {
                    view.setBadgeTextColor(badgeTextColor)
                }
            }
        }
    }

    /**
     * A change rebuilds every child's layout params, since chain style decides their size and
     * weight.
     */
    fun setChainStyle(@ChainStyle chainStyle: Int) {
        if (this.chainStyle != chainStyle) {
            this.chainStyle = chainStyle
            updateChildLayoutParams()
        }
    }

    /**
     * Clears first, so the bar ends with exactly the given items and no selection.
     */
    fun setItems(items: List<NavigationItem>) {
        clearItems()
        addItems(items)
    }

    fun setOnNavigationItemSelectListener(listener: OnNavigationItemSelectListener?) {
        this.onNavigationItemSelectListener = listener
    }

    /**
     * Changing the axis touches four things: container size, container direction, item padding and
     * item layout params.
     */
    fun setOrientation(@Orientation orientation: Int) {
        if (this.orientation != orientation) {
            this.orientation = orientation
            if (orientation == ORIENTATION_HORIZONTAL) {
                // Editing fields of the existing params does not by itself trigger a layout pass,
                // hence requestLayout below.
                navigationContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                navigationContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                navigationContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                navigationContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            navigationContainer.setOrientation(orientation)
            updateBadgeOrientation()
            // Needed because createItemLayoutParams zeroes width or height depending on
            // orientation.
            updateChildLayoutParams()
            requestLayout()
        }
    }

    /**
     * Any index outside the list, including NO_SELECTION, is ignored, so this cannot clear the
     * selection.
     */
    fun setSelectedIndex(index: Int) {
        if (index in items.indices) {
            if (selectedIndex != index) {
                // The previously selected item is unchecked, then the new one is checked and
                // reported through onItemSelected.
                items.getOrNull(selectedIndex)?.apply {
                    badgeView?.get()?.setChecked(false)
                }
                selectedIndex = index
                items[index].apply {
                    badgeView?.get()?.setChecked(true)
                    // The listener runs after selectedIndex is updated, so getSelectedIndex and
                    // selectedTab inside the callback already return the new item.
                    getOnNavigationItemSelectListener()?.onItemSelected(this, this@ZMPrismNavigationBar)
                }
            } else {
                // Selecting the already selected index reports onItemReselected.
                items[index].apply {
                    getOnNavigationItemSelectListener()?.onItemReselected(this, this@ZMPrismNavigationBar)
                }
            }
        }
    }

    /**
     * The first item with a matching id wins; with no match, -1 is passed on and ignored.
     */
    fun selectItemById(id: Int) {
        var index = -1
        for (i in items.indices) {
            if (items[i].getItemId() == id) {
                index = i
                break
            }
        }
        setSelectedIndex(index)
    }

    fun removeItem(item: NavigationItem) {
        removeItemAt(items.indexOf(item))
    }

    fun removeItemById(id: Int) {
        // Walking from the end keeps the indices not yet visited valid while items are removed.
        // Example: ids [5,7,5] with id 5 removes index 2, then index 0.
        for (index in items.indices.reversed()) {
            val item = items[index]
            if (id != item.getItemId()) {
                continue
            }
            removeItemAt(index)
        }
    }

    /**
     * Example: horizontal SPREAD with three items gives each width 0 and weight 1, so each gets a
     * third of the width and the full height.
     */
    private fun createItemLayoutParams(): LinearLayout.LayoutParams {
        // With CHAIN_STYLE_SPREAD the main axis size becomes 0 with weight 1, so items share the
        // bar equally; with CHAIN_STYLE_SPREAD_INSIDE each item keeps MATCH_PARENT on both axes.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (chainStyle == CHAIN_STYLE_SPREAD) {
            if (this.orientation == ORIENTATION_HORIZONTAL) {
                layoutParams.width = 0
            } else {
                layoutParams.height = 0
            }
            layoutParams.weight = 1f
        }
        return layoutParams
    }

    private fun addNode(child: ZMPrismNavigationNode, index: Int) {
        addItem(createItem(child), index)
    }

    /**
     * The node becomes a NavigationItem; the node view itself is never attached.
     */
    private fun addNodeView(child: View, index: Int) {
        if (child is ZMPrismNavigationNode) {
            addItem(createItem(child), index)
        } else {
            throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        }
    }

    /**
     * Every addView overload is final and funnels nodes into addItem, so subclasses cannot bypass
     * the item list.
     */
    final override fun addView(child: View) {
        if (child is ZMPrismNavigationNode) {
            addNodeView(child, -1)
        } else {
            throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        }
    }

    final override fun addView(child: View, index: Int) {
        if (child is ZMPrismNavigationNode) {
            addNodeView(child, index)
        } else {
            throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        }
    }

    /**
     * The requested width and height are dropped; the item gets createItemLayoutParams instead.
     */
    final override fun addView(child: View, width: Int, height: Int) {
        if (child is ZMPrismNavigationNode) {
            addNodeView(child, -1)
        } else {
            throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        }
    }

    /**
     * Any supplied params are dropped, as in the other overloads.
     */
    final override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        if (child is ZMPrismNavigationNode) {
            addNodeView(child, -1)
        } else {
            throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        }
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is ZMPrismNavigationNode) {
            addNodeView(child, index)
        } else {
            throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        }
    }

    /**
     * The container is made focusable so accessibility services treat it as a single collection.
     */
    private fun setupAccessibility() {
        navigationContainer.isFocusable = true
        navigationContainer.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View, info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                val info = AccessibilityNodeInfoCompat.wrap(info)
                // One row with one column per item, not hierarchical, selection mode 1 (single).
                // The count is read each time node info is built, so it tracks adds and removes.
                info.setCollectionInfo(
                    AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        1, navigationItems.size, false, 1
                    )
                )
            }
        }
    }

    /**
     * Carries orientation, chain style and badge style across state saving, on top of the
     * superclass state.
     */
    class SavedState : AbsSavedState {
        @Orientation
        var orientation = ORIENTATION_HORIZONTAL

        @ChainStyle
        var chainStyle = CHAIN_STYLE_SPREAD

        @BadgeStyle
        var badgeStyle = 0

        /**
         * The fields must be read in the same order writeToParcel writes them: orientation,
         * chainStyle, badgeStyle.
         */
        constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            orientation = parcel.readInt()
            chainStyle = parcel.readInt()
            badgeStyle = parcel.readInt()
        }

        constructor(parcel: Parcel) : this(parcel, null)
        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(orientation)
            out.writeInt(chainStyle)
            out.writeInt(badgeStyle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader?): SavedState {
                        return SavedState(parcel, classLoader)
                    }

                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Holds an entry's data and forwards every change to its bound view, if one is still alive.
     */
    @StabilityInferred(parameters = 0)
    open class NavigationItem {
        /**
         * -1 until setItemId is called; reset returns it to -1.
         */
        private var itemId: Int = -1
        private var tag: Any? = null
        private var text: CharSequence? = null
        private var icon: Drawable? = null

        /**
         * The setter forwards the limit to the bound view; bindView also copies it when a view is
         * bound.
         */
        var maxBadgeCount = 99
            get() = field
            set(value) {
                field = value
                badgeView?.get()?.setMaxBadgeCount(value)
            }

        @BadgeStyle
        var badgeStyle = BADGE_STYLE_DEFAULT
            get() = field
            set(value) {
                field = value
                badgeView?.get()?.badgeStyle = value
            }

        var badgeCount = 0
            get() = field
            set(value) {
                field = value
                badgeView?.get()?.setBadgeCount(value)
            }

        /**
         * Weak, so an item does not keep its view alive; every forwarding setter does nothing once
         * the view is collected or unbound.
         */
        var badgeView: WeakReference<ZMPrismNavigationItem>? = null
            get() = field
            /**
             * Only bindView and reset change the binding.
             */
            private set

        internal var customBadgeDesc: BadgeDrawable2.BadgeDescriptionProvider? = null
            get() = field
            set(value) {
                field = value
                badgeView?.get()?.customBadgeDesc = value
            }

        fun getText(): CharSequence? {
            return text
        }

        fun getTag(): Any? {
            return tag
        }

        fun setTag(tag: Any?) {
            this.tag = tag
        }

        fun getIcon(): Drawable? {
            return icon
        }

        fun setIcon(icon: Drawable?) {
            this.icon = icon
            badgeView?.get()?.setIcon(icon)
        }


        fun setText(text: CharSequence?) {
            this.text = text
            badgeView?.get()?.setText(text)
        }

        fun getItemId(): Int {
            return itemId
        }

        fun setItemId(itemId: Int) {
            this.itemId = itemId
        }

        /**
         * Pushes all current values into the view first, then records it, so a bound view always
         * starts in sync with the item.
         */
        fun bindView(view: ZMPrismNavigationItem) {
            view.apply {
                setText(this@NavigationItem.text)
                setIcon(this@NavigationItem.icon)
                badgeStyle = this@NavigationItem.badgeStyle
                setBadgeCount(this@NavigationItem.badgeCount)
                setMaxBadgeCount(this@NavigationItem.maxBadgeCount)
                customBadgeDesc = this@NavigationItem.customBadgeDesc
            }
            this.badgeView = WeakReference(view)
        }

        /**
         * Restores the defaults. The setters run while the view is still referenced, so the view
         * is cleared too before being unbound.
         */
        fun reset() {
            itemId = -1
            tag = null
            setText(null)
            setIcon(null)
            badgeStyle = BADGE_STYLE_DEFAULT
            badgeCount = 0
            maxBadgeCount = 99
            customBadgeDesc = null
            badgeView = null
        }
    }

    /**
     * The orientation constants equal LinearLayout's, so they pass straight to the container's
     * setOrientation.
     */
    companion object {
        const val ORIENTATION_HORIZONTAL = LinearLayout.HORIZONTAL
        const val ORIENTATION_VERTICAL = LinearLayout.VERTICAL
        const val CHAIN_STYLE_SPREAD = 0
        const val CHAIN_STYLE_SPREAD_INSIDE = 1
        const val BADGE_STYLE_DOT = 0
        const val BADGE_STYLE_SMALL = 1
        const val BADGE_STYLE_LARGE = 2
        const val BADGE_STYLE_DEFAULT = 3
        const val NO_SELECTION = -1
    }
}
