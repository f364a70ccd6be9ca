/*
 * Reports the notes entry as enabled from BusinessFeatureUtils.isZoomNotesEnabled, checked again
 * on each read.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.utils.BusinessFeatureUtils

@StabilityInferred(parameters = 1)
class ZoomNotesFeature : NavigationFeature {
    override val isEnabled get() = BusinessFeatureUtils.isZoomNotesEnabled()
}
