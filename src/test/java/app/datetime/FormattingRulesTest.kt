/*
 * Checks DateFormatter, PersonSorter, Person's comparator and labels, formatFullName and
 * ListFormatter on fixed inputs. The same Wednesday is passed to every formatter as today, so the
 * results do not depend on the clock. AppState.init runs before each test, and plain() swaps the
 * narrow no-break space some JDKs print before AM/PM for a plain space so the expected strings
 * hold.
 */
package app.datetime

import app.core.AppState
import com.velmeria.myveeva.shared.R
import com.velmeria.engage.framework.core.data.model.Person
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The kit's date, name and list formatting rules that the chat, meeting, contact and profile screens show. */
@RunWith(RobolectricTestRunner::class)
class FormattingRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The day relative formats measure from; dates three days earlier still get a weekday name.
     */
    private val wednesday = LocalDate.of(2025, 11, 12)

    @Before
    fun setUp() = AppState.init(context)

    // the host JDK may print a narrow no-break space before AM/PM
    private fun String.plain() = replace('\u202F', ' ')

    @Test
    fun relativeDatesShowTimeWeekdayOrDateByDistance() {
        fun relative(at: LocalDateTime, locale: Locale = Locale.US, numeric: Boolean = false) =
            DateFormatter.formatRelative(at, locale, wednesday, numeric).plain()
        // Same day gives the time only, three days earlier the weekday, earlier in the same year
        // month and day, and the numeric flag a full numeric date.
        assertEquals("2:30 PM", relative(LocalDateTime.of(2025, 11, 12, 14, 30)))
        assertEquals("Sunday", relative(LocalDateTime.of(2025, 11, 9, 9, 0)))
        assertEquals("Mar 15", relative(LocalDateTime.of(2025, 3, 15, 9, 0)))
        assertEquals("03/15/2025", relative(LocalDateTime.of(2025, 3, 15, 9, 0), numeric = true))
        // another year: month and year only, whether the locale puts the day after the month or before it
        assertEquals("Mar 2024", relative(LocalDateTime.of(2024, 3, 15, 9, 0)))
        // The UK locale, which puts the day first, gives the same month-year text.
        assertEquals("Mar 2024", relative(LocalDateTime.of(2024, 3, 15, 9, 0), Locale.UK))
    }

    @Test
    fun datesDropTheYearOnlyInTheCurrentYearInEachLocalesOrder() {
        val thisYear = LocalDate.of(2025, 3, 15)
        // In the current year the year is left out; a year earlier it is added.
        assertEquals("Sat, Mar 15", DateFormatter.formatDateOnly(thisYear, Locale.US, wednesday))
        assertEquals("Fri, Mar 15, 2024", DateFormatter.formatDateOnly(thisYear.minusYears(1), Locale.US, wednesday))
        // year last after the month (de) and year first (ja)
        val german = DateFormatter.formatDateOnly(thisYear, Locale.GERMANY, wednesday)
        // Only the start and the missing year are checked, so the locale's exact abbreviations may
        // vary.
        assertTrue(german, german.startsWith("Sa., 15.") && !german.contains("2025"))
        assertEquals("3月15日土", DateFormatter.formatDateOnly(thisYear, Locale.JAPAN, wednesday))
    }

    @Test
    fun timesOfDayArePaddedAndAMidnightEndClosesTheDay() {
        // 9:00 to 10:30 is 90 minutes; an end of 00:00 counts as the end of the day, so 22:00 to
        // it gives 120, not a negative value.
        assertEquals(90L, DateFormatter.durationMinutes("9:00", "10:30"))
        assertEquals(120L, DateFormatter.durationMinutes("22:00", "00:00"))
        // 23:30 plus 60 minutes wraps past midnight to 00:30.
        assertEquals("00:30", DateFormatter.formatEndTime("23:30", 60, Locale.US))
        // The unpadded minute "5" comes out as 05.
        assertEquals("9:05 AM", DateFormatter.formatTimeOfDay("9:5", Locale.US).plain())
    }

    @Test
    fun todayAndTomorrowAreNamedAcrossTheYearsEnd() {
        val noon = wednesday.atTime(12, 0)
        assertEquals(context.getString(R.string.today), DateFormatter.relativeDayName(noon, wednesday))
        assertEquals(context.getString(R.string.tomorrow), DateFormatter.relativeDayName(noon.plusDays(1), wednesday))
        // Two days ahead has no name and gives null.
        assertNull(DateFormatter.relativeDayName(noon.plusDays(2), wednesday))
        // Tomorrow is found even when it falls in the next year.
        assertEquals(context.getString(R.string.tomorrow), DateFormatter.relativeDayName(LocalDateTime.of(2026, 1, 1, 9, 0), LocalDate.of(2025, 12, 31)))
    }

    @Test
    fun peopleSortByLastThenFirstNameAndContactsByFirstThenLastIgnoringCase() {
        val people = listOf(
            Person.createHcp(id = "bob", firstName = "Bob", lastName = "Smith"),
            Person.createHcp(id = "alice", firstName = "alice", lastName = "smith"),
            Person.createHcp(id = "zed", firstName = "Zed", lastName = "adams"),
            Person.createHcp(id = "alice2", firstName = "Alice", lastName = "Adams"),
        )
        // Last name, then first, ignoring case: Adams Alice, adams Zed, smith alice, Smith Bob.
        assertEquals(listOf("alice2", "zed", "alice", "bob"), PersonSorter.sortPeople(people).map { it.id })
        // First name, then last, ignoring case: Alice Adams, alice smith, Bob Smith, Zed adams.
        assertEquals(listOf("alice2", "alice", "bob", "zed"), people.sortedWith(Person.sortComparator).map { it.id })
    }

    @Test
    fun namesFollowTheNamingOrderAndIndexLettersKeepWholeSymbols() {
        // true puts the last name first, joined by a comma.
        assertEquals("Lind, Ada", formatFullName(true, "Ada", "Lind"))
        assertEquals("Ada Lind", formatFullName(false, "Ada", "Lind"))
        assertEquals("L", Person.createHcp(lastName = "lind").upperCaseLastName)
        // The index letter keeps a surrogate pair whole instead of taking half of it.
        assertEquals("\uD83D\uDE00", Person.createHcp(lastName = "\uD83D\uDE00x").upperCaseLastName)
        // rawDisplayName takes precedence over displayName; a deleted person shows the resource
        // text.
        assertEquals("Dr. Ada", Person.createHcp(displayName = "Ada Lind", rawDisplayName = "Dr. Ada").displayLabel)
        assertEquals(context.getString(R.string.deleted_user), Person.createHcp(deleted = true).displayLabel)
    }

    @Test
    fun htmlListsGetNumbersAndBulletsIndentedByDepth() {
        val html = ListFormatter().formatHtml(
            "<p>intro</p><ol><li>one<ol><li>inner</li></ol></li><li>two<ul><li>dot</li></ul></li></ol>"
        )
        // Each nesting level adds four &nbsp;; nested lists number from 1 and bullets use •.
        val indent = "&nbsp;".repeat(4)
        for (part in listOf("1. one", "${indent}1. inner", "2. two", "$indent\u2022 dot")) {
            assertTrue("$part in $html", html.contains(part))
        }
    }
}
