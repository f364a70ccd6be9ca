/*
 * Provides one shared embedded-file-integration UI callback for meetings, whose messenger comes
 * from MeetMessengerProvider.
 */
package us.zoom.zmeetingmsg.ptapp

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.callback.EmbeddedFileIntegrationUICallback

@StabilityInferred(parameters = 1)
class MeetingFileIntegrationUICallback : EmbeddedFileIntegrationUICallback() {
    companion object {
        /**
         * Created once with the companion object; getCallback returns this same object, typed as
         * the base callback.
         */
        val instance: MeetingFileIntegrationUICallback = MeetingFileIntegrationUICallback()

        fun getCallback(): EmbeddedFileIntegrationUICallback = instance
    }

    override fun getMessengerInst(): MessengerInstance {
        return MeetMessengerProvider.getInstance()
    }
}
