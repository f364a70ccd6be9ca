/*
 * Reports the docs entry as enabled when BusinessFeatureUtils says docs should be added to the
 * first page.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.utils.BusinessFeatureUtils

@StabilityInferred(parameters = 1)
class ZoomDocsFeature : NavigationFeature {
    override val isEnabled get() = BusinessFeatureUtils.shouldAddZoomDocsToFirstPage()
}
