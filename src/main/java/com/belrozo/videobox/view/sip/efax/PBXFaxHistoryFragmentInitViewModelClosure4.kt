package com.belrozo.videobox.view.sip.efax

import app.livedata.Event
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to PBXFaxHistoryFragment.handleSms. A receiver of any other type throws
 * ClassCastException when invoked.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure4(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PBXFaxHistoryFragment::class.java,
        "handleSms",
        "handleSms(Lcom/belrozo/videobox/repository/other/Event;)V",
        0
    ), Function1<Event<String>, Unit> {
    override fun invoke(event: Event<String>) {
        (this.receiver as PBXFaxHistoryFragment).handleSms(event)
    }
}
