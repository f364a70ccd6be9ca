/*
 * Holds three prebuilt composable lambdas that draw a contact bar with fixed flags and no-op
 * actions. Two of them call ProfileContactBar.contactBarSignedIn and one calls
 * contactBarSignedOut. Each lambda runs the same steps: a skip check, an optional trace section,
 * callbacks remembered in the composer's slot table, the call, and the end of the trace. The
 * getters return the current value of the matching field.
 */
package app.ui.profiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shared composable lambdas for the contact bar variants.
object ProfileContactBarSingletons {

    /**
     * Signed-in bar with launch, bar and vCard sharing on and copying off, and with isEnabled and
     * every share-DBC flag false. The number given to composableLambdaInstance is the lambda's
     * key, and the same number reappears in traceEventStart.
     */
    @JvmField
    var PrimaryContactBarLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            473639124,
            false,
        ) { composer: Composer, changed: Int ->

            val canCopy = false
            val canShareVcf = true
            val isLaunchEnabled = true
            val isBarEnabled = true

            // When the low two bits of changed equal 2, the parameters count as unchanged and the
            // composer may skip to the group end. With changed = 0 the body always runs.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // A trace section is opened only while a trace is being recorded. The
                // traceEventEnd below tests the same condition, so the start and end stay paired.
                if (isTraceInProgress()) {
                    traceEventStart(
                        473639124,
                        changed,
                        -1,
                        "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContactBarKt.lambda\$473639124.<anonymous> (ProfileContactBar.kt:260)",
                    )
                }
                // On the first composition of a slot, rememberedValue returns Composer.Empty, and
                // a no-op lambda is stored there. Later recompositions get back that same
                // instance, so the callee sees a stable argument. Slots are read in call order, so
                // these two remember blocks must keep their order.
                var onLaunch = composer.rememberedValue()
                if (onLaunch === Composer.Empty) {
                    onLaunch = { }
                    composer.updateRememberedValue(onLaunch)
                }
                var onVcardClick = composer.rememberedValue()
                if (onVcardClick === Composer.Empty) {
                    onVcardClick = { }
                    composer.updateRememberedValue(onVcardClick)
                }
                // The first four arguments are positional: launch, bar, copy, vCard. All click
                // handlers except launch and vCard are null, as are the modifier and the test
                // tags. The changed masks are fixed values passed through to the callee.
                ProfileContactBar.contactBarSignedIn(
                    isLaunchEnabled,
                    isBarEnabled,
                    canCopy,
                    canShareVcf,
                    isEnabled = false,
                    shareDbcVisible = false,
                    shareDbcIconVisible = false,
                    shareDbcIconEnabled = false,
                    onLaunch = onLaunch as () -> Unit,
                    onVcardClick = onVcardClick as () -> Unit,
                    onQrCodeClick = null,
                    onCopyClick = null,
                    onShareClick = null,
                    modifier = null,
                    testTags = null,
                    composer = composer,
                    changed = 918555702,
                    changed1 = 0,
                    changed2 = 31860,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipping, the output from the last run of this group is kept and the bar is
                // not called.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Keeps launch enabled and the share icon hidden, as in the primary bar. It flips every other
     * flag: the bar is disabled, copying is on, vCard is off, and isEnabled, shareDbcVisible and
     * shareDbcIconEnabled are true.
     */
    @JvmField
    var SecondaryContactBarLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -597442548,
            false,
        ) { composer: Composer, changed: Int ->

            val isLaunchEnabled = true
            val isBarEnabled = false
            val canCopy = true
            val canShareVcf = false

            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -597442548,
                        changed,
                        -1,
                        "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContactBarKt.lambda\$-597442548.<anonymous> (ProfileContactBar.kt:279)",
                    )
                }
                var onLaunch = composer.rememberedValue()
                if (onLaunch === Composer.Empty) {
                    onLaunch = { }
                    composer.updateRememberedValue(onLaunch)
                }
                var onVcardClick = composer.rememberedValue()
                if (onVcardClick === Composer.Empty) {
                    onVcardClick = { }
                    composer.updateRememberedValue(onVcardClick)
                }
                ProfileContactBar.contactBarSignedIn(
                    isLaunchEnabled,
                    isBarEnabled,
                    canCopy,
                    canShareVcf,
                    isEnabled = true,
                    shareDbcVisible = true,
                    shareDbcIconVisible = false,
                    shareDbcIconEnabled = true,
                    onLaunch = onLaunch as () -> Unit,
                    onVcardClick = onVcardClick as () -> Unit,
                    onQrCodeClick = null,
                    onCopyClick = null,
                    onShareClick = null,
                    modifier = null,
                    testTags = null,
                    composer = composer,
                    changed = 918774150,
                    changed1 = 0,
                    changed2 = 31818,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Signed-out bar with the same four flag values as the primary bar. Both share-DBC visibility
     * flags are true, and it has an extra null onShareDbcClick.
     */
    @JvmField
    var TertiaryContactBarLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            130682286,
            false,
        ) { composer: Composer, changed: Int ->

            val canCopy = false
            val canShareVcf = true
            val isLaunchEnabled = true
            val isBarEnabled = true

            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        130682286,
                        changed,
                        -1,
                        "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContactBarKt.lambda\$130682286.<anonymous> (ProfileContactBar.kt:299)",
                    )
                }
                var onLaunch = composer.rememberedValue()
                if (onLaunch === Composer.Empty) {
                    onLaunch = { }
                    composer.updateRememberedValue(onLaunch)
                }
                var onVcardClick = composer.rememberedValue()
                if (onVcardClick === Composer.Empty) {
                    onVcardClick = { }
                    composer.updateRememberedValue(onVcardClick)
                }
                // contactBarSignedOut takes its flags in the order launch, copy, vCard, bar, which
                // differs from the signed-in call. Moving these four arguments changes which flag
                // each value sets.
                ProfileContactBar.contactBarSignedOut(
                    isLaunchEnabled,
                    canCopy,
                    canShareVcf,
                    isBarEnabled,
                    shareDbcVisible = true,
                    shareDbcIconVisible = true,
                    onLaunch = onLaunch as () -> Unit,
                    onVcardClick = onVcardClick as () -> Unit,
                    onQrCodeClick = null,
                    onCopyClick = null,
                    onShareClick = null,
                    onShareDbcClick = null,
                    modifier = null,
                    composer = composer,
                    changed = 14380422,
                    changed1 = 0,
                    changed2 = 7938,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * The fields are public vars, so each getter returns whatever was last assigned to them.
     */
    fun getPrimaryContactBar(): (Composer, Int) -> Unit {
        return PrimaryContactBarLambda
    }

    fun getSecondaryContactBar(): (Composer, Int) -> Unit {
        return SecondaryContactBarLambda
    }

    fun getTertiaryContactBar(): (Composer, Int) -> Unit {
        return TertiaryContactBarLambda
    }
}
