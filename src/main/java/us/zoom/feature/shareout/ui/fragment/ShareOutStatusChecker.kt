/*
 * Lets callers ask whether sharing is active and whether it is paused.
 */
package us.zoom.feature.shareout.ui.fragment

interface ShareOutStatusChecker {

    fun isSharing(): Boolean

    fun isPaused(): Boolean

}
