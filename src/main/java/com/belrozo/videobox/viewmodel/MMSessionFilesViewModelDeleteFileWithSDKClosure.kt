/*
 * Deletes one file for the session. A blank id or a missing messenger or file manager stops it
 * quietly. A bad connection or a rejected delete posts an error type instead.
 */
package com.belrozo.videobox.viewmodel

import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.MessengerProvider

internal class MMSessionFilesViewModelDeleteFileWithSDKClosure(
    private val fileId: String,
    private val viewModel: MMSessionFilesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fileId.isBlank()) return
        val messenger = MessengerProvider.getZoomMessenger() ?: return
        if (!messenger.isConnectionGood) {
            viewModel.getMutableErrorType().postValue(MMFileStorageViewModel.Companion.CommonErrorType.NO_NETWORK)
            return
        }
        val fileContentMgr = MessengerProvider.getFileContentMgr() ?: return
        val result = fileContentMgr.deleteFile(
            viewModel.contentRepository.getFile(fileId),
            viewModel.getSessionId().value
        )
        // A null result or a blank request id counts as failure.
        if (result?.reqId.isNullOrBlank()) {
            viewModel.getMutableErrorType().postValue(MMFileStorageViewModel.Companion.CommonErrorType.DELETE_ERROR)
        } else {
            // The file is removed from the local repository as soon as a request id comes back,
            // without waiting for the delete to be confirmed.
            viewModel.contentRepository.removeFile(fileId)
        }
    }
}
