/*
 * Hosts multitasking content in a bottom sheet whose states come from the base class, and keeps
 * the sheet's height, its content area, a loading hint, a top bar and its accessibility actions in
 * step with those states. State changes arrive in onSheetStateChanged, which maps
 * BottomSheetBehavior codes to ZmMultitaskingContainerStateEnum, resizes views, updates
 * accessibility and passes the enum to the content and the container listener. Slides arrive in
 * onSheetSlide, which in portrait asks the MultitaskingManager controller to resize the meeting
 * layout. Content is attached with setIMultitaskingBottomSheet, which also supplies the top bar,
 * and is detached by clearTopBar or release. Heights come from getScreenHeight, the controller's
 * toolbar height and peekHeight, so handleConfigurationChanged must run after a rotation to
 * refresh them.
 */
package us.zoom.meeting.multitasking.controller.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.meeting.multitasking.controller.MultitaskingContainerListener
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetContent
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetListener
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetTopBar
import us.zoom.uicommon.interfaces.MultitaskingContainerCallbacks
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.BottomSheetContainerBinding

class ZmMultitaskingViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMultitaskingBottomSheet(context, attrs, defStyleAttr) {

    private lateinit var binding: BottomSheetContainerBinding

    /**
     * Bound once in init from the inflated binding; every other method relies on these lateinit
     * views being assigned.
     */
    private lateinit var rootLayout: RelativeLayout
    private lateinit var bottomSheetContentContainer: RelativeLayout
    private lateinit var pullBarContainer: LinearLayoutCompat
    private lateinit var multitaskingTitleContainer: FrameLayout
    private lateinit var containerRoot: FrameLayout
    private lateinit var fragmentLoadingText: AppCompatTextView

    /**
     * Replaced by setIMultitaskingBottomSheet and nulled by releaseCallbacks; the top bar is
     * obtained from the content through onGetTopbarView.
     */
    private var multitaskingContentContainer: MultitaskingBottomSheetContent? = null
    private var topBarView: MultitaskingBottomSheetTopBar? = null

    /**
     * Recreated in init and on release: the callback is handed to the content, and the state
     * listener is registered on the top bar.
     */
    private var bottomSheetCallback: MultitaskingContainerCallbacks? = null
    private var bottomSheetStateListener: MultitaskingBottomSheetListener? = null
    private var containerStateListener: MultitaskingContainerListener? = null

    /**
     * Cached when content is attached and inserted into the accessibility descriptions and action
     * labels; it stays null until content supplies a top bar.
     */
    private var topBarTitle: String? = null
    /**
     * Ids returned by ViewCompat.addAccessibilityAction; setAccessibility later replaces the
     * actions under these same ids, so they keep pointing at the pull bar's two custom actions.
     */
    private var fullscreenActionId: Int = 0
    private var hideActionId: Int = 0
    /**
     * Pixels; set to 0.65 of the screen height only in portrait, so in landscape it keeps the last
     * portrait value, or 0 if the view was created in landscape.
     */
    private var peekHeight: Int = 0

    /**
     * Set on every state change and consumed by the first following slide, which resizes the
     * container to half screen and lays out the loading hint once per movement.
     */
    private var pendingHalfScreenSetup = true
    /**
     * Armed by resetContainerHeight and release, cleared when layoutLoadingHint shows the hint;
     * while armed, changeContentContainerSize subtracts the toolbar height, except in portrait
     * full screen.
     */
    private var loadingHintPending = true
    /**
     * Set by handleConfigurationChanged and consumed by the next state change other than NONE,
     * which then resizes the meeting layout through handleMeetingUI.
     */
    private var pendingStateNotify = false
    /**
     * Previous clamped slide offset. It starts at -1, the lowest clamped value, so the first slide
     * is never treated as moving downward.
     */
    private var lastSlideRatio = -1f

