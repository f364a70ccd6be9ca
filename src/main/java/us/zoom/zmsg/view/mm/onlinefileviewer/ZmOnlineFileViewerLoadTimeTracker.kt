/*
 * Measures elapsed milliseconds between named steps: startTracking sets a shared baseline,
 * recordEvent stores each step's gap from the previous step, recordTotalDuration stores the time
 * since the baseline under "all", and logDuration prints every entry in the order it was first
 * recorded.
 */
package us.zoom.zmsg.view.mm.onlinefileviewer

import us.zoom.core.helper.LogHelper

object ZmOnlineFileViewerLoadTimeTracker {

    const val EVENT_CLICK = "click"
    const val EVENT_VIEW_CREATED = "view_created"
    const val EVENT_PAGE_CREATED = "page_created"
    const val EVENT_WEB_START = "web_start"
    const val EVENT_WEB_FINISH = "web_finish"
    const val EVENT_FILE_LOAD_SUCCESS = "file_load_success"
    const val EVENT_ALL = "all"

    private val durations = linkedMapOf<String, Long>()
    private var startTimeMillis = 0L
    private var lastEventTimeMillis = 0L

    @JvmStatic
    fun recordEvent(event: String) {
        val current = System.currentTimeMillis()
        // Example: after startTracking at 1000, events at 1200 and 1500 store 200 and 300;
        // recording the same name again overwrites its value but keeps its original position.
        durations[event] = current - lastEventTimeMillis
        lastEventTimeMillis = current

    }

    @JvmStatic
    fun logDuration() {
        LogHelper.e("ZmOnlineFileViewer", "WebView load tracker:\n ${durations.entries.joinToString(separator = "\n") { "${it.key}=${it.value}" }}")

    }

    @JvmStatic
    fun recordTotalDuration() {
        val current = System.currentTimeMillis()
        durations[EVENT_ALL] = current - startTimeMillis
    }

    @JvmStatic
    fun startTracking() {
        val current = System.currentTimeMillis()
        startTimeMillis = current
        lastEventTimeMillis = current
    }

    @JvmStatic
    fun reset() {
        startTimeMillis = 0L
        lastEventTimeMillis = 0L
        durations.clear()
    }
}
