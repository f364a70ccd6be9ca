package com.belrozo.videobox.conference.model.data

/**
 * The whiteboard's page changed: the current page, the page count, and the states of the
 * previous-page and next-page buttons.
 */
data class JsonResponseUtils(
    val currentPage: Int,
    val pageCount: Int,
    val prevPageState: Int,
    val nextPageState: Int
)
