/*
 * Holds a process-wide debug switch, and throwIfDebug throws a NullPointerException carrying its
 * message only after setDebugEnabled(true) has been called.
 */
package us.zoom.bridge.utils

object DebugHelper {

    private var debugEnabled = false;

    const val STABLE = 8;

    @JvmStatic
    fun setDebugEnabled(isDebug:Boolean) {
        debugEnabled = isDebug
    }

    @JvmStatic
    fun throwIfDebug(info: String) {
        if (debugEnabled) {
            throw NullPointerException(info)
        }
    }
}
