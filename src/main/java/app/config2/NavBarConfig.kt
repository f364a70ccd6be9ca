/*
 * Navigation bar settings with a single search-enabled flag.
 */
package app.config2

data class NavBarConfig(
    val canSearch: Boolean,
)
