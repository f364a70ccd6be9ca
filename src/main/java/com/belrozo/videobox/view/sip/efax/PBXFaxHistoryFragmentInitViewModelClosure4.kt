package com.belrozo.videobox.view.sip.efax

import app.livedata.Event

/**
 * Hands a number to the fragment for its text-message actions.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure4(
    private val fragment: PBXFaxHistoryFragment
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        fragment.handleSms(event)
    }
}
