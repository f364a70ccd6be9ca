package com.belrozo.videobox.view.sip.efax

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to PBXFaxHistoryFragment.handleListOperate. The receiver must be a
 * PBXFaxHistoryFragment, or invoke throws.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure7(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PBXFaxHistoryFragment::class.java,
        "handleListOperate",
        "handleListOperate(Lcom/belrozo/videobox/view/sip/efax/PBXFaxListOperate;)V",
        0
    ), Function1<PBXFaxListOperate, Unit> {
    override fun invoke(operate: PBXFaxListOperate) {
        (this.receiver as PBXFaxHistoryFragment).handleListOperate(operate)
    }
}
