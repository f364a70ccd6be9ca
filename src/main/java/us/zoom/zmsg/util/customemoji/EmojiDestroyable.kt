/*
 * Declares a single teardown callback, onDestroy, for emoji load participants.
 */
package us.zoom.zmsg.util.customemoji

interface EmojiDestroyable {
    fun onDestroy()
}
