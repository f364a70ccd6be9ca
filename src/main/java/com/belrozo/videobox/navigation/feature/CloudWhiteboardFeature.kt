/*
 * Reports the cloud whiteboard entry as enabled when BusinessFeatureUtils says it is available,
 * checked on each read.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.utils.BusinessFeatureUtils

@StabilityInferred(parameters = 1)
class CloudWhiteboardFeature : NavigationFeature {
    override val isEnabled get() = BusinessFeatureUtils.isCloudWhiteboardAvailable()
}
