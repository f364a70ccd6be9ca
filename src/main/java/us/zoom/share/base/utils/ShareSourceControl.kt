/*
 * Per-source commands and a query, addressed by instance type and share source id;
 * clearShareSources takes neither.
 */
package us.zoom.share.base.utils

interface ShareSourceControl {
    fun stopShareSource(confInstanceType: Int, shareSourceId: Long)
    fun setShareSourceActive(confInstanceType: Int, shareSourceId: Long)
    fun clearShareSources()
    fun isShareSourceSharing(confInstanceType: Int, shareSourceId: Long): Boolean
}
