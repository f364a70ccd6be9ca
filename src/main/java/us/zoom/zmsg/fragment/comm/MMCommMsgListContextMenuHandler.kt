/*
 * Shows a message's context menu as a dialog. Items come from buildMenuItems and are filtered by
 * the MenuPolicy config. In exclusive mode it keeps always-allowed actions plus those listed for
 * the message type; otherwise it keeps actions the operation handler supports. Extra items from
 * config providers are then appended and the list is sorted by action. A click on a row goes to
 * handleMenuItem with the same message. The nested adapter uses this handler only to reach
 * messengerInst for chat-app shortcut pictures.
 */
package us.zoom.zmsg.fragment.comm

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.zimmsg.comm.MenuPolicy
import us.zoom.zmsg.AvatarUtils
import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.message.CommMenuHandler
import us.zoom.zmsg.message.MessageHost
import us.zoom.zmsg.message.handler.impl.base.ContextMenuHandler
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

open class MMCommMsgListContextMenuHandler(
    msgContext: MessageHost,
    handler: CommMenuHandler?,
    private val policy: MenuPolicy
) : ContextMenuHandler(msgContext, handler), MessageContext {

    class ContextMenuAdapter(
        activity: ZMActivity,
        private val handler: MMCommMsgListContextMenuHandler
    ) : BaseListAdapter<MessageMenuItem?>(activity) {
        override fun getShortCutPicture(chatAppInfo: Any?): String {
            return AvatarUtils.getChatAppShortCutPicture(
                handler.messengerInst,
                chatAppInfo
            )
        }
    }

    override fun onShowContextMenu(message: MessageItem?): Boolean {
        // Any open dialog is closed before the checks below, so an earlier menu closes even when
        // this call returns false.
        dismissDialog()
        if (message == null) {
            return false
        }
        val activity = hostActivity ?: return false
        // buildMenuItems as defined here returns null, so this method returns false and shows
        // nothing unless a subclass overrides it.
        val menuItems = buildMenuItems(activity, message) ?: return false
        val config = policy.config
        if (config.isExclusive()) {
            // Keep the always-allowed actions plus the ones configured for this message type
            menuItems.retainAll { item ->
                config.getAlwaysActions().contains(item.action) ||
                        config.getActionsByType()[message.messageType]?.contains(item.action) == true
            }
        } else {
            // Keep only the actions the operation handler supports
            val supports = operationHandler?.operations?.keys
            // If operationHandler or its operations map is null, supports is null and every item
            // is removed.
            menuItems.retainAll { item ->
                supports?.contains(item.action) == true
            }
        }
        // Extra items contributed by the config's builders
        config.extraItemProviders.forEach { builder ->
            val item = builder(message)
            // Providers run after filtering, so their items are never removed by the policy; a
            // provider returning null adds nothing.
            if (item != null) {
                menuItems.add(item)
            }

        }
        val adapter = ContextMenuAdapter(activity, this)
        // Sorting runs after the extras are added, so they are placed among the others by action
        // code; actions 5, 2, 9 show as 2, 5, 9.
        menuItems.sortWith { o1, o2 -> o1.action - o2.action }
        adapter.addAll(menuItems)
        dialog = SimpleReactionContextMenuDialog.createBuilder(activity).setAdapter(
            adapter
        ) { _, i ->
            adapter.getItem(i)?.run {
                // The clicked position maps back to the adapter's item; a null item is ignored.
                handleMenuItem(this, message)
            }
        }.build().apply {
            show(activity.supportFragmentManager, "BaseReactionContextMenuDialog")
        }
        // True means the dialog was built and shown.
        return true
    }

    override fun buildMenuItems(activity: FragmentActivity, message: MessageItem?): ArrayList<MessageMenuItem>? {
        return null
    }

    override fun onMenuItemSelected(message: MessageItem?, offset: Int) {
        return
    }

    override fun onMenuAction(view: View?, message: MessageItem?) {
        return
    }

    override fun sendCustomEmoji(view: View?, windowOffset: Int, message: MessageItem, fileId: String?, emoji: CharSequence?) {
        return
    }

    override fun getMessageRect(message: MessageItem?): Rect? {
        return null
    }
}
