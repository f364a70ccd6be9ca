/*
 * Function object that forwards each Unit-carrying Event it receives to the fragment's
 * handleFilterEvent method.
 */
package com.belrozo.videobox.view.sip.efax

import app.livedata.Event

internal class PBXFaxCreateFragmentInitViewModelClosure2(
    private val fragment: PBXFaxCreateFragment
) : (Event<Unit>) -> Unit {
    override fun invoke(event: Event<Unit>) {
        fragment.handleFilterEvent(event)
    }
}
