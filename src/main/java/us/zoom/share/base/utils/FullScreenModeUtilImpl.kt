/*
 * Decides whether full-screen share mode and group private share are offered, using the feature
 * and share providers of the injected ShareServiceProvider plus ShareComponent.commonShareUtil.
 * isFullScreenModeEnabled needs three checks to pass: permission; not the case of a webinar share
 * with no active share; and at least one category-1 source for the current share type. The
 * proctoring context alone drives isGroupPrivateShareEnabled and isFullScreen.
 */
package us.zoom.share.base.utils

import us.zoom.core.helper.LogHelper
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.ShareSource
import us.zoom.share.base.provider.ShareServiceProvider

class FullScreenModeUtilImpl(
    private val providerManager: ShareServiceProvider
) : FullScreenModeUtil {
    companion object {
        private const val TAG = "FullScreenModeUtilImpl"
    }

    override fun isFullScreenModeEnabled(): Boolean {
        // Example: isWebinarShare true with no active share makes this true, which turns the mode
        // off whatever the other checks say.
        val isNotPromotedAttendee = ShareComponent.commonShareUtil.isWebinarShare()
                && !providerManager.shareProvider.isAnyShareActive()

        // The && chain stops at the first false, so the source list is fetched only when the first
        // two checks pass.
        return isShareFeatureAllowed()
                && !isNotPromotedAttendee
                && hasAvailableShareSource()
    }

    override fun isGroupPrivateShareEnabled(): Boolean {
        val allow =
            providerManager.shareFeatureProvider.getProctoringContext()?.let {
                // Both parts must hold: an enabled context with sharePermission 2 gives false, and
                // a null context gives null, which becomes false below.
                it.enabled && it.sharePermission == 1
            }
        LogHelper.e(TAG, "[isGroupPrivateShareEnabled] result:$allow")
        return allow ?: false
    }

    override fun getShareSourceList(confInstanceType: Int): List<ShareSource> {
        val shareSourceList = ArrayList<ShareSource>()

        // 1. Retrieve the share source info list from provider
        val infoList = providerManager.shareProvider.getShareSourceList(confInstanceType)
        // 2. Get the list of share source brief information
        val infosList = infoList?.infosList

        // 3. Iterate through each brief information item
        infosList?.forEach { briefInfo ->
            if (briefInfo.category == 1) {
                // A null info list or infosList leaves the result empty; callers always get a new
                // list, never null.
                shareSourceList.add(ShareSource.create(confInstanceType, briefInfo.shareSourceId))
            }
        }

        return shareSourceList
    }

    private fun isShareFeatureAllowed(): Boolean {
        if (!providerManager.shareFeatureProvider.isShareAllowed()) {
            return false
        }

        val webinarAttendeePrivilege = providerManager.shareFeatureProvider.getWebinarAttendeePrivilege()

        // Reached only when isShareAllowed passed; then either the role check or an attendee
        // privilege equal to 2 is enough.
        return providerManager.shareFeatureProvider.isShareRoleAllowed()
                || webinarAttendeePrivilege == 2
    }

    private fun hasAvailableShareSource(): Boolean {
        if (providerManager.shareFeatureProvider.isShareDisabled()) {
            return false
        }

        // Final check: Ensure there is at least one share source.
        return getShareSourceList(ShareComponent.commonShareUtil.currentShareType).isNotEmpty()
    }


    /** The meeting's share is in full-screen (proctoring) mode. */
    fun isFullScreen(): Boolean {
        return providerManager.shareFeatureProvider.getProctoringContext()?.enabled ?: false
    }

    override fun isInFullScreenMode(): Boolean = isFullScreen()
}
