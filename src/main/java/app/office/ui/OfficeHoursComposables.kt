/*
 * Defines six ready-made composable lambdas, each calling OfficeHoursUi.showOfficeHours with a
 * fixed set of sample days. Each lambda first asks the composer whether it must run, and otherwise
 * skips to the end of its group. Only while tracing is active does it wrap its work in a pair of
 * trace start and end events. The samples vary the locale, the number of days and the number of
 * time ranges per day, and also cover an empty list and a null list. All are typed as
 * Function2<Composer, Int, Unit>, so a caller invokes them with a composer and a change bitmask.
 */
package app.office.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import app.display.OfficeHoursDisplayDay
import app.display.OfficeHoursDisplayTime
import java.util.Locale

/**
 * Each property is built once, when the object is first accessed, so every caller shares the same
 * lambda instance.
 */
object OfficeHoursComposables {
    /**
     * The result of composableLambdaInstance is cast to a Function2 whose generic arguments can't
     * be checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    val previewUsHours: Function2<Composer, Int, Unit> = composableLambdaInstance(-399494564, false, block = { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // If changed is 0, (0 and 3) is 0, so the first argument is true and the body is asked
            // to run. If changed is 2, it is false, and the composer may skip, keeping its earlier
            // output for this group.
            composer.skipToGroupEnd()
            // Returning here, before traceEventStart, ensures that no trace event is opened
            // without its matching end.
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            // The key matches the one given to composableLambdaInstance, and the label string is
            // only passed while a trace is running.
            traceEventStart(-399494564, changed, -1, "com.example.portal.shared.ui.offices.ComposableSingletons\$OfficeHoursKt.lambda\$-399494564.<anonymous> (OfficeHours.kt:158)")
        }
        val locale = Locale.US
        val days: List<OfficeHoursDisplayDay> = listOf(
            OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("1:00", "23:00"))),
            OfficeHoursDisplayDay.createDay(2, listOf(OfficeHoursDisplayTime("10:00", "14:00"), OfficeHoursDisplayTime("16:00", "19:00"))),
            OfficeHoursDisplayDay.createDay(3, listOf(OfficeHoursDisplayTime("11:00", "23:00"))),
            OfficeHoursDisplayDay.createDay(6, listOf(OfficeHoursDisplayTime("13:11", "14:07"))),
        )
        OfficeHoursUi.showOfficeHours(days, false, locale, 0.0f, composer, 0, 10)
        if (isTraceInProgress()) {
            // This is guarded by the same check as the start, so start and end events are always
            // emitted as a pair.
            traceEventEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Same flow as previewUsHours, but with only two days of one range each.
     */
    @Suppress("UNCHECKED_CAST")
    val previewShortHours: Function2<Composer, Int, Unit> = composableLambdaInstance(-1692304005, false, block = { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1692304005, changed, -1, "com.example.portal.shared.ui.offices.ComposableSingletons\$OfficeHoursKt.lambda\$-1692304005.<anonymous> (OfficeHours.kt:177)")
        }
        val locale = Locale.US
        val days: List<OfficeHoursDisplayDay> = listOf(
            OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("1:00", "23:00"))),
            OfficeHoursDisplayDay.createDay(2, listOf(OfficeHoursDisplayTime("10:00", "14:00"))),
        )
        OfficeHoursUi.showOfficeHours(days, false, locale, 0.0f, composer, 0, 10)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Differs from the US sample in its locale and in the fourth day's index (5 instead of 6). It
     * also passes true with the integers 48 and 8, instead of false with 0 and 10.
     */
    @Suppress("UNCHECKED_CAST")
    val previewGermanHours: Function2<Composer, Int, Unit> = composableLambdaInstance(1892836056, false, block = { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            // Only the key inside the label changes between samples; the rest of the string is
            // shared.
            traceEventStart(1892836056, changed, -1, "com.example.portal.shared.ui.offices.ComposableSingletons\$OfficeHoursKt.lambda\$1892836056.<anonymous> (OfficeHours.kt:194)")
        }
        val locale = Locale.GERMANY
        val days: List<OfficeHoursDisplayDay> = listOf(
            OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("1:00", "23:00"))),
            OfficeHoursDisplayDay.createDay(2, listOf(OfficeHoursDisplayTime("10:00", "14:00"), OfficeHoursDisplayTime("16:00", "19:00"))),
            OfficeHoursDisplayDay.createDay(3, listOf(OfficeHoursDisplayTime("11:00", "23:00"))),
            OfficeHoursDisplayDay.createDay(5, listOf(OfficeHoursDisplayTime("13:11", "14:07"))),
        )
        OfficeHoursUi.showOfficeHours(days, true, locale, 0.0f, composer, 48, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * A single day split into three separate time ranges, with gaps between them.
     */
    @Suppress("UNCHECKED_CAST")
    val previewSingleDayHours: Function2<Composer, Int, Unit> = composableLambdaInstance(33770086, false, block = { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(33770086, changed, -1, "com.example.portal.shared.ui.offices.ComposableSingletons\$OfficeHoursKt.lambda\$33770086.<anonymous> (OfficeHours.kt:213)")
        }
        val locale = Locale.US
        val days: List<OfficeHoursDisplayDay> = listOf(
            OfficeHoursDisplayDay.createDay(0, listOf(
                OfficeHoursDisplayTime("1:00", "11:00"),
                OfficeHoursDisplayTime("12:00", "16:00"),
                OfficeHoursDisplayTime("19:00", "23:00")
            )),
        )
        OfficeHoursUi.showOfficeHours(days, false, locale, 0.0f, composer, 0, 10)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * An empty day list. Here the last two integers are 0b0110 (6) and 10, rather than the 0 and
     * 10 used by the populated US samples.
     */
    @Suppress("UNCHECKED_CAST")
    val previewNoHours: Function2<Composer, Int, Unit> = composableLambdaInstance(-719799059, false, block = { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-719799059, changed, -1, "com.example.portal.shared.ui.offices.ComposableSingletons\$OfficeHoursKt.lambda\$-719799059.<anonymous> (OfficeHours.kt:230)")
        }
        val locale = Locale.US
        val days = emptyList<OfficeHoursDisplayDay>()
        OfficeHoursUi.showOfficeHours(days, false, locale, 0.0f, composer, 0b0110, 10)
        if (isTraceInProgress()) {
            // Even with no days to show, the trace end still runs, so it pairs with the start
            // above.
            traceEventEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Passes a literal null as the day list, which is typed Nothing?, so the first parameter of
     * showOfficeHours must accept null.
     */
    @Suppress("UNCHECKED_CAST")
    val previewNullHours: Function2<Composer, Int, Unit> = composableLambdaInstance(1796629351, false, block = { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(1796629351, changed, -1, "com.example.portal.shared.ui.offices.ComposableSingletons\$OfficeHoursKt.lambda\$1796629351.<anonymous> (OfficeHours.kt:239)")
        }
        val locale = Locale.US
        val days = null
        OfficeHoursUi.showOfficeHours(days, false, locale, 0.0f, composer, 0b0110, 10)
        if (isTraceInProgress()) {
            // Closes the trace opened for the null-list sample; the same skip and trace pattern
            // holds for all six lambdas.
            traceEventEnd()
        }
    }) as Function2<Composer, Int, Unit>
}
