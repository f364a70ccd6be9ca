/*
 * Picks a mode handler from the helper's robot and zoom-room flags, and uses it to set which
 * compose buttons are visible and enabled. Each handler first hides all eight panel views, then
 * shows again only what its mode allows, reading menuStatus, the edit text and chain.hasContent.
 * As a router it forces robot and zoom-room sessions to the text input panel. As an action
 * listener it forwards every action to the text menu controller before reacting itself. The
 * handler is chosen at construction and again only on SessionUpdated; onDestroy drops any pending
 * delayed refresh.
 */
package us.zoom.zmsg.fragment.composebox.viewprocessor

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import us.zoom.videomeetings.R
import us.zoom.zmsg.fragment.ChatInputListener
import us.zoom.zmsg.fragment.composebox.Action
import us.zoom.zmsg.fragment.composebox.ComposeActionListener
import us.zoom.zmsg.fragment.composebox.ComposeBoxViews
import us.zoom.zmsg.fragment.composebox.ComposeEvent
import us.zoom.zmsg.fragment.composebox.ComposeHost
import us.zoom.zmsg.fragment.composebox.ComposePanelRouter
import us.zoom.zmsg.fragment.composebox.MenuStatus
import us.zoom.zmsg.fragment.composebox.ViewPanel
import us.zoom.zmsg.fragment.composebox.ViewPanelRequest

/**
 * Processes input box state that is responsible for what's visible on the compose panel
 */
