/*
 * Exposes the fragment's isTopPinMessage as a one-argument function, passing the message, null
 * included, unchanged.
 */
package us.zoom.zmsg.fragment.comm

import us.zoom.zmsg.view.mm.MessageItem

internal class MMCommMsgListFragmentInitMenuConfigClosure5(private val self: MMCommMsgListFragment) : Function1<MessageItem?, Boolean> {
  override fun invoke(it: MessageItem?): Boolean {
    return self.isTopPinMessage(it)
  }

}
