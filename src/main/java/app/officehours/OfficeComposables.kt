/*
 * Renders HoursEditor over a fixed seven-day list, indexes 0 to 6: day 2 starts editing, and days
 * 4 and 6 have empty times.
 */
package app.officehours

import androidx.compose.runtime.Composable
import app.display.OfficeHoursDisplayDay

object OfficeComposables {
    @Composable
    fun editorContent() =
        HoursEditor(
            listOf(
                OfficeHoursDisplayDay.createDay(0),
                OfficeHoursDisplayDay.createDay(1),
                OfficeHoursDisplayDay.createDay(2, editing = true),
                OfficeHoursDisplayDay.createDay(3),
                OfficeHoursDisplayDay.createDay(4, times = listOf()),
                OfficeHoursDisplayDay.createDay(5),
                OfficeHoursDisplayDay.createDay(6, times = listOf())
            ),
            ::onEditorHoursApplied
        )

    /**
     * Applied hours are accepted and dropped; nothing is stored.
     */
    fun onEditorHoursApplied(hours:List<OfficeHoursDisplayDay>) {}
}
