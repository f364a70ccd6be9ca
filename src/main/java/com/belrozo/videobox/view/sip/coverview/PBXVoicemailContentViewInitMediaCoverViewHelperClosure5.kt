/*
 * Supplies the voicemail content view's current video progress, queried anew on each call.
 */
package com.belrozo.videobox.view.sip.coverview

internal class PBXVoicemailContentViewInitMediaCoverViewHelperClosure5(private val view: PBXVoicemailContentView) : () -> Long {
    override fun invoke(): Long {
        return view.getProgressVideo()
    }
}
