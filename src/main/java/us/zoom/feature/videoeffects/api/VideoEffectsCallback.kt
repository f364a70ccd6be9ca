/*
 * Listener that the manager registers with the host's CallbackDataSource. Every method has an
 * empty default body, so an implementation only needs to override the events it handles.
 */
package us.zoom.feature.videoeffects.api

interface VideoEffectsCallback {
    fun onVideoFaceAttributeStatusChanged(status: Int) {
    }

    fun onNeedPromptBiometricDisclaimer() {
    }
    fun onCustom3DAvatarElementDownloaded(result: Boolean, type: Int, index: Int, category: Int) {
    }
    fun onCustom3DAvatarAllElementsInAvatarDownloaded(result: Boolean, type: Int, index: Int) {
    }
    fun onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result: Boolean) {
    }
    fun onFaceMakeupDataDownloaded(result: Boolean, type: Int, index: Int, category: Int) {}
    fun onStateChanged() {}
    /** A camera was plugged in or removed. */
    fun onCameraListUpdated() {}
}
