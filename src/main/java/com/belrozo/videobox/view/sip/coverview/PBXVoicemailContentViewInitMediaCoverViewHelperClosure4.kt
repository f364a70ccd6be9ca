/*
 * Supplies the voicemail content view's video duration, read again on each call.
 */
package com.belrozo.videobox.view.sip.coverview

internal class PBXVoicemailContentViewInitMediaCoverViewHelperClosure4(private val view: PBXVoicemailContentView) : () -> Long {
    override fun invoke(): Long {
        return view.getDurationVideo()
    }
}
