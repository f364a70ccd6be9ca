/*
 * Renders office hours as a table in which each day adds one row per time interval, laid out as
 * four parallel columns: day name, start time, a dash and end time. A remembered expanded flag
 * limits the rows to the first two days until the show-more toggle is tapped, and that toggle
 * appears only when there are more than two days. A null list, an empty list, or days with no
 * intervals at all replace the table with a no-office-hours message. The previews at the end
 * exercise each of these cases.
 */
package app.office.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.DateFormatter
import app.datetime.LocaleProvider
import app.datetime.ResourceProvider
import app.display.OfficeHoursDisplayDay
import app.display.OfficeHoursDisplayTime
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import java.util.Locale

/**
 * Every column uses spacingBetweenLineItems and 17.sp text, so the entries at the same position in
 * each column share a height and line up as one table row.
 */
@Composable
fun OfficeHours(
    days: List<OfficeHoursDisplayDay>?,
    initiallyExpanded: Boolean = false,
    locale: Locale = LocaleProvider.currentLocale(),
    spacingBetweenLineItems: Dp = 16.dp,
) {
    // Because remember has no keys, initiallyExpanded is read only on first composition, and a
    // later change to that argument does not reset the flag.
    val expanded = remember { mutableStateOf(initiallyExpanded) }
    // Only the first two days are listed until expanded
    val lineItems = days?.flatMapIndexed { dayIndex, dayItem ->
        if (expanded.value || dayIndex < 2) {
            // Only a day's first interval carries the day name; later intervals get an empty day
            // cell. For example, day 2 with 10:00–14:00 and 16:00–19:00 yields a row with the name
            // and a second row with an empty string.
            dayItem.times.mapIndexed { timeIndex, time ->
                LineItem(
                    if (timeIndex == 0) DateFormatter.dayOfWeekName(dayInt = dayItem.dayNum, locale = locale) else "",
                    DateFormatter.formatTimeOfDay(time.start, locale),
                    DateFormatter.formatTimeOfDay(time.end, locale),
                )
            }
        } else {
            // Days from index 2 on add no rows while collapsed, so lineItems can be empty even
            // when days is not.
            listOf()
        }
    }

    // The same spacing separates the table from the toggle row below it.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(spacingBetweenLineItems),
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.officeHoursBackground))
    ) {
        // days is non-null whenever lineItems is. The second test keeps the table and toggle when
        // the visible days have no intervals but a hidden one does. For example, if days 0 and 1
        // are empty and day 2 has hours, the collapsed list is empty, yet the toggle still
        // appears.
        if (lineItems != null && (lineItems.isNotEmpty() || days!!.any { it.times.isNotEmpty() })) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Day column
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacingBetweenLineItems),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Blank day names still render as Text entries, so this column keeps one entry
                    // per row like the time columns.
                    lineItems.forEach { item ->
                        Text(
                            item.col1,
                            style = MVDTextStyles.regular(),
                            fontSize = 17.sp,
                            textAlign = TextAlign.End,
                        )
                    }
                }

                // HOURS COLUMN
                Row (horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    // Start times are end-aligned, so times of different widths line up against
                    // the dash column.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(spacingBetweenLineItems),
                        horizontalAlignment = Alignment.End
                    ) {
                        lineItems.forEach { item ->
                            Text(
                                item.col2,
                                style = MVDTextStyles.regular(),
                                fontSize = 17.sp,
                            )
                        }
                    }

                    // The dash is repeated once per row so that it stays level with each start and
                    // end time.
                    val dash = "-"

                    Column(
                        verticalArrangement = Arrangement.spacedBy(spacingBetweenLineItems),
                        horizontalAlignment = Alignment.Start
                    ) {
                        lineItems.forEach { item ->
                            Text(
                                dash,
                                color = colorResource(R.color.secondaryText),
                                style = MVDTextStyles.regular(),
                                fontSize = 17.sp,
                            )
                        }
                    }

                    // End times are end-aligned in their own column, matching the start-time
                    // column.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(spacingBetweenLineItems),
                        horizontalAlignment = Alignment.End
                    ) {
                        lineItems.forEach { item ->
                            Text(
                                item.col3,
                                style = MVDTextStyles.regular(),
                                fontSize = 17.sp,
                            )
                        }
                    }
                }
            }

            // The limit counts days, not rows. With two or fewer days, expanding would show
            // nothing new, so no toggle is drawn.
            if (days!!.size > 2) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable {
                        // Flipping the state recomposes the function, which rebuilds lineItems
                        // with or without the hidden days.
                        expanded.value = !expanded.value
                    }
                ) {
                    // The icon has no content description; the text beside it carries the label.
                    Image(
                        painter = painterResource (if (expanded.value) R.drawable.icCollapse else R.drawable.icExpand),
                        contentDescription = null
                    )
                    // The label follows the current state: showLess while expanded and showMore
                    // while collapsed.
                    val image = ResourceProvider.getString(if (expanded.value) R.string.showLess else R.string.showMore)
                    Text(
                        image,
                        color = colorResource(R.color.linkText),
                        fontSize = 17.sp,
                        style = MVDTextStyles.regular(),
                    )
                }
            }
        }
        else {
            // This branch is reached for null days, an empty list, or days whose interval lists
            // are all empty.
            Text(
                ResourceProvider.getString(R.string.noOfficeHours),
                color = colorResource(R.color.secondaryText),
                fontSize = 17.sp,
                style = MVDTextStyles.regular(),
            )
        }
    }
}

