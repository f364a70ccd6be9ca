/*
 * Bundles two recording state flags with four click callbacks, and stores the callbacks without
 * invoking any of them.
 */
package us.zoom.meeting.inperson.data

data class RecordingControlBarItem(
    val isPaused: Boolean = false,
    val isInProgress: Boolean = false,
    val onStartClick: () -> Unit,
    val onPauseClick: () -> Unit,
    val onResumeClick: () -> Unit,
    val onStopClick: () -> Unit
) {

    // String form reports the ZmRecoringControlBarItem name.
    override fun toString(): String {
        // Each callback is appended through its own toString, so the text shows function objects
        // and never calls them.
        val sb = StringBuilder("ZmRecoringControlBarItem(isPaused=").append(isPaused)
            .append(", isInProgress=").append(isInProgress)
            .append(", onStartClick=").append(onStartClick)
            .append(", onPauseClick=").append(onPauseClick)
            .append(", onResumeClick=").append(onResumeClick)
            .append(", onStopClick=").append(onStopClick).append(")")
        return sb.toString()
    }

}
