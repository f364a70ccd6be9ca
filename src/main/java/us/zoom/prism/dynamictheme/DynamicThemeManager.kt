/*
 * Single access point that hands view helpers ColorTokenProvider as their source of themed
 * resources.
 */
package us.zoom.prism.dynamictheme

internal object DynamicThemeManager {
    // Provides theme resources
    private val themeResources = ColorTokenProvider
    fun getThemeResources() = themeResources
}
