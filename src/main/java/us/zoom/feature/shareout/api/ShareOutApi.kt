/*
 * Groups the share, status and control interfaces so that one object built by the manager's
 * initialize generator gives access to all three.
 */
package us.zoom.feature.shareout.api

interface ShareOutApi {
    val shareApi: ShareApi
    val statusApi: ShareStatusApi
    val controlApi: ShareControlApi
}
