package app.officehours

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import app.datetime.DateFormatter
import app.datetime.LocaleProvider
import app.datetime.ResourceProvider
import app.display.OfficeHoursDisplayDay
import app.display.OfficeHoursDisplayTime
import app.display.OfficeHoursTimeOfDay
import app.ui.MVDTextStyles as AppTextStyles
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import java.time.DayOfWeek
import java.util.Locale

/**
 * Preview with one day that has one interval and one day that is editing with no hours.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun OfficeHoursTest_1() {
    PreviewTheme {
        val officeHours = mutableListOf(
            OfficeHoursDisplayDay(
                DayOfWeek.MONDAY,
                mutableListOf(
                    OfficeHoursDisplayTime(
                        OfficeHoursTimeOfDay(8, 15, null),
                        OfficeHoursTimeOfDay(17, 4, null)
                    )
                )
            ),
            OfficeHoursDisplayDay(DayOfWeek.FRIDAY, mutableListOf(), true)
        )
        OfficeHoursEdit(days = officeHours, daysUpdated = { })
    }
}

/**
 * Used for the outer padding and for the vertical gaps between days and between intervals.
 */
val DefaultPadding = 16.dp

@Composable
fun OfficeHoursEdit(
    modifier: Modifier = Modifier,
    days: List<OfficeHoursDisplayDay>,
    daysUpdated: (List<OfficeHoursDisplayDay>) -> Unit,
    locale: Locale? = LocaleProvider.currentLocale()
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(DefaultPadding)
    ) {
        // Refs are created for every day up front so that any row can link to the bottom ref of
        // the row before it, and the barriers can span all rows.
        val rows = days.map {
            // One set of refs per interval: start time, dash and end time. An empty times list
            // makes an empty list here.
            val times = List(it.times.size) {
                RowRefs(createRef(), createRef(), createRef())
            }
            val topRef = createRef()
            val bottomRef = createRef()
            val pencilRef = createRef()
            DayRow(times, pencilRef, topRef, bottomRef)
        }
        // Only rows that are not being edited feed the barriers, because an editing day shows a
        // ToggleRow and creates no time texts, so its refs would be constrained to nothing.
        val nonEditingRows = rows.filterIndexed { index, _ -> !days[index].editing }
        // Barriers line up the dash and end-time columns across all days that are not being edited
        val startBarrier =
            createStartBarrier(*nonEditingRows.flatMap { it.times }.map { it.item2Ref }.toTypedArray())
        // The start times are end-aligned to the dash barrier and the dashes start at the start
        // barrier, so both columns share one edge across every listed day.
        val dashBarrier =
            createStartBarrier(*nonEditingRows.flatMap { it.times }.map { it.dashRef }.toTypedArray())
        for ((index, day) in days.withIndex()) {
            val row = rows[index]

            if (day.editing) {
                ToggleRow(
                    Modifier.constrainAs(row.topRef, RowTopConstraint(index, rows)),
                    day,
                    ToggleRowConstraint(days, daysUpdated, index),
                    DefaultPadding
                )
                // An editing day has a single toggle row, so its top ref also serves as its
                // bottom, and the next day is placed below it.
                row.setBottomRef(row.topRef)
                continue
            }

            Text(
                text = DateFormatter.formatDay(day.dayNum),
                modifier = Modifier.constrainAs(row.topRef, EditPlaceholder(index, rows)),
                color = colorResource(R.color.label_primary),
                fontSize = 17.sp,
                style = AppTextStyles.semiBold()
            )
            Image(
                painterResource(R.drawable.ic_edit_pencil),
                contentDescription = "Edit hours",
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .size(15.dp)
                    .clickable(onClick = EditHoursClick(days, daysUpdated, index))
                    .constrainAs(row.pencilRef, EditIconConstraint(row))
            )

            if (day.times.isEmpty()) {
                val dayRef = createRef()
                Text(
                    text = ResourceProvider.getString(R.string.office_no_hours),
                    modifier = Modifier.constrainAs(dayRef, NoHoursConstraint(row)),
                    color = colorResource(id = R.color.label_secondary),
                    style = AppTextStyles.regular(),
                    fontSize = 17.sp
                )
                // With no hours, the day label is the lowest element of the row, so the next day
                // is linked under it.
                row.setBottomRef(row.topRef)
            } else {
                for ((timeIndex, time) in day.times.withIndex()) {
                    val refRow = row.times[timeIndex]
                    Text(
                        text = DateFormatter.formatTimeOfDay(time.start, locale),
                        modifier = Modifier.constrainAs(
                            refRow.item1Ref,
                            StartTimeConstraint(timeIndex, row, dashBarrier)
                        ),
                        color = colorResource(R.color.label_primary),
                        fontSize = 17.sp,
                        style = AppTextStyles.regular()
                    )

                    // Only the last interval's start time becomes the row's bottom, so the next
                    // day's top is linked below the lowest interval of this day.
                    if (timeIndex == day.times.lastIndex) {
                        row.setBottomRef(refRow.item1Ref)
                    }

                    Text(
                        text = "-",
                        modifier = Modifier.constrainAs(
                            refRow.dashRef,
                            SeparatorConstraint(refRow, startBarrier)
                        ),
                        color = colorResource(R.color.label_secondary),
                        fontSize = 17.sp,
                        style = AppTextStyles.regular()
                    )

                    Text(
                        text = DateFormatter.formatTimeOfDay(time.end, locale),
                        modifier = Modifier.constrainAs(
                            refRow.item2Ref,
                            EndTimeConstraint(refRow)
                        ),
                        color = colorResource(R.color.label_primary),
                        fontSize = 17.sp,
                        style = AppTextStyles.regular()
                    )
                }
            }
        }
    }
}

