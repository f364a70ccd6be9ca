package us.zoom.component.businessline.meeting.api

import android.os.Bundle
import java.io.IOException
import us.zoom.component.blbase.blcore.interfaces.BusinessLineStateListener

public interface MeetingService2 {

    /**
     * Whether in meeting
     * @return true if in meeting, otherwise false
     */
    fun isInMeeting(): Boolean

    /**
     * Starts a process described by commandLine and returns an Int; callers must handle
     * IOException and InterruptedException.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun launchProcess(
        commandLine: String,
        ptServiceName: String,
        args: Bundle
    ): Int

    /**
     * Returns a Boolean reporting whether registration took effect.
     */
    fun registerListener(listener: BusinessLineStateListener): Boolean

    fun unregisterListener(listener: BusinessLineStateListener): Boolean

    fun getStatus(): Int

    fun getProcessId(): Int

    fun isProcessRunning(pid: Int): Boolean

    /**
     * 尝试结束会议
     */
    fun requestTerminateMeeting(calledInMeeting: Boolean = false): Boolean

    /**
     * Ends the meeting process pid from outside it; returns false when called inside that process.
     */
    fun terminateMeeting(pid: Int): Boolean
}
