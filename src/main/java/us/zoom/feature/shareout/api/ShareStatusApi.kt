/*
 * Reports two yes/no conditions: whether sharing is allowed and whether a share is in progress.
 */
package us.zoom.feature.shareout.api

interface ShareStatusApi {
    fun isShareAllowed() : Boolean
    fun isSharing():Boolean
}
