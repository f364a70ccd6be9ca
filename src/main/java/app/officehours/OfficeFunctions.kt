/*
 * Builds two OfficeHoursEditDialog instances from fixed seven-day lists and wires each to
 * callbacks with empty bodies. The first includes a day in an error state. In the second, day 3
 * keeps its defaults and the final flag is true instead of false.
 */
package app.officehours

import androidx.compose.runtime.Composable
import app.display.OfficeHoursDisplayDay
import app.display.OfficeHoursDisplayTime

object OfficeFunctions {
    /**
     * Day 3 pairs an end earlier than its start, 12:00 to 8:00, with a valid slot. It is marked
     * editing and errors, so EditHoursClick leaves it editing when another day is opened.
     */
    @Composable
    fun editDialog() =
        OfficeHoursEditDialog(
            listOf(
                OfficeHoursDisplayDay.createDay(0),
                OfficeHoursDisplayDay.createDay(1),
                OfficeHoursDisplayDay.createDay(2, editing = true),
                OfficeHoursDisplayDay.createDay(
                    3,
                    listOf(
                        OfficeHoursDisplayTime("12:00", "8:00"),
                        OfficeHoursDisplayTime("14:00", "18:00")
                    ),
                    true,
                    errors = true
                ),
                OfficeHoursDisplayDay.createDay(4, times = listOf()),
                OfficeHoursDisplayDay.createDay(
                    5,
                    times = listOf(OfficeHoursDisplayTime("16:00", "20:00"))
                ),
                OfficeHoursDisplayDay.createDay(6, times = listOf())
            ),
            ::onDaysUpdate, ::onResetAction, ::onSaveAction,false
        )

    /**
     * Receives each updated day list and discards it.
     */
    fun onDaysUpdate(days:List<OfficeHoursDisplayDay>) {}

    /**
     * The save and reset handlers have empty bodies, so those actions have no effect.
     */
    fun onSaveAction() {}

    fun onResetAction() {}

    //region hours
    @Composable
    fun editDialogWithHours() =
        OfficeHoursEditDialog(
            listOf(
                OfficeHoursDisplayDay.createDay(0),
                OfficeHoursDisplayDay.createDay(1),
                OfficeHoursDisplayDay.createDay(2, editing = true),
                OfficeHoursDisplayDay.createDay(3),
                OfficeHoursDisplayDay.createDay(4, times = listOf()),
                OfficeHoursDisplayDay.createDay(
                    5,
                    times = listOf(OfficeHoursDisplayTime("16:00", "20:00"))
                ),
                OfficeHoursDisplayDay.createDay(6, times = listOf())
            ),
            ::onHoursApplied,
            ::onDismissClick,
            ::onCloseClick,
            true
        )

    /**
     * Like onDaysUpdate, this ignores the applied hours.
     */
    fun onHoursApplied(hours:List<OfficeHoursDisplayDay>) {}

    fun onDismissClick() {}

    fun onCloseClick() {}
    //endregion
}
