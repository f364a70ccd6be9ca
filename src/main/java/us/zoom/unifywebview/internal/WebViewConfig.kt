/*
 * Holds one compile-time flag, ENABLED, set to true.
 */
package us.zoom.unifywebview.internal

internal object WebViewConfig {
    const val ENABLED = true
}
