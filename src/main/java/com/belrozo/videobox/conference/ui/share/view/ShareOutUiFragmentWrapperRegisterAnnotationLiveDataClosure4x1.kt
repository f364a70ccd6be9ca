package com.belrozo.videobox.conference.ui.share.view

import us.zoom.feature.shareout.ui.fragment.ShareOutRenderer

// Forwards the annotation enabled state to the wrapper's annotation delegate when a value is present.
internal class ShareOutUiFragmentWrapperRegisterAnnotationLiveDataClosure4x1(
    private val value: Boolean?,
    private val wrapper: ShareOutUiFragmentWrapper
) : (ShareOutRenderer) -> Unit {
    /**
     * The renderer argument is unused; only the captured value drives the call, and a null value
     * means the delegate is never notified.
     */
    override fun invoke(shareOutRenderer: ShareOutRenderer) {
        value?.let { wrapper.annotationDelegate.updateAnnotationEnableStatus(it) }
    }
}
