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
) : Serializable
