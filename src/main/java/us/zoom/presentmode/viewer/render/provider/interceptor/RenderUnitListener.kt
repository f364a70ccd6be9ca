/*
 * Declares the three callbacks a wrapped render session raises: area update, start and release.
 */
package us.zoom.presentmode.viewer.render.provider.interceptor

internal interface RenderUnitListener {
    fun onRenderUnitUpdated()
    fun onRunningStarted()
    fun onReleased()
}