class InputBoxViewProcessor(
    private val helpder: InputHelper,
    private val viewHolder: ComposeBoxViews,
    private val editText: EditText?,
    private val textMenuViewHelper: TextMenuController?,
    private val menuStatus: MenuStatus
) : ComposePanelRouter, ComposeActionListener {

    /**
     * Main-looper handler used only for the delayed helper refresh after EditMessage; onDestroy
     * clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val handlerRunnable = Runnable {
        helpder.refresh()
    }

    enum class InputModeType {
        Common,
        Robot,
        ZoomRoom
    }

    /**
     * Each mode has one instance built here, and createModeHandler looks instances up in this map.
     * A session switch that returns to Common therefore reuses the same CommonModeHandler, whose
     * keepPanelOpen keeps its last value. Handlers read panelViews only inside refreshViews, so
     * building them before panelViews is initialised is fine.
     */
    private val modeHandlers: Map<InputModeType, InputModeHandler> = mapOf(
        InputModeType.Common to CommonModeHandler(this),
        InputModeType.Robot to RobotModeHandler(this),
        InputModeType.ZoomRoom to ZoomRoomModeHandler(this)
    )

    private var currentModeHandler: InputModeHandler = createModeHandler()

    /**
     * Buttons every handler hides before re-showing; null entries are skipped.
     */
    private val panelViews: Array<View?> = arrayOf(
        viewHolder.getMoreOptsButton(),
        viewHolder.getCancelScheduleButton(),
        viewHolder.getEditMsgCancelButton(),
        viewHolder.getEmojiButton(),
        viewHolder.getSendButton(),
        viewHolder.getModeVoiceButton(),
        viewHolder.getEditMsgDoneButton(),
        viewHolder.getPanelScheduleButton()
    )

    /**
     * Robot is checked first, so a session with both flags true gets RobotModeHandler; with
     * neither flag it gets Common.
     */
    private fun createModeHandler(): InputModeHandler = modeHandlers[when {
        helpder.isRobot -> InputModeType.Robot
        helpder.isZoomRoom -> InputModeType.ZoomRoom
        else -> InputModeType.Common
    }] ?: IdleModeHandler()

    abstract class InputModeHandler {

        abstract fun refreshViews()
    }

    abstract class InputHelper(
        val chain: ComposeHost
    ) {

        abstract fun reset()

        abstract val fragment: ChatInputListener?

        abstract fun refresh()

        abstract val isRobot: Boolean

        abstract val isZoomRoom: Boolean
    }

    class IdleModeHandler : InputModeHandler() {

        override fun refreshViews() {
            // Do nothing
        }
    }

    class CommonModeHandler(private val processor: InputBoxViewProcessor) : InputModeHandler() {

        /**
         * Sticky flag: once refreshViews computes false, it stays false until showPanel,
         * OnKeyboardClosed or DefaultInputPanel sets it again.
         */
        var keepPanelOpen = true

        override fun refreshViews() {
            for (view in processor.panelViews) {
                view?.also {
                    it.visibility = View.GONE
                }
            }
            // A null edit text gives false here (null == 0 is false). A null more-options button
            // likewise makes keepMenuView false.
            val textEmpty = processor.editText?.text?.length == 0
            val moreOpts = processor.viewHolder.getMoreOptsButton()
            val keepMenuView = keepPanelOpen && textEmpty && moreOpts?.isSelected == false
            // Example: typing one character gives length 1, so keepMenuView and keepPanelOpen both
            // become false and the text menu appears. Deleting the character does not bring the
            // buttons back until the flag is re-armed.
            keepPanelOpen = keepMenuView
            if (keepMenuView) {
                processor.textMenuViewHelper?.hideMenu()
                val isMoreEnabled = processor.menuStatus.isMoreMenuEnabled()
                processor.viewHolder.getMoreOptsButton()?.visibility = if (isMoreEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                val isEmojiEnabled = processor.menuStatus.isEmojiEnabled()
                processor.viewHolder.getEmojiButton()?.visibility = if (isEmojiEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // With content, the send button is shown and enabled. Without content, the voice
                // button is shown only if menuStatus allows it; otherwise neither is shown.
                if (processor.helpder.chain.hasContent()) {
                    processor.viewHolder.getSendButton()?.also {
                        it.visibility = View.VISIBLE
                        it.isEnabled = true
                    }
                } else if (processor.menuStatus.canShowVoice()) {
                    processor.viewHolder.getModeVoiceButton()?.visibility = View.VISIBLE
                }
            } else {
                // Here all panel buttons stay hidden and only the text menu is visible.
                processor.textMenuViewHelper?.showMenu()
            }
        }
    }

    class RobotModeHandler(private val processor: InputBoxViewProcessor) : InputModeHandler() {

        override fun refreshViews() {
            for (view in processor.panelViews) {
                view?.also {
                    it.visibility = View.GONE
                }
            }
            processor.textMenuViewHelper?.hideMenu()
            // Priority: message edit first, then scheduled-message edit, then plain send.
            if (processor.menuStatus.isEditingMessage()) {
                processor.viewHolder.getEditMsgCancelButton()?.visibility = View.VISIBLE
                processor.viewHolder.getEditMsgDoneButton()?.also {
                    it.visibility = View.VISIBLE
                    it.isEnabled = processor.menuStatus.canConfirmEdit()
                }
            } else if (processor.menuStatus.isEditingScheduleMessage()) {
                processor.viewHolder.getCancelScheduleButton()?.visibility = View.VISIBLE
                processor.viewHolder.getPanelScheduleButton()?.visibility = View.VISIBLE
            } else {
                processor.viewHolder.getSendButton()?.also {
                    it.visibility = View.VISIBLE
                    // The send button is always shown in this branch but stays disabled until the
                    // chain has content.
                    it.isEnabled = processor.helpder.chain.hasContent()
                }
            }
        }
    }

    class ZoomRoomModeHandler(private val processor: InputBoxViewProcessor) : InputModeHandler() {

        override fun refreshViews() {
            for (view in processor.panelViews) {
                view?.also {
                    it.visibility = View.GONE
                }
            }
            // Nothing is shown again in this mode, and the edit text is hidden as well.
            processor.editText?.also {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Robot and zoom-room sessions have their request rewritten in place to TextInput; in common
     * mode the request passes through unchanged.
     */
    override fun handleRequest(request: ViewPanelRequest) {
        if (helpder.isRobot || helpder.isZoomRoom) {
            textMenuViewHelper?.hideMenu()
            request.viewPanel = ViewPanel.TextInput
            return
        }
    }

    override fun showPanel(viewPanel: ViewPanel) {
        if (viewPanel == ViewPanel.TextInput) {
            // Without an activity this returns before the refresh below, so no views are updated
            // for TextInput.
            val ctx = helpder.chain.activity ?: return
            viewHolder.getMoreOptsButton()?.also {
                it.isSelected = false
                it.contentDescription = ctx.getString(R.string.zm_description_mm_more_btn_show_115414)
            }
            viewHolder.getEmojiButton()?.also {
                it.isSelected = false
                it.setImageResource(R.drawable.zm_mm_emoji_btn)
                it.contentDescription = ctx.getString(R.string.zm_description_mm_btn_mode_emoji_307509)
            }
        }
        // Views are not refreshed for the voice panel
        if (viewPanel != ViewPanel.Voice) {
            (currentModeHandler as? CommonModeHandler)?.also {
                // With the flag forced to false, common mode's refresh collapses to the text menu
                // for any non-voice panel.
                it.keepPanelOpen = false
            }
            currentModeHandler.refreshViews()
        }
    }

    override fun onComposeAction(action: Action, data: ComposeEvent) {
        // Forwarded first, so the controller sees every action, including those that fall into the
        // empty else branch.
        textMenuViewHelper?.onComposeAction(action, data)
        when (action) {
            Action.ResetInputPanel -> {
                currentModeHandler.refreshViews()
                // The refresh runs before the menu reset.
                textMenuViewHelper?.resetToTextMenus()
            }
            Action.UpdateMenus, Action.UpdateInputPanel -> {
                currentModeHandler.refreshViews()
            }
            Action.EditMessage -> {
                currentModeHandler.refreshViews()
                editText?.takeIf {
                    it.isShown
                }?.also {
                    it.requestFocus()
                }
                // Each EditMessage posts another refresh, so two edits within 200 ms run the
                // helper refresh twice.
                handler.postDelayed(handlerRunnable, 200)
            }
            Action.ScheduleMessage -> {
                currentModeHandler.refreshViews()
            }
            Action.OnKeyboardClosed -> {
                // A missing or selected emoji button skips the re-arm and the refresh.
                if (viewHolder.getEmojiButton()?.isSelected == false) {
                    (currentModeHandler as? CommonModeHandler)?.also {
                        it.keepPanelOpen = true
                    }
                    currentModeHandler.refreshViews()
                }
            }
            Action.OnKeyboardOpen -> {
                // The emoji button is reset only if the edit text is shown and focused and an
                // activity exists.
                if (editText != null && editText.isShown && editText.isFocused) {
                    helpder.chain.activity?.also {
                        viewHolder.getEmojiButton()?.also { button ->
                            button.isSelected = false
                            button.setImageResource(R.drawable.zm_mm_emoji_btn)
                            button.contentDescription = it.getString(R.string.zm_description_mm_btn_mode_emoji_307509)
                        }
                    }
                }
            }
            Action.SessionUpdated -> {
                // The robot and zoom-room flags may change with the session, so the handler is
                // chosen again before refreshing.
                currentModeHandler = createModeHandler()
                currentModeHandler.refreshViews()
            }
            // The flag is re-armed before refreshing, so common mode shows its buttons again if
            // the text is empty and more options is not selected.
            Action.DefaultInputPanel -> {
                (currentModeHandler as? CommonModeHandler)?.also {
                    it.keepPanelOpen = true
                }
                currentModeHandler.refreshViews()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        textMenuViewHelper?.release()
        // Removes any pending helper refresh posted by EditMessage.
        handler.removeCallbacksAndMessages(null)
    }
}
