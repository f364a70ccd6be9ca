/*
 * Wraps a voicemail content view as a callback that releases its video when invoked.
 */
package com.belrozo.videobox.view.sip.coverview

internal class PBXVoicemailContentViewInitMediaCoverViewHelperClosure6(private val view: PBXVoicemailContentView) : () -> Unit {
    override fun invoke() {
        view.releaseVideo()
    }
}
