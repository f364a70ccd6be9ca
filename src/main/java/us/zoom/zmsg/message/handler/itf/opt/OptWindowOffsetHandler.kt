/*
 * A MessageActionArgs handler that also hears window offset changes, with a nullable view and an
 * increase flag.
 */
package us.zoom.zmsg.message.handler.itf.opt

import android.view.View
import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.MessageActionArgs

interface OptWindowOffsetHandler : MessageActionHandler<MessageActionArgs> {
    fun onWindowOffsetChanged(view: View?, windowOffset: Int, isIncrease: Boolean)
}
