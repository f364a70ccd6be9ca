/*
 * Exposes the fragment's isTopPinMessage as a one-argument function, passing any message, null
 * included, straight through.
 */
package us.zoom.zmsg.fragment.comm

import us.zoom.zmsg.view.mm.MessageItem

internal class MMCommMsgListFragmentGetMenuItemsClosure(private val self: MMCommMsgListFragment) : Function1<MessageItem?, Boolean> {
  override fun invoke(message: MessageItem?): Boolean {
    return self.isTopPinMessage(message)
  }

}
