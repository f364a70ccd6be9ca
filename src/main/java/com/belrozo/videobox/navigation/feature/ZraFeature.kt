/*
 * Reports the ZRA entry as disabled on the "meta" vendor and, for any other vendor, uses the
 * common app's isZRAEnabled.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.utils.VendorUtils

@StabilityInferred(parameters = 1)
class ZraFeature : NavigationFeature {
    override val isEnabled: Boolean
        get() {
            // The vendor check comes first, so on that vendor the common app flag is never read.
            if (VendorUtils.isVendorName("meta")) {
                return false
            }

            return ZmPTApp.getInstance().getCommonApp().isZRAEnabled()
        }
}
