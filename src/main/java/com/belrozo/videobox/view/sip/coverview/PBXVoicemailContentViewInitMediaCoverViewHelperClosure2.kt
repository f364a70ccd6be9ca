/*
 * Adapts a voicemail content view into a no-argument callback that toggles its video.
 */
package com.belrozo.videobox.view.sip.coverview

internal class PBXVoicemailContentViewInitMediaCoverViewHelperClosure2(private val view: PBXVoicemailContentView) : () -> Unit {
    override fun invoke() {
        view.toggleVideo()
    }
}
