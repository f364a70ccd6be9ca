/*
 * Holds shared composable lambdas for two icon-and-label button bodies and six sample office
 * pages, each of which builds fixed Office data and passes it to OfficeScreens.OfficePage. Each
 * property wraps one content function through composableLambdaInstance, and the numeric key given
 * there is the same key that function passes to traceEventStart. Every content function follows
 * one sequence: ask the composer whether it must run, open a trace event only if tracing is
 * active, emit its UI, then close the trace. If the composer allows a skip, it jumps to the group
 * end and emits nothing new.
 */
package app.office.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeHours
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person

import app.ui.MVDTextStyles
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * Each property is initialised once, on first access to the object, so every caller receives the
 * same lambda instance instead of a new one for each recomposition.
 */
object OfficeDetailsComposableSingletons {

    // Composable lambda instances for the button contents and the sample office pages below.
    val iconTextRowLambda: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(-669714205, false, { button: RowScope, composer: Composer, changed: Int ->
            iconTextRowContent(button, composer, changed)
        }) as (RowScope, Composer, Int) -> Unit

    /**
     * Forwards to iconTextRowEngageContent; the cast only changes the static type so the lambda
     * can be handed to a RowScope content slot.
     */
    val iconTextRowEngageLambda: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(-344713429, false, { button: RowScope, composer: Composer, changed: Int ->
            iconTextRowEngageContent(button, composer, changed)
        }) as (RowScope, Composer, Int) -> Unit

