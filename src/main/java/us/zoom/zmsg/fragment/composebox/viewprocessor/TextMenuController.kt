/*
 * Drives the compose box's text menu group: which menu type it shows, its visibility, and how its
 * buttons reach the host. A ViewHost subclass holds the views and status, wires the menu listeners
 * when it is constructed, and builds the controller through createController, the only way to get
 * one. On creation the controller registers a messenger listener that reacts to hyperlink setting
 * changes. release must be called to unregister it and to drop delayed callbacks still queued on
 * the host's main-thread handler.
 */
package us.zoom.zmsg.fragment.composebox.viewprocessor

import android.os.Handler
import android.os.Looper
import android.view.View
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan
import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.fragment.composebox.Action
import us.zoom.zmsg.fragment.composebox.ComposeActionListener
import us.zoom.zmsg.fragment.composebox.ComposeEvent
import us.zoom.zmsg.fragment.composebox.ComposeHost
import us.zoom.zmsg.fragment.composebox.Keyboard
import us.zoom.zmsg.fragment.composebox.MenuStatus
import us.zoom.zmsg.fragment.composebox.PanelDispatcher
import us.zoom.zmsg.fragment.composebox.ViewPanel
import us.zoom.zmsg.fragment.textmenu.TextMenuAction
import us.zoom.zmsg.fragment.textmenu.TextMenuActionListener
import us.zoom.zmsg.fragment.textmenu.TextMenuType
import us.zoom.zmsg.fragment.textmenu.TextMenusGroupView
import us.zoom.zmsg.fragment.textmenu.TextMenusView
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.util.ImHelper
import us.zoom.zmsg.view.CommandEditText

