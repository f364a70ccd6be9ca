/*
 * Function object that forwards each Boolean Event it receives to the fragment's handleFinishEvent
 * method.
 */
package com.belrozo.videobox.view.sip.efax

import app.livedata.Event

internal class PBXFaxCreateFragmentInitViewModelClosure8(
    private val fragment: PBXFaxCreateFragment
) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        fragment.handleFinishEvent(event)
    }
}
