package us.zoom.prism.segmentedbuttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import java.lang.ref.WeakReference
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.prism.utils.DisplayUtils
import us.zoom.videomeetings.R

/**
 * A custom view that represents a group of segmented buttons.
 *
 * This class extends the `FrameLayout` and provides a cohesive set of segmented buttons
 * with customizable text appearance, colors, icons, and selection behavior.
 *
 * Features:
 * - Single or multi-selection modes.
 * - Customizable text appearance and colors.
 * - Customizable padding and background colors.
 * - Supports adding segments dynamically or via inflation.
 * - Segment selection/deselection callbacks.
 * - Icon customization for checked state.
 *
 * @constructor Initializes the segmented button group with the provided context, attributes, and styles.
 *
 * @property selectedIndex The currently selected segment index when in single-selection mode.
 * @property multiSelection Determines if the group supports multi-selection mode.
 * @property onSegmentSelectListener Listener for segment selection and deselection events.
 */
@StabilityInferred(parameters = 0)
class ZMPrismSegmentedButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSegmentedButtonsStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // The container that holds all the segment buttons.
    private val segmentContainer: SegmentContainer = SegmentContainer(context)

    // Segments in display order.
    private val segmentItems = ArrayList<Segment>()

    /**
     * Exposed through getSegments as a List so callers cannot add or remove through it; it is the
     * same backing list, so it reflects later changes.
     */
    private val segmentsView: List<Segment> = segmentItems

    // Currently selected index for single-selection mode.
    private var selectedIndex: Int = -1

    // Text appearance style resource.
    @StyleRes
    private var textAppearance: Int = 0

    // Text color state list.
    private var textColor: ColorStateList? = null

    // Padding around the text.
    private var paddingStart: Int = 0
    private var paddingTop: Int = 0
    private var paddingEnd: Int = 0
    private var paddingBottom: Int = 0

    // Whether the group supports multi-selection mode.
    private var multiSelection: Boolean = false

    // Stroke color for the view.
    private var strokeColor: ColorStateList? = null

    // Icon for checked segments.
    @DrawableRes
    private var checkedIconRes: Int = 0

    // Checked icon size, padding, and tint
    private var checkedIconSize: Int = 0
    private var checkedIconPadding: Int = 0
    private var checkedIconTintList: ColorStateList? = null
    private var checkedIconTintMode: PorterDuff.Mode? = null

    // Background color for segments.
    private var itemBackgroundColor: ColorStateList? = null

    private var onSegmentSelectListener: OnSegmentSelectListener? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismSegmentedButtons,
            defStyleAttr,
            defStyleRes
        )

        textAppearance = a.getResourceId(
            R.styleable.ZMPrismSegmentedButtons_android_textAppearance,
            R.style.Typography_Body2_Regular20
        )

        textColor = DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context,
            a,
            R.styleable.ZMPrismSegmentedButtons_android_textColor
        ) ?: DynamicThemeManager.getThemeResources().getColorStateList(
            context,
            R.color.zm_prism_segment_item_text_color,
            null
        )

        paddingStart = a.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismTextPaddingStart, 0
        )
        paddingTop = a.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismTextPaddingTop, 0
        )
        paddingEnd = a.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismTextPaddingEnd, 0
        )
        paddingBottom = a.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismTextPaddingBottom, 0
        )

        strokeColor = DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context,
            a,
            R.styleable.ZMPrismSegmentedButtons_prismStrokeColor
        ) ?: DynamicThemeManager.getThemeResources().getColorStateList(
            context,
            R.color.border_border_subtle_neutral,
            null
        )
        checkedIconRes = a.getResourceId(
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconRes, 0
        )
        checkedIconSize = a.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconSize, 0
        )
        checkedIconPadding = a.getDimensionPixelSize(
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconPadding, 0
        )
        checkedIconTintList = a.getColorStateList(
            R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTint
        )

        val tintModeIndex = R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTintMode
        // The tint mode stays null unless the attribute is present; otherwise an unknown value
        // falls back to SRC_IN.
        if (a.hasValue(tintModeIndex)) {
            checkedIconTintMode = DisplayUtils.toPorterDuffMode(
                a.getInt(
                    tintModeIndex,
                    -1
                ), PorterDuff.Mode.SRC_IN
            )
        }

        itemBackgroundColor = a.getColorStateList(
            R.styleable.ZMPrismSegmentedButtons_prismItemBackgroundColor
        )

        // Called while segmentItems is still empty, so it only records the mode; the buttons
        // created later read it in createSegmentButton.
        setMultiSelection(
            a.getBoolean(
                R.styleable.ZMPrismSegmentedButtons_prismMultiSelection,
                false
            )
        )

        a.recycle()

        // Index 0 puts the container beneath anything else, and super.addView is called directly
        // because the overridden addView overloads accept only ZMPrismSegmentNode children.
        super.addView(segmentContainer, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // segmentItems is empty during construction, so this pass styles nothing yet; segments
        // added later are styled one by one in insertSegment.
        refreshSegments()
    }

    private fun applySegmentStyle(segment: Segment) {
        segment.getButtonRef()?.get()?.let { button ->
            button.text = segment.getText()
            button.isChecked = segment.isChecked()
            // Text appearance is applied before the text color so an explicit textColor overrides
            // the color the appearance brings along.
            button.setTextAppearance(textAppearance)
            textColor?.let { button.setTextColor(it) }
            button.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            // A resource id of 0 means no checked icon.
            button.checkedIcon = if (checkedIconRes != 0) AppCompatResources.getDrawable(button.context, checkedIconRes) else null
            button.iconSize = checkedIconSize
            button.iconPadding = checkedIconPadding
            button.iconTint = checkedIconTintList
            button.iconTintMode = checkedIconTintMode
            button.setBackgroundColor(itemBackgroundColor)
        }
    }

    private fun refreshSegments() {
        segmentItems.forEach { segment ->
            applySegmentStyle(segment)
        }
    }

    /**
     * Adds a [Segment] to the view.
     * An [index] of -1 appends the segment at the end; the actual insertion is delegated to [insertSegment].
     * @param segment The [Segment] to be added to the view.
     * @param index The index at which the segment will be inserted.
     */
    @JvmOverloads
    fun addSegment(segment: Segment, index: Int = -1) {
        insertSegment(segment, index, resetRadius = true)
    }

    /**
     * Adds a list of [Segment] objects to the view.
     * Segments are appended at the end of the list and the segments shape (corner radius) is updated once after all insertions.
     * @param segmentList The list of segments to be added.
     */
    fun addSegments(segmentList: List<Segment>) {
        // Passing resetRadius false skips the per-insert shape pass; a single updateSegmentShapes
        // afterwards sets the corners once for the whole batch.
        segmentList.forEach { segment ->
            insertSegment(segment, -1, resetRadius = false)
        }
        updateSegmentShapes()
    }

    private fun onSegmentClicked(segment: Segment, view: View) {
        selectSegment(segment)
    }

    /**
     * Inserts a single segment into the view and updates its associated button.
     * This method ensures the segment is correctly bound to a [SegmentButton], adds it to the [segmentContainer] at the specified [index]. It also attaches a click listener to the new button to handle selection during the lifecycle.
     * @param segment The [Segment] data model to be inserted.
     * @param index The position within the container where the segment should be placed.
     * @param resetRadius If true, the [updateSegmentShapes] method is called to adjust corner radii for all segments in the group.
     */
    private fun insertSegment(segment: Segment, index: Int, resetRadius: Boolean) {
        // Any index other than -1 is passed straight to the list and the container, so it must lie
        // within 0..size or the insertion throws.
        val actualIndex = if (index == -1) segmentItems.size else index
        // A segment that already holds a live button reuses it; otherwise a fresh button in the
        // current selection mode is created and bound, which also copies the segment's text and
        // checked state onto it.
        val button = segment.getButtonRef()?.get() ?: createSegmentButton().also { segment.bindButton(it) }
        segmentItems.add(actualIndex, segment)
        if (selectedIndex >= actualIndex) selectedIndex++
        // Width 0 with weight 1 gives every segment an equal share of the container width;
        // DividerDrawable relies on this by spacing dividers at multiples of the first child's
        // width.
        segmentContainer.addView(button, actualIndex, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        })
        // The listener captures the segment object rather than an index, so clicks keep selecting
        // the right segment after other segments are inserted or removed.
        button.setOnClickListener { onSegmentClicked(segment, it) }
        applySegmentStyle(segment)
        if (resetRadius) {
            updateSegmentShapes()
        }
    }

    /**
     * Removes all segments currently present in the view.
     */
    fun clearSegments() {
        // Removed segments are not reset here, so they keep their button references and checked
        // state, unlike removeSegmentAt; selectedIndex is cleared.
        segmentItems.clear()
        selectedIndex = -1
        segmentContainer.removeAllViews()
    }

    /**
     * Removes the specified [Segment] from the view.
     *
     * This method finds the index of the given [segment] in the [segmentItems] list
     * and removes it using its index.
     *
     * @param segment The [Segment] to be removed.
     */
    fun removeSegment(segment: Segment) {
        val index = segmentItems.indexOf(segment)
        removeSegmentAt(index)
    }

    /**
     * Removes the segment at the specified index.
     *
     * After removal, the internal button reference is cleared and the segment is reset.
     *
     * @param index The index of the segment to be removed.
     */
    fun removeSegmentAt(index: Int) {
        if (index in segmentItems.indices) {
            // Removing the first or last segment leaves a new edge segment whose corners must
            // become rounded; removing a middle segment leaves both edges as they were, so shapes
            // are recomputed only for an edge removal.
            val shouldUpdate = index != 0 && index != segmentItems.lastIndex
            val segment = segmentItems.removeAt(index)
            if (index == selectedIndex) selectedIndex = -1 else if (index < selectedIndex) selectedIndex--
            segment.getButtonRef()?.get()?.let { button ->
                segmentContainer.removeView(button)
            }
            // The button is detached from the container before reset, because reset drops the
            // button reference and the view could no longer be found afterwards.
            segment.reset()
            if (!shouldUpdate) {
                updateSegmentShapes()
            }
        }
    }

    /**
     * Removes all segments from the view with the specified ID.
     *
     * This method iterates through the segments, compares their IDs, and
     * removes all segments that have a matching ID.
     *
     * @param id The ID of the segments to be removed.
     */
    fun removeSegmentsById(id: Int) {
        // Walking the indices from last to first keeps the indices still to be visited valid while
        // removeSegmentAt shifts later items down.
        segmentItems.indices.reversed().forEach { index ->
            val segment = segmentItems[index]
            if (id == segment.getSegmentId()) {
                removeSegmentAt(index)
            }
        }
    }

    /**
     * Returns a read-only view of all segments in the view.
     *
     * @return A list of [Segment] objects.
     */
    fun getSegments(): List<Segment> {
        return segmentsView
    }

    /**
     * Returns a list of all segments that are currently checked (selected).
     *
     * This method iterates through all segments and collects those whose [Segment.isChecked] property is true.
     *
     * @return A list of checked [Segment] objects.
     */
    fun getCheckedSegments(): List<Segment> {
        return segmentItems.filter { it.isChecked() }
    }

    /**
     * Adds a single segment node to the view at the given [index].
     */
    private fun addSegmentNode(node: ZMPrismSegmentNode, index: Int) {
        insertSegment(createSegment(node), index, resetRadius = true)
    }

    /**
     * Converts a [ZMPrismSegmentNode] into a usable [Segment] data object.
     *
     * The resulting [Segment] will have its ID, tag, text, and checked state initialized from the provided [node]. It also automatically binds a new [SegmentButton] instance to [Segment] via [Segment.bindButton].
     * @param node A segment node containing the configuration values.
     * @return A fully initialized [Segment] instance.
     */
    private fun createSegment(node: ZMPrismSegmentNode): Segment {
        return Segment().apply {
            setSegmentId(node.segmentId)
            setTag(node.getTag())
            setText(node.text)
            setChecked(node.checked)
            // Binding before insertSegment makes insertSegment reuse this button instead of
            // creating a second one.
            bindButton(createSegmentButton())
        }
    }

    /**
     * Selects the specified [Segment].
     *
     * This method finds the index of the given [item] and calls [selectSegmentAt]
     * to handle the actual selection logic.
     *
     * @param item The [Segment] to select.
     */
    fun selectSegment(item: Segment) {
        val index = segmentItems.indexOf(item)
        selectSegmentAt(index)
    }

    /**
     * Selects a segment at the specified [index].
     *
     * If multi-selection is enabled, the segment is toggled. Otherwise, it's selected as a single choice.
     *
     * @param index The index of the segment to select.
     */
    fun selectSegmentAt(index: Int) {
        if (multiSelection) {
            toggleSegment(index)
        } else {
            selectSingleSegment(index)
        }
    }

    /**
     * Selects a segment by its unique identifier [id].
     *
     * Iterates through the segments to find a matching ID and then calls
     * [selectSegmentAt] to perform the selection.
     *
     * @param id The unique identifier of the segment to select.
     */
    fun selectSegmentById(id: Int) {
        val index = segmentItems.indexOfFirst {
            it.getSegmentId() == id
        }
        selectSegmentAt(index)
    }

    override fun addView(child: View?) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, index: Int) {
        addSegmentView(child, index)
    }

    /**
     * width and height are ignored; the segment always gets the container's weighted layout
     * params.
     */
    override fun addView(child: View?, width: Int, height: Int) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        addSegmentView(child, index)
    }

    /**
     * Adds a [ZMPrismSegmentNode] to the segmented button group at a specific [index].
     *
     * @param child The [View] to be added. It must be a [ZMPrismSegmentNode].
     * @param index The index at which to insert the segment. If -1, it will be added at the end.
     */
    private fun addSegmentView(child: View?, index: Int) {
        // Any other child, including null, throws IllegalArgumentException, so layouts may only
        // nest segment nodes inside this view.
        require(child is ZMPrismSegmentNode) {
            "Only ZMPrismSegmentNode can be added to ZMPrismSegmentedButtons."
        }

        addSegmentNode(child, index)
    }

    /**
     * Selects the segment at the specified [index].
     *
     * This method sets the [selectedIndex] and checks the corresponding
     * segment in the [segmentItems] list.
     *
     * @param index The index of the segment to select.
     */
    private fun selectSingleSegment(index: Int) {
        // An index of -1, as produced by indexOf or indexOfFirst when nothing matches, makes
        // selection a no-op.
        if (index !in segmentItems.indices) {
            return
        }

        // Deselecting the previous segment only when the index changes means selecting the already
        // selected segment again does not fire onSegmentDeselected, but onSegmentSelected still
        // fires for it.
        if (selectedIndex != index) {
            // getOrNull covers selectedIndex of -1 before any selection or after the selected
            // segment was removed.
            segmentItems.getOrNull(selectedIndex)?.apply {
                setChecked(false)
                onSegmentSelectListener?.onSegmentDeselected(this, this@ZMPrismSegmentedButtons)
            }
        }

        selectedIndex = index

        segmentItems[index].apply {
            setChecked(true)
            onSegmentSelectListener?.onSegmentSelected(this, this@ZMPrismSegmentedButtons)
        }
    }

    /**
     * Toggles the selection state of the segment at the specified [index].
     *
     * If the [index] is within the valid range of segments, it will toggle the [Segment.isChecked] property.
     * Once toggled, it will call the [OnSegmentSelectListener.onSegmentSelected] callback if the segment
     * is now checked, or [OnSegmentSelectListener.onSegmentDeselected] if it is now unchecked.
     *
     * @param index The index of the segment to toggle.
     */
    private fun toggleSegment(index: Int) {
        if (index !in segmentItems.indices) {
            return
        }

        segmentItems[index].apply {
            // The listener sees the state after the toggle: a segment that becomes checked reports
            // onSegmentSelected, one that becomes unchecked reports onSegmentDeselected, never
            // both.
            setChecked(!isChecked())
            if (isChecked()) {
                onSegmentSelectListener?.onSegmentSelected(this, this@ZMPrismSegmentedButtons)
                // Returning here keeps the deselect callback below from firing for a segment that
                // was just checked.
                return
            }
            onSegmentSelectListener?.onSegmentDeselected(this, this@ZMPrismSegmentedButtons)
        }
    }

    /**
     * Enables or disables multi-selection mode.
     *
     * When multi-selection is enabled, clicking a segment will toggle its state. When disabled, selecting a new segment will deselect the previously selected one.
     *
     * @param value True to enable multi-selection, false to disable.
     */
    fun setMultiSelection(value: Boolean) {
        // Setting the current mode again is ignored, so existing selections survive a redundant
        // call.
        if (multiSelection == value) {
            return
        }

        multiSelection = value
        // Switching modes clears every checked state so a multi-selection cannot survive into
        // single mode; no listener callbacks are sent for these changes, and selectedIndex is left
        // unchanged.
        segmentItems.forEach { segment ->
            segment.setChecked(false)
            segment.getButtonRef()?.get()?.apply {
                setIsMultiSelection(value)
            }
        }
    }

    /**
     * Sets the segment padding for the start, top, end, and bottom padding of the segments.
     */
    fun setSegmentPadding(start: Int, top: Int, end: Int, bottom: Int) {
        this.paddingStart = start
        this.paddingTop = top
        this.paddingEnd = end
        this.paddingBottom = bottom

        // Only the padding is reapplied; the stored values are used for buttons created later.
        segmentItems.forEach { segment ->
            segment.getButtonRef()?.get()?.apply {
                setPaddingRelative(start, top, end, bottom)
            }
        }
    }

    /**
     * Sets the text appearance (style resource) of the segmented buttons.
     *
     * @param resId Style resource for text appearance.
     */
    fun setTextAppearance(@StyleRes resId: Int) {
        textAppearance = resId
        segmentItems.forEach { segment ->
            segment.getButtonRef()?.get()?.apply {
                setTextAppearance(resId)
                this@ZMPrismSegmentedButtons.textColor?.let { setTextColor(it) }
            }
        }
    }

    /**
     * Sets the text color of the segmented buttons.
     *
     * @param colorStateList ColorStateList.
     */
    fun setTextColor(colorStateList: ColorStateList) {
        // An equal ColorStateList skips re-applying it to every button.
        if (textColor != colorStateList) {
            textColor = colorStateList
            segmentItems.forEach { segment ->
                segment.getButtonRef()?.get()?.apply { setTextColor(colorStateList) }
            }
        }
    }

    /**
     * Sets the text color of the segmented buttons.
     *
     * @param color Color int.
     */
    fun setTextColor(@ColorInt color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    /**
     * Sets the checked icon padding in pixels for all buttons.
     *
     * @param padding Padding in pixels.
     */
    fun setCheckedIconPadding(padding: Int) {
        if (checkedIconPadding != padding) {
            checkedIconPadding = padding
            segmentItems.forEach { segment ->
                segment.getButtonRef()?.get()?.apply { iconPadding = padding }
            }
        }
    }

    /**
     * Sets the resource drawable id for the checked icon in the segmented buttons.
     *
     * @param res Resource drawable id for checked icon.
     */
    fun setCheckedIconRes(@DrawableRes res: Int) {
        if (checkedIconRes != res) {
            checkedIconRes = res
            segmentItems.forEach { segment ->
                segment.getButtonRef()?.get()?.apply {
                    checkedIcon = if (res != 0) {
                            DynamicThemeManager.getThemeResources().getDrawable(this@ZMPrismSegmentedButtons.context, res, null)
                        } else {
                            null
                        }
                }
            }
        }
    }

    /**
     * Sets the size of the checked icon in the segmented buttons.
     *
     * @param size Size of icon.
     */
    fun setCheckedIconSize(size: Int) {
        if (checkedIconSize != size) {
            checkedIconSize = size
            segmentItems.forEach { segment ->
                segment.getButtonRef()?.get()?.apply { iconSize = size }
            }
        }
    }

    /**
     * Sets the tint of the checked icon in the segmented buttons.
     *
     * @param colorStateList ColorStateList to set for the checked icon tint.
     */
    fun setCheckedIconTintList(colorStateList: ColorStateList?) {
        if (checkedIconTintList != colorStateList) {
            checkedIconTintList = colorStateList
            segmentItems.forEach { segment ->
                segment.getButtonRef()?.get()?.apply { iconTint = colorStateList }
            }
        }
    }

    /**
     * Sets the checked icon tint mode for the segmented buttons.
     *
     * @param mode PorterDuff mode.
     */
    fun setCheckedIconTintMode(mode: PorterDuff.Mode?) {
        if (checkedIconTintMode != mode) {
            checkedIconTintMode = mode
            segmentItems.forEach { segment ->
                segment.getButtonRef()?.get()?.apply { iconTintMode = mode }
            }
        }
    }

    /**
     * Sets the background color state list for the segmented buttons.
     *
     * @param colorStateList ColorStateList.
     */
    fun setItemBackgroundColor(colorStateList: ColorStateList?) {
        if (itemBackgroundColor != colorStateList) {
            itemBackgroundColor = colorStateList
            segmentItems.forEach { segment ->
                segment.getButtonRef()?.get()?.apply { setBackgroundColor(colorStateList) }
            }
        }
    }

    /**
     * Sets the background color of the segmented buttons.
     *
     * @param color Color int.
     */
    fun setItemBackgroundColor(@ColorInt color: Int) {
        setItemBackgroundColor(ColorStateList.valueOf(color))
    }

    /**
     * Externally set the [OnSegmentSelectListener] to be notified on segment selections and deselections.
     */
    fun setOnSegmentSelectListener(onSegmentSelectListener: OnSegmentSelectListener?) {
        this.onSegmentSelectListener = onSegmentSelectListener
    }

    /**
     * Returns the [OnSegmentSelectListener]
     */
    fun getOnSegmentSelectListener(): OnSegmentSelectListener? {
        return onSegmentSelectListener
    }

    /**
     * Returns the background color state list for the segmented buttons.
     */
    fun getItemBackgroundColor(): ColorStateList? {
        return itemBackgroundColor
    }

    /**
     * Returns the size of the checked icon in pixels.
     */
    fun getCheckIconSize(): Int {
        return checkedIconSize
    }

    /**
     * Returns the checked icon padding in pixels.
     */
    fun getCheckedIconPadding(): Int {
        return checkedIconPadding
    }

    /**
     * Returns the color tint list for the checked icon in the segmented buttons.
     */
    fun getCheckedIconTintList(): ColorStateList? {
        return checkedIconTintList
    }

    /**
     * Returns the PorterDuff mode for the checked icon in the segmented buttons.
     */
    fun getCheckedIconTintMode(): PorterDuff.Mode? {
        return checkedIconTintMode
    }

    /**
     * Returns the defined text color state list for the segmented buttons.
     */
    fun getTextColor(): ColorStateList? {
        return textColor
    }

    /**
     * Returns whether multi-selection is enabled for the segmented buttons.
     */
    fun isMultiSelection(): Boolean {
        return multiSelection
    }

    /**
     * Creates a new [SegmentButton] in the current selection mode.
     */
    private fun createSegmentButton(): SegmentButton {
        return SegmentButton(
            context
        ).apply {
            setIsMultiSelection(multiSelection)
        }
    }

    /**
     * Updates the shapes of the segment buttons based on their position and count.
     */
    private fun updateSegmentShapes() {
        // A lone segment is both first and last, so all four corners get -1 instead of the
        // first-segment pattern.
        if (segmentItems.size == 1) {
            segmentItems[0].getButtonRef()?.get()?.apply {
                setCornerRadii(-1f, -1f, -1f, -1f)
            }
            return
        }

        // An empty list runs no iterations, leaving nothing to reshape.
        segmentItems.forEachIndexed { index, segment ->
            segment.getButtonRef()?.get()?.apply {
                when (index) {
                    // The first segment keeps -1 for the first and third radii and 0 for the
                    // others; the last segment mirrors this, and middle segments are square.
                    0 -> setCornerRadii(-1f, 0f, -1f, 0f)
                    segmentItems.lastIndex -> setCornerRadii(0f, -1f, 0f, -1f)
                    else -> setCornerRadii(0f, 0f, 0f, 0f)
                }
            }
        }
    }

    /**
     * Interface for handling segment selection and deselection events.
     */
    interface OnSegmentSelectListener {
        fun onSegmentSelected(segment: Segment, parent: ZMPrismSegmentedButtons)
        /**
         * The default body makes deselection optional for implementers; only onSegmentSelected
         * must be overridden.
         */
        fun onSegmentDeselected(segment: Segment, parent: ZMPrismSegmentedButtons) {}
    }

    /**
     * The container for this components implementation for segmented buttons.
     * This [LinearLayout] holds the individual [SegmentButton] items and is
     * responsible for their layout, overlaying the segment separators, and
     * enabling accessibility.
     */
    inner class SegmentContainer(context: Context) : LinearLayout(context) {

        // Custom divider drawable to render divider between segments.
        private val dividerDrawable = DividerDrawable()

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            isFocusable = true
        }

        public override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
            return LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply { weight = 1f }
        }

        public override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // The divider is drawn in the overlay so it sits above the segment buttons; it is
            // removed on detach so a reattach does not add it twice.
            overlay.add(dividerDrawable)
        }

        public override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            overlay.remove(dividerDrawable)
        }

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            val accessibilityNodeInfoCompat =
                androidx.core.view.accessibility.AccessibilityNodeInfoCompat.wrap(info)
            // Reports one row with one column per segment and a selection mode matching
            // multiSelection, so accessibility services treat the segments as a single selectable
            // row.
            accessibilityNodeInfoCompat.setCollectionInfo(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                1, // rows
                getSegments().size, // columns
                false, // hierarchical
                if (multiSelection) {
                    androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_MULTIPLE
                } else {
                    androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
                }
            ))
        }

        public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // The overlay drawable has no bounds of its own, so they are synced to the container
            // on every size change; before the first layout they are empty and draw exits early.
            dividerDrawable.updateBounds()
        }
    }

    /**
     * Custom drawable that renders the outline and the dividers between the segment items in the [SegmentContainer].
     * The dividers are drawn as thin vertical lines spaced by the width of the first segment.
     */
    inner class DividerDrawable : Drawable() {

        private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.stroke_xxs)
        }

        fun getPaint(): Paint {
            return paint
        }

        /**
         * Synchronizes the drawable's position and dimensions with its parent [segmentContainer]'s current size.
         */
        fun updateBounds() {
            setBounds(
                0,
                0,
                segmentContainer.width,
                segmentContainer.height
            )
        }

        override fun draw(canvas: Canvas) {
            if (segmentContainer.childCount == 0) {
                return
            }

            // With a null strokeColor the paint keeps its previous color, which starts as the
            // Paint default.
            strokeColor?.let {
                paint.color = it.getColorForState(drawableState, it.defaultColor)
            }

            // Every divider is placed at a multiple of the first child's width; with three
            // children 100 px wide the lines fall at x = 100 and 200, which is correct only while
            // children share the width equally.
            val childWidth = segmentContainer.getChildAt(0)?.width?.toFloat() ?: 0f
            // A zero-width first child or zero-height bounds skips drawing, before anything has
            // been laid out.
            if (childWidth <= 0 || bounds.height() <= 0) {
                return
            }

            // Half the height as the radius gives fully rounded ends; a 40 px tall container uses
            // radius 20.
            val radius = bounds.height() / 2f
            val strokeWidth = paint.strokeWidth
            // Inset by half the stroke width so the outline stays fully inside the bounds; with a
            // 2 px stroke the rectangle spans 1 to width - 1.
            val pad = strokeWidth / 2f

            // Draw outer rounded rectangle
            canvas.drawRoundRect(
                pad,
                pad,
                bounds.width() - pad,
                bounds.height() - pad,
                radius,
                radius,
                paint
            )

            // Draw inner dividers
            for (i in 1 until segmentContainer.childCount) {
                val xPos = childWidth * i
                canvas.drawLine(
                    xPos,
                    0f,
                    xPos,
                    bounds.height().toFloat(),
                    paint
                )
            }
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int {
            // TRANSLUCENT because the drawable paints only strokes and leaves the rest
            // see-through.
            return PixelFormat.TRANSLUCENT
        }

        override fun getColorFilter(): ColorFilter? {
            return paint.colorFilter
        }

        override fun getAlpha(): Int {
            return paint.alpha
        }
    }

    /**
     * Represents an individual segment within the segmented button group.
     *
     * Each segment holds its state (ID, tag, checked status) and provides a
     * reference to its associated [SegmentButton] view.
     */
    @StabilityInferred(parameters = 0)
    open class Segment {
        private var segmentId = -1
        private var tag: Any? = null
        private var checked = false
        private var text: CharSequence? = null
        private var buttonRef: WeakReference<SegmentButton>? = null

        /**
         * Sets the unique identifier for the segment.
         *
         * @param id The ID to assign to the segment.
         */
        fun setSegmentId(id: Int) {
            this.segmentId = id
        }

        /**
         * Sets an arbitrary object to be associated with this segment.
         *
         * @param tag The object to assign as a tag.
         */
        fun setTag(tag: Any?) {
            this.tag = tag
        }

        /**
         * Returns whether this segment is currently checked (selected).
         *
         * @return True if the segment is checked, false otherwise.
         */
        fun isChecked(): Boolean = checked

        /**
         * Sets the checked (selected) state of the segment.
         * This also updates the associated [SegmentButton] if it exists.
         *
         * @param checked True to check the segment, false to uncheck it.
         */
        fun setChecked(checked: Boolean) {
            this.checked = checked
            // The button is held weakly, so this only updates it while it still exists; the field
            // value is kept either way.
            buttonRef?.get()?.isChecked = checked
        }

        /**
         * Sets the text to be displayed on the segment's [SegmentButton].
         *
         * @param text The text to set.
         */
        fun setText(text: CharSequence?) {
            this.text = text
            buttonRef?.get()?.text = text
        }

        /**
         * Binds this segment to a [SegmentButton].
         *
         * This method stores a weak reference to the button and synchronizes its
         * text and checked state.
         *
         * @param button The [SegmentButton] to bind.
         */
        internal fun bindButton(button: SegmentButton) {
            button.text = text
            button.isChecked = checked
            // The text and checked state are pushed onto the button before the reference is
            // stored, so a newly bound button shows the segment's current state immediately.
            buttonRef = WeakReference(button)
        }

        /**
         * Returns the unique identifier of this segment.
         */
        fun getSegmentId(): Int = segmentId

        /**
         * Returns the tag associated with this segment.
         */
        fun getTag(): Any? = tag

        /**
         * Returns the text currently associated with this segment.
         */
        fun getText(): CharSequence? = text

        /**
         * Returns the weak reference to the bound [SegmentButton].
         */
        internal fun getButtonRef(): WeakReference<SegmentButton>? = buttonRef

        /**
         * Resets the segment to its initial state, clearing all properties
         * and removing the button reference.
         */
        fun reset() {
            segmentId = -1
            tag = null
            // setChecked and setText go through the setters so a still-bound button is cleared
            // too, before the reference is dropped.
            setChecked(false)
            setText(null)
            buttonRef = null
        }
    }
}