    companion object {
        private const val TAG = "ZmMultitaskingViewContainer"
        /**
         * Peek height as a share of the screen height, e.g. 2000 px gives a 1300 px peek.
         */
        private const val PEEK_HEIGHT_RATIO = 0.65f
        /**
         * The loading hint takes half the screen height.
         */
        private const val HALF_HEIGHT_RATIO = 0.5f
        private const val FOCUS_DELAY_MS = 200L
        /**
         * Soft input heights below this value count as a closed keyboard, both for the content
         * resize and for the open/closed notification.
         */
        private const val SOFT_INPUT_THRESHOLD = 100
    }

    /**
     * The layout must be bound before the steps below, because they read pullBarContainer and the
     * loading text; the callback and listener are created before any content is attached.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = BottomSheetContainerBinding.inflate(inflater, null, false)
        rootLayout = binding.root
        addView(rootLayout)

        pullBarContainer = binding.pullBarContainer
        multitaskingTitleContainer = binding.multitaskingTitleContainer
        bottomSheetContentContainer = binding.bottomSheetContentContainer
        containerRoot = binding.containerRoot
        fragmentLoadingText = binding.fragmentLoadingText

        updatePeekHeight()
        updateSkipCollapsed()
        setLoadingHintVisibility(false)
        resetBottomSheetCallback()
        createStateListener()
        setupAccessibilityActions()
    }

    override fun getBottomSheetRootViewGroup(): ViewGroup = rootLayout

    /**
     * Keeps the offset in [-1, 1], the range BottomSheetBehavior uses from hidden through
     * collapsed to expanded; e.g. 1.2 becomes 1 and -1.5 becomes -1.
     */
    private fun clampSlideOffset(slideOffset: Float): Float {
        return when {
            slideOffset < -1f -> -1f
            slideOffset > 1f -> 1f
            else -> slideOffset
        }
    }

    /**
     * Height is the screen height minus the sheet top, with the toolbar height added to that top
     * when collapsed. E.g. portrait collapsed, screen 2000, peek 1300, toolbar 100: 2000 - (1300 +
     * 100) = 600. When neither expanded nor collapsed, the top is 0 and the full screen height is
     * returned.
     */
    private fun calculateLayoutSize(bottomSheet: View, ratio: Float): Size {
        LogHelper.debug(TAG, "calculateLayoutSize() called, ratio = $ratio")
        val multitaskingTitleHeight =
            MultitaskingManager.getController().getToolbarHeight()
        val viewWidth = width
        val bottomSheetTop = getBottomSheetTop()
        val viewHeight = getScreenHeight() - (bottomSheetTop +
                if (isCollapsed()) multitaskingTitleHeight else 0)
        return Size(viewWidth, viewHeight)
    }

    private fun adjustDynamicLayoutSize(bottomSheet: View, ratio: Float) {
        // A positive ratio is the collapsed-to-expanded range, so only movement between collapsed
        // and hidden resizes the meeting layout.
        if (ratio > 0) return

        val calculateLayoutSize = calculateDynamicLayoutSize(bottomSheet, ratio)
        LogHelper.debug(
            TAG,
            "adjustDynamicLayoutSize() called, calculateLayoutSize = $calculateLayoutSize"
        )
        MultitaskingManager.getController().resizeLayout(calculateLayoutSize)
    }

    /**
     * For ratio <= 0 the height follows the sheet's current top, plus an extra amount only while
     * the offset is falling (sheet moving down). E.g. top 1400, increment 92, previous -0.2, now
     * -0.3 gives 1492; moving back up to -0.1 gives 1400. The width is this view's width.
     */
    private fun calculateDynamicLayoutSize(bottomSheet: View, ratio: Float): Size {
        LogHelper.debug(TAG, "calculateDynamicLayoutSize() called, ratio = $ratio")
        val width = width
        var height = height
        if (ratio <= 0) {
            val top = bottomSheet.top
            val incrementalHeight = calculateLayoutIncrementalHeight()
            // the incremental height only applies while the sheet slides further down
            height = if (lastSlideRatio > ratio) top + incrementalHeight else top
            lastSlideRatio = ratio
        }
        return Size(width, height)
    }

