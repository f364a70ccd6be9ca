/*
 * Lays out a list of office-hours days in a single ConstraintLayout, one row per day, stacked top
 * to bottom. A day in the editing state is drawn by OfficeHoursEditingDay. Any other day shows its
 * weekday name and a pencil icon, then either a "no hours" label or one start–dash–end line per
 * time range. References for every day are created before any content is placed. Each row then
 * records its lowest element in its DayRefs bottomRef, and the next row's top constraint anchors
 * below that reference.
 */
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
import app.ui.MVDTextStyles
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import java.util.Locale

/**
 * Preview that renders the editor in night mode with two sample days: day 1 has one time range and
 * day 5 has an empty list.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun OfficeHoursTest_1() {
    PreviewTheme {
        val officeHours = mutableListOf(
            OfficeHoursDisplayDay.createDay(1, listOf(OfficeHoursDisplayTime("8:15", "17:04"))),
            OfficeHoursDisplayDay.createDay(5, listOf(), true)
        )
        HoursEditor(days = officeHours, daysUpdated = { })
    }
}

/**
 * Used for the layout's outer padding, for the vertical gap between day rows, and as the padding
 * passed to the editing day.
 */
val DefaultPadding = 16.dp

@Composable
fun HoursEditor(
    days: List<OfficeHoursDisplayDay>,
    daysUpdated: (List<OfficeHoursDisplayDay>) -> Unit,
    modifier: Modifier = Modifier,
    locale: Locale = LocaleProvider.currentLocale()
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(DefaultPadding)
    ) {
        // Builds one DayRefs per day, in the same order as days, so rows[i] always belongs to
        // days[i]. Each day gets one TimeRefs per time range; a day with three ranges gets three
        // TimeRefs.
        val rows = days.map {
            val times = List(it.times.size) {
                TimeRefs(createRef(), createRef(), createRef())
            }
            val topRef = createRef()
            val bottomRef = createRef()
            val pencilRef = createRef()
            DayRefs(times, pencilRef, topRef, bottomRef)
        }
        // Filtering by index depends on rows and days sharing positions, which the map above
        // guarantees.
        val nonEditingRows = rows.filterIndexed { index, _ -> !days[index].editing }
        // Barriers line up the dash and end-time columns across all days that are not being edited
        val startBarrier =
            createStartBarrier(*nonEditingRows.flatMap { it.times }.map { it.item2Ref }.toTypedArray())
        // Separators anchor to startBarrier and start times anchor to dashBarrier, so each
        // column's position depends on the widest entry in the column to its right.
        val dashBarrier =
            createStartBarrier(*nonEditingRows.flatMap { it.times }.map { it.dashRef }.toTypedArray())
        for ((index, day) in days.withIndex()) {
            val row = rows[index]

            if (day.editing) {
                OfficeHoursEditingDay(
                    Modifier.constrainAs(row.topRef, RowTopConstraint(index, rows)),
                    day,
                    ToggleRowConstraint(days, daysUpdated, index),
                    DefaultPadding
                )
                // An editing day is placed under one reference only, so that reference also serves
                // as the bottom the next row spaces itself from; continue skips the read-only
                // widgets.
                row.bottomRef = row.topRef
                continue
            }

            Text(
                text = DateFormatter.dayOfWeekName(day.dayNum),
                modifier = Modifier.constrainAs(row.topRef, EditPlaceholder(index, rows)),
                color = colorResource(R.color.label_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold()
            )
            // A tap hands the whole list, the callback and this day's index to EditHoursClick.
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
                // The label takes a fresh reference that is not stored in DayRefs, since nothing
                // else anchors to it.
                val dayRef = createRef()
                Text(
                    text = ResourceProvider.getString(R.string.office_no_hours),
                    modifier = Modifier.constrainAs(dayRef, NoHoursConstraint(row)),
                    color = colorResource(id = R.color.label_secondary),
                    style = MVDTextStyles.regular(),
                    fontSize = 17.sp
                )
                // With no time lines, the next day is spaced from this day's name.
                row.bottomRef = row.topRef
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
                        style = MVDTextStyles.regular()
                    )

                    // Only the last range's start text becomes bottomRef. For a day with two
                    // ranges, bottomRef is times[1].item1Ref, so the next day sits below the
                    // second line.
                    if (timeIndex == day.times.lastIndex) {
                        row.bottomRef = refRow.item1Ref
                    }

                    Text(
                        text = "-",
                        modifier = Modifier.constrainAs(
                            refRow.dashRef,
                            SeparatorConstraint(refRow, startBarrier)
                        ),
                        color = colorResource(R.color.label_secondary),
                        fontSize = 17.sp,
                        style = MVDTextStyles.regular()
                    )

                    Text(
                        text = DateFormatter.formatTimeOfDay(time.end, locale),
                        modifier = Modifier.constrainAs(
                            refRow.item2Ref,
                            EndTimeConstraint(refRow)
                        ),
                        color = colorResource(R.color.label_primary),
                        fontSize = 17.sp,
                        style = MVDTextStyles.regular()
                    )
                }
            }
        }
    }
}

/**
 * Vertical rule for a read-only day's name: index 0 attaches to the parent's top. Any other index
 * attaches DefaultPadding below the previous row's bottomRef, which that row set during the
 * composition loop. No horizontal link is made here.
 */
private class EditPlaceholder(val index: Int, val rows: List<DayRefs>) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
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
 * Same vertical rule as EditPlaceholder, used for an editing day. It also pins the start edge to
 * the parent's start, so the editing content begins at the left edge inside the padding.
 */
private class RowTopConstraint(val index: Int, val rows: List<DayRefs>) : (ConstrainScope) -> Unit {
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

