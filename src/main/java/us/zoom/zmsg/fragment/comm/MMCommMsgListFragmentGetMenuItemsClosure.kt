package us.zoom.zmsg.fragment.comm

import us.zoom.zmsg.view.mm.MMMessageItem

/**
 * Adapts the fragment's isTopPinMessage check to a function value.
 */
internal class MMCommMsgListFragmentGetMenuItemsClosure(private val self: MMCommMsgListFragment<*>) : Function1<MMMessageItem?, Boolean> {
  override fun invoke(message: MMMessageItem?): Boolean {
    return self.isTopPinMessage(message)
  }

}
