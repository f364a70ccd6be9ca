/*
 * Fax history filters, each carrying a numeric id that need not follow declaration order.
 */
package com.belrozo.videobox.view.sip.efax

enum class FaxHistoryFilter(val id: Int) {
    ACTION_INBOX(6),
    ACTION_FOLLOW_UP(2),
    ACTION_SENT(3),
    ACTION_DRAFTS(4),
    ACTION_DELETED(5)
}
