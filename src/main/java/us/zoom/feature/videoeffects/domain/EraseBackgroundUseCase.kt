/*
 * Turns erase-background on or off according to immersive view and the user's choice. Without
 * immersive view it always disables and returns false. Otherwise it returns what the repository
 * reports as applied after the change.
 */
package us.zoom.feature.videoeffects.domain

import us.zoom.feature.videoeffects.data.erasebackground.EraseBackgroundRepository

class EraseBackgroundUseCase(val ebRepo: EraseBackgroundRepository) {

    fun updateBackgroundErase(isImmersiveViewApplied: Boolean, shouldEraseMyVideoBackground: Boolean): Boolean {
        if (!isImmersiveViewApplied) {
            ebRepo.disableEraseBackground()
            return false
        }

        if (shouldEraseMyVideoBackground) {
            ebRepo.enableEraseBackground()
        } else {
            ebRepo.disableEraseBackground()
        }

        return ebRepo.isEbApplied()
    }

    companion object {

        private const val TAG = "ZmEraseBackgroundUseCase"
    }
}
