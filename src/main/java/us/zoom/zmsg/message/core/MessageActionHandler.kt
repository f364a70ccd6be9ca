/*
 * Contract for handlers that report an integer type and show a message's menu inside a fragment.
 */
package us.zoom.zmsg.message.core

import androidx.fragment.app.Fragment
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

interface MessageActionHandler {
    fun getType(): Int
    fun showMessageMenu(fragment: Fragment, menu: MessageMenuItem?, message: MessageItem)
}
