/*
 * Shared string constants naming the tab-opening action and the chat tab.
 */
package us.zoom.zmsg.webapp.channelapp

object ChannelAppConstants {
    const val OPEN_TAB_ACTION = "open_tab"
    const val CHAT_TAB = "chatTab"
}
