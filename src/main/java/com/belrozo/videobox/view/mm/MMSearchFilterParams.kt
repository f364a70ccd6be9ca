package com.belrozo.videobox.view.mm

import java.io.Serializable

/**
 * The filters of a file or message search: the session searched in (or one of the
 * "filter_selected_type_*" markers), the sender (or "search_member_selected_type_anyone_jid"), the
 * file type, the time range and whether only phone (PBX) content is searched.
 */
data class MMSearchFilterParams(
    var filtersType: Int = 0,
    var fileType: Int = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var searchInSelectedSessionId: String? = null,
    var isIgnoreSelectedSession: Boolean = false,
    var sentBySelectedJid: String? = null,
    var isPbxOnly: Boolean = false
) : Serializable {
    /**
     * How many filters narrow the search: a file type other than all, a time range, a sender other
     * than anyone, and a chosen session (unless ignored).
     */
    val filtersCount: Int
        get() = listOf(
            fileType > 1,
            startTime > 0 || endTime > 0,
            !sentBySelectedJid.isNullOrBlank() && sentBySelectedJid != "search_member_selected_type_anyone_jid",
            !isIgnoreSelectedSession && !searchInSelectedSessionId.isNullOrBlank() &&
                searchInSelectedSessionId != "filter_selected_type_all_session_id"
        ).count { it }

    /** The count shown on the filters button: empty while nothing narrows the search. */
    val filtersCountText: String
        get() = if (filtersCount > 0) "($filtersCount)" else ""
}
