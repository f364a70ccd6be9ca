/*
 * Wraps a voicemail content view as a callback that seeks its video to the given position.
 */
package com.belrozo.videobox.view.sip.coverview

internal class PBXVoicemailContentViewInitMediaCoverViewHelperClosure3(private val view: PBXVoicemailContentView) : (Int) -> Unit {
    override fun invoke(position: Int) {
        view.seekVideo(position)
    }
}
