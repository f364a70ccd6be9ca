/*
 * Declares what a share-out presenter delegate must handle: share state transitions (started,
 * stopped, resumed, suspended, cleared), layout and configuration changes, visibility and
 * controls, URL opening, feed state updates, sending status, and showing or dismissing blocked
 * alerts.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.data.SharePresenterAlert
import us.zoom.feature.shareout.state.ShareOutFeedDataState

interface ShareOutDelegate {
    fun onShareStarted()
    fun onShareStopped()
    fun onShareResumed()
    fun onShareSuspended()
    fun updateShareInfo(newInfo: ShareOutContentInfo?)
    fun onLayoutChanged()
    fun onConfigChanged()
    fun setVisible(isVisible: Boolean)
    fun openShareUrl(url: String)
    fun showControls()
    fun hideControls()
    fun onRelease()
    fun onFinish()
    fun updateFeedState(state: ShareOutFeedDataState)
    fun showBlockedAlert(alert: SharePresenterAlert)
    fun dismissBlockedAlertByTag(shareOutBlockedAlertStateTag: String)
    fun setSending(isSending: Boolean)
    fun onShareCleared()
}
