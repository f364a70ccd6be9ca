/*
 * Callback contract that receives LogEvent objects through onLog.
 */
package us.zoom.zmsg.compose

import us.zoom.zmsg.viewmodel.bo.LogEvent

interface LogListener {
    fun onLog(log: LogEvent)
}
