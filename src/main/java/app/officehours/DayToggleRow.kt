/*
 * Edits the office-hour ranges of one day: a weekday heading, then one row per range with start
 * and end time fields and a delete icon, an error line under any range whose end falls before its
 * start, and a row that adds a range. The composables never change the day in place; each edit
 * builds a new OfficeHoursDisplayDay from copied ranges and passes it to dayUpdated, so the caller
 * must keep that value and recompose with it before the change shows. Time fields open a platform
 * TimePickerDialog seeded from the stored string, and the picked hour and minute are formatted
 * back into that string. Previews at the end render sample days with no-op callbacks.
 */
package app.officehours

import android.app.TimePickerDialog
import android.content.res.Configuration
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import java.util.Locale

/**
 * use24Hour defaults to the device's clock setting and only affects the picker, while locale only
 * affects how stored times are displayed.
 */
@Composable
fun OfficeHoursEditingDay(
  modifier: Modifier = Modifier,
  day: OfficeHoursDisplayDay,
  dayUpdated: (OfficeHoursDisplayDay) -> Unit,
  spacing: Dp = 10.dp,
  use24Hour: Boolean = DateFormat.is24HourFormat(LocalContext.current),
  locale: Locale = LocaleProvider.currentLocale(),
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(spacing),
  ) {
    Text(
      text = DateFormatter.dayOfWeekName(day.dayNum),
      color = colorResource(R.color.label_primary),
      fontSize = 17.sp,
      style = MVDTextStyles.semiBold(),
    )

    // Each callback captures both this day and rangeIndex, so an edit rebuilds the day as it was
    // when this row was composed and targets the range at that position.
    day.times.forEachIndexed { rangeIndex, range ->
      Column() {
        Row(
          modifier = Modifier
            .padding(end = 16.dp)
            .fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
          ) {
            TimeEditField(
              text = range.start,
              use24Hour = use24Hour,
              locale = locale,
              onTimeChanged = { updateStartTime(day, dayUpdated, rangeIndex, it) },
              isError = false
            )

            Text(
              text = "-",
              color = colorResource(R.color.label_secondary),
              fontSize = 17.sp,
              style = MVDTextStyles.regular(),
            )

            // Only the end field takes the error style, and only when durationMinutes of start and
            // end is negative; a range that starts and ends at the same time is not marked.
            TimeEditField(
              text = range.end,
              use24Hour = use24Hour,
              locale = locale,
              onTimeChanged = { updateEndTime(day, dayUpdated, rangeIndex, it) },
              isError = DateFormatter.durationMinutes(range.start, range.end) < 0
            )
          }

          // Deleting works by position, so the ranges after this one each move up one index in the
          // new day.
          Image(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = "Delete hours",
            modifier = Modifier
              .size(17.dp)
              .clickable { removeHours(day, dayUpdated, rangeIndex) }
          )
        }

        // The same check as the end field, made per range from its times rather than from the
        // day's errors flag, so the message tracks whatever day is passed in.
        if (DateFormatter.durationMinutes(range.start, range.end) < 0) {
        Text(
          text = ResourceProvider.getString(R.string.edit_office_hours_start_after_end),
          color = colorResource(R.color.error_default),
          fontSize = 14.sp,
          style = MVDTextStyles.regular(),
        )
        }

      }
    }


    // The whole row, icon and label, is the click target for appending a range.
    Row(
      modifier = Modifier.clickable { addOfficeHours(day, dayUpdated) },
      horizontalArrangement = Arrangement.spacedBy(5.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = painterResource(R.drawable.ic_plus),
        contentDescription = "Delete hours",
        modifier = Modifier
          .size(14.dp)
      )

      Text(
        text = ResourceProvider.getString(R.string.office_add_hours),
        color = colorResource(R.color.primary_button),
        fontSize = 16.sp,
        style = MVDTextStyles.regular(),
      )
    }
  }
}

@Composable
fun TimeEditField(
  text: String,
  use24Hour: Boolean,
  locale: Locale,
  isError: Boolean,
  onTimeChanged: (String) -> Unit,
) {
  val context = LocalContext.current
  // The stored string is split into hour and minute so the picker opens at the current value.
  val (hour, minute) = DateFormatter.parseHourMinute(text)

  // The dialog is built anew on every composition, so its initial time always follows the latest
  // text; only the listener is remembered, and it is rebuilt whenever a different onTimeChanged
  // instance arrives.
  val timePickerDialog = TimePickerDialog(
    context,
    remember(onTimeChanged) {
      TimePickerDialog.OnTimeSetListener { _, h, m ->
        onTimeChanged(DateFormatter.formatTime(h, m))
      }
    },
    hour,
    minute,
    use24Hour,
  )

  // The error state changes both the border colour and the fill, with no fill otherwise.
  val borderColor = colorResource(if (isError) R.color.error_default else R.color.gray_02)
  val cornerShape = RoundedCornerShape(10.dp)
  val background = if (isError) colorResource(R.color.error_light) else Color.Transparent
  
  // The border is drawn before clip, and clickable and background come after it, so the click
  // feedback and the fill stay inside the rounded corners.
  Row(
    modifier = Modifier
      .width(120.dp)
      .height(40.dp)
      .border(1.dp, borderColor, cornerShape)
      .clip(cornerShape)
      .clickable { timePickerDialog.show() }
      .background(background),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center,
  ) {
    // What the user sees is the locale form of the time, while the range keeps the string that
    // formatTime produced.
    Text(
      text = DateFormatter.formatTimeOfDay(text, locale),
      fontSize = 17.sp,
      style = MVDTextStyles.regular(),
    )
  }
}

