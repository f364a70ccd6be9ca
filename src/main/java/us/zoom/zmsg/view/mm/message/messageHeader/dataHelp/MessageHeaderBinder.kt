/*
 * Contract for helpers that fill a message header from a MessageItem and trim it for message-only
 * display.
 */
package us.zoom.zmsg.view.mm.message.messageHeader.dataHelp

import us.zoom.zmsg.view.mm.MessageItem

interface MessageHeaderBinder {
    /**
     * 和展示消息的数据相关的消息头的展示数据都可以在这个方法中bind完成
     */
    fun bind(data: MessageItem)

    /**
     * 当[isOnlyShowMessage]为True时，如隐藏消息头中的部分标签
     */
    fun applyOnlyShowMessage(isOnlyShowMessage: Boolean)
}
