/*
 * Declares share callbacks, each with an empty default body, so an implementer overrides only the
 * events it needs. Each passes a ConfInstInfo, then usually a Long shareSourceId for a share
 * source or a String sharePortId for a share port, and a few events pair the two. Others, such as
 * availability, state reset and app preview, name neither.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface ShareListener {
    /**
     * The share type arrives as a raw Int code.
     */
    fun onShareTypeChanged(confInstInfo: ConfInstInfo, type: Int) {}
    fun onSharePortUpdated(confInstInfo: ConfInstInfo, sharePortId: String) {}
    /**
     * Gives the source and the user id that now holds control; onShareControlGranted takes the
     * same parameters.
     */
    fun onShareControlChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, newControlUserId: Long) {}
    fun onShareSourceUpdated(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareAudioMuteChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, audioMuted: Boolean) {}
    fun onShareSourcePaused(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareContentTypeChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, contentType: Int) {}
    /**
     * Besides the port id, carries three Int codes, msg, reason and dwData, which are passed on
     * without interpretation.
     */
    fun onSharePortEvent(confInstInfo: ConfInstInfo, sharePortId: String, msg: Int, reason: Int, dwData: Int) {}
    fun onShareBoRoomsChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, toBoRooms: Boolean) {}
    fun onShareAnnotationSupportChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, supportAnnotation: Boolean) {}
    fun onSharePortAdded(confInstInfo: ConfInstInfo, sharePortId: String) {}
    fun onShareVideoSharingChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, enableVideoSharing: Boolean) {}
    fun onShareStarted(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareRemoteControlChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, supportRemoteContorl: Boolean) {}
    fun onShareResumed(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareStopped(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    /**
     * This name and the next two start with a capital O; an override must use that exact spelling,
     * or Kotlin treats it as a new method.
     */
    fun OnShareSourceClosed(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun OnShareSourceSendStatusChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, paused: Boolean) {}
    fun OnStartReceivingShareContent(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSenderChanged(confInstInfo: ConfInstInfo, senderId: Long) {}
    fun onSharePortRemoved(confInstInfo: ConfInstInfo, sharePortId: String) {}
    fun onShareSourceSwitched(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareAvailabilityChanged(confInstInfo: ConfInstInfo, avaliable: Boolean) {}
    /**
     * Carries app, vendor and previewUrl strings, plus a flag for whether the preview came from a
     * deep link.
     */
    fun onShareAppPreview(confInstInfo: ConfInstInfo, app: String, vendor: String, previewUrl: String, fromDeepLink: Boolean) {}
    fun onShareControlGranted(confInstInfo: ConfInstInfo, shareSourceId: Long, newControlUserId: Long) {}
    /**
     * Identifies both the source and the user making the request; onShareRequested, further down,
     * has the same shape.
     */
    fun onShareControlRequested(confInstInfo: ConfInstInfo, shareSourceId: Long, requestuserId: Long) {}
    /**
     * Takes only the ConfInstInfo, with no source or port id.
     */
    fun onShareStateReset(confInstInfo: ConfInstInfo) {}
    /**
     * Links a port to a source; onSharePortShared takes the same pair.
     */
    fun onSharePortSourceChanged(confInstInfo: ConfInstInfo, sharePortId: String, shareSourceId: Long) {}
    fun onShareSourceAdded(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceRemoved(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    /**
     * From here on, most events take only the source id, so the event itself names only which
     * source is affected.
     */
    fun onShareSourceChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceReady(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceStatusChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceSizeChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceDataReceived(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceSelected(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onSharePortChanged(confInstInfo: ConfInstInfo, sharePortId: String) {}
    fun onSharePortShared(confInstInfo: ConfInstInfo, sharePortId: String, shareSourceId: Long) {}
    fun onShareRequested(confInstInfo: ConfInstInfo, shareSourceId: Long, requestUserId: Long) {}
    fun onShareSourceMuted(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceHidden(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceStopped(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceResumed(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceStarted(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceLocked(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceRefreshed(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
    fun onShareSourceOpened(confInstInfo: ConfInstInfo, shareSourceId: Long) {}
}
