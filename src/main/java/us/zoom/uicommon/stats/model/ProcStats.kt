/*
 * Holds one sample of process statistics. Six counters hold the change since the previous reading,
 * not raw totals. Each update method stores the new raw value minus the last one, then keeps the
 * raw value for the next call. On the first call the previous value is zero, so the counter equals
 * the raw total. toJson and toString report these deltas next to the plain fields as they were
 * set.
 */
package us.zoom.uicommon.stats.model

import org.json.JSONObject

/**
 * As a data class, equals, hashCode and copy use only the constructor values, so the prev readings
 * are not compared and a copy starts them at zero.
 */
data class ProcStats(
    var status: String = "",
    var freqLoad: Int = 0,
    var appFreqLoad: Int = 0,
    var priority: Int = 0,
    var threads: Int = 0,
    var fd: Int = 0,
    private var __majFlt: Long = 0,
    private var __minFlt: Long = 0,
    private var __ioWait: Int = 0,
    private var __ioWaitTime: Float = 0f,
    private var __volSwitches: Int = 0,
    private var __involSwitches: Int = 0
) {
    // Last raw readings; the counters above hold the difference to them
    var prevMajFlt: Long = 0L
        private set
    var prevMinFlt: Long = 0L
        private set
    var prevIoWait = 0
        private set
    var prevIoWaitTime = 0f
        private set
    var prevVolSwitches = 0
        private set
    var prevInvolSwitches = 0
        private set

    val majFlt: Long
        get() = __majFlt

    val minFlt: Long
        get() = __minFlt

    val ioWait: Int
        get() = __ioWait

    val ioWaitTime: Float
        get() = __ioWaitTime

    val volSwitches: Int
        get() = __volSwitches

    val involSwitches: Int
        get() = __involSwitches

    fun updateIoWaitTime(value: Float) {
        // Subtract before overwriting the previous value; in the other order the result would
        // always be zero.
        __ioWaitTime = value - prevIoWaitTime
        prevIoWaitTime = value
    }

    fun updateMajFlt(value: Long) {
        // Example: updateMajFlt(100) and then updateMajFlt(130) leave majFlt at 30 and prevMajFlt
        // at 130.
        __majFlt = value - prevMajFlt
        prevMajFlt = value
    }

    fun updateMinFlt(value: Long) {
        __minFlt = value - prevMinFlt
        prevMinFlt = value
    }

    fun updateIoWait(value: Int) {
        __ioWait = value - prevIoWait
        prevIoWait = value
    }

    fun updateVolSwitches(value: Int) {
        __volSwitches = value - prevVolSwitches
        prevVolSwitches = value
    }

    fun updateInvolSwitches(value: Int) {
        __involSwitches = value - prevInvolSwitches
        prevInvolSwitches = value
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("status", status)
            put("freqLoad", freqLoad)
            put("appFreqLoad", appFreqLoad)
            put("priority", priority)
            put("threads", threads)
            put("fd", fd)
            put("majFlt", majFlt)
            put("minFlt", minFlt)
            put("ioWait", ioWait)
            put("ioWaitTime", ioWaitTime)
            put("volSwitches", volSwitches)
            put("involSwitches", involSwitches)
        }
    }

    override fun toString(): String {
        // Labels keep the underscore names, but the values come from the public getters, so they
        // match toJson.
        return "ProcStats(status=$status, freqLoad=$freqLoad, appFreqLoad=$appFreqLoad, priority=$priority, threads=$threads, fd=$fd, __majFlt=$majFlt, __minFlt=$minFlt, __ioWait=$ioWait, __ioWaitTime=$ioWaitTime, __volSwitches=$volSwitches, __involSwitches=$involSwitches)"
    }
}
