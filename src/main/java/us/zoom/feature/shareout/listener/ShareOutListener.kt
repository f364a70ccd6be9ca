/*
 * Declares lifecycle-style callbacks, plus a handler class name, configuration and high-density
 * changes, for a share-out listener to implement.
 */
package us.zoom.feature.shareout.listener

import android.content.res.Configuration

interface ShareOutListener {
    fun onCreate()
    fun onConfigurationChanged(config : Configuration)
    fun setHandlerClass(handlerClass: String)
    fun onHdpiChanged(isHdpi: Boolean)
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun onBackPressed()
    fun onStart()
    fun onStop()
}
