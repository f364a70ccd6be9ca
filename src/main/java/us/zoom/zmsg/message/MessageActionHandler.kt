/*
 * Contract for handlers that process message item actions: handleAction casts the generic args to
 * the handler's own type T and forwards them to handleItem, whose Boolean result it returns.
 */
package us.zoom.zmsg.message

import androidx.fragment.app.Fragment
import us.zoom.zmsg.view.mm.MessageActionArgs
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.message.AbsMessageView

interface MessageActionHandler<T : MessageActionArgs> {
    /**
     * 获取可以由此 handler 处理的 action
     */
    fun getActions(): List<MessageItemAction>
    /**
     * 分发各类message item操作
     */
    fun handleAction(
        fragment: Fragment,
        bus: AbsMessageView.MessageBus,
        action: MessageItemAction,
        data: MessageActionArgs
    ): Boolean {
        return if (data == null) {
            false
        } else {
            handleItem(
                fragment, bus, action, data as T
            )
        }
    }

    /**
     * 分发操作时，都会送到这里
     */
    fun handleItem(
        fragment: Fragment,
        bus: AbsMessageView.MessageBus,
        action: MessageItemAction,
        data: T
    ): Boolean

    /**
     * Runs preAction, block and postAction in that order and returns the block's result; if block
     * throws, postAction is skipped.
     */
    fun runWithHooks(preAction: Runnable, block: () -> Boolean, postAction: Runnable): Boolean {
        preAction.run()
        val result = block()
        postAction.run()
        return result
    }
}