/**
 * Shows four days collapsed. Days 0 and 2 give three rows (day 2 has two intervals), followed by
 * the show-more toggle.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun Basic() {
    PreviewTheme {
        OfficeHours(
            listOf(OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("1:00", "23:00"))), OfficeHoursDisplayDay.createDay(2, listOf(OfficeHoursDisplayTime("10:00", "14:00"), OfficeHoursDisplayTime("16:00", "19:00"))), OfficeHoursDisplayDay.createDay(3, listOf(OfficeHoursDisplayTime("11:00", "23:00"))), OfficeHoursDisplayDay.createDay(6, listOf(OfficeHoursDisplayTime("13:11", "14:07")))),
            initiallyExpanded = false,
            locale = LocaleProvider.currentLocale(),
        )
    }
}

/**
 * Shows the same kind of data expanded: all five rows and the show-less toggle.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun InitiallyExpanded() {
    PreviewTheme {
        OfficeHours(
            listOf(OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("1:00", "23:00"))), OfficeHoursDisplayDay.createDay(2, listOf(OfficeHoursDisplayTime("10:00", "14:00"), OfficeHoursDisplayTime("16:00", "19:00"))), OfficeHoursDisplayDay.createDay(3, listOf(OfficeHoursDisplayTime("11:00", "23:00"))), OfficeHoursDisplayDay.createDay(5, listOf(OfficeHoursDisplayTime("13:11", "14:07")))),
            initiallyExpanded = true,
            locale = LocaleProvider.currentLocale(),
        )
    }
}

/**
 * A null list takes the message branch because lineItems is null.
 */
@Composable
@Preview(showBackground = true)
fun NullHoursShowsMessage() {
    PreviewTheme {
        OfficeHours(null)
    }
}

/**
 * An empty list yields no rows and no day with intervals, so only the message is shown.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun NoHoursShowsMessage() {
    PreviewTheme {
        OfficeHours(emptyList())
    }
}

/**
 * One day with three intervals shows all three rows and no toggle, since the limit applies to
 * days, not rows.
 */
@Composable
@Preview(showBackground = true)
fun OnlyOneDayButTooManyLineItems() {
    PreviewTheme {
        OfficeHours(listOf(OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("1:00", "11:00"), OfficeHoursDisplayTime("12:00", "16:00"), OfficeHoursDisplayTime("19:00", "23:00")))))
    }
}

/**
 * Exactly two days are always fully shown, so no toggle is drawn.
 */
@Composable
@Preview(showBackground = true)
fun NoMoreIfOnlyTwo() {
    PreviewTheme {
        OfficeHours(listOf(OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("1:00", "23:00"))), OfficeHoursDisplayDay.createDay(2, listOf(OfficeHoursDisplayTime("10:00", "14:00")))))
    }
}