private class EditPlaceholder(val index: Int, val rows: List<DayRow>) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        // The first day is pinned to the parent top, and every later day sits one DefaultPadding
        // below the bottom ref of the previous day.
        if (index == 0) {
            this.top.linkTo(this.parent.top)
        } else {
            this.top.linkTo(
                anchor = rows[index - 1].bottomRef.bottom,
                margin = DefaultPadding
            )
        }
    }
}

/**
 * Marks one day as editing and hands a new list to the caller. The list is copied, but the day
 * object is changed in place by apply, so the old list sees the same change.
 */
private class EditHoursClick(val days: List<OfficeHoursDisplayDay>, val daysUpdated: (List<OfficeHoursDisplayDay>) -> Unit, val index: Int) : () -> Unit {
    override fun invoke() {
        val newDays = days.toMutableList()
        newDays[index] = newDays[index].apply { editing = true }
        daysUpdated(newDays)
    }
}

/**
 * Puts the pencil 5dp in from the parent end, level with the day label.
 */
private class EditIconConstraint(val row: DayRow) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            end.linkTo(anchor = parent.end, margin = 5.dp)
            centerVerticallyTo(row.topRef)
        }
    }
}

/**
 * Gets the day back from the ToggleRow, clears its editing flag, puts it at the same index and
 * passes the new list to daysUpdated.
 */
private class ToggleRowConstraint(
    val days: List<OfficeHoursDisplayDay>,
    val daysUpdated: (List<OfficeHoursDisplayDay>) -> Unit,
    val index: Int
) : (OfficeHoursDisplayDay) -> Unit {
    override fun invoke(updatedDay: OfficeHoursDisplayDay) {
        val newDays = days.toMutableList()
        newDays[index] = updatedDay.apply { editing = false }
        daysUpdated(newDays)
    }
}

/**
 * Places the ToggleRow of an editing day, using the same vertical rule as EditPlaceholder and
 * aligning it to the parent start.
 */
private class RowTopConstraint(val index: Int, val rows: List<DayRow>) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            if (index == 0)  {
                this.top.linkTo(parent.top)
            } else {
                this.top.linkTo(
                    anchor = rows[index - 1].bottomRef.bottom,
                    margin = DefaultPadding
                )
            }

            start.linkTo(parent.start)
        }
    }
}

/**
 * Places the end time just after the dash, level with its start time.
 */
private class EndTimeConstraint(val row: RowRefs) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(row.dashRef.end)
            centerVerticallyTo(row.item1Ref)
        }
    }
}

/**
 * Places the dash on the shared start barrier, level with the start time of its interval.
 */
private class SeparatorConstraint(val row: RowRefs, val startBarrier: VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(startBarrier)
            centerVerticallyTo(row.item1Ref)
        }
    }
}

private class StartTimeConstraint(val timeIndex: Int, val row: DayRow, val dashBarrier: VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            if (timeIndex == 0) {
                // goneMargin keeps the same gap when the pencil is gone.
                top.linkTo(
                    anchor = row.pencilRef.bottom,
                    margin = DefaultPadding,
                    goneMargin = DefaultPadding
                )
            } else {
                // The first interval of a day is placed below the pencil, and each later one below
                // the start time of the interval before it, so the intervals stack down one
                // column.
                val rows = row.times
                top.linkTo(
                    anchor = rows[timeIndex - 1].item1Ref.bottom,
                    margin = DefaultPadding,
                )
            }
            end.linkTo(dashBarrier)
        }
    }
}

/**
 * Puts the no-hours text right after the day label and centres it on that label.
 */
private class NoHoursConstraint(val row: DayRow) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(row.topRef.end)
            centerVerticallyTo(row.topRef)
        }
    }
}
