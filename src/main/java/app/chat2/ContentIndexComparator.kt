/*
 * Wraps another comparator and breaks its ties by index, higher first; for example, equal
 * timestamps with indices 2 and 5 put 5 first.
 */
package app.chat2

import app.message.ChatMessage

internal class ContentIndexComparator(private val comparator: Comparator<ChatMessage>) : Comparator<ChatMessage> {
    override fun compare(o1: ChatMessage, o2: ChatMessage): Int {
        val c1 = comparator.compare(o1, o2)
        return if (c1 != 0) {
            c1
        } else {
            compareValues(o2.index, o1.index)
        }
    }
}