/**
 * Replaces only the start of the range at rangeIndex and copies the rest; an index outside the
 * list matches nothing, so every range comes back unchanged and only errors is recomputed.
 */
private fun updateStartTime(
  day: OfficeHoursDisplayDay,
  onDayUpdated: (OfficeHoursDisplayDay) -> Unit,
  rangeIndex: Int,
  start: String,
) {
  val updatedRanges = day.times.mapIndexed { index, range ->
    if (index == rangeIndex) {
      range.copy(start = start)
    } else {
      range.copy()
    }
  }
  // errors is set from every range after the edit, so a negative duration left in another range
  // also sets it. A zero duration is not flagged.
  val hasErrors = updatedRanges.any { DateFormatter.durationMinutes(it.start, it.end) < 0 }
  onDayUpdated(day.copy(times = updatedRanges, errors = hasErrors))
}

/**
 * Mirror of updateStartTime for the end of the range at rangeIndex.
 */
private fun updateEndTime(
  day: OfficeHoursDisplayDay,
  onDayUpdated: (OfficeHoursDisplayDay) -> Unit,
  rangeIndex: Int,
  end: String,
) {
  val updatedRanges = day.times.mapIndexed { index, range ->
    if (index == rangeIndex) {
      range.copy(end = end)
    } else {
      range.copy()
    }
  }
  // Same rule as updateStartTime.
  val hasErrors = updatedRanges.any { DateFormatter.durationMinutes(it.start, it.end) < 0 }
  onDayUpdated(day.copy(times = updatedRanges, errors = hasErrors))
}

/**
 * Removing the last range turns editing off, so an empty day leaves editing mode; for example one
 * range at index 0 removed gives an empty list and editing false. The errors flag is not
 * recomputed here and keeps the day's previous value.
 */
private fun removeHours(
  day: OfficeHoursDisplayDay,
  onDayUpdated: (OfficeHoursDisplayDay) -> Unit,
  rangeIndex: Int,
) {
  val revisedRanges = day.times.filterIndexed { index, _ -> index != rangeIndex }.map { it.copy() }
  val editing = revisedRanges.isNotEmpty()
  onDayUpdated(day.copy(times = revisedRanges, editing = editing))
}

/**
 * Appends a 09:00 to 17:00 range after the copied ranges, so two ranges become three with the new
 * one at index 2; errors and editing are left as they were.
 */
private fun addOfficeHours(
  day: OfficeHoursDisplayDay,
  onDayUpdated: (OfficeHoursDisplayDay) -> Unit,
) {
  val updatedTimes = day.times.map { it.copy() } + listOf(
    OfficeHoursDisplayTime(
      start = "09:00",
      end = "17:00",
    )
  )
  onDayUpdated(day.copy(times = updatedTimes))
}

/**
 * Night-mode preview of the error day, showing the red end field and the message line.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewErr() {
  PreviewTheme {
    Column {
      SpacerTall(16.dp)

      OfficeHoursEditingDay(
        day = error,
        dayUpdated = {},
        spacing = 0.dp,
      )
    }
  }
}

/**
 * Night-mode preview of a day built from createDay defaults with only editing set.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewTest1() {
  PreviewTheme {
    Column {
      SpacerTall(16.dp)

      OfficeHoursEditingDay(
        day = officeHourDisplayTwoTimesExample,
        dayUpdated = {},
        spacing = 0.dp,
      )
    }
  }
}

@Preview(showBackground = true)
@Composable
fun PreviewTest2() {
  PreviewTheme {
    Column {
      SpacerTall(16.dp)

      OfficeHoursEditingDay(
        day = officeHourDisplayFiveTimesExample,
        dayUpdated = {},
        spacing = 0.dp,
      )
    }
  }
}

/** Vertical gap of the given height, used above the preview rows. */
@Composable
private fun SpacerTall(height: Dp) = androidx.compose.foundation.layout.Spacer(Modifier.height(height))

/** Preview day whose only range ends before it starts, shown with errors. */
private val error = OfficeHoursDisplayDay.createDay(2, listOf(OfficeHoursDisplayTime("17:00", "09:00")), true, errors = true)

/**
 * Only editing is passed, so the day number and ranges come from createDay's defaults.
 */
private val officeHourDisplayTwoTimesExample = OfficeHoursDisplayDay.createDay(editing = true)

/**
 * Five ranges for day number 4; their hours lack a leading zero, unlike the 09:00 form that
 * addOfficeHours stores.
 */
private val officeHourDisplayFiveTimesExample = OfficeHoursDisplayDay.createDay(
  4,
  listOf(
    OfficeHoursDisplayTime("7:00", "8:00"),
    OfficeHoursDisplayTime("9:00", "10:00"),
    OfficeHoursDisplayTime("11:00", "12:00"),
    OfficeHoursDisplayTime("13:00", "15:00"),
    OfficeHoursDisplayTime("16:00", "18:00")
  ),
  true
)
