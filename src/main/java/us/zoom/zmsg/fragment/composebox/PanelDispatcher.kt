/*
 * Sends compose-box actions to registered listeners and switches the visible compose panel. An
 * action can be delivered at once, or posted to the main-thread Handler, where only the latest
 * posted action is kept. show() lets each router edit a ViewPanelRequest and then gets that panel
 * from ComposePanelManager. It dismisses a different current panel, shows the new one, and then
 * notifies the routers and the chat input listener. Panels and routers that are also
 * ComposeActionListeners join the listener set, so they get later actions.
 */
package us.zoom.zmsg.fragment.composebox

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.fragment.ChatInputListener

class PanelDispatcher(private val viewPanelFactory: ComposePanelManager) {

    companion object {
        private const val TAG = "PanelDispatcher"
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds the latest posted action. A second post before the task runs replaces it.
     */
    private var pendingData: ActionData? = null

    data class ActionData(val action: Action, val data: ComposeEvent) {
        override fun toString(): String = "Data(action=$action, data=$data)"
    }

    /**
     * Elapsed-realtime milliseconds of the last accepted show(). A value of 0 means none yet, so
     * the first call is never throttled.
     */
    private var lastShowTime = 0L

    private val dispatchTask = Runnable {
        dispatchPending()
    }

    private fun dispatchPending() {
        pendingData?.let {
            notifyListeners(it.action, it.data)
        }
    }

    fun dispatchDefaultAction() {
        addViewProcessor(viewPanelFactory.router)
    }

    /**
     * The linked set keeps insertion order, so listeners are called in the order added. Adding a
     * listener twice has no effect.
     */
    private val itemListeners: MutableSet<ComposeActionListener> = linkedSetOf()

    private val viewProcessors: HashSet<ComposePanelRouter> = hashSetOf()

    private var currentPanel: ComposePanel = TextInputPanelState()

    private var chatInputListener: ChatInputListener? = null

    fun postAction(action: Action) {
        postActionWithData(action, EmptyPanelData())
    }

    fun postActionWithData(action: Action, data: ComposeEvent) {
        pendingData = ActionData(action, data)
        // Removing the queued task first keeps at most one run pending. Two quick posts then give
        // one dispatch, with the second action.
        handler.removeCallbacks(dispatchTask)
        handler.post(dispatchTask)
    }

    fun dispatchAction(action: Action) {
        notifyListeners(action, EmptyPanelData())
    }

    fun dispatchActionWithData(action: Action, data: ComposeEvent) {
        notifyListeners(action, data)
    }

    fun addItemListener(item: ComposeActionListener) {
        itemListeners.add(item)
    }

    private fun notifyListeners(action: Action, data: ComposeEvent) {
        LogHelper.log(TAG, "handleAction: action = $action")
        itemListeners.forEach {
            it.onComposeAction(action, data)
        }
    }

    fun tryShowTextInput(): Boolean {
        if (currentPanel.isInlinePanel) {
            show(ViewPanel.TextInput)
            return true
        }
        return false
    }

    fun show(viewPanel: ViewPanel) {
        LogHelper.log(TAG, "show: viewPanel = $viewPanel")
        val currentTime = SystemClock.elapsedRealtime()
        // Calls within 400 ms of the last accepted one are dropped. For example, a last show at
        // 1000 and a new one at 1300 gives 300 < 400, so it returns.
        if (lastShowTime > 0 && currentTime - lastShowTime < 400) {
            // anti-dither
            return
        }
        lastShowTime = currentTime
        val request = ViewPanelRequest(viewPanel)
        // Routers can change request.viewPanel, because it is a var. The panel fetched below uses
        // the changed value.
        viewProcessors.forEach {
            it.handleRequest(request)
        }
        val panel = viewPanelFactory.getPanel(request.viewPanel)
        if (panel is ComposeActionListener) {
            // Add the listener immediately to receive events from the panel when handling UI.
            itemListeners.add(panel)
        }

        // Showing the same panel again skips dismiss(), but show() still runs again.
        if (request.viewPanel != currentPanel.viewPanel) {
            // leave the current panel when a different one is requested
            currentPanel.dismiss()
        }
        panel.show()
        currentPanel = panel
        viewProcessors.forEach {
            it.showPanel(request.viewPanel)
        }
        chatInputListener?.onPanelShown()
    }

    fun addViewProcessor(viewProcessor: ComposePanelRouter) {
        viewProcessors.add(viewProcessor)
        if (viewProcessor is ComposeActionListener) {
            itemListeners.add(viewProcessor)
        }
    }

    fun setChatInputListener(chatInputListener: ChatInputListener) {
        this.chatInputListener = chatInputListener
    }

    fun destroy() {
        // Drops any pending posted action so it cannot run after teardown.
        handler.removeCallbacksAndMessages(null)
        viewPanelFactory.reset()
        viewProcessors.forEach {
            it.onDestroy()
        }
    }

    fun tryUpdatePanel(vararg viewPanels: ViewPanel) {
        LogHelper.log(TAG, "tryUpdatePanel: viewPanel = ${viewPanels.contentToString()}")
        viewPanels.forEach {
            // Only the current panel gets onShown(). Other panels in the list are skipped.
            if (it == currentPanel.viewPanel) {
                currentPanel.onShown()
            }
        }
    }

    fun isCurrentPanel(viewPanel: ViewPanel): Boolean {
        return viewPanel == currentPanel.viewPanel
    }

    fun isTextInputShown(): Boolean {
        return currentPanel.viewPanel == ViewPanel.TextInput
    }
}
