/*
 * A singleton usable wherever a () -> ShareUiSink is expected, creating a new ShareUiSink on each
 * call.
 */
package com.belrozo.videobox.conference.ui.share.delegate

internal object ShareUiSinkInitializer:()->ShareUiSink{

    override operator fun invoke(): ShareUiSink {
        return ShareUiSink()
    }
}
