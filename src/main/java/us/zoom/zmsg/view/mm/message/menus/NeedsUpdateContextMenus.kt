/*
 * Edits a message's context-menu list in place: it removes entries, and in one case renumbers an
 * entry, based on sign-in, emoji, quote-reply, copy-option and sub-group settings. The later steps
 * only see what the earlier ones left in the list. The list is then sorted by action number.
 */
package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.factory.MessageMenuItemFactory

class NeedsUpdateContextMenus(private val param: ContextMenuBuilder.MessageMenuParam) : ContextMenuBuilder {
    val model: ContextMenuModel
        get() = ContextMenuModelImpl(MessageMenuItemFactory.getContextMenuItemsProvider())

    override fun fill(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
        val inst = args.context.messengerInst
        val message = param.message
        // The session is allowed but the user is not signed in, so these action numbers are
        // removed wherever they appear. Removing 6 and 22 here also decides what the quote-reply
        // and sub-group steps below find.
        if (inst.isSessionAllowed(args.sessionId) && !inst.isSignedIn) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.action == 6
                    || next.action == 72
                    || next.action == 22
                    || next.action == 39
                    || next.action == 42
                ) {
                    iterator.remove()
                }
            }
        }

        // Only the first entry with action 30 is removed; the loop stops after it.
        if (!inst.isChatEmojiEnabled || inst.zoomMessenger?.isSelectedChatEmojiEnabled == true) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().action == 30) {
                    iterator.remove()
                    break
                }
            }
        }

        if (message.isQuoteReplyAllowed) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.action == 60
                    || next.action == 60
                ) {
                    iterator.remove()
                }
            }

            val zoomMessenger = inst.zoomMessenger
            if (zoomMessenger?.isQuoteReplyPatternEnabled == true) {
                // The forward check only sees 22 if the signed-out step above kept it.
                var fileMoveForwardOptionEnable = false

                val replyIterator = items.iterator()
                while (replyIterator.hasNext()) {
                    if (replyIterator.next().action == 22) {
                        fileMoveForwardOptionEnable = true
                        break
                    }
                }

                val msgCopyGetOption =
                    args.context.messengerInst.zoomMessenger?.msgCopyGetOption() ?: return
                val isCopyOptionEnable = msgCopyGetOption == 1

                // When both conditions hold, the first entry with action 6 is rewritten in place
                // to 7 rather than removed. The final sort then places it among the 7s.
                if (fileMoveForwardOptionEnable && isCopyOptionEnable) {
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {

                        val next = iterator.next()
                        if (next.action == 6) {
                            next.action = 7
                            break
                        }
                    }
                }
            }
        }

        if (inst.isSubCmcGroup(args.sessionId)) {
            // Whether action 6 is present is recorded before the removal loop, and that loop never
            // removes 6. Only this flag decides whether 60 and 63 stay.
            var copyOptionExist = false
            var iterator = items.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().action == 6) {
                    copyOptionExist = true
                    break
                }
            }

            iterator = items.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (((next.action == 33
                            || next.action == 36)
                            || next.action == 39)
                    || next.action == 42
                    || next.action == 45
                    || next.action == 48
                    || next.action == 51
                    || next.action == 54
                    || next.action == 78
                    || next.action == 3
                ) {
                    iterator.remove()
                    // continue skips the 60/63 test for an entry that was just removed.
                    continue
                }

                if ((next.action == 60
                            || next.action == 63) && !copyOptionExist
                ) {
                    iterator.remove()
                }
            }
        }

        // Sorts ascending by action. The actions are small ints, so the subtraction cannot
        // overflow, and entries with equal actions keep their relative order.
        items.sortWith { o1, o2 -> o1.action - o2.action }
    }
}
