/*
 * Lets callers cancel, clear or resume one emoji load; resume returns a Boolean.
 */
package us.zoom.zmsg.util.customemoji

interface EmojiLoadController {
    fun cancel()
    fun clear()
    fun resume(): Boolean
}
