/*
 * Implements AnnotationUtil by keeping the share edit flag in this object and forwarding the other
 * calls to the shareUiProvider of the injected ShareServiceProvider or to ShareComponent. The flag
 * changes only through setShareInEdit, which goes through a private setter that ignores writes of
 * the current value. Each public method logs its inputs or result.
 */
package us.zoom.share.base.utils

import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.provider.ShareServiceProvider

class AnnotationUtilImpl(
    private val providerManager: ShareServiceProvider
) : AnnotationUtil {

    companion object {
        private const val TAG = "AnnotationUtilImpl"
    }

    /**
     * Starts false, so getShareEditStatus reports false until setShareInEdit(true) is called.
     */
    private var isShareInEdit = false

    private fun updateShareInEdit(value: Boolean) {
        // Setting true twice writes and logs once; writing the value already held does nothing.
        if (isShareInEdit != value) {
            LogHelper.e(TAG, "[isShareInEdit] new value:$value")
            isShareInEdit = value
        }
    }

    override fun getShareEditStatus(): Boolean {
        val result = isShareInEdit
        LogHelper.e(TAG, "[getShareEditStatus] result:$result")
        return result
    }

    override fun setShareInEdit(isInEdit: Boolean) {
        updateShareInEdit(isInEdit)
    }

    override fun updateEditStatus(activity: FragmentActivity?, isEdited: Boolean) {
        LogHelper.e(TAG, "[updateEditStatus] activity is null:${activity == null}, isEdited:$isEdited")
        // The nullable activity is forwarded as given, with no null check here.
        providerManager.shareUiProvider.onActivityEdited(activity, isEdited)
    }

    override fun getAnnotationRecordPath(): String? {
        val path = providerManager.shareUiProvider.sharingTitle
        LogHelper.e(TAG, "[getAnnotationRecordPath] path:$path")
        return path
    }

    override fun disableAttendeeAnnotationForMySharedContent() {
        val confInstanceType = ShareComponent.confInstanceType
        val isShareLocked = ShareComponent.commonShareUtil.isShareRunning(confInstanceType)
        LogHelper.e(
            TAG,
            "[disableAttendeeAnnotationForMySharedContent] confInstanceType:$confInstanceType, isShareLocked:$isShareLocked"
        )
        providerManager.shareUiProvider.setShareLocked(confInstanceType, isShareLocked)
    }
}
