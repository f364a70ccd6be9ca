/*
 * Contract for switching the app-wide theme: applyTheme and resetTheme are main-thread calls,
 * getTheme reports the current theme name, and isDefaultTheme reports whether the default theme is
 * active.
 */
package us.zoom.prism.dynamictheme

import androidx.annotation.MainThread

public interface DynamicTheme {
    @MainThread
    public fun resetTheme()
    @MainThread
    public fun applyTheme(theme: String?)
    public fun getTheme(): String?
    public fun isDefaultTheme(): Boolean
}
