/*
 * Reports the calendar navigation entry as enabled when the common app's calendar flag is set,
 * read again on each access.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.ZmPTApp

@StabilityInferred(parameters = 1)
class CalendarFeature : NavigationFeature {
    override val isEnabled get() = ZmPTApp.getInstance().getCommonApp().isEnableCalendarFeature
}
