package com.belrozo.videobox.sip.ptt

import android.os.SystemClock

/**
 * The headset media key as a push-to-talk button: a click turns talking on, the next click turns it off; a press
 * held for PRESS_AND_HOLD_MS or longer counts as press-and-hold.
 */
class PttMediaKeyState {
    private var downTime = 0L
    private var upTime = 0L
    private var handled = false
    private var talking = false

    fun onKeyDown() {
        downTime = SystemClock.elapsedRealtime()
        upTime = 0L
        handled = false
    }

    fun onKeyUp() {
        upTime = SystemClock.elapsedRealtime()
    }

    /** Whether this press's key-up was already acted on. */
    fun isKeyUpRecorded(): Boolean = handled

    /** A key-up with no key-down before it. */
    fun isInvalid(): Boolean = downTime == 0L

    fun isPressAndHold(): Boolean = downTime != 0L && upTime != 0L && upTime - downTime >= PRESS_AND_HOLD_MS

    /** The click starts talking; true once per click. */
    fun needActionDown(): Boolean {
        if (handled || talking) return false
        talking = true
        handled = true
        return true
    }

    /** The click stops talking; true once per click. */
    fun needActionUp(): Boolean {
        if (handled || !talking) return false
        talking = false
        handled = true
        return true
    }

    fun reset() {
        downTime = 0L
        upTime = 0L
        handled = false
        talking = false
    }

    override fun toString(): String = "PttMediaKeyState(downTime=$downTime, upTime=$upTime, handled=$handled, talking=$talking)"

    companion object {
        const val PRESS_AND_HOLD_MS = 500L
    }
}
