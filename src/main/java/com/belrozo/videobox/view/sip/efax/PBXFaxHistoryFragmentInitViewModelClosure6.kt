package com.belrozo.videobox.view.sip.efax

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to PBXFaxHistoryFragment.handleNoFaxes. The receiver is cast to that fragment on
 * every call.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure6(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PBXFaxHistoryFragment::class.java,
        "handleNoFaxes",
        "handleNoFaxes(Z)V",
        0
    ), Function1<Boolean, Unit> {
    override fun invoke(noFaxes: Boolean) {
        (this.receiver as PBXFaxHistoryFragment).handleNoFaxes(noFaxes)
    }
}
