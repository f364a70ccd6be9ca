/*
 * Registers the three share providers with ShareComponent in a single call. Each run of initApi
 * builds fresh provider objects, so a repeated call also hands over an annotation provider with an
 * empty session map.
 */
package com.belrozo.videobox.conference.ui.share

import us.zoom.core.helper.LogHelper
import us.zoom.share.base.ShareComponent

object ShareComponentInitializer {
    private const val TAG = "ShareComponentInitializer"

    fun initApi() {
        LogHelper.info(TAG, "[initApi]")
        ShareComponent.initProviders(
            MeetingStatusProviderImpl(),
            MeetingShareProviderImpl(),
            MeetingAnnotationProviderImpl()
        )
    }
}
