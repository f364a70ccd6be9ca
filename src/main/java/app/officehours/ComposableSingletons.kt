/*
 * Holds three fixed composable lambdas. Each one builds a display day from hard-coded time strings
 * with OfficeHoursDisplayDay.createDisplayDay and renders it through dayToggleRow. The lambdas
 * share no state and need no call order. Each passes a no-op onChange, so interacting with the row
 * changes nothing.
 */
package app.officehours

import androidx.compose.runtime.Composable
import app.display.OfficeHoursDisplayDay
import app.display.OfficeHoursDisplayTime
import java.util.Locale

// Sample contents for the office hours editing day row.
internal object ComposableSingletons {

    /**
     * This is the only sample whose first range ends at an earlier clock string than it starts,
     * and the only one that sets isOption; it is shown as ineligible in the US locale.
     */
    val wrappedRangesContent: @Composable () -> Unit = {
        val initDay = OfficeHoursDisplayDay.createDisplayDay(
            index = 3,
            times = listOf(
                OfficeHoursDisplayTime("6:00", "2:00"),
                OfficeHoursDisplayTime("9:00", "14:00")
            ),
            wrapTimes = true,
            isOption = true
        )
        dayToggleRow(
            day = initDay,
            isEligible = false,
            onChange = { /* no-op */ },
            locale = Locale.US
        )
    }

    /**
     * Two ranges, shown as eligible and formatted under the German locale.
     */
    val twoRangesContent: @Composable () -> Unit = {
        val initDay = OfficeHoursDisplayDay.createDisplayDay(
            index = 2,
            times = listOf(
                OfficeHoursDisplayTime("7:00", "11:00"),
                OfficeHoursDisplayTime("14:00", "18:00")
            ),
            wrapTimes = true
        )
        dayToggleRow(
            day = initDay,
            isEligible = true,
            onChange = { /* no-op */ },
            locale = Locale.GERMANY
        )
    }

    /**
     * One range, shown as ineligible in the US locale.
     */
    val oneRangeContent: @Composable () -> Unit = {
        val initDay = OfficeHoursDisplayDay.createDisplayDay(
            index = 3,
            times = listOf(
                OfficeHoursDisplayTime("2:00", "6:00")
            ),
            wrapTimes = true
        )
        dayToggleRow(
            day = initDay,
            isEligible = false,
            onChange = { /* no-op */ },
            locale = Locale.US
        )
    }

}
