/*
 * Builds the content of a themed dialog from a layout and binds the configured title, message,
 * list, custom view and buttons into panels that it finds by id. Callers fill AlertParams, and
 * AlertParams.apply copies the values into the controller and may build a ListView. show() then
 * sets the layout and runs setupView, which reads the stored fields once, so all configuration
 * must be in place before show(). A button click copies its stored Message and sends it, then
 * sends a DISMISS message, and DialogHandler handles both on the main looper. Because the message
 * is added to the list as a header row, ZMPrismDialogListView and the item click listeners
 * subtract the header count from raw positions.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.Space

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import java.lang.ref.WeakReference

import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R

/**
 * Stores the dialog's settings until show() runs, then binds them to views looked up in the
 * window; the dialog is used to set the content, to dismiss, and as the object passed to
 * callbacks.
 */
class ZMPrismDialogController(
    private val context: Context,
    private val dialog: PrismDialog,
    private val window: Window,
) {

    /**
     * A value of 0 means no layout; setCustomLayoutRes and setCustomView each clear the other, so
     * only one source of custom content is active.
     */
    @LayoutRes
    private var customLayout = 0
    /**
     * When set, this view is used as is and customLayout is not inflated.
     */
    private var customView: View? = null
    /**
     * Assigned only in setupTitle, so before show() this is null and the title setter only stores
     * the text.
     */
    private var titleView: ZMPrismTextView? = null
    /**
     * Created only when a list exists and the message is non-empty; it is then added to the list
     * as a header row, not shown on its own.
     */
    private var messageView: ZMPrismDialogMessageView? = null
    /**
     * Built by AlertParams.createListView; while it is null, setupContent hides the whole content
     * panel.
     */
    var listView: ListView? = null
        private set
    private var positiveButton: ZMPrismButton? = null
    private var negativeButton: ZMPrismButton? = null
    private var neutralButton: ZMPrismButton? = null
    /**
     * When non-null, setupTitle inserts this view and hides the title template, so the title text
     * is not shown.
     */
    var customTitleView: View? = null
    /**
     * Set by createListView and attached to listView only in setupView, after headers and footers
     * are added.
     */
    private var adapter: ListAdapter? = null
    /**
     * Keeps the value for setupTitle and also pushes it to the title view if show() has already
     * bound one.
     */
    var title: CharSequence? = null
        set(value) {
            field = value
            titleView?.text = value
        }
    /**
     * Stored for setupContent; after show() it also updates the message header view when one
     * exists.
     */
    var message: CharSequence? = null
        set(value) {
            field = value
            messageView?.text = value
        }
    private var positiveText: CharSequence? = null
    /**
     * Template message for the positive button; each click sends a copy of it, so the stored
     * instance can be reused.
     */
    private var positiveMessage: Message? = null
    private var positiveTextColor: ColorStateList? = null
    private var negativeText: CharSequence? = null
    private var negativeMessage: Message? = null
    private var negativeTextColor: ColorStateList? = null
    private var neutralText: CharSequence? = null
    private var neutralMessage: Message? = null
    private var neutralTextColor: ColorStateList? = null
    /**
     * A value of -1 means nothing is checked; any larger value is checked and scrolled to once the
     * adapter is attached.
     */
    private var checkedItem = -1
    /**
     * Handles both wrapped button callbacks and dismiss requests on the main looper.
     */
    private val handler = DialogHandler(dialog)
    /**
     * The three buttons share this listener, and it tells them apart by comparing view references.
     */
    private val buttonClickListener: View.OnClickListener =
        View.OnClickListener { v ->
            val m = when {
                // Message.obtain copies what, obj and target. Sending the stored message itself
                // would let the looper recycle it after delivery, which would break later clicks.
                v == positiveButton && positiveMessage != null -> {
                    Message.obtain(positiveMessage)
                }

                v == negativeButton && negativeMessage != null -> {
                    Message.obtain(negativeMessage)
                }

                v == neutralButton && neutralMessage != null -> {
                    Message.obtain(neutralMessage)
                }

                else -> null
            }
            // The callback copy is queued before the dismiss. When both target the same handler,
            // the callback runs first. A button with no message still dismisses the dialog.
            m?.sendToTarget()
            // The dialog travels as msg.obj, and DialogHandler calls dismiss() on that object.
            handler.obtainMessage(DialogHandler.DISMISS, dialog)
                .sendToTarget()
        }
    /**
     * The theme's main dialog layout, used by show(); 0 when the attribute is missing.
     */
    @LayoutRes
    private var defaultLayout = 0
    /**
     * Layout inflated for the list in createListView; its root must be a ListView, because the
     * result is cast.
     */
    @LayoutRes
    private var listLayoutRes = 0
    /**
     * Layout for the message header; 0 disables the header.
     */
    @LayoutRes
    private var messageLayoutRes = 0
    /**
     * Row layout for plain lists; it needs an android.R.id.text1 view for the array adapter.
     */
    @LayoutRes
    private var listItemLayoutRes = 0
    /**
     * Row layout used by the multiple-choice adapter.
     */
    @LayoutRes
    private var multiChoiceItemLayoutRes = 0
    /**
     * Row layout used when singleChoice is set.
     */
    @LayoutRes
    private var singleChoiceItemLayoutRes = 0
    /**
     * Defaults to true when the theme omits the attribute; when false, setupTitle hides the title
     * even when text is present.
     */
    private var showTitle = false

    /**
     * Reads the styled attributes from the theme attribute ZMPrismDialogStyle with no fallback
     * style resource, so a missing theme attribute leaves every layout id at 0.
     */
    init {
        val a = context.obtainStyledAttributes(
            null,
            R.styleable.ZMPrismDialog,
            R.attr.ZMPrismDialogStyle,
            0
        )
        defaultLayout = a.getResourceId(R.styleable.ZMPrismDialog_android_layout, 0)
        listLayoutRes = a.getResourceId(R.styleable.ZMPrismDialog_prismListLayout, 0)
        messageLayoutRes = a.getResourceId(R.styleable.ZMPrismDialog_prismMessageLayout, 0)
        listItemLayoutRes = a.getResourceId(R.styleable.ZMPrismDialog_prismListItemLayout, 0)
        multiChoiceItemLayoutRes = a.getResourceId(R.styleable.ZMPrismDialog_prismMultiChoiceItemLayout, 0)
        singleChoiceItemLayoutRes = a.getResourceId(R.styleable.ZMPrismDialog_prismSingleChoiceItemLayout, 0)
        showTitle = a.getBoolean(R.styleable.ZMPrismDialog_prismShowTitle, true)
        // The TypedArray must be recycled after its last read.
        a.recycle()

        // Window features must be requested before content is set; the dialog draws its own title
        // from the layout, so the window title is turned off here, ahead of setContentView in
        // show().
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Clearing customView lets this layout be inflated in setupCustomContent.
     */
    fun setCustomLayoutRes(layoutResId: Int) {
        customView = null
        customLayout = layoutResId
    }

    /**
     * Clearing customLayout makes this view the only custom content.
     */
    fun setCustomView(view: View) {
        customView = view
        customLayout = 0
    }

    /**
     * Inflates with listView as the parent so the header gets list layout params without being
     * attached. The layout root must be a ZMPrismDialogMessageView, because of the cast. With no
     * resource, messageView stays null and no header is added.
     */
    private fun inflateMessageView() {
        if (messageLayoutRes != 0) {
            messageView = LayoutInflater.from(context).inflate(
                messageLayoutRes, listView,
                false
            ) as ZMPrismDialogMessageView
        }
    }

    /**
     * Leads to one of three outcomes: a custom title view replaces the template; a missing title
     * or showTitle set to false hides the whole top panel; otherwise the alertTitle view receives
     * the text.
     */
    private fun setupTitle(topPanel: ViewGroup?) {
        if (topPanel == null) {
            return
        }
        if (customTitleView != null) {
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Index 0 puts the custom title above the template children.
            topPanel.addView(customTitleView, 0, lp)
            val titleTemplate: View? = window.findViewById(R.id.title_template)
            if (titleTemplate != null) {
                titleTemplate.visibility = View.GONE
            }
        } else {
            // An empty string counts as no title, just like null.
            if (title.isNullOrEmpty() || !showTitle) {
                val titleTemplate: View? = window.findViewById(R.id.title_template)
                if (titleTemplate != null) {
                    titleTemplate.visibility = View.GONE
                }
                // Hiding the top panel makes hasTopPanel false in setupView, which removes the top
                // scroll indicator and applies the no-title list padding.
                topPanel.visibility = View.GONE
                return
            }
            // The reference is kept so that later assignments to title update the visible text.
            titleView = window.findViewById<ZMPrismTextView>(R.id.alertTitle)?.apply { text = title }
        }
    }

    /**
     * The local variable shadows the field; an inflated layout is placed in the window but not
     * stored back into customView.
     */
    private fun setupCustomContent(customPanel: ViewGroup) {
        var customView: View? = customView
        if (customView == null && customLayout != 0) {
            customView = LayoutInflater.from(context).inflate(
                customLayout, customPanel,
                false
            )
        }
        val hasCustomView = customView != null
        // Sets FLAG_ALT_FOCUSABLE_IM unless custom content holds a text editor, so the window does
        // not interact with the input method when nothing can take typed text.
        if (!hasCustomView || !hasTextEditor(customView)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }
        if (hasCustomView) {
            // The view goes into the R.id.custom frame; if the window has no such frame, the view
            // is not added.
            val custom = window.findViewById<FrameLayout>(R.id.custom)
            custom?.addView(customView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // Only set the panel layout weight if list view is present.
            if (listView != null) {
                (customPanel.layoutParams as LinearLayoutCompat.LayoutParams).weight = 0.0f
            }
        } else {
            // Hiding the panel makes hasCustomPanel false in setupView, which is the condition for
            // setting list scroll indicators.
            customPanel.visibility = View.GONE
        }
    }

    /**
     * The platform ids button1, button2 and button3 map to the positive, negative and neutral
     * buttons. Each button found gets the shared listener even when hidden. Empty or null text
     * hides a button, and if none is visible, the whole panel is hidden.
     */
    private fun setupButtons(buttonPanel: ViewGroup?) {
        if (buttonPanel == null) {
            return
        }
        var buttonsPresent = false
        positiveButton = buttonPanel.findViewById(android.R.id.button1)
        positiveButton?.apply {
            setOnClickListener(buttonClickListener)
            if (!positiveText.isNullOrEmpty()) {
                text = positiveText
                visibility = View.VISIBLE
                buttonsPresent = true
            } else {
                visibility = View.GONE
            }
            // A null color leaves the button's themed text color; the color is applied whether or
            // not the button is visible.
            positiveTextColor?.let {
                setTextColor(it)
            }
        }
        negativeButton = buttonPanel.findViewById(android.R.id.button2)
        negativeButton?.apply {
            setOnClickListener(buttonClickListener)
            if (!negativeText.isNullOrEmpty()) {
                text = negativeText
                visibility = View.VISIBLE
                buttonsPresent = buttonsPresent or true
            } else {
                visibility = View.GONE
            }
            negativeTextColor?.let {
                setTextColor(it)
            }
        }
        neutralButton = buttonPanel.findViewById(android.R.id.button3)
        neutralButton?.apply {
            setOnClickListener(buttonClickListener)
            if (!neutralText.isNullOrEmpty()) {
                text = neutralText
                visibility = View.VISIBLE
                buttonsPresent = buttonsPresent or true
            } else {
                visibility = View.GONE
            }
            neutralTextColor?.let {
                setTextColor(it)
            }
        }
        if (!buttonsPresent) {
            buttonPanel.visibility = View.GONE
        }
    }

    /**
     * Searches depth first: true if the view, or any descendant, reports onCheckIsTextEditor.
     * Children are scanned from last to first and the scan stops at the first hit, so in a frame
     * holding a TextView then an EditText, the EditText is found first.
     */
    private fun hasTextEditor(v: View?): Boolean {
        if (v == null) {
            return false
        }
        return if (v.onCheckIsTextEditor()) {
            true
        } else if (v !is ViewGroup) {
            false
        } else {
            var i = v.getChildCount()
            while (i > 0) {
                i--
                val child: View = v.getChildAt(i)
                if (hasTextEditor(child)) {
                    return true
                }
            }
            false
        }
    }

    /**
     * An explicit msg takes precedence over the listener. A listener alone is wrapped in a handler
     * message with what set to whichButton and obj set to the listener, which DialogHandler later
     * unpacks. With both null, the button only dismisses. Any value other than the three
     * DialogInterface button constants throws IllegalArgumentException.
     */
    fun setButton(
        whichButton: Int, text: CharSequence?,
        listener: DialogCallbacks.DialogClickCallback?, msg: Message?,
        textColor: ColorStateList?
    ) {
        val message = msg ?: listener?.let {
            handler.obtainMessage(whichButton, it)
        }
        when (whichButton) {
            DialogInterface.BUTTON_POSITIVE -> {
                positiveText = text
                positiveMessage = message
                positiveTextColor = textColor
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                negativeText = text
                negativeMessage = message
                negativeTextColor = textColor
            }

            DialogInterface.BUTTON_NEUTRAL -> {
                neutralText = text
                neutralMessage = message
                neutralTextColor = textColor
            }

            else -> throw IllegalArgumentException("Button does not exist")
        }
    }

    /**
     * Returns null before show() has run setupButtons, and null for any other id.
     */
    fun getButton(whichButton: Int): Button? {
        return when (whichButton) {
            DialogInterface.BUTTON_POSITIVE -> positiveButton
            DialogInterface.BUTTON_NEGATIVE -> negativeButton
            DialogInterface.BUTTON_NEUTRAL -> neutralButton
            else -> null
        }
    }

    /**
     * Resolves whether a custom or default panel should be used. If a custom
     * panel is present, the default panel is removed from its parent.
     *
     * @param customPanel  The custom panel.
     * @param defaultPanel The default panel.
     * @return The panel to use, or null if it is not a [ViewGroup].
     */
    private fun resolvePanel(customPanel: View?, defaultPanel: View?): ViewGroup? {
        // The parameters are copied into vars so that a ViewStub can be swapped for the view it
        // inflates.
        var customPanel: View? = customPanel
        var defaultPanel: View? = defaultPanel
        if (customPanel == null) {
            // Inflate the default panel, if needed.
            if (defaultPanel is ViewStub) {
                // ViewStub.inflate replaces the stub in its parent and returns the inflated root.
                defaultPanel = (defaultPanel as ViewStub).inflate()
            }
            return defaultPanel as? ViewGroup
        }
        // When a custom panel exists, the default one is removed from the hierarchy so only one
        // panel of the pair remains.
        if (defaultPanel != null) {
            val parent = defaultPanel.getParent()
            if (parent is ViewGroup) {
                parent.removeView(defaultPanel)
            }
        }

        // Inflate the custom panel, if needed.
        if (customPanel is ViewStub) {
            customPanel = customPanel.inflate()
        }
        return customPanel as? ViewGroup
    }

    /**
     * The mask covers both top and bottom, so any edge not present in indicators is turned off on
     * the list. The layout's separate indicator views are then removed from contentPanel, leaving
     * the list's own indicators.
     */
    private fun setScrollIndicators(
        contentPanel: ViewGroup?, content: View,
        indicators: Int
    ) {
        if (contentPanel == null) {
            return
        }
        // Both lookups search the whole window, but removeView is only asked of contentPanel.
        val indicatorUp = window.findViewById<View>(R.id.scrollIndicatorUp)
        val indicatorDown = window.findViewById<View>(R.id.scrollIndicatorDown)
        ViewCompat.setScrollIndicators(content, indicators, View.SCROLL_INDICATOR_TOP or View.SCROLL_INDICATOR_BOTTOM)

        if (indicatorUp != null) {
            contentPanel.removeView(indicatorUp)
        }
        if (indicatorDown != null) {
            contentPanel.removeView(indicatorDown)
        }
    }

    /**
     * The content panel holds only the list; with no list it is hidden. The list replaces
     * listViewHolder at the same child index, keeping its place among its siblings.
     */
    private fun setupContent(contentPanel: ViewGroup?) {
        if (contentPanel == null) return
        val content = listView
        if (content == null) {
            contentPanel.visibility = View.GONE
            return
        }

        val listViewHolder = window.findViewById<View>(R.id.listViewHolder)
        if (listViewHolder != null) {
            // The cast requires the holder to have a ViewGroup parent.
            val holderParent = listViewHolder.parent as ViewGroup
            val holderIndex = holderParent.indexOfChild(listViewHolder)
            holderParent.removeViewAt(holderIndex)
            holderParent.addView(content, holderIndex, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // Add the message view as a list item header
            if (!message.isNullOrEmpty()) {
                // The message becomes a non-selectable header, which shifts every raw list
                // position up by one; the position overrides and click listeners subtract
                // headerViewsCount to undo this.
                inflateMessageView()
                messageView?.run {
                    // For a message-only dialog, the built adapter has zero items, so no extra
                    // bottom padding is added; with at least one item, the message gets its styled
                    // bottom padding.
                    setHasDecor((adapter?.count ?: 0) > 0)
                    text = message
                    content.addHeaderView(this, null, false)
                }

            }
        }
    }

    /**
     * Runs the steps in a set order: custom content first, so the custom panel's visibility is
     * known; then panels are resolved; then content, buttons and title are set up. Only after that
     * are the visibilities read to decide the divider, list padding, scroll indicators and adapter
     * binding.
     */
    private fun setupView() {
        val parentPanel = window.findViewById<View>(R.id.parentPanel)
        val defaultTopPanel: View? = parentPanel?.findViewById(R.id.topPanel)
        val defaultContentPanel: View? = parentPanel?.findViewById(R.id.contentPanel)
        val defaultButtonPanel: View? = parentPanel?.findViewById(R.id.buttonPanel)
        val customPanel = parentPanel?.findViewById<ViewGroup>(R.id.customPanel)
        // Runs before the custom sub-panels are looked up, so any inflated custom layout is
        // already in place.
        customPanel?.run(::setupCustomContent)
        val customTopPanel: View? = customPanel?.findViewById(R.id.topPanel)
        val customContentPanel: View? = customPanel?.findViewById(R.id.contentPanel)
        val customButtonPanel: View? = customPanel?.findViewById(R.id.buttonPanel)
        val topPanel = resolvePanel(
            customTopPanel,
            defaultTopPanel
        )
        val contentPanel = resolvePanel(
            customContentPanel,
            defaultContentPanel
        )
        val buttonPanel = resolvePanel(
            customButtonPanel,
            defaultButtonPanel
        )

        setupContent(contentPanel)
        setupButtons(buttonPanel)
        setupTitle(topPanel)

        // These are read after setup because setupContent, setupButtons, setupTitle and
        // setupCustomContent may set their panels to GONE.
        val hasCustomPanel = customPanel != null && customPanel.visibility != View.GONE
        val hasTopPanel = topPanel != null && topPanel.visibility != View.GONE
        val hasButtonPanel = buttonPanel != null && buttonPanel.visibility != View.GONE
        // Only display the title divider if there is a title and a
        // message or a list.
        if (hasTopPanel && (message != null || listView != null)) {
            val titleDivider: View? = topPanel?.findViewById<View>(R.id.titleDividerNoCustom)
            titleDivider?.visibility = View.VISIBLE
        }
        (listView as? ZMPrismDialogListView)?.applyPadding(hasTopPanel, hasButtonPanel)
        // Indicators are set only without custom content. For example, a visible title with hidden
        // buttons gives SCROLL_INDICATOR_TOP alone.
        if (!hasCustomPanel) {
            listView?.run {
                var indicators = 0
                if (hasTopPanel) {
                    indicators = indicators or ViewCompat.SCROLL_INDICATOR_TOP
                }
                if (hasButtonPanel) {
                    indicators = indicators or ViewCompat.SCROLL_INDICATOR_BOTTOM
                }
                setScrollIndicators(
                    contentPanel, this,
                    indicators
                )
            }
        }

        // The adapter is attached after the header and footer are added. When the list is a
        // ZMPrismDialogListView, its overrides add the header count, so checkedItem 2 with a
        // message header checks raw row 3.
        listView?.run {
            this@ZMPrismDialogController.adapter?.run {
                setAdapter(this)
                if (checkedItem > -1) {
                    setItemChecked(checkedItem, true)
                    setSelection(checkedItem)
                }
            }
        }

        // Gives the message header the default accessibility behavior by replacing any delegate it
        // had.
        messageView?.accessibilityDelegate = View.AccessibilityDelegate()

        // A missing or empty adapter hides the list from accessibility services; in a message-only
        // dialog, the list carries only the header.
        if (adapter == null || adapter!!.count == 0) {
            listView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            return
        }
    }

    /**
     * Always yields the layout read from the theme's android:layout attribute.
     */
    private fun selectContentView(): Int = defaultLayout

    /**
     * setContentView must come first so that setupView can find the panels by id; every setter
     * meant to take effect must already have been called.
     */
    fun show() {
        dialog.setContentView(defaultLayout)
        setupView()
    }

    /**
     * Backs plain and single-choice lists when no adapter is supplied.
     */
    class StableIdArrayAdapter(
        context: Context,
        layoutId: Int,
        textViewId: Int,
        objects: Array<CharSequence>
    ) :
        ArrayAdapter<CharSequence>(context, layoutId, textViewId, objects) {
        /**
         * Each row's id equals its position, so row 3 has id 3, and hasStableIds reports true.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun hasStableIds(): Boolean = true
    }

    /**
     * Tells accessibility services the list is a one-column collection with one row per adapter
     * item, and whether it allows one or several checked rows.
     */
    class ListAccessibilityDelegate(
        private val adapter: ListAdapter,
        private val params: AlertParams
    ) : View.AccessibilityDelegate() {

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // multiChoice is tested first, so when both flags are set the list is reported as
            // multiple selection.
            val selectionMode = when {
                params.multiChoice -> AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_MULTIPLE
                params.singleChoice -> AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
                else -> AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE
            }
            // Reports rows equal to adapter.count, one column, and a flat, non-hierarchical
            // collection; the count comes from the adapter, so header and footer rows are not
            // included.
            AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    adapter.count,
                    1,
                    false,
                    selectionMode
                )
            )
        }
    }

    /**
     * Reports one row's place in the list to accessibility services; it is attached to each row by
     * the multiple-choice adapter.
     */
    class CollectionItemDelegate : View.AccessibilityDelegate() {
        /**
         * A value of -1 means no position has been assigned, and the node is then left without
         * item info.
         */
        var position: Int = -1

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            if (position == -1) {
                return
            }

            // Row index is the adapter position with row span 1, column 0 and column span 1, and
            // the row is not a heading; the third item reports row 2.
            info.run {
                AccessibilityNodeInfoCompat.wrap(this).setCollectionItemInfo(
                    AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                        position,
                        1,
                        0,
                        1,
                        false
                    )
                )
            }
        }
    }

    /**
     * The parameter class for [ZMPrismDialogController]. The user can configure the dialog behavior, listener,
     * list view, custom view.
     */
    class AlertParams(val context: Context) {
        /**
         * Used by createListView to inflate the list layout without a parent.
         */
        private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * Sets the title of the dialog.
         */
        var title: CharSequence? = null

        /**
         * When non-null, apply passes only this view, and title is not sent to the controller.
         */
        var customTitleView: View? = null

        /**
         * Sets the message of the dialog.
         */
        var message: CharSequence? = null

        /**
         * Sets the title, color, and dialog listener of the positive button.
         */
        var positiveText: CharSequence? = null
        /**
         * Wrapped into a handler message by setButton only when positiveText is non-null.
         */
        var positiveButtonListener: DialogCallbacks.DialogClickCallback? = null
        var positiveTextColor: ColorStateList? = null

        /**
         * Sets the title, color, and dialog listener of the negative button.
         */
        var negativeText: CharSequence? = null
        /**
         * Used only when negativeText is non-null.
         */
        var negativeButtonListener: DialogCallbacks.DialogClickCallback? = null
        var negativeTextColor: ColorStateList? = null

        /**
         * Sets the title, color, and dialog listener of the neutral button.
         */
        var neutralText: CharSequence? = null
        /**
         * Used only when neutralText is non-null.
         */
        var neutralButtonListener: DialogCallbacks.DialogClickCallback? = null
        var neutralTextColor: ColorStateList? = null

        /**
         * Sets whether the dialog is cancelable.
         */
        var cancelable: Boolean = true

        /**
         * Sets the callback that will be called if the dialog is canceled.
         */
        var onCancelListener: DialogCallbacks.DialogCancelCallback? = null

        /**
         * Sets the callback that will be called when the dialog is dismissed for any reason.
         */
        var onDismissListener: DialogCallbacks.DialogDismissCallback? = null

        /**
         * Sets the callback that will be called if a key is dispatched to the dialog.
         */
        var onKeyListener: DialogCallbacks.DialogKeyCallback? = null

        /**
         * Sets the text array of the list view.
         */
        var items: Array<CharSequence>? = null

        /**
         * Sets a list of items to be displayed in the dialog as the content, you will be notified
         * of the selected item via the [onClickListener].
         */
        var adapter: ListAdapter? = null

        /**
         * Sets a listener to be invoked when an item in the list is selected.
         */
        var onClickListener: DialogCallbacks.DialogClickCallback? = null

        /**
         * Sets the layout resource to be inflated and placed in the dialog. This is treated as a content.
         */
        var viewLayoutRes = 0

        /**
         * Sets the view to be placed in the dialog. This is treated as a content.
         */
        var view: View? = null

        /**
         * Sets a list of selections to be displayed in a multiple choice list dialog.
         * This matters only in a multiple choice list dialog.
         */
        var checkedItems: BooleanArray? = null

        /**
         * Sets whether the [multiple choice list][android.widget.ListView.CHOICE_MODE_MULTIPLE] mode is used in the dialog to display a list of options.
         */
        var multiChoice = false

        /**
         * Sets whether the [single choice list][android.widget.ListView.CHOICE_MODE_SINGLE] mode is used in the dialog to display a list of options.
         */
        var singleChoice = false

        /**
         * Specifies whether an item is initially checked in a single choice list dialog.
         */
        var checkedItem = -1

        /**
         * Sets a listener to be invoked when an item in the list is selected.
         */
        var onCheckboxClickListener: DialogCallbacks.DialogCheckboxCallback? = null

        /**
         * Passed straight to the list in createListView when non-null.
         */
        var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null

        /**
         * Only non-null values are copied, so the controller's defaults stay otherwise. A button
         * is configured whenever its text is non-null; empty text still reaches setButton, but
         * setupButtons then hides that button. The custom view takes precedence over
         * viewLayoutRes.
         */
        fun apply(dialog: ZMPrismDialogController) {
            customTitleView?.also {
                dialog.customTitleView = it
            } ?: run {
                title?.also { dialog.title = it }
            }
            message?.also { dialog.message = it }
            positiveText?.also {
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE, it, positiveButtonListener,
                    null, positiveTextColor
                )
            }
            negativeText?.also {
                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE, it, negativeButtonListener,
                    null, negativeTextColor
                )
            }
            neutralText?.also {
                dialog.setButton(
                    DialogInterface.BUTTON_NEUTRAL, it, neutralButtonListener,
                    null, neutralTextColor
                )
            }
            // A non-empty message alone also builds a list, so the message is always shown as a
            // list header. For example, a message with no items gives an empty
            // StableIdArrayAdapter plus the header row.
            if (!message.isNullOrEmpty() || items != null || adapter != null) {
                createListView(dialog)
            }
            view?.run(dialog::setCustomView) ?: run {
                if (viewLayoutRes != 0) {
                    dialog.setCustomLayoutRes(viewLayoutRes)
                }
            }
        }

        /**
         * Reads the controller's private layout ids through the enclosing class. In
         * multiple-choice mode the adapter property is ignored, and rows come from items with
         * checkedItems as initial state. Otherwise the caller's adapter is used when present, else
         * a StableIdArrayAdapter over items.
         */
        private fun createListView(dialog: ZMPrismDialogController) {
            val listView = inflater.inflate(dialog.listLayoutRes, null) as ListView
            val listAdapter = when {
                multiChoice -> {
                    object : ArrayAdapter<CharSequence>(
                        context,
                        dialog.multiChoiceItemLayoutRes,
                        android.R.id.text1,
                        items ?: emptyArray()
                    ) {
                        override fun getView(
                            position: Int,
                            convertView: View?,
                            parent: ViewGroup
                        ): View {
                            // Each time a row is drawn, an entry of true in checkedItems at that
                            // adapter position marks the row checked again through listView.
                            val item = super.getView(position, convertView, parent)
                            if (checkedItems != null) {
                                if (checkedItems!![position]) {
                                    listView.setItemChecked(position, true)
                                }
                            }
                            // A fresh delegate per call keeps each recycled row's reported
                            // position in step with the item it now shows.
                            val delegate = CollectionItemDelegate().apply {
                                this.position = position
                            }
                            item.accessibilityDelegate = delegate
                            return item
                        }
                    }
                }

                else -> {
                    val resId = if (singleChoice) {
                        dialog.singleChoiceItemLayoutRes
                    } else {
                        dialog.listItemLayoutRes
                    }
                    // A supplied adapter wins over items, and resId applies only to the built
                    // adapter.
                    adapter ?: StableIdArrayAdapter(context, resId, android.R.id.text1, items ?: emptyArray())
                }
            }
            // The delegate keeps this AlertParams and reads multiChoice and singleChoice whenever
            // accessibility info is requested.
            listView.accessibilityDelegate = ListAccessibilityDelegate(listAdapter, this)
            dialog.adapter = listAdapter
            // Copied for setupView, which checks and selects it after the adapter is attached.
            dialog.checkedItem = checkedItem
            // onClickListener takes precedence, and the checkbox listener is attached only when it
            // is null. Raw positions include the message header: tapping the first item with a
            // header gives position 1 and the callback receives 0. Lists that are not single
            // choice are dismissed after the callback.
            onClickListener?.also {
                listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                    it.onClick(
                        dialog.dialog, position - listView.headerViewsCount
                    )
                    if (!singleChoice) {
                        dialog.dialog.dismiss() // Single choice lists stay open after a click
                    }
                }
            } ?: onCheckboxClickListener?.also {
                // ListView updates the checked state before calling the click listener, so the
                // flag passed is the state after the tap; the raw position is used because
                // isItemChecked is not overridden.
                listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _: Long ->
                    it.onCheckboxClick(
                        dialog.dialog,
                        position - listView.headerViewsCount,
                        listView.isItemChecked(position)
                    )
                }
            }
            onItemSelectedListener?.also(listView::setOnItemSelectedListener)
            // Choice mode is set here, before show() attaches the adapter; with neither flag set,
            // the list keeps the mode from its layout.
            if (singleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            } else if (multiChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            }
            // Stored for setupView, which places the list and binds the adapter.
            dialog.listView = listView
        }
    }

    /**
     * Runs on the main looper, so callbacks reach the UI thread whichever thread sends the
     * message.
     */
    class DialogHandler(dialog: DialogInterface) :
        Handler(Looper.getMainLooper()) {
        companion object {
            /**
             * The value 1 differs from the platform button constants (-1, -2, -3), so one handler
             * can tell both kinds of message apart.
             */
            const val DISMISS = 1
        }

        /**
         * A weak reference keeps queued messages from holding the dialog in memory.
         */
        private val dialogRef: WeakReference<DialogInterface> = WeakReference(dialog)

        /**
         * Button messages carry a DialogClickCallback in obj. They are dropped when the dialog has
         * been collected or is not a PrismDialog. DISMISS uses msg.obj rather than the weak
         * reference.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> {
                    (dialogRef.get() as? PrismDialog)?.run {
                        (msg.obj as DialogCallbacks.DialogClickCallback).onClick(this, msg.what)
                    }
                }

                DISMISS -> (msg.obj as DialogInterface).dismiss()
                else -> {
                }
            }
        }
    }

    /**
     * Callers see positions that exclude header rows, and the overrides below convert between
     * those positions and ListView's raw positions.
     */
    class ZMPrismDialogListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : ListView(
        context,
        attrs
    ) {

        /**
         * Top padding used when no title panel is shown; 0 when the attribute is missing.
         */
        private val paddingTopNoTitle: Int
        /**
         * Bottom spacing used when no button panel is shown.
         */
        private val paddingBottomNoButtons: Int

        init {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismDialogListView)
            paddingTopNoTitle = array.getDimensionPixelOffset(R.styleable.ZMPrismDialogListView_prismPaddingTopNoTitle, 0)
            paddingBottomNoButtons = array.getDimensionPixelOffset(R.styleable.ZMPrismDialogListView_prismPaddingBottomNoButtons, 0)
            array.recycle()
        }

        /**
         * Replaces the top padding when there is no title and moves the bottom padding into a
         * Space footer. For example, 16px of bottom padding from XML with buttons shown becomes
         * padding 0 plus a 16px footer; without buttons, the footer takes paddingBottomNoButtons
         * instead. No footer is added when the height is 0.
         */
        fun applyPadding(hasTitle: Boolean, hasButtons: Boolean) {
            val viewPaddingBottom = paddingBottom
            setPadding(
                paddingLeft,
                if (hasTitle) paddingTop else paddingTopNoTitle,
                paddingRight,
                0
            )

            // This local paddingBottom hides the view's own property; viewPaddingBottom holds the
            // view's bottom padding as read before it was cleared. The ListView's own bottom
            // padding is set to 0 above and replaced by a Space footer of this height, so the gap
            // scrolls with the items.
            val paddingBottom = if (hasButtons) viewPaddingBottom else paddingBottomNoButtons
            if (paddingBottom > 0) {
                addFooterView(
                    Space(context).apply {
                        layoutParams =
                            AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingBottom)
                    }
                )
            }
        }

        /**
         * Negative results such as INVALID_POSITION pass through unchanged; with one header, raw 3
         * becomes 2.
         */
        override fun getCheckedItemPosition(): Int {
            val position = super.getCheckedItemPosition()
            return if (position < 0) position else position -  headerViewsCount
        }

        /**
         * With headers present, the result is a new array with shifted keys: one header turns {2:
         * true, 4: false} into {1: true, 3: false}.
         */
        override fun getCheckedItemPositions(): SparseBooleanArray? {
            val positions = super.getCheckedItemPositions()
            val headerViewsCount = headerViewsCount

            return when (headerViewsCount) {
                0 -> positions
                else -> SparseBooleanArray().apply {
                    for (i in 0 until positions.size()) {
                        put(positions.keyAt(i) - headerViewsCount, positions.valueAt(i))
                    }
                }
            }
        }

        /**
         * Non-negative positions are shifted by the header count, so position 0 with one header
         * checks raw row 1.
         */
        override fun setItemChecked(position: Int, value: Boolean) {
            when {
                position < 0 -> super.setItemChecked(position, value)
                else -> super.setItemChecked(position + headerViewsCount, value)
            }
        }

        /**
         * Uses the same shift as setItemChecked, so a selection lands on the same row that was
         * checked.
         */
        override fun setSelection(position: Int) {
            when {
                position < 0 -> super.setSelection(position)
                else -> super.setSelection(position + headerViewsCount)
            }
        }
    }

    /**
     * Message header whose bottom padding is applied only when list items follow it.
     */
    class ZMPrismDialogMessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ZMPrismTextView(context, attrs) {

        /**
         * This private field shadows View.paddingBottom inside the class, so setHasDecor applies
         * the styled value rather than the current padding.
         */
        private val paddingBottom: Int
        init {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismDialogMessageView)
            paddingBottom = array.getDimensionPixelOffset(R.styleable.ZMPrismDialogMessageView_prismPaddingBottomHasItems, 0)
            array.recycle()
        }

        /**
         * With no items the padding is left unchanged; the call only ever adds the styled bottom
         * padding.
         */
        fun setHasDecor(hasItems: Boolean) {
            if (hasItems) {
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }
    }
}
