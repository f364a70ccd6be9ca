/*
 * Declares how callers start suspend blocks as coroutines, post plain blocks, or bind to an
 * Android View.
 */
package us.zoom.meeting.remotecontrol.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface TaskLauncher {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job?

    fun bind(view: View)

    fun post(block: () -> Unit)

    fun launchInScope(block: suspend CoroutineScope.() -> Unit)
}
