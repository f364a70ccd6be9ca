/*
 * Bundles the application context with the hooks delegate that the initializer passes on to
 * UnifyWebViewFacade.
 */
package us.zoom.unifywebview.spi

import android.content.Context
import us.zoom.android.initializaition.InitOptions
import us.zoom.unifywebview.UnifyWebViewHooks

class UnifyWebViewInitOptions(
    applicationContext: Context,
    val delegate: UnifyWebViewHooks,
) : InitOptions(applicationContext)
