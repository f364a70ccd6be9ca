package us.zoom.uicommon.widget.recyclerview

/**
 * How a section adapter places items: SORT_NONE keeps insertion order, SORT_DEFAULT orders them
 * with the comparator (sections by key, items by sort key).
 */
enum class SortMode {
    SORT_NONE,
    SORT_DEFAULT
}
