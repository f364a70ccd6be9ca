package com.belrozo.videobox.view.sip.efax

import app.livedata.Event

/**
 * Shows the view model's tip text on the fragment.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure2(
    private val fragment: PBXFaxHistoryFragment
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        fragment.handleShowTipOnUI(event)
    }
}
