package us.zoom.business.interfaces

import us.zoom.core.interfaces.FeatureMarker

/**
 * Told of the push notifications the engine's push channel delivers to the app process, such as a
 * clinical note's file status.
 */
interface IPtZpnsListener : FeatureMarker {
    fun onPushNotifyClinicalNoteEvent(noteName: String, noteFileStatus: Int)
}
