/*
 * Orders chat messages newest first by comparing their timestamps with the arguments swapped.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.message.ChatMessage

class ReverseMessageComparator : Comparator<ChatMessage> {
    override fun compare(left: ChatMessage, right: ChatMessage) =
            compareValues(right.timestamp, left.timestamp)
}
