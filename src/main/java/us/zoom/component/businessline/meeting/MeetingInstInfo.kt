/*
 * Keeps a meeting launch command line and rebuilds the params map each time commandLine is
 * assigned, so the map always mirrors the latest command line. The priority, type and mode fields
 * start at -1, and isTypeSet treats only values above zero as set.
 */
package us.zoom.component.businessline.meeting

import us.zoom.core.helper.LogHelper
import java.util.regex.Pattern

class MeetingInstInfo{
    companion object {
        private const val TAG = "ZmMeetingInstanceInfo"
    }

    val params: MutableMap<String, String> = mutableMapOf()

    var commandLine = ""
        set(value) {
            field = value
            parseParams(value)
        }
    constructor()

    var priority = -1
    var type = -1
    var mode = -1

    fun isTypeSet(): Boolean {
        return type > 0
    }

    /**
     * Splits the command line on whitespace into key=value pairs;
     * a key without a value is stored as "TRUE".
     */
    private fun parseParams(commandLine: String): Boolean {
        LogHelper.debug(TAG,"parseParams called, commandLine=$commandLine")
        // Any earlier entries are dropped, so keys from a previous command line never linger.
        params.clear()
        if (commandLine.isNotEmpty()) {
            val delimiter = Pattern.compile("\\s+")
            val valueSplit = Pattern.compile("=")
            val parameters = commandLine.split(delimiter)
            for (param in parameters) {
                // Limit 2 keeps any later '=' in the value, so "a=b=c" gives key "a" and value
                // "b=c".
                val values = param.split(valueSplit, 2)
                if (values.size == 1) {
                    params[values[0]] = "TRUE"
                } else if (values.size == 2) {
                    params[values[0]] = values[1]
                }
            }
        }
        return true
    }


}
