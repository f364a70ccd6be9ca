/*
 * Implements EraseBackgroundDataSource with no effect. Enabling and disabling, with or without a
 * mask, all return false, and isEBApplied always reports false.
 */
package us.zoom.feature.videoeffects.error

import us.zoom.feature.videoeffects.api.EraseBackgroundDataSource

class FakeVFDataSource : EraseBackgroundDataSource {
    companion object {
        private const val TAG = "FakeVFDataSource"
    }
    override fun enableEraseBackground(): Boolean {
        return false
    }

    override fun enableEraseBackgroundWithMask(width: Int, height: Int, pixels: IntArray): Boolean {
        return false
    }

    override fun disableEraseBackground(): Boolean {
        return false
    }

    override fun disableEraseBackgroundWithMask(): Boolean {
        return false
    }

    override fun isEBApplied(): Boolean {
        return false
    }
}
