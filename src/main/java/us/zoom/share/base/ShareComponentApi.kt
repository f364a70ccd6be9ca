/*
 * Declares the contract ShareComponent fulfils. It covers a mutable conference instance type, a
 * one-call setup of the status, share and annotation providers, and five read-only utility
 * accessors. Callers supply providers through initProviders, while the utilities are only exposed
 * for reading.
 */
package us.zoom.share.base

import us.zoom.share.base.provider.ShareFeatureProvider
import us.zoom.share.base.provider.ShareProvider
import us.zoom.share.base.provider.ShareUiProvider
import us.zoom.share.base.utils.AnnotationUtil
import us.zoom.share.base.utils.CommonShareUtil
import us.zoom.share.base.utils.FullScreenModeUtil
import us.zoom.share.base.utils.NormalInfoUtil
import us.zoom.share.base.utils.ShareOutUtil

interface ShareComponentApi {
    var confInstanceType: Int
    fun initProviders(
        meetingStatusProvider: ShareFeatureProvider,
        meetingShareProvider: ShareProvider,
        meetingAnnotationProvider: ShareUiProvider
    )

    val shareOutUtil: ShareOutUtil

    val normalInfoUtil: NormalInfoUtil

    val fullScreenModeUtil: FullScreenModeUtil

    val commonShareUtil: CommonShareUtil

    val annotationUtil: AnnotationUtil
}
