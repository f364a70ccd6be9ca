/*
 * Router paths for the tasks fragment and for the service that redirects the tasks page to that
 * fragment.
 */
package us.zoom.zoomtasks.constants

class ZoomTasksConstants {
    companion object {
        const val FRAGMENT_PATH = "/zoomtasks/fragment/zoomTasksMain"
        const val SERVICE_PATH_REPLACE_PATH = "/zoomtasks/service/pathReplaceForZoomTasks"
    }
}
