/*
 * Records one issue by its founder and IssueType, with timing, extra data, attachments and a JSON
 * content object. Four text properties copy each assignment into content under matching keys.
 */
package us.zoom.apm.apis

import java.io.File
import org.json.JSONObject

class ApmIssue(val founder: String, val type: IssueType) {
    /**
     * Reassigning content after the setters have run drops their keys, while the backing fields
     * keep their values.
     */
    var content: JSONObject = JSONObject()
    var timestamp: Long = 0
    var elapsedTime: Long = 0
    var extra: Any? = null

    var callStackInfo: String? = null
        set(value) {
            // Assigning null removes the key from content rather than storing a null, and the same
            // holds for the other three setters.
            content.put("callStackInfo", value)
            field = value
        }

    var reportDesc: String? = null
        set(value) {
            content.put("reportDesc", value)
            field = value
        }

    var originReport: String? = null
        set(value) {
            content.put("originReport", value)
            field = value
        }

    var reportTitle: String? = null
        set(value) {
            content.put("reportTitle", value)
            field = value
        }

    var attachments: Array<File>? = null

    fun describe() = "Apm($founder#${type.name})"
    override fun toString(): String {
        return "ApmIssue(founder=$founder, desc='${type.name}', timestamp=$timestamp, content=$content, extra=$extra)"
    }
}
