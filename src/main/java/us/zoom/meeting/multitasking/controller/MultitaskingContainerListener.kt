/*
 * Callback contract for being told the multitasking container's state changed.
 */
package us.zoom.meeting.multitasking.controller

import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

interface MultitaskingContainerListener {
    fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum)
}
