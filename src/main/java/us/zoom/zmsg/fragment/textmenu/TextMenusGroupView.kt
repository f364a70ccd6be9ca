/*
 * Hosts the row of action buttons under a chat compose box (voice, send, edit confirm/cancel,
 * schedule confirm/cancel) and swaps in one of four menu bodies chosen by `viewType`. Each
 * `TextMenu` implementation decides, in its `refresh`, which of the shared buttons in `binding`
 * are visible and enabled, reading `menuStatus` at that moment. Menus are built on first use and
 * cached in `menuViews`. The three non-rich-text menus share one lazily built `TextMenusView`.
 * Button clicks and the eraser tool go out through `internalActionListener` and
 * `toolbarLayoutListener`, which read the externally set listeners at call time, so those
 * listeners may be set after construction.
 */
package us.zoom.zmsg.fragment.textmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ChatInputTextMenusGroupBinding
import us.zoom.videomeetings.databinding.ImInputTextFormatMenuBinding
import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar
import us.zoom.videomeetings.richtext.toolbar.items.BaseToolbarItem
import us.zoom.videomeetings.richtext.toolbar.items.BoldItem
import us.zoom.videomeetings.richtext.toolbar.items.BulletItem
import us.zoom.videomeetings.richtext.toolbar.items.EraserItem
import us.zoom.videomeetings.richtext.toolbar.items.IndentItem
import us.zoom.videomeetings.richtext.toolbar.items.ItalicToolItem
import us.zoom.videomeetings.richtext.toolbar.items.LinkToolItem
import us.zoom.videomeetings.richtext.toolbar.items.NumberListToolItem
import us.zoom.videomeetings.richtext.toolbar.items.QuoteToolItem
import us.zoom.videomeetings.richtext.toolbar.items.StrikethroughToolItem
import us.zoom.videomeetings.richtext.toolbar.items.UnderlineToolItem
import us.zoom.zmsg.fragment.composebox.MenuStatus

class TextMenusGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // This init block must stay above the `binding` property. Initializers run in declaration
        // order, and `bind(this)` looks up children that exist only after this inflate.
        LayoutInflater.from(context).inflate(R.layout.zm_chat_input_text_menus_group, this, true)
    }

    internal val binding: ChatInputTextMenusGroupBinding =
        ChatInputTextMenusGroupBinding.bind(this)

    /**
     * Starts as `TextMenus`, so the constructor's `refreshMenuContainer` shows the plain
     * send/voice menu.
     */
    private var currentViewType: TextMenuType = TextMenuType.TextMenus
    /**
     * Cache of built menus, one per type. Entries are never removed, so each type's view and
     * toolbar are built at most once per group view.
     */
    private val menuViews = hashMapOf<TextMenuType, TextMenu>()
    /**
     * Read by every menu's `refresh`. When null, each menu treats every `can…` check as false.
     */
    internal var menuStatus: MenuStatus? = null
    internal var actionListener: TextMenuActionListener? = null
    internal var toolbarLayoutListener: ToolbarLayoutListener? = null
    /**
     * A fixed object handed to the click handlers. It forwards to whatever `actionListener` holds
     * at call time and drops the action when that is null.
     */
    internal val internalActionListener = object : TextMenuActionListener {
        override fun onAction(action: TextMenuAction) {
            actionListener?.onAction(action)
        }
    }
    internal var onSelectedListener: TextMenusView.SelectionState? = null
    /**
     * A stable `SelectionState` that others can hold before `onSelectedListener` is assigned. It
     * answers false for every query while no listener is set.
     */
    internal val selectedListenerDelegate = SelectedListenerDelegate(
        this
    )

    /**
     * Built on first access, that is, when the first of the three non-rich-text menus is created.
     * All three then hold this same instance.
     */
    private val textMenusView: TextMenusView by lazy(TextMenusGroupViewTextMenusViewClosure2(context, this))

    var viewType: TextMenuType
        get() = currentViewType
        set(value) {
            // Setting the same type again is a no-op, so the container is not rebuilt or
            // refreshed.
            if (value == currentViewType) {
                return
            }
            currentViewType = value
            refreshMenuContainer()
        }

    init {
        // Listeners
        binding.voiceButton.setOnClickListener { v -> onVoiceClick(v) }
        // Send also reacts to a long click (below), which is reported as a separate action.
        binding.sendButton.setOnClickListener {v -> onSendClick(v) }
        binding.cancelEditButton.setOnClickListener {v -> onCancelEditClick(v) }
        binding.confirmEditButton.setOnClickListener { v -> onConfirmEditClick(v) }
        binding.btnCancelSchedule.setOnClickListener { v -> onCancelScheduleClick(v) }
        binding.btnEditSchedule.setOnClickListener { v -> onConfirmScheduleClick(v) }
        binding.sendButton.setOnLongClickListener(object : OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                internalActionListener.onAction(TextMenuAction.OnLongClickSend)
                // Returning true consumes the long press, so a plain click is not also delivered
                // for the same gesture.
                return true
            }
        })
        val dp10 = UiUtils.dpToPx(context, 10f)
        // Horizontal padding of 10 dp and bottom padding of 8 dp. There is no top padding.
        setPadding(dp10, 0, dp10, UiUtils.dpToPx(context, 8f))
        // Runs before any listener or `menuStatus` can be set. The initial `TextMenusMenu.refresh`
        // therefore takes the null-status branch: voice hidden, send shown but disabled.
        refreshMenuContainer()
    }

    private fun onVoiceClick(view: View) {
        internalActionListener.onAction(TextMenuAction.ShowVoice)
    }

    private fun onSendClick(view: View) {
        // Disabled before dispatching, so repeated taps cannot send twice. It is re-enabled only
        // by a later `TextMenusMenu.refresh` in which `canSend()` is true.
        view.isEnabled = false
        internalActionListener.onAction(TextMenuAction.SendMessage)
    }

    private fun onCancelEditClick(view: View) {
        internalActionListener.onAction(TextMenuAction.CancelEdit)
    }

    private fun onConfirmEditClick(view: View) {
        internalActionListener.onAction(TextMenuAction.ConfirmEdit)
    }

    private fun onCancelScheduleClick(view: View) {
        internalActionListener.onAction(TextMenuAction.CancelScheduleMessage)
    }

    private fun onConfirmScheduleClick(view: View) {
        internalActionListener.onAction(TextMenuAction.ConfirmScheduleMessage)
    }

    private fun onCancelFormatClick(view: View) {
        internalActionListener.onAction(TextMenuAction.CancelFormat)
    }

    /**
     * Returns the cached menu for the type, or builds one and caches it. `RichText` gets a freshly
     * inflated toolbar; the other three wrap the shared `textMenusView`.
     */
    private fun createMenuView(viewType: TextMenuType): TextMenu {
        val found = menuViews[viewType]
        if (found != null) {
            return found
        }
        val menuView = when (viewType) {
            TextMenuType.RichText -> RichTextMenu(createToolbarLayout(), this)
            TextMenuType.EditMessage -> EditMessageMenu(textMenusView, this)
            TextMenuType.EditScheduleMessage -> ScheduleMessageMenu(textMenusView, this)
            TextMenuType.TextMenus -> TextMenusMenu(textMenusView, this)
        }
        menuViews[viewType] = menuView
        return menuView
    }

    private fun refreshMenuContainer() {
        // The menu's `refresh` runs before its view is attached, so button states are already
        // correct when the new body appears.
        val menu = createMenuView(currentViewType)
        val menuView = menu.getView()
        menu.refresh()
        // Detaches the previous menu's view. Cached menus keep their views, so switching back
        // reuses them with their state intact.
        binding.opeartionParentLayout.removeAllViews()
        if (binding.opeartionParentLayout.indexOfChild(menuView) < 0) {
            binding.opeartionParentLayout.addView(menuView)
        }
    }

    /**
     * Touches only menus already built. Of the four kinds, only `RichTextMenu.reset` does
     * anything; it resets every toolbar item.
     */
    fun resetMenus() {
        for (menu in menuViews.values) {
            menu.reset()
        }
    }

    /**
     * Refreshes a cached menu's button state without swapping the container. It does nothing if
     * that type has not been shown yet.
     */
    fun refreshMenu(viewType: TextMenuType) {
        menuViews[viewType]?.refresh()
    }

    fun focusMenu() {
        // Only `TextMenusMenu` and `RichTextMenu` move focus; the edit and schedule menus ignore
        // this call.
        menuViews[currentViewType]?.requestFocus()
    }

    private fun createToolbarLayout(): ImInputTextFormatMenuBinding {
        // Inflated against the container only for its layout params and not attached.
        // `refreshMenuContainer` adds the root later.
        val toolbarBinding =
            ImInputTextFormatMenuBinding.inflate(
                LayoutInflater.from(context),
                binding.opeartionParentLayout,
                false
            )
        toolbarBinding.cancelFormatIcon.setOnClickListener { v -> onCancelFormatClick(v) }
        val boldItem = BoldItem(context)
        val italicItem = ItalicToolItem(context)
        val underlineItem = UnderlineToolItem(context)
        val strikethroughItem = StrikethroughToolItem(context)
        val bullet = BulletItem(context)
        val numberList = NumberListToolItem(context)
        // The flag picks indent (true) or outdent (false) for the same item class.
        val indent = IndentItem(context, true)
        val outdent = IndentItem(context, false)
        val quote = QuoteToolItem(context)
        val eraser = EraserItem(context)
        eraser.listener = BaseToolbarItem.ItemListener { item -> onToolbarItemClick(item) }
        val link = LinkToolItem(context).apply {
            // Evaluated once at creation using the listener set at that time;
            // `RichTextMenu.refresh` recomputes it later.
            setVisible(toolbarLayoutListener?.isToolbarEnabled() ?: false)
        }
        // Bullet and numbered list are kept mutually exclusive. Tapping bullet clears the number
        // list's checks (through `onNumberListItemClick`), and tapping number list unchecks
        // bullet.
        bullet.listener = BaseToolbarItem.ItemListener { item -> onNumberListItemClick(numberList, item) }
        numberList.listener = BaseToolbarItem.ItemListener { item -> onBulletListItemClick(bullet, item) }
        // Items appear in the order added. The divider and eraser are placed last, after the ten
        // formatting items.
        toolbarBinding.toolbarLayout.addToolItem(boldItem)
        toolbarBinding.toolbarLayout.addToolItem(italicItem)
        toolbarBinding.toolbarLayout.addToolItem(underlineItem)
        toolbarBinding.toolbarLayout.addToolItem(strikethroughItem)
        toolbarBinding.toolbarLayout.addToolItem(link)
        toolbarBinding.toolbarLayout.addToolItem(bullet)
        toolbarBinding.toolbarLayout.addToolItem(numberList)
        toolbarBinding.toolbarLayout.addToolItem(indent)
        toolbarBinding.toolbarLayout.addToolItem(outdent)
        toolbarBinding.toolbarLayout.addToolItem(quote)

        // divider
        val divider = View(context)
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.zm_line_divider))
        // A 1 dp wide, 20 dp tall line in the divider colour that separates the eraser from the
        // formatting tools.
        toolbarBinding.toolbarLayout.addCustomView(
            divider,
            ViewGroup.LayoutParams(
                UiUtils.dpToPx(context, 1f),
                UiUtils.dpToPx(context, 20f)
            )
        )
        toolbarBinding.toolbarLayout.addToolItem(eraser)
        // Only a listener set before the rich-text menu is first built receives the toolbar. Since
        // the menu is cached, a later listener never gets `attachToolbar`.
        toolbarLayoutListener?.run {
            attachToolbar(toolbarBinding.toolbarLayout)
        }
        // Shows or hides the edge shadow images as the toolbar's scroll edges change.
        toolbarBinding.toolbarLayout.setCallback(
            ToolbarShadowCallback(
                toolbarBinding
            )
        )
        return toolbarBinding
    }

    private fun onToolbarItemClick(item: BaseToolbarItem) {
        toolbarLayoutListener?.onToolbarItemClick()
    }

    private fun onNumberListItemClick(numberList: NumberListToolItem, item: BaseToolbarItem) {
        numberList.clearChecked()
    }

    private fun onBulletListItemClick(bullet: BulletItem, item: BaseToolbarItem) {
        bullet.uncheck()
    }

    fun setMenuStatus(menuStatus: MenuStatus?) {
        this.menuStatus = menuStatus
    }

    fun setOnActionListener(onActionListener: TextMenuActionListener) {
        this.actionListener = onActionListener
    }

    fun setOnSelectedListener(onSelectedListener: TextMenusView.SelectionState) {
        this.onSelectedListener = onSelectedListener
    }

    fun setToolbarLayoutListener(toolbarLayoutListener: ToolbarLayoutListener) {
        this.toolbarLayoutListener = toolbarLayoutListener
    }

    /**
     * Contract for a menu body. `refresh` sets the shared buttons in the group binding; `getView`
     * is what gets placed in the container; `requestFocus` and `reset` may be empty.
     */
    interface TextMenu {
        fun refresh()
        fun getView(): View
        fun requestFocus()
        fun reset()
    }

    class TextMenusMenu(
        private val view: TextMenusView,
        private val textGroupView: TextMenusGroupView
    ) : TextMenu {

        /**
         * Cases: status present and `canSend` gives send shown and enabled. Otherwise, if
         * `canShowVoice`, voice is shown and send hidden; if not, send is shown but disabled. A
         * null status also gives send shown but disabled. Schedule and edit buttons are always
         * hidden here.
         */
        override fun refresh() {
            textGroupView.binding.btnCancelSchedule.visibility = GONE
            textGroupView.binding.btnEditSchedule.visibility = GONE
            textGroupView.menuStatus?.run {
                if (canSend()) {
                    textGroupView.binding.voiceButton.visibility = GONE
                    textGroupView.binding.sendButton.visibility = VISIBLE
                    textGroupView.binding.sendButton.isEnabled = true
                } else {
                    if (canShowVoice()) {
                        textGroupView.binding.voiceButton.visibility = VISIBLE
                        textGroupView.binding.sendButton.visibility = GONE
                    } else {
                        textGroupView.binding.voiceButton.visibility = GONE
                        textGroupView.binding.sendButton.visibility = VISIBLE
                    }
                    textGroupView.binding.sendButton.isEnabled = false
                }
            }?: run {
                textGroupView.binding.voiceButton.visibility = GONE
                textGroupView.binding.sendButton.visibility = VISIBLE
                textGroupView.binding.sendButton.isEnabled = false
            }
            textGroupView.binding.cancelEditButton.visibility = GONE
            textGroupView.binding.confirmEditButton.visibility = GONE
            view.updateButtons()
        }

        override fun getView(): View {
            return view
        }

        override fun reset() {
        }

        override fun requestFocus() {
            // Focuses the confirm-edit button inside the `TextMenusView`'s own binding and then
            // emits a focused accessibility event, if accessibility is enabled.
            view.binding.confirmEditButton.requestFocus()
            AccessibilityUtils.sendEventIfEnabled(view.binding.confirmEditButton, AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    class EditMessageMenu(
        private val view: TextMenusView,
        private val textGroupView: TextMenusGroupView
    ) : TextMenu {

        /**
         * Shows only cancel and confirm edit. Confirm is enabled exactly when `canConfirmEdit()`
         * is true, and disabled when there is no status.
         */
        override fun refresh() {
            textGroupView.binding.voiceButton.visibility = GONE
            textGroupView.binding.sendButton.visibility = GONE
            textGroupView.binding.cancelEditButton.visibility = VISIBLE
            textGroupView.binding.confirmEditButton.visibility = VISIBLE
            textGroupView.binding.btnCancelSchedule.visibility = GONE
            textGroupView.binding.btnEditSchedule.visibility = GONE
            textGroupView.menuStatus?.run { textGroupView.binding.confirmEditButton.isEnabled = canConfirmEdit() }?:run { textGroupView.binding.confirmEditButton.isEnabled = false }
            view.updateButtons()
        }

        override fun getView(): View {
            return view
        }

        override fun requestFocus() {
        }

        override fun reset() {
        }
    }

    class ScheduleMessageMenu(
        private val view: TextMenusView,
        private val textGroupView: TextMenusGroupView
    ) : TextMenu {

        /**
         * Shows only the two schedule buttons. The edit-schedule button uses the same
         * `canConfirmEdit()` check as message editing, and is disabled when there is no status.
         */
        override fun refresh() {
            textGroupView.binding.voiceButton.visibility = GONE
            textGroupView.binding.sendButton.visibility = GONE
            textGroupView.binding.cancelEditButton.visibility = GONE
            textGroupView.binding.confirmEditButton.visibility = GONE
            textGroupView.binding.btnCancelSchedule.visibility = VISIBLE
            textGroupView.binding.btnEditSchedule.visibility = VISIBLE
            textGroupView.menuStatus?.run { textGroupView.binding.btnEditSchedule.isEnabled = canConfirmEdit() }?:run { textGroupView.binding.btnEditSchedule.isEnabled = false }
            view.updateButtons()
        }

        override fun getView(): View {
            return view
        }

        override fun requestFocus() {
        }

        override fun reset() {
        }
    }

    class RichTextMenu(
        private val binding: ImInputTextFormatMenuBinding,
        private val textGroupView: TextMenusGroupView
    ) : TextMenu {

        /**
         * Voice is always hidden. For example, with `canSend` true, send is shown and enabled and
         * the tool strip gets a 10 dp right margin; with false or no status, send is gone and the
         * margin is 0.
         */
        override fun refresh() {
            val canSend = textGroupView.menuStatus?.canSend()?: false
            textGroupView.binding.voiceButton.visibility = GONE
            textGroupView.binding.sendButton.visibility = if (canSend) VISIBLE else GONE
            textGroupView.binding.sendButton.isEnabled = canSend
            textGroupView.binding.cancelEditButton.visibility = GONE
            textGroupView.binding.confirmEditButton.visibility = GONE
            textGroupView.binding.btnCancelSchedule.visibility = GONE
            textGroupView.binding.btnEditSchedule.visibility = GONE

            // update toolbar status
            for (item in binding.toolbarLayout.toolItems) {
                // Link visibility follows `isToolbarEnabled()` on each refresh. It is hidden when
                // no toolbar listener is set.
                if (item is LinkToolItem) {
                    item.setVisible(textGroupView.toolbarLayoutListener?.isToolbarEnabled() ?: false)
                }
            }
            (binding.toolParentLayout.getLayoutParams() as? ViewGroup.MarginLayoutParams)?.run {
                rightMargin = if (canSend) {
                    UiUtils.dpToPx(binding.root.context ,10f)
                } else {
                    0
                }
            }
            // Needed because the margin was changed on the existing params object. Without it the
            // new spacing would not show until some other layout pass.
            binding.toolParentLayout.requestLayout()
        }

        override fun getView(): View {
            return binding.root
        }

        override fun requestFocus() {
            binding.cancelFormatIcon.requestFocus()
            AccessibilityUtils.sendEventIfEnabled(binding.cancelFormatIcon, AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        override fun reset() {
            for (item in binding.toolbarLayout.toolItems) {
                item.reset()
            }
        }
    }

    /**
     * Maps the toolbar's scroll-edge flags straight onto the left and right shadow images: visible
     * when the flag is true, gone otherwise.
     */
    class ToolbarShadowCallback(private val binding: ImInputTextFormatMenuBinding) :
        ShadowRichTextToolbar.ScrollEdgeListener {
        override fun onEdgesChanged(leftEnable: Boolean, rightEnable: Boolean) {
            binding.leftShadowIamge.visibility = if (leftEnable) VISIBLE else GONE
            binding.rightShadowIamge.visibility = if (rightEnable) VISIBLE else GONE
        }
    }

    /**
     * Each query is delegated on every call, so replacing `onSelectedListener` takes effect
     * immediately.
     */
    class SelectedListenerDelegate(
        private val groupView: TextMenusGroupView
    ): TextMenusView.SelectionState {
        override fun isRichTextVisible(): Boolean {
            return groupView.onSelectedListener?.isRichTextVisible() ?: false
        }

        override fun isEmojiSelected(): Boolean {
            return groupView.onSelectedListener?.isEmojiSelected() ?: false
        }

        override fun isMoreMenuVisible(): Boolean {
            return groupView.onSelectedListener?.isMoreMenuVisible() ?: false
        }

        override fun isMoreMenuSelected(): Boolean {
            return groupView.onSelectedListener?.isMoreMenuSelected() ?: false
        }

        override fun isEmojiPanelVisible(): Boolean {
            return groupView.onSelectedListener?.isEmojiPanelVisible() ?: false
        }

        override fun isMentionVisible(): Boolean {
            return groupView.onSelectedListener?.isMentionVisible() ?: false
        }
    }

    /**
     * `isToolbarEnabled` controls the link item's visibility; `onToolbarItemClick` fires only for
     * the eraser; `attachToolbar` is called once, when the rich-text toolbar is built.
     */
    interface ToolbarLayoutListener {
        fun isToolbarEnabled(): Boolean
        fun onToolbarItemClick()
        fun attachToolbar(toolbar: ZMRichTextToolbar)
    }
}