    /**
     * Simplifies to (peekHeight - sheetTop) * toolbar / (toolbar + peekHeight) in integer math.
     * E.g. screen 2000, toolbar 100, peek 1300: outHeight 1900, inHeight 600. With the sheet
     * neither expanded nor collapsed (top 0) this gives 1300*100/1400 = 92, and when collapsed
     * (top 1300) it gives 0.
     */
    private fun calculateLayoutIncrementalHeight(): Int {
        LogHelper.info(TAG, "calculateLayoutIncrementalHeight() called")
        val screenHeight = getScreenHeight()
        val multitaskingTitleHeight =
            MultitaskingManager.getController().getToolbarHeight()
        val outHeight = screenHeight - multitaskingTitleHeight
        val inHeight = outHeight - peekHeight
        return (outHeight - getBottomSheetTop() - inHeight) * multitaskingTitleHeight /
                (screenHeight - inHeight)
    }

    /**
     * Pushes the state-based size from calculateLayoutSize to the controller, unlike
     * adjustDynamicLayoutSize, which tracks the slide.
     */
    private fun adjustLayoutSize(bottomSheet: View, ratio: Float) {
        val calculateLayoutSize = calculateLayoutSize(bottomSheet, ratio)
        LogHelper.debug(
            TAG, "adjustLayoutSize() called, calculateLayoutSize = $calculateLayoutSize"
        )
        MultitaskingManager.getController().resizeLayout(calculateLayoutSize)
    }

    /**
     * Only HALF_SCREEN and HIDDEN resize the meeting layout; hiding also drops the top bar and
     * detaches the content, so content must be attached again after a hide that follows a
     * configuration change.
     */
    private fun handleMeetingUI(bottomSheet: View, state: ZmMultitaskingContainerStateEnum) {
        LogHelper.debug(TAG, "handleMeetingUI() called, state = $state")
        if (state == ZmMultitaskingContainerStateEnum.HALF_SCREEN) {
            adjustLayoutSize(bottomSheet, 0f)
        } else if (state == ZmMultitaskingContainerStateEnum.HIDDEN) {
            adjustLayoutSize(bottomSheet, -1f)
            clearTopBar()
        }
    }

    /**
     * Below the threshold the full content height is restored; otherwise the keyboard height is
     * subtracted, giving the toolbar height back while collapsed. E.g. content 1160, keyboard 800,
     * toolbar 100, collapsed: 1160 - 800 + 100 = 460.
     */
    private fun changeContentContainerSizeWhenSoftInput(softInputHeight: Int) {
        LogHelper.debug(
            "TAG",
            "changeContentContainerSizeWhenSoftInput() called, height = $softInputHeight"
        )
        val multitaskingTitleHeight = MultitaskingManager.getController()
            .getToolbarHeight()
        val layoutParams = bottomSheetContentContainer.layoutParams
        layoutParams.height = if (softInputHeight < SOFT_INPUT_THRESHOLD) {
            getContentContainerHeight()
        } else {
            if (isCollapsed()) {
                getContentContainerHeight() - softInputHeight + multitaskingTitleHeight
            } else {
                getContentContainerHeight() - softInputHeight
            }
        }
        bottomSheetContentContainer.layoutParams = layoutParams
    }

    /**
     * Intermediate codes such as dragging or settling map to NONE, which onSheetStateChanged
     * treats as no resize and no accessibility update.
     */
    private fun toContainerState(newState: Int): ZmMultitaskingContainerStateEnum {
        return when (newState) {
            BottomSheetBehavior.STATE_EXPANDED ->
                ZmMultitaskingContainerStateEnum.FULL_SCREEN
            BottomSheetBehavior.STATE_COLLAPSED ->
                ZmMultitaskingContainerStateEnum.HALF_SCREEN
            BottomSheetBehavior.STATE_HIDDEN ->
                ZmMultitaskingContainerStateEnum.HIDDEN
            else -> ZmMultitaskingContainerStateEnum.NONE
        }
    }

