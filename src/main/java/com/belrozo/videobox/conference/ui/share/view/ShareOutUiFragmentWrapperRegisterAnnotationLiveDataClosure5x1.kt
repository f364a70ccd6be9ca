package com.belrozo.videobox.conference.ui.share.view

import com.belrozo.videobox.conference.model.data.AnnotationData
import us.zoom.feature.shareout.ui.fragment.ShareOutRenderer

// Forwards the annotation data to the wrapper's annotation delegate when a value is present.
internal class ShareOutUiFragmentWrapperRegisterAnnotationLiveDataClosure5x1(
    private val value: AnnotationData?,
    private val wrapper: ShareOutUiFragmentWrapper
) : (ShareOutRenderer) -> Unit {
    /**
     * The renderer argument is ignored, and a null value leaves the delegate's annotation data
     * unchanged.
     */
    override fun invoke(shareOutRenderer: ShareOutRenderer) {
        value?.let { wrapper.annotationDelegate.updateAnnotateStatus(it) }
    }
}
