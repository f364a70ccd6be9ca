/*
 * Holds two fixed integer IDs in a companion object; only firstId is public.
 */
package us.zoom.component.blbase.blcore.notification

class NotificationConstants {

    companion object {
        val firstId = 1234
        private var secondId = 1235
    }
}