    /**
     * Forwards to fullOfficeEngageConnectContent, which renders a fully populated office with the
     * EngageConnect experience.
     */
    val fullOfficeEngageConnectLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-2103200215, false, { composer: Composer, changed: Int ->
            fullOfficeEngageConnectContent(composer, changed)
        }) as (Composer, Int) -> Unit

    /**
     * Forwards to emptyOfficeEngageConnectContent, which renders a minimal office with no managed
     * HCPs.
     */
    val emptyOfficeEngageConnectLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1215242265, false, { composer: Composer, changed: Int ->
            emptyOfficeEngageConnectContent(composer, changed)
        }) as (Composer, Int) -> Unit

    /**
     * Forwards to fullOfficeEngageContent, which renders the full office data with the Engage
     * experience and two of its flags set to true.
     */
    val fullOfficeEngageLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1875605700, false, { composer: Composer, changed: Int ->
            fullOfficeEngageContent(composer, changed)
        }) as (Composer, Int) -> Unit

    /**
     * Forwards to fullOfficeWithHcpsContent, which uses the same office and HCP data as
     * fullOfficeEngageContent but a different set of flags.
     */
    val fullOfficeWithHcpsLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(2135392689, false, { composer: Composer, changed: Int ->
            fullOfficeWithHcpsContent(composer, changed)
        }) as (Composer, Int) -> Unit

    /**
     * Forwards to emptyOfficeEngageContent, which renders a minimal Engage office.
     */
    val emptyOfficeEngageLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(534583839, false, { composer: Composer, changed: Int ->
            emptyOfficeEngageContent(composer, changed)
        }) as (Composer, Int) -> Unit

    /**
     * Forwards to emptyOfficeFalseContent, which renders a minimal Engage office with yet another
     * flag pattern.
     */
    val emptyOfficeFalseLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(980848922, false, { composer: Composer, changed: Int ->
            emptyOfficeFalseContent(composer, changed)
        }) as (Composer, Int) -> Unit

    // Icon followed by a label, laid out inside a button.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun iconTextRowContent(button: RowScope, composer: Composer, changed: Int) {
        // The first argument is false only when the masked bits equal 16. For example, changed =
        // 16 gives 16 and 0x11 = 16, so the result is false and the composer may skip; changed =
        // 17 gives 17, so the result is true and the body runs. The lowest bit of changed is
        // passed separately as the second argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Tracing calls run only while a trace is being recorded, so normal composition does
            // not pay for them. Each start here must be matched by the traceEventEnd below.
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -669714205,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.velmeria.myveeva.shared.ui.offices.ComposableSingletons\$OfficeDetailsKt.lambda\$-669714205.<anonymous> (OfficeDetails.kt:148)"
                )
            }
            // The material Text merges its explicit weight, size, spacing and line height over the
            // medium base style, and the explicit values take precedence. The 6.dp start padding
            // separates the label from the icon. The icon has a null content description, so only
            // the label is announced.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.firstButtonIcon),
                        contentDescription = null,
                    )
                    Text(
                        modifier = Modifier.padding(start = 6.dp),
                        text = stringResource(id = R.string.firstButtonLabel),
                        color = colorResource(id = R.color.firstButtonTextColor),
                        style = MVDTextStyles.medium(),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        letterSpacing = 0.5.sp,
                        lineHeight = 1.sp,
                    )
                }
            )

            // Closes the trace event opened above, under the same condition, so start and end stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when shouldExecute returns false. The previously emitted Row is kept as it
            // is, without re-reading its resources.
            composer.skipToGroupEnd()
        }
    }

    // Icon followed by a label, laid out inside a button.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun iconTextRowEngageContent(button: RowScope, composer: Composer, changed: Int) {
        // Same skip test as iconTextRowContent; with changed = 16 the composer may skip, and with
        // changed = 17 the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Opens a trace event only during tracing; it is paired with the end call after the
            // Row.
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -344713429,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.velmeria.myveeva.shared.ui.offices.ComposableSingletons\$OfficeDetailsKt.lambda\$-344713429.<anonymous> (OfficeDetails.kt:188)"
                )
            }
            // Differs from the first button body only in its drawable, string and colour resources
            // and in a 5.dp gap instead of 6.dp; the typography values are identical.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.secondButtonIcon),
                        contentDescription = null,
                    )
                    Text(
                        modifier = Modifier.padding(start = 5.dp),
                        text = stringResource(id = R.string.secondButtonLabel),
                        color = colorResource(id = R.color.secondButtonTextColor),
                        style = MVDTextStyles.medium(),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        letterSpacing = 0.5.sp,
                        lineHeight = 1.sp,
                    )
                }
            )

            // Ends the trace event begun before the Row.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the existing icon and label in place.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the richest EngageConnect sample: the office has a description, postal code, two
     * phones and two hours entries, and three HCPs are passed. Every positional boolean is false.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun fullOfficeEngageConnectContent(composer: Composer, changed: Int) {
        // This variant masks with 3 instead of 0x11. For example, changed = 2 gives 2, so the
        // result is false and a skip is allowed; changed = 0 or changed = 3 make the body run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start, paired with the end after the OfficePage call.
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -2103200215,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.velmeria.myveeva.shared.ui.offices.ComposableSingletons\$OfficeDetailsKt.lambda\$-2103200215.<anonymous> (OfficeDetails.kt:382)"
                )
            }
            // The positional arguments after experience bind in parameter order, so inserting or
            // reordering parameters in OfficePage would silently shift these values. The hours
            // entries are day 0 opening at 13:00 for 45, and day 1 opening at 9:00 for 90.
            OfficeScreens.OfficePage(
                office = Office.build(
                    name = "Lakeside Family Clinic",
                    description = "Very fancy office, expensive marble floors, free coat check and shoe shine",
                    postalCode = "45241",
                    phones = listOf(
                        OfficePhone.build(),
                        OfficePhone.build(),
                    ),
                    hours = listOf(
                        OfficeHours.build(day = 0, open = "13:00", duration = 45),
                        OfficeHours.build(day = 1, open = "9:00", duration = 90),
                    ),
                ),
                managedHcps = listOf(
                    Person.createHcp(),
                    Person.createHcp(),
                    Person.createHcp(),
                ),
                experience = ExperienceType.EngageConnect,
                false,
                "",
                "Postal Code: 45241",
                false,
                false,
                false,
            )

            // Closes the trace only when it was opened.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips without rebuilding the sample Office or HCP list.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Minimal EngageConnect sample: the office has only a name and a single phone, with no
     * description, postal code or hours, and managedHcps is empty. The positional arguments match
     * the full EngageConnect variant exactly, so any visible difference comes from the data alone.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun emptyOfficeEngageConnectContent(composer: Composer, changed: Int) {
        // Same low-two-bit skip test as the other page variants.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -1215242265,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.velmeria.myveeva.shared.ui.offices.ComposableSingletons\$OfficeDetailsKt.lambda\$-1215242265.<anonymous> (OfficeDetails.kt:426)"
                )
            }
            // Description, postal code and hours are left to the defaults of Office.build, which
            // are not shown here. The postal-code text is still passed to OfficePage even though
            // the office itself carries none.
            OfficeScreens.OfficePage(
                office = Office.build(
                    name = "Lakeside Family Clinic",
                    phones = listOf(
                        OfficePhone.build(),
                    ),
                ),
                managedHcps = listOf(),
                experience = ExperienceType.EngageConnect,
                false,
                "",
                "Postal Code: 45241",
                false,
                false,
                false,
            )
            // Ends the trace event opened before OfficePage.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips re-emitting the empty sample page.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Uses the same office data and three HCPs as the EngageConnect full sample, but with the
     * Engage experience. The first positional boolean and the last boolean are true, and the other
     * two are false.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun fullOfficeEngageContent(composer: Composer, changed: Int) {
        // Skips when changed and 3 equals 2, otherwise composes.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -1875605700,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.velmeria.myveeva.shared.ui.offices.ComposableSingletons\$OfficeDetailsKt.lambda\$-1875605700.<anonymous> (OfficeDetails.kt:451)"
                )
            }
            OfficeScreens.OfficePage(
                office = Office.build(
                    name = "Lakeside Family Clinic",
                    description = "Very fancy office, expensive marble floors, free coat check and shoe shine",
                    postalCode = "45241",
                    phones = listOf(
                        OfficePhone.build(),
                        OfficePhone.build(),
                    ),
                    hours = listOf(
                        OfficeHours.build(day = 0, open = "13:00", duration = 45),
                        OfficeHours.build(day = 1, open = "9:00", duration = 90),
                    ),
                ),
                managedHcps = listOf(
                    Person.createHcp(),
                    Person.createHcp(),
                    Person.createHcp(),
                ),
                experience = ExperienceType.Engage,
                true,
                "",
                "Postal Code: 45241",
                false,
                false,
                true,
            )

            // Paired end of the trace started above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips without recreating the Office, hours or HCP objects.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Minimal Engage sample with one phone and no HCPs. Among the booleans, only the first of the
     * trailing three is true.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun emptyOfficeEngageContent(composer: Composer, changed: Int) {
        // Same skip test; for example, changed = 6 gives 6 and 3 = 2, so a skip is allowed.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = 534583839,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.velmeria.myveeva.shared.ui.offices.ComposableSingletons\$OfficeDetailsKt.lambda\$534583839.<anonymous> (OfficeDetails.kt:540)"
                )
            }

            // The flag pattern is false, then true, false, false. It matches
            // fullOfficeWithHcpsContent, so the two variants differ only in the office data and
            // the HCP list.
            OfficeScreens.OfficePage(
                office = Office.build(
                    name = "Lakeside Family Clinic",
                    phones = listOf(
                        OfficePhone.build(),
                    ),
                ),
                managedHcps = listOf(),
                experience = ExperienceType.Engage,
                false,
                "",
                "Postal Code: 45241",
                true,
                false,
                false,
            )

            // Ends the trace event begun for this page.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the empty Engage page.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Full office data with three HCPs under Engage. Compared with fullOfficeEngageContent, the
     * first boolean is false and the true value moves from the last trailing flag to the first
     * trailing flag.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun fullOfficeWithHcpsContent(composer: Composer, changed: Int) {
        // Skips only when changed and 3 is 2.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = 2135392689,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.velmeria.myveeva.shared.ui.offices.ComposableSingletons\$OfficeDetailsKt.lambda\$2135392689.<anonymous> (OfficeDetails.kt:495)"
                )
            }
            // The office data is the same as in the other full samples, so changes to the
            // description, phones or hours must be repeated in all three full variants to keep
            // them comparable.
            OfficeScreens.OfficePage(
                office = Office.build(
                    name = "Lakeside Family Clinic",
                    description = "Very fancy office, expensive marble floors, free coat check and shoe shine",
                    postalCode = "45241",
                    phones = listOf(
                        OfficePhone.build(),
                        OfficePhone.build(),
                    ),
                    hours = listOf(
                        OfficeHours.build(day = 0, open = "13:00", duration = 45),
                        OfficeHours.build(day = 1, open = "9:00", duration = 90),
                    ),
                ),
                managedHcps = listOf(
                    Person.createHcp(),
                    Person.createHcp(),
                    Person.createHcp(),
                ),
                experience = ExperienceType.Engage,
                false,
                "",
                "Postal Code: 45241",
                true,
                false,
                false,
            )

            // Closes the trace opened for this page.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips recomposing the populated page.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Minimal Engage sample whose only true boolean is the middle one of the trailing three, which
     * separates it from emptyOfficeEngageContent.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun emptyOfficeFalseContent(composer: Composer, changed: Int) {
        // Same skip rule as the other page variants.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = 980848922,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.velmeria.myveeva.shared.ui.offices.ComposableSingletons\$OfficeDetailsKt.lambda\$980848922.<anonymous> (OfficeDetails.kt:565)"
                )
            }

            // Data and experience are identical to emptyOfficeEngageContent; only the trailing
            // flags differ, with false, true, false here against true, false, false there.
            OfficeScreens.OfficePage(
                office = Office.build(
                    name = "Lakeside Family Clinic",
                    phones = listOf(
                        OfficePhone.build(),
                    ),
                ),
                managedHcps = listOf(),
                experience = ExperienceType.Engage,
                false,
                "",
                "Postal Code: 45241",
                false,
                true,
                false,
            )

            // Ends the trace event paired with the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips and keeps the previously composed page unchanged.
            composer.skipToGroupEnd()
        }
    }
}
