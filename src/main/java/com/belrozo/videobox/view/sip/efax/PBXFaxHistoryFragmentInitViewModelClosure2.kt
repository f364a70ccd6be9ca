package com.belrozo.videobox.view.sip.efax

import app.livedata.Event
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to PBXFaxHistoryFragment.handleShowTipOnUI. The receiver must be that fragment,
 * or invoke fails with ClassCastException.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure2(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PBXFaxHistoryFragment::class.java,
        "handleShowTipOnUI",
        "handleShowTipOnUI(Lcom/belrozo/videobox/repository/other/Event;)V",
        0
    ), Function1<Event<String>, Unit> {
    override fun invoke(event: Event<String>) {
        (this.receiver as PBXFaxHistoryFragment).handleShowTipOnUI(event)
    }
}
