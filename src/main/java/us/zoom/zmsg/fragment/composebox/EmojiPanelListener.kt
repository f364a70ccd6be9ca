/*
 * Callback for emoji panel actions; the data may be null for payload-free actions.
 */
package us.zoom.zmsg.fragment.composebox

interface EmojiPanelListener {
    fun onEmojiPanelAction(action: EmojiPanelAction, data: PanelData?)
}
