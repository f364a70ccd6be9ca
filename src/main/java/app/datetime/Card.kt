package app.datetime

import java.time.ZonedDateTime

/**
 * An item shown as a dated card in a list, such as a notification or a pending invite.
 */
interface Card {
    val timestamp: ZonedDateTime

    /**
     * Key for list diffing when the item has nothing better: its type and the instant it carries.
     */
    fun getDefaultKey(): String = "${javaClass.simpleName}:${timestamp.toInstant()}"
}
