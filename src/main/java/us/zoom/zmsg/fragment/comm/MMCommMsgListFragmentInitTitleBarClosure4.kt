/*
 * Switches title-bar buttons by reply mode: close shows only when replyMode is true, and back
 * shows for false or null. A null button is skipped.
 */
package us.zoom.zmsg.fragment.comm

import android.view.View
import android.widget.Button
import android.widget.ImageButton

internal class MMCommMsgListFragmentInitTitleBarClosure4(private val cmlBtnBack: ImageButton?, private val cmlBtnClose: Button?) : Function1<Boolean?, Unit> {
  override fun invoke(replyMode: Boolean?) {
    cmlBtnBack?.visibility = if (replyMode != true) View.VISIBLE else View.GONE
    cmlBtnClose?.visibility = if (replyMode == true) View.VISIBLE else View.GONE
  }

}
