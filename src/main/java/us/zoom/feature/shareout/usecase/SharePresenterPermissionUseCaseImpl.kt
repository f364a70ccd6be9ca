package us.zoom.feature.shareout.usecase

import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.repository.SharePresenterPermissionRepository

/**
 * Implementation of the ShareOutRequestFilter interface that tells whether a request code
 * belongs to the share-out functionality. The check is delegated to the provided
 * SharePresenterPermissionRepository.
 *
 * @param sharePresenterPermissionRepository The repository that determines whether a specific
 *                                           request code is share-out related.
 */
class SharePresenterPermissionUseCaseImpl(private val sharePresenterPermissionRepository: SharePresenterPermissionRepository) : ShareOutRequestFilter {
    /**
     * Logs every queried code, then defers entirely to the repository.
     */
    override fun isShareOutRequestCode(requestCode: Int): Boolean {
        LogHelper.info(TAG, "[isShareOutRelativeRequestCode] requestCode:$requestCode")
        return sharePresenterPermissionRepository.isShareOutRelativeRequestCode(requestCode)
    }
    companion object {
        private const val TAG = "SharePresenterPermissionUseCaseImpl"
    }
}
