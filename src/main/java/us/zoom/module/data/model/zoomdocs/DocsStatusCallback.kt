/*
 * Defines status codes for idle, started and finished, and a callback that receives them.
 */
package us.zoom.module.data.model.zoomdocs

interface DocsStatusCallback {
    companion object {
        const val STATUS_IDLE: Int = 0
        const val STATUS_STARTED: Int = 1
        const val STATUS_FINISHED: Int = 2
    }

    fun onStatusChanged(status: Int, jids: Array<String>?, msg: String?)
}
