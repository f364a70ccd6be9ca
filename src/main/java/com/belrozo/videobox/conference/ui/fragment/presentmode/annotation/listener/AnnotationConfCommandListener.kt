/*
 * Lists the conference commands that concern annotation: share focus mode and its whitelist,
 * co-host and host changes, annotation enable, start, shutdown, remote-control support, view close
 * and toolbar visibility.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.annotation.listener

import com.belrozo.videobox.conference.model.data.AnnotationStartedEvent
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo

interface AnnotationConfCommandListener {
    fun onShareFocusModeChanged()
    fun onCohostAssigned(info: ActiveVideoInfo)
    fun onShareFocusModeWhitelistChanged()
    fun onCohostRevoked(info: ActiveVideoInfo)
    fun onHostChanged()
    fun onAnnotationEnableStatusChanged(enable: Boolean)
    fun onAnnotationShutDown()
    fun onAnnotationStartUp(event: AnnotationStartedEvent)
    fun onAnnotationSupportChanged(supportRemoteContorl: Boolean)
    fun onAnnotationViewClose()
    fun onToolbarVisibilityChanged(visible: Boolean)
}
