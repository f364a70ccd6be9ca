/*
 * Exposes the fragment's getTopPinMessage as a no-argument function returning its pin info, which
 * may be null.
 */
package us.zoom.zmsg.fragment.comm

import com.belrozo.videobox.ptapp.IMProtos

internal class MMCommMsgListFragmentInitMenuConfigClosure6(private val self: MMCommMsgListFragment) : Function0<IMProtos.PinMessageInfo?> {
  override fun invoke(): IMProtos.PinMessageInfo? {
    return self.getTopPinMessage()
  }

}
