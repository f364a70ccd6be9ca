/*
 * Read-only holder for one fax attachment: its id, download flags, local file name and path, and
 * size, all fixed at construction and exposed only through getters.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class FaxFileItem(
    private val id: String?,
    private val isFileDownloading: Boolean,
    private val isFileDownloaded: Boolean,
    private val localFileName: String?,
    private val localFilePath: String?,
    private val fileSize: Long,
) {

    fun getFileSize(): Long = fileSize

    fun getFileId(): String? = id

    fun getLocalFileName(): String? = localFileName

    fun getLocalFilePath(): String? = localFilePath

    fun isDownloaded(): Boolean = isFileDownloaded

    fun isDownloading(): Boolean = isFileDownloading
}