    /**
     * FULL_SCREEN takes the whole screen height, HALF_SCREEN leaves out the toolbar height, and
     * any other state gives 0. E.g. screen 2000, toolbar 100 gives 1900 for half screen.
     */
    private fun getHeightForState(state: ZmMultitaskingContainerStateEnum): Int {
        val screenHeight = getScreenHeight()
        val multitaskingTitleHeight =
            MultitaskingManager.getController().getToolbarHeight()
        return when (state) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN -> screenHeight
            ZmMultitaskingContainerStateEnum.HALF_SCREEN -> {
                screenHeight - multitaskingTitleHeight
            }
            else -> 0
        }
    }

    private fun setContainerSize(state: ZmMultitaskingContainerStateEnum) {
        changeContainerSize(state)
    }

    fun isNotHidden(): Boolean {
        return !isBottomSheetHidden()
    }

    private fun dispatchTopBarEvent() {
        topBarView?.dispatchEvent()
    }

    /**
     * Re-arms the half-screen setup for the next slide, resizes for the settled state, and updates
     * accessibility and any pending meeting layout only for settled states. Top bar dispatch and
     * the notification run for every code, including NONE.
     */
    override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
        pendingHalfScreenSetup = true
        val state = toContainerState(newState)
        if (state == ZmMultitaskingContainerStateEnum.FULL_SCREEN
            || state == ZmMultitaskingContainerStateEnum.HALF_SCREEN
        ) {
            changeContainerSize(state)
            changeContentContainerSize(state)
        } else if (state == ZmMultitaskingContainerStateEnum.HIDDEN) {
            // Hidden: the container goes back to screen height and the loading hint is armed for
            // the next open.
            resetContainerHeight()
        }
        if (state !== ZmMultitaskingContainerStateEnum.NONE) {
            setAccessibility(newState)

            if (pendingStateNotify) {
                handleMeetingUI(bottomSheet, state)
                pendingStateNotify = false
            }
        }
        dispatchTopBarEvent()
        notifyContainerStateChanged(state)
    }

    /**
     * The first slide after a state change sizes the container for half screen before the sheet
     * moves, so dragging down from full screen starts from that size.
     */
    override fun onSheetSlide(bottomSheet: View, slideOffset: Float) {
        if (pendingHalfScreenSetup) {
            changeContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
            layoutLoadingHint()
            pendingHalfScreenSetup = false
        }
        if (UiUtils.isPortrait(context)) {
            adjustDynamicLayoutSize(bottomSheet, clampSlideOffset(slideOffset))
        }
    }

    /**
     * Uses the root layout's top inside this view as the height available above the sheet content.
     */
    fun calculateHalfScreenLayoutSize(): Size {
        LogHelper.info(TAG, "calculateHalfScreenLayoutSize() called")
        val viewWidth = width
        val viewHeight = rootLayout.top
        return Size(viewWidth, viewHeight)
    }

    /**
     * Resizes first, then tells the content whether the keyboard counts as open, using the same
     * threshold.
     */
    fun onSoftInputHeightChanged(softInputHeight: Int) {
        changeContentContainerSizeWhenSoftInput(softInputHeight)
        if (softInputHeight >= SOFT_INPUT_THRESHOLD) {
            multitaskingContentContainer?.onSofKeyboardOpen()
        } else {
            multitaskingContentContainer?.onSoftKeyboardClosed()
        }
    }

    /**
     * Marks the next settled state to resize the meeting layout, since screen height, peek height
     * and skip-collapsed depend on orientation.
     */
    fun handleConfigurationChanged(config: Configuration) {
        pendingStateNotify = true
        setLoadingHintVisibility(false)
        updateSkipCollapsed()
        updatePeekHeight()
        resetContainerHeight()
    }

    /**
     * Sheet top minus the pull bar and, only when visible, the title bar. E.g. collapsed peek
     * 1300, pull bar 40, title 100 gives 1160.
     */
    private fun getContentContainerHeight(): Int {
        val pullBarHeight = pullBarContainer.height
        val titleBarHeight = if (multitaskingTitleContainer.visibility == VISIBLE)
            multitaskingTitleContainer.height else 0
        val bottomSheetTop = getBottomSheetTop()
        return bottomSheetTop - pullBarHeight - titleBarHeight
    }

    /**
     * Content first, then the container listener; both get the same enum, including NONE.
     */
    private fun notifyContainerStateChanged(state: ZmMultitaskingContainerStateEnum) {
        multitaskingContentContainer?.notifyContainerStateChanged(state)
        containerStateListener?.notifyContainerStateChanged(state)
    }

    /**
     * Reverse of toContainerState; NONE has no BottomSheetBehavior code and yields a failed Result
     * instead of throwing.
     */
    private fun toResultValue(newState: ZmMultitaskingContainerStateEnum): Result<Int> {
        return when (newState) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN ->
                Result.success(BottomSheetBehavior.STATE_EXPANDED)
            ZmMultitaskingContainerStateEnum.HALF_SCREEN ->
                Result.success(BottomSheetBehavior.STATE_COLLAPSED)
            ZmMultitaskingContainerStateEnum.HIDDEN ->
                Result.success(BottomSheetBehavior.STATE_HIDDEN)
            ZmMultitaskingContainerStateEnum.NONE ->
                Result.failure(IllegalArgumentException("state: $newState"))
        }
    }

    /**
     * Portrait uses the controller's content height; landscape uses the application display height
     * in pixels.
     */
    private fun getScreenHeight(): Int {
        return if (UiUtils.isPortrait(this.context)) {
            MultitaskingManager.getController().getContentHeight()
        } else {
            this.context.applicationContext.resources.displayMetrics.heightPixels
        }
    }

    /**
     * Expanded returns this view's full height, collapsed returns peekHeight, and any other state
     * returns 0, which the size calculations above then treat as a top of 0.
     */
    fun getBottomSheetTop(): Int {
        return when {
            isExpanded() -> height
            isCollapsed() -> peekHeight
            else -> 0
        }
    }

    /**
     * Same mapping as toContainerState, applied to the base class's current state rather than a
     * callback value.
     */
    fun getMultitaskingContainerState(): ZmMultitaskingContainerStateEnum {
        val bottomSheetState = getBottomSheetState()
        LogHelper.debug(
            TAG,
            "getMultitaskingContainerState() called, bottomSheetState = $bottomSheetState"
        )
        return when (bottomSheetState) {
            BottomSheetBehavior.STATE_EXPANDED ->
                ZmMultitaskingContainerStateEnum.FULL_SCREEN
            BottomSheetBehavior.STATE_COLLAPSED ->
                ZmMultitaskingContainerStateEnum.HALF_SCREEN
            BottomSheetBehavior.STATE_HIDDEN ->
                ZmMultitaskingContainerStateEnum.HIDDEN
            else -> ZmMultitaskingContainerStateEnum.NONE
        }
    }

    /**
     * The container gets its half-screen height before the base class opens the sheet.
     */
    override fun openBottomSheet() {
        setContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
        super.openBottomSheet()
    }

    /**
     * The container gets its full-screen height before the base class expands the sheet.
     */
    override fun expandBottomSheetToFullScreen() {
        setContainerSize(ZmMultitaskingContainerStateEnum.FULL_SCREEN)
        super.expandBottomSheetToFullScreen()
    }

    override fun release() {
        // The base class is released first. Then the top bar is torn down, the callbacks are
        // replaced with fresh ones, and the loading hint is re-armed for the next content.
        super.release()
        clearTopBar()
        resetBottomSheetCallback()
        createStateListener()
        // The container listener is not recreated; callers must call setIContainerState again
        // after release.
        containerStateListener = null
        loadingHintPending = true
    }

    /**
     * clearTopBar runs first so the previous content loses its callback and the old top bar loses
     * the listener before the new content is wired up. Accessibility is then set for the collapsed
     * state, using the new title.
     */
    fun setIMultitaskingBottomSheet(iMultitaskingBottomSheetContentContainer: MultitaskingBottomSheetContent?) {
        clearTopBar()

        multitaskingContentContainer = iMultitaskingBottomSheetContentContainer
        if (multitaskingContentContainer != null) {
            multitaskingContentContainer!!.setCallback(bottomSheetCallback)
        } else {
            LogHelper.error(
                TAG,
                "setIMultitaskingBottomSheet() called, mIMultitaskingBottomSheetContentContainer is null"
            )
        }
        initBottomSheetTopBar()
        topBarTitle = topBarView?.getTopBarTitle()
        setAccessibility(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Detaches in the reverse of how setIMultitaskingBottomSheet attached: the content's callback
     * is cleared and the listener is removed from the top bar before both references are dropped.
     */
    private fun releaseCallbacks() {
        if (multitaskingContentContainer != null) {
            multitaskingContentContainer!!.setCallback(null)
            multitaskingContentContainer = null
        }

        if (topBarView != null) {
            topBarView!!.removeListener(bottomSheetStateListener)
            topBarView = null
        }
    }
    /**
     * Portrait full screen adds the toolbar height to the content area; otherwise, while the
     * loading hint is still armed, the toolbar height is subtracted. E.g. base 1160, toolbar 100
     * gives 1260 or 1060.
     */
    private fun changeContentContainerSize(state: ZmMultitaskingContainerStateEnum) {
        LogHelper.info(
            TAG, "changeContentContainerSize(state: ZmMultitaskingContainerStateEnum) called"
        )
        val multitaskingTitleHeight = MultitaskingManager.getController()
            .getToolbarHeight()
        var height = getContentContainerHeight()
        if (UiUtils.isPortrait(this.context) && state === ZmMultitaskingContainerStateEnum.FULL_SCREEN) {
            height += multitaskingTitleHeight
        } else if (loadingHintPending) {
            height -= multitaskingTitleHeight
        }

        val layoutParams = bottomSheetContentContainer.layoutParams
        layoutParams.height = height
        bottomSheetContentContainer.layoutParams = layoutParams
    }
    /**
     * Builds the title area from the current content: a top bar that is a View is placed in the
     * title container, and one that is not is left out of the layout.
     */
    private fun initBottomSheetTopBar() {
        if (context != null) {
            topBarView = multitaskingContentContainer?.onGetTopbarView(context)
        } else {
            LogHelper.error(
                TAG,
                "initBottomSheetTopBar() called, context is null"
            )
        }
        multitaskingTitleContainer.removeAllViews()
        if (topBarView is View) {
            multitaskingTitleContainer.addView((topBarView) as View?)
        } else {
            LogHelper.info(
                TAG,
                "initBottomSheetTopBar() called, mIMultitaskingBottomSheetTopBar is not View"
            )
        }
        if (topBarView != null) {
            // A top bar whose title matches this string resource keeps the title container hidden
            // and returns early, so no listener is added and onBind is not called for it.
            if (StringUtils.isSameString(
                    topBarView!!.getTopBarTitle(),
                    context.resources.getString(R.string.zm_ai_companion_576027)
                )
            ) {
                multitaskingTitleContainer.visibility = GONE
                LogHelper.info(
                    TAG,
                    "initBottomSheetTopBar() called, mIMultitaskingBottomSheetTopBar is AicPlusMultiTaskFragment"
                )
                return
            }
            multitaskingTitleContainer.visibility = VISIBLE

            // The listener closes the sheet when the top bar reports state 0.
            topBarView!!.addListener(bottomSheetStateListener)
            topBarView!!.onBind()
        } else {
            multitaskingTitleContainer.visibility = GONE
            LogHelper.info(
                TAG,
                "initBottomSheetTopBar() called, mIMultitaskingBottomSheetTopBar is null"
            )
        }
    }

    /**
     * Repeats the orientation-dependent steps of init and handleConfigurationChanged, without the
     * container height reset.
     */
    private fun refreshLayoutConfig() {
        updatePeekHeight()
        updateSkipCollapsed()
        setLoadingHintVisibility(false)
    }

    /**
     * Empties and hides the title area, then detaches the content and the top bar.
     */
    private fun clearTopBar() {
        multitaskingTitleContainer.removeAllViews()
        multitaskingTitleContainer.visibility = GONE
        releaseCallbacks()
    }

    /**
     * Restores this view's height to the screen height and arms the loading hint for the next
     * slide.
     */
    private fun resetContainerHeight() {
        val layoutParams = layoutParams
        layoutParams.height = getScreenHeight()
        this.layoutParams = layoutParams
        loadingHintPending = true
    }
    /**
     * Replaced on each call; release sets it back to null.
     */
    fun setIContainerState(iContainerState: MultitaskingContainerListener) {
        containerStateListener = iContainerState
    }

    /**
     * The hint's height is refreshed on each call, but it becomes visible only once per arming of
     * loadingHintPending.
     */
    private fun layoutLoadingHint() {
        val layoutParams = fragmentLoadingText.layoutParams
        layoutParams.height = (getScreenHeight() * HALF_HEIGHT_RATIO).toInt()
        fragmentLoadingText.layoutParams = layoutParams
        if (loadingHintPending) {
            setLoadingHintVisibility(true)
            loadingHintPending = false
        }
    }

    fun hideLoadingHint() {
        setLoadingHintVisibility(false)
    }

    private fun setLoadingHintVisibility(isVisibility: Boolean) {
        fragmentLoadingText.visibility = if (isVisibility) VISIBLE else GONE
    }
    /**
     * In landscape neither peekHeight nor the base peek height is changed.
     */
    private fun updatePeekHeight() {
        if (UiUtils.isPortrait(context)) {
            peekHeight = (getScreenHeight() * PEEK_HEIGHT_RATIO).toInt()
            setPeekHeight(peekHeight)
        }
    }

    /**
     * Landscape turns skip-collapsed on and portrait turns it off, so orientation changes must
     * call this again.
     */
    private fun updateSkipCollapsed() {
        if (UiUtils.isPortrait(context)) {
            setSkipCollapsed(false)
        } else {
            setSkipCollapsed(true)
        }
    }

    /**
     * Adds the two custom pull-bar actions with labels built from the participants string; each
     * action sets the sheet state and returns true to report that the action was handled.
     * setAccessibility later relabels both actions with the top bar title.
     */
    private fun setupAccessibilityActions() {
        val string = context.getString(R.string.zm_lbl_participants)
        fullscreenActionId = ViewCompat.addAccessibilityAction(
            pullBarContainer,
            context.getString(
                R.string.zm_ax_multitasking_container_make_fullscreen_553564,
                string
            )
        ) { _, _ -> setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
            true }
        hideActionId = ViewCompat.addAccessibilityAction(
            pullBarContainer,
            context.getString(R.string.zm_ax_multitasking_container_hide_553564, string)
        ) { _, _ -> setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
            true }
    }

    /**
     * Only state 0 from the top bar acts; every other value is ignored.
     */
    private fun createStateListener() {
        bottomSheetStateListener = MultitaskingBottomSheetListener { state ->
            if (state == 0) {
                closeBottomSheet()
            }
        }
    }
    private fun createAccessibilityCommand(state: Int): AccessibilityViewCommand {
        return AccessibilityViewCommand { _, _ -> setBottomSheetState(state)
            true }
    }

    /**
     * A new callback wrapping this container; content attached later receives this instance.
     */
    private fun resetBottomSheetCallback() {
        bottomSheetCallback = ContainerCallback(
            this)
    }
    /**
     * ViewCompat.replaceAccessibilityAction keeps the action's id and swaps its label and command,
     * which lets the stored ids be reused on the next state change.
     */
    private fun replaceAccessibilityAction(
        view: View,
        replacedAction: Int,
        label: String,
        state: Int
    ) {
        ViewCompat.replaceAccessibilityAction(
            view, AccessibilityNodeInfoCompat.AccessibilityActionCompat(replacedAction, null), label,
            createAccessibilityCommand(state)
        )
    }

    /**
     * Does nothing unless an accessibility service is running. Expanded and collapsed set a root
     * description, move focus to the root and relabel both pull-bar actions; hidden clears the
     * description and announces the hidden state.
     */
    private fun setAccessibility(state: Int) {
        if (!AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            return
        }
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            val fullscreenDescription = context.getString(
                R.string.zm_ax_multitasking_container_expanded_fullscreen_state_553564
            )
            val titleDescription = context.getString(
                R.string.zm_ax_multitasking_container_multitasking_mode_553564, topBarTitle
            )
            rootLayout.contentDescription = "$fullscreenDescription, $titleDescription"
            requestRootAccessibilityFocus()
            val downgradeLabel = context.getString(
                R.string.zm_ax_multitasking_container_make_halfscreen_553564, topBarTitle
            )
            // In full screen the action stored as fullscreenActionId now collapses the sheet to
            // half screen.
            replaceAccessibilityAction(
                pullBarContainer, fullscreenActionId, downgradeLabel,
                BottomSheetBehavior.STATE_COLLAPSED
            )
            val retainedHideLabel = context.getString(
                R.string.zm_ax_multitasking_container_hide_553564, topBarTitle
            )
            replaceAccessibilityAction(
                pullBarContainer, hideActionId, retainedHideLabel,
                BottomSheetBehavior.STATE_HIDDEN
            )
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            val halfscreenDescription = context.getString(
                R.string.zm_ax_multitasking_container_expanded_halfscreen_state_553564
            )
            val titleDescription = context.getString(
                R.string.zm_ax_multitasking_container_multitasking_mode_553564, topBarTitle
            )
            rootLayout.contentDescription = "$halfscreenDescription, $titleDescription"
            requestRootAccessibilityFocus()
            val fullscreenLabel = context.getString(
                R.string.zm_ax_multitasking_container_make_fullscreen_553564, topBarTitle
            )
            // Back in half screen the same action id expands the sheet again.
            replaceAccessibilityAction(
                pullBarContainer, fullscreenActionId, fullscreenLabel,
                BottomSheetBehavior.STATE_EXPANDED
            )
            val retainedHideLabel = context.getString(
                R.string.zm_ax_multitasking_container_hide_553564, topBarTitle
            )
            replaceAccessibilityAction(
                pullBarContainer, hideActionId, retainedHideLabel,
                BottomSheetBehavior.STATE_HIDDEN
            )
        } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
            rootLayout.contentDescription = ""
            AccessibilityUtils.announceResource(
                rootLayout,
                R.string.zm_ax_multitasking_container_hidden_state_504642
            )
        }
    }
    /**
     * Sets this view's own height from getHeightForState; any state other than FULL_SCREEN or
     * HALF_SCREEN sets it to 0.
     */
    private fun changeContainerSize(state: ZmMultitaskingContainerStateEnum) {
        LogHelper.info(
            TAG, "changeContainerSize(state: ZmMultitaskingContainerStateEnum) called"
        )
        val layoutParams = layoutParams
        layoutParams.height = getHeightForState(state)
        this.layoutParams = layoutParams
    }
    /**
     * Focus is requested on the root and the announcement is delayed by FOCUS_DELAY_MS so the new
     * description can be read once focus has moved.
     */
    private fun requestRootAccessibilityFocus() {
        if (!AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            return
        }

        // The root must be focusable in touch mode, otherwise requestFocus would not move focus to
        // it while in touch mode.
        rootLayout.isFocusableInTouchMode = true
        rootLayout.requestFocus()

        AccessibilityUtils.announceDelayed(rootLayout, FOCUS_DELAY_MS)
    }

}
