/*
 * Registry that maps an integer action type to a MessageActionHandler and routes menu clicks on a
 * message to the matching handler's showMessageMenu. Handlers must be registered before dispatch,
 * and an unknown action is logged and ignored.
 */
package us.zoom.zmsg.message

import androidx.fragment.app.Fragment
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.message.core.MessageActionHandler
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

class CommMenuHandler {
    /**
     * Keyed by getType(), so registering a second handler of the same type replaces the first.
     */
    val operations: HashMap<Int, MessageActionHandler> = HashMap()
    fun getOperationKeys(): Set<Int> {
        return operations.keys
    }

    fun registerOperation(op: MessageActionHandler) {
        operations[op.getType()] = op
    }

    fun dispatchMenuClick(fragment: Fragment, item: MessageMenuItem, msg: MessageItem) {
        val operation = operations[item.action]
        if (operation == null) {
            LogHelper.error(
                TAG,
                "dispatchMenuClick missing operation for ${item.action}"
            )
            return
        }

        operation.showMessageMenu(fragment, item, msg)
    }

    /**
     * Uses the same lookup as dispatchMenuClick but takes a raw action id, so no menu item is
     * passed on.
     */
    fun dispatchMenuClickById(fragment: Fragment, action: Int, msg: MessageItem) {
        val operation = operations[action]
        if (operation == null) {
            LogHelper.error(TAG, "dispatchMenuClick missing operation for $action")
            return
        }

        operation.showMessageMenu(fragment, null, msg)
    }

    companion object {
        private const val TAG = "MMCommMenuHandler"
    }
}
