/*
 * Orders chat messages newest first by comparing their timestamps with the arguments swapped.
 */
package app.chat2

import app.message.ChatMessage

internal class ContentDescComparator : Comparator<ChatMessage> {
    override fun compare(o1: ChatMessage, o2: ChatMessage): Int {
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
