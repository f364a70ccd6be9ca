package com.belrozo.videobox.view.sip.efax

import app.livedata.Event
import com.belrozo.videobox.view.sip.SipPickItem

/**
 * Hands a picked number to the fragment, which dials it.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure3(
    private val fragment: PBXFaxHistoryFragment
) : (Event<SipPickItem>) -> Unit {
    override fun invoke(event: Event<SipPickItem>) {
        fragment.handlePickSip(event)
    }
}
