/*
 * Defines how an internal WebView gets created from a Context.
 */
package us.zoom.unifywebview.internal.view

import android.content.Context

internal interface UnifyWebViewFactory {
    fun createWebView(context: Context): UnifyWebViewInternal
}
