/*
 * Callbacks for annotation state changes. Compared with the command listener, they replace the
 * focus, whitelist, host and co-host commands with one state update and add share-source changes.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.annotation.listener

import com.belrozo.videobox.conference.model.data.AnnotationStartedEvent
import us.zoom.meeting.sharesource.data.ShareSource

/**
 * 标注状态改变监听回调
 *
 */
interface AnnotationStateListener {
    fun onAnnotationStateUpdate()
    fun onAnnotationEnableStatusChanged(isEnable: Boolean)
    fun onAnnotationShutDown()
    fun onAnnotationStartUp(event: AnnotationStartedEvent)
    fun onAnnotationSupportChanged(supportRemoteContorl: Boolean)
    fun onAnnotationViewClose()
    fun onShareSourceChanged(
        preInfo: ShareSource.NormalShare?,
        currentInfo: ShareSource.NormalShare?,
    )
    fun onToolbarVisibilityChanged(visible: Boolean)
}
