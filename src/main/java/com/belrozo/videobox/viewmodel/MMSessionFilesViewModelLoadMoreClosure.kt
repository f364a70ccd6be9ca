/*
 * Loads the session's file list either as a fresh reload or as the next page. A fresh reload
 * clears state and shows loadingMore. It then either searches again from the root folder, when a
 * folder is selected, or calls updateRootIfSharePoint. A next-page request does nothing once no
 * more folders or files remain.
 */
package com.belrozo.videobox.viewmodel

import kotlinx.coroutines.CoroutineScope
import us.zoom.core.helper.ZMLog

internal class MMSessionFilesViewModelLoadMoreClosure(
    private val isFreshReload: Boolean,
    private val viewModel: MMSessionFilesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isFreshReload) {
            viewModel.resetState()
            viewModel.loadingMore.postValue(true)
            if (viewModel.folderSelected) {
                // If the root folder or its id is null, a fresh reload ends after resetting state,
                // with loadingMore left true.
                val folderId = viewModel.getRootFolder().value?.id
                if (folderId != null) {
                    viewModel.continueToSearch(folderId)
                }
            } else {
                viewModel.updateRootIfSharePoint()
            }
        } else if (!viewModel.hasMoreFolders && !viewModel.hasMoreFiles) {
            ZMLog.d("MMSessionFilesViewModel", "Reach the end of the list")
        } else {
            // This flag is set before the root id is checked, so a null root leaves calculating
            // true with no search started.
            viewModel.calculating.postValue(true)
            val folderId = viewModel.getRootFolder().value?.id
            if (folderId != null) {
                viewModel.continueToSearch(folderId)
            }
        }
    }
}
