package com.belrozo.videobox.ptapp

/**
 * How the results of a content (file) search are ordered.
 */
enum class SearchContentResultSortType {
    MOST_RELEVANT,
    NAME_A_TO_Z,
    MOST_RECENTLY_ADDED
}
