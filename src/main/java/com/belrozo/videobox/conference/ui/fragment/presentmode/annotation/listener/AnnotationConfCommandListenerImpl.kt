/*
 * Relays annotation-related conference commands to an AnnotationStateListener. The focus mode,
 * focus whitelist and host changes all collapse into one no-argument state update. Co-host
 * assignments and revocations collapse into that same update, but only when they concern the local
 * user. The remaining commands pass their argument straight to the listener method of the same
 * name. Each command is logged first.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.annotation.listener

import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.model.data.AnnotationStartedEvent
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import us.zoom.core.helper.LogHelper

/**
 * Every handler ends in this listener, and the class holds no other state.
 */
class AnnotationConfCommandListenerImpl(private val listener: AnnotationStateListener) : AnnotationConfCommandListener {
    companion object {
        private const val LOG_TAG = "AnnotationConfCommandListenerImpl"
    }

    override fun onShareFocusModeChanged() {
        LogHelper.e(LOG_TAG, "[onShareFocusModeChanged]")
        refreshAnnotationVisibility()
    }

    override fun onShareFocusModeWhitelistChanged() {
        LogHelper.e(LOG_TAG, "[onShareFocusModeWhitelistChanged]")
        refreshAnnotationVisibility()
    }

    override fun onCohostAssigned(info: ActiveVideoInfo) {
        LogHelper.e(LOG_TAG, "[onCohostAssigned] info:$info")
        // The update happens only when ConfHelper.isMyself matches the instance type and user id,
        // so co-host changes for other users are logged and then dropped.
        if (ConfHelper.isMyself(info.confInstType, info.userId)) {
            refreshAnnotationVisibility()
        }
    }

    override fun onCohostRevoked(info: ActiveVideoInfo) {
        LogHelper.e(LOG_TAG, "[onCohostRevoked] info:$info")
        // The same self check as in onCohostAssigned applies, so revoking another user's co-host
        // role causes no update.
        if (ConfHelper.isMyself(info.confInstType, info.userId)) {
            refreshAnnotationVisibility()
        }
    }

    /**
     * This is the shared path for five commands, and none of them tell the listener what actually
     * changed.
     */
    private fun refreshAnnotationVisibility() {
        LogHelper.e(LOG_TAG, "[refreshAnnotationVisibility]")
        listener.onAnnotationStateUpdate()
    }

    override fun onHostChanged() {
        LogHelper.e(LOG_TAG, "[onHostChanged]")
        refreshAnnotationVisibility()
    }

    /**
     * From here on, each handler forwards its argument unchanged and skips the state-update path.
     */
    override fun onAnnotationEnableStatusChanged(enable: Boolean) {
        LogHelper.e(LOG_TAG, "[onAnnotationEnableStatusChanged] enbale:${enable}")
        listener.onAnnotationEnableStatusChanged(enable)
    }

    override fun onAnnotationShutDown() {
        LogHelper.e(LOG_TAG, "[onAnnotationShutDown]")
        listener.onAnnotationShutDown()
    }

    override fun onAnnotationStartUp(event: AnnotationStartedEvent) {
        LogHelper.e(LOG_TAG, "[onAnnotationStartUp] event:$event")
        listener.onAnnotationStartUp(event)
    }

    override fun onAnnotationSupportChanged(supportRemoteContorl: Boolean) {
        LogHelper.e(LOG_TAG, "[onAnnotationSupportChanged] supportRemoteContorl:${supportRemoteContorl}")
        listener.onAnnotationSupportChanged(supportRemoteContorl)
    }

    override fun onAnnotationViewClose() {
        LogHelper.e(LOG_TAG, "[onAnnotationViewClose]")
        listener.onAnnotationViewClose()
    }

    override fun onToolbarVisibilityChanged(visible: Boolean) {
        LogHelper.e(LOG_TAG, "[onToolbarVisibilityChanged] visible:${visible}")
        listener.onToolbarVisibilityChanged(visible)
    }
}
