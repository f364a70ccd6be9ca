/*
 * Callbacks that the proctoring panel delegate invokes as conference, share and toolbar events
 * arrive; refresh carries no payload, and the others carry the event value.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.listener

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.share.base.data.ShareSource

interface ProctoringPanelListener {

    fun onRefreshRequested()

    fun onShareSourceChanged(shareSource: ShareSource)

    fun onProctoringModeStatusChanged(context: ConfAppProtos.CmmProctoringModeContext)

    fun onSharerScreenParamsUpdated(shareSource: ShareSource)

    fun onShareStatusChanged(isStartSharing: Boolean)

    fun onToolbarVisibilityChanged(visible: Boolean)

}
