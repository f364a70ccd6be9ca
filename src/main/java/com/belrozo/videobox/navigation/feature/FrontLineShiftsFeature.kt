/*
 * Enables the shifts entry only when front line itself is enabled and the common app's shifts tab
 * flag is also set; both are read on each access.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.ZmPTApp

@StabilityInferred(parameters = 1)
class FrontLineShiftsFeature : NavigationFeature {
    override val isEnabled: Boolean
        get() = ZmPTApp.getInstance().getCommonApp().isFrontLineEnabled() &&
                ZmPTApp.getInstance().getCommonApp().isFrontLineShiftsTabEnabled
}
