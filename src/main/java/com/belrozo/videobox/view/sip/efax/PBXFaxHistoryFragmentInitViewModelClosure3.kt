package com.belrozo.videobox.view.sip.efax

import app.livedata.Event
import com.belrozo.videobox.view.sip.SipPickItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to PBXFaxHistoryFragment.handlePickSip. The receiver must be a
 * PBXFaxHistoryFragment, because invoke casts to it without a check.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure3(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PBXFaxHistoryFragment::class.java,
        "handlePickSip",
        "handlePickSip(Lcom/belrozo/videobox/repository/other/Event;)V",
        0
    ), Function1<Event<SipPickItem>, Unit> {
    override fun invoke(event: Event<SipPickItem>) {
        (this.receiver as PBXFaxHistoryFragment).handlePickSip(event)
    }
}