class TextMenuController private constructor(
    private val viewHolder: ViewHost
) : ComposeActionListener {

    /**
     * Reacts to web setting updates; only type 6 is handled, and every other type is passed to the
     * superclass and otherwise ignored.
     */
    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun NotifyIMWebSettingUpdated(type: Int) {
            super.NotifyIMWebSettingUpdated(type)
            if (type == 6) {
                val zoomMessenger = viewHolder.composeChain.messageHost.messengerInst
                // Reads the current hyperlink setting from the messenger on each update rather
                // than caching it.
                val isOff = !ImHelper.areHyperlinksEnabled(zoomMessenger)
                // When hyperlinks are off, removes URL spans already in the draft, but keeps spans
                // whose URL the helper recognises as a deep link.
                if (isOff) {
                    val editable = viewHolder.commandEditText.editableText
                    // A null editable skips only the span cleanup; the menu refresh and the flag
                    // below still run.
                    if (editable != null) {
                        val spans =
                            editable.getSpans(0, editable.length, UrlClickableSpan::class.java)
                        for (span in spans) {
                            if (!DeepLinkViewHelper.isDeepLink(span.linkUrl, zoomMessenger)) {
                                editable.removeSpan(span)
                            }
                        }
                    }
                }
                // Runs whether hyperlinks were turned on or off, so the rich text menu is rebuilt
                // for the new state either way.
                viewHolder.menuGroup.refreshMenu(TextMenuType.RichText)
                viewHolder.commandEditText.setIsDisableHyperLink(isOff)
            }
        }
    }

    init {
        // Registered here and removed only by release; a controller dropped without release stays
        // in the messenger's listener manager.
        viewHolder.composeChain.messageHost.messengerInst.messengerUIListenerMgr.addListener(messengerListener)
    }

    fun hideMenu() {
        viewHolder.menuGroup.visibility = View.GONE
    }

    /**
     * Maps compose actions onto the menu type; actions not listed leave the menu untouched.
     */
    override fun onComposeAction(action: Action, data: ComposeEvent) {
        when (action) {
            Action.ShowFormatTextMenu -> viewHolder.menuGroup.viewType = TextMenuType.RichText
            Action.HideFormatTextMenu -> {
                // Only falls back from RichText, so hiding formatting while an edit or
                // scheduled-message menu is shown keeps that menu.
                if (viewHolder.menuGroup.viewType == TextMenuType.RichText) {
                    viewHolder.menuGroup.viewType = TextMenuType.TextMenus
                }
            }
            Action.EditMessage -> viewHolder.menuGroup.viewType = TextMenuType.EditMessage
            // Rebuilds with the current type, so the menu refreshes without changing mode.
            Action.UpdateMenus -> viewHolder.menuGroup.refreshMenu(viewHolder.menuGroup.viewType)
            Action.ScheduleMessage ->
                viewHolder.menuGroup.viewType = TextMenuType.EditScheduleMessage
            else -> {}
        }
    }

    fun release() {
        viewHolder.composeChain.messageHost.messengerInst.messengerUIListenerMgr.removeListener(messengerListener)
        // Also cancels the host's delayed focus and mention callbacks so they cannot run after
        // teardown.
        viewHolder.clearPendingCallbacks()
    }

    fun resetToTextMenus() {
        // Menus are reset before the type is set, the same order used for CancelEdit in ViewHost.
        viewHolder.menuGroup.resetMenus()
        viewHolder.menuGroup.viewType = TextMenuType.TextMenus
    }

    fun showMenu() {
        val menuGroup = viewHolder.menuGroup
        // Priority is editing a message, then editing a scheduled message, then RichText if it is
        // already showing, else plain TextMenus. Example: editing a message while RichText is
        // shown still yields EditMessage.
        val type = if (viewHolder.menuStatus.isEditingMessage()) {
            TextMenuType.EditMessage
        } else if (viewHolder.menuStatus.isEditingScheduleMessage()) {
            TextMenuType.EditScheduleMessage
        } else {
            // keep the rich text menu if it is already shown
            if (viewHolder.menuGroup.viewType == TextMenuType.RichText) TextMenuType.RichText else TextMenuType.TextMenus
        }
        menuGroup.refreshMenu(type)
        viewHolder.menuGroup.visibility = View.VISIBLE
    }

    /**
     * Holds the views and status the menu acts on and declares the hooks for actions the menu
     * cannot perform itself; subclasses implement them.
     */
    abstract class ViewHost(
        val composeChain: ComposeHost,
        val panelDispatcher: PanelDispatcher,
        val menuStatus: MenuStatus,
        val menuGroup: TextMenusGroupView,
        val moreOptionsView: View,
        val emojiIconView: View,
        val commandEditText: CommandEditText
    ) {
        /**
         * Main-looper handler for the delayed focus and mention steps; clearPendingCallbacks
         * empties its queue.
         */
        private val handler = Handler(Looper.getMainLooper())

        init {
            // All menu listeners are attached during construction, before any controller exists,
            // so button clicks reach this host's hooks from the start.
            menuGroup.setMenuStatus(menuStatus)
            menuGroup.setOnActionListener(object : TextMenuActionListener {
                override fun onAction(action: TextMenuAction) {
                    when (action) {
                        // Voice clears both selection highlights before the host opens the voice
                        // view.
                        TextMenuAction.ShowVoice -> {
                            emojiIconView.isSelected = false
                            moreOptionsView.isSelected = false
                            openVoiceView()
                        }
                        // Only the emoji highlight is cleared here; the more-options highlight is
                        // not touched.
                        TextMenuAction.MoreMenus -> {
                            emojiIconView.isSelected = false
                            openMoreMenuView()
                        }
                        TextMenuAction.Format -> {
                            emojiIconView.isSelected = false
                            moreOptionsView.isSelected = false
                            // Switches to RichText, shows the text input panel and asks for the
                            // keyboard, then focuses the menu 200 ms later; the callback rechecks
                            // the type, so if RichText was left in that window nothing is focused.
                            menuGroup.viewType = TextMenuType.RichText
                            panelDispatcher.show(ViewPanel.TextInput)
                            panelDispatcher.dispatchActionWithData(Action.OpenKeyboard, Keyboard(true))
                            handler.postDelayed({
                                if (menuGroup.viewType == TextMenuType.RichText) {
                                    menuGroup.focusMenu()
                                }
                            }, 200)
                        }

                        TextMenuAction.Mention -> {
                            emojiIconView.isSelected = false
                            moreOptionsView.isSelected = false
                            // Opens the keyboard the same way as Format, then dispatches the
                            // mention popup action 200 ms later without any state recheck.
                            panelDispatcher.show(ViewPanel.TextInput)
                            panelDispatcher.dispatchActionWithData(Action.OpenKeyboard, Keyboard(true))
                            handler.postDelayed({
                                panelDispatcher.dispatchAction(Action.OpenMentionPopWinodw)
                            }, 200)
                        }

                        TextMenuAction.Emoji -> {
                            // Clears only the more-options highlight before the emoji toggle.
                            moreOptionsView.isSelected = false
                            toggleEmoji()
                        }

                        TextMenuAction.CancelFormat -> {
                            // Returns to the menu for the current edit state. Example: cancelling
                            // format while editing a scheduled message yields EditScheduleMessage.
                            menuGroup.viewType = if (menuStatus.isEditingMessage()) {
                                TextMenuType.EditMessage
                            } else if (menuStatus.isEditingScheduleMessage()) {
                                TextMenuType.EditScheduleMessage
                            } else {
                                TextMenuType.TextMenus
                            }
                            handler.postDelayed({
                                // Focus is restored only for plain TextMenus; in either edit mode
                                // the delayed callback does nothing.
                                if (menuGroup.viewType == TextMenuType.TextMenus) {
                                    menuGroup.focusMenu()
                                }
                            }, 200)
                        }

                        TextMenuAction.OnLongClickSend -> onLongClickSend()

                        TextMenuAction.SendMessage -> sendMessage()

                        TextMenuAction.CancelEdit -> {
                            // The host hook runs first, then the menus are reset and the type
                            // forced to TextMenus.
                            cancelEdit()
                            menuGroup.resetMenus()
                            menuGroup.viewType = TextMenuType.TextMenus
                        }

                        TextMenuAction.ConfirmEdit -> confirmEdit()

                        TextMenuAction.CancelScheduleMessage -> cancelScheduleMessage()

                        TextMenuAction.ConfirmScheduleMessage -> confirmScheduleMessage()

                        else -> {}
                    }
                }
            })

            menuGroup.setToolbarLayoutListener(
                object : TextMenusGroupView.ToolbarLayoutListener {

                    override fun isToolbarEnabled(): Boolean {
                        // The rich text toolbar is enabled only while hyperlinks are enabled, read
                        // live from the messenger.
                        return ImHelper.areHyperlinksEnabled(composeChain.messageHost.messengerInst)
                    }

                    override fun attachToolbar(toolbar: ZMRichTextToolbar) {
                        commandEditText.setToolbar(toolbar)
                    }

                    override fun onToolbarItemClick() {
                        // Tells the edit text that the toolbar changed, then requests a new layout
                        // pass.
                        commandEditText.onToolbarLayoutChanged()
                        commandEditText.requestLayout()
                    }
                }
            )

            // Each answer is read from menuStatus or the icons' isSelected state at call time;
            // nothing is cached.
            menuGroup.setOnSelectedListener(object : TextMenusView.SelectionState {
                override fun isRichTextVisible(): Boolean {
                    return menuStatus.isRichTextEnabled()
                }

                override fun isEmojiSelected(): Boolean {
                    return emojiIconView.isSelected
                }

                override fun isMoreMenuVisible(): Boolean {
                    // The more menu is hidden during either kind of edit, even when the feature is
                    // enabled.
                    return menuStatus.isMoreMenuEnabled() && !menuStatus.isEditingScheduleMessage() && !menuStatus.isEditingMessage()
                }

                override fun isMoreMenuSelected(): Boolean {
                    return moreOptionsView.isSelected
                }

                override fun isEmojiPanelVisible(): Boolean {
                    return menuStatus.isEmojiEnabled()
                }

                override fun isMentionVisible(): Boolean {
                    return menuStatus.isMentionEnabled()
                }
            })
        }

        fun createController(): TextMenuController {
            // The only caller of the private constructor; each call creates a new controller that
            // registers another messenger listener.
            return TextMenuController(this)
        }

        fun clearPendingCallbacks() {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
        }

        /* ---------- 事件钩子 ---------- */
        abstract fun openVoiceView()
        abstract fun openMoreMenuView()
        abstract fun toggleEmoji()

        abstract fun sendMessage()
        abstract fun onLongClickSend()
        abstract fun cancelEdit()
        abstract fun confirmEdit()
        abstract fun cancelScheduleMessage()
        abstract fun confirmScheduleMessage()
    }
}
