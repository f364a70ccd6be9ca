/*
 * Adds and removes the VideoEffectsCallback that the manager swaps whenever it rebuilds its
 * container.
 */
package us.zoom.feature.videoeffects.api

interface CallbackDataSource {
    fun registerVECallback(callback: VideoEffectsCallback)
    fun unregisterVECallback(callback: VideoEffectsCallback)
}
