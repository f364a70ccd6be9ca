/*
 * Per-task hooks named for the start and end of a task.
 */
package us.zoom.android.initializaition

interface InitTaskListener {
    fun onTaskStart(initTask: InitTask<InitOptions>)
    fun onTaskEnd(initTask: InitTask<InitOptions>)
}
