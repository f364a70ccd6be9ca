package us.zoom.unifywebview.internal.view

import android.content.Context

/**
 * Creates a plain UnifyWebViewInternal for each call.
 */
internal class DefaultWebViewFactory : UnifyWebViewFactory {
    override fun createWebView(context: Context): UnifyWebViewInternal = UnifyWebViewInternal(context)
}
