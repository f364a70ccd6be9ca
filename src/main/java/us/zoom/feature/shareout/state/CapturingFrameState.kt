/*
 * Models frame capturing as four singleton objects under a sealed class, so a when over them can
 * cover every case.
 */
package us.zoom.feature.shareout.state

/**
 * The frame capturing state
 */
sealed class CapturingFrameState {
    object Idle : CapturingFrameState()
    object Running : CapturingFrameState()
    object Paused : CapturingFrameState()
    object Stopped : CapturingFrameState()
    override fun toString(): String {
        return "[CapturingFrameState]: ${this.javaClass.simpleName}"
    }
}
