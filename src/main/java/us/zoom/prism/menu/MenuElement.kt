package us.zoom.prism.menu

/**
 * Four parts of a menu row, which MenuElementOrder arranges.
 */
enum class MenuElement {
    TITLE, SUBTITLE, LEADING_ICON, TRAILING_ICON
}
