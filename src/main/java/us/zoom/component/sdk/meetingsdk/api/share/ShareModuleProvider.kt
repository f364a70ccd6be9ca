/*
 * Groups the six share interfaces behind one accessor each, so callers can reach every share
 * component from a single object.
 */
package us.zoom.component.sdk.meetingsdk.api.share

/**
 * Provides access to the share module components.
 */
interface ShareModuleProvider {

    fun getShareSessionControl(): ShareSessionControl

    fun getShareEngine(): ShareEngine

    fun getShareStateManager(): ShareStateManager

    fun getShareInputHandler(): ShareInputHandler

    fun getShareMarker(): ShareMarker

    fun getShareSourceManager(): ShareSourceManager
}
