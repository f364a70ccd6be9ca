/*
 * Function object that forwards each string Event it receives to the fragment's
 * handleInvalidFileEvent method.
 */
package com.belrozo.videobox.view.sip.efax

import app.livedata.Event

internal class PBXFaxCreateFragmentInitViewModelClosure4(
    private val fragment: PBXFaxCreateFragment
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        fragment.handleInvalidFileEvent(event)
    }
}
