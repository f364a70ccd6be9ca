package us.zoom.zmsg.fragment.comm

import us.zoom.zmsg.view.mm.MMMessageItem

/**
 * Forwards to isTopPinMessage on the captured fragment.
 */
internal class MMCommMsgListFragmentInitMenuConfigClosure7(private val self: MMCommMsgListFragment<*>) : Function1<MMMessageItem?, Boolean> {
  override fun invoke(it: MMMessageItem?): Boolean {
    return self.isTopPinMessage(it)
  }

}
