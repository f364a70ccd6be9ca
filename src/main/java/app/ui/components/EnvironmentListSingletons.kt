/*
 * Holds four fixed sample renderings of EnvironmentList, each exposed as a keyed composable lambda
 * that the Compose runtime calls with a Composer and a change-flags integer. Each property near
 * the end wraps one render method through composableLambdaInstance, and the same key constant is
 * reused in that method's trace event. Every render method follows one order: decide whether to
 * skip, open a trace section, fetch or create a remembered click callback, call EnvironmentList,
 * then close the trace section. The callbacks lead to the empty handlers further down, so a click
 * changes nothing.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import com.velmeria.engage.framework.core.utilities.environment.Environment

/**
 * As an object, its lambda properties are built once, on first access, and then shared by every
 * caller.
 */
object EnvironmentListSingletons {

    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    fun renderSingleEnvironment(
        composer: Composer,
        i: Int
    ) {
        // The first argument to shouldExecute is false only when the two lowest bits of i equal 2
        // (for example i = 2 or i = 6). When the composer reports that nothing needs to run,
        // skipToGroupEnd moves past this group so the earlier output stays, and the return avoids
        // drawing again.
        if ((!composer.shouldExecute(i and 3 != 2, i and 1))) {
            composer.skipToGroupEnd()
            return
        }
        // The start is guarded by the same check as traceEventEnd at the bottom, so start and end
        // events stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                EnvironmentListSingletons.KEY_INT, i, -1,
                "com.velmeria.myveeva.shared.ui.components.ComposableSingletons\$EnvironmentListKt.lambda\$${EnvironmentListSingletons.KEY_INT}.<anonymous> (EnvironmentList.kt:120)"
            )
        }
        // On first composition the slot holds Composer.Empty, so the lambda is built and stored;
        // on later recompositions the stored lambda comes back, and EnvironmentList receives the
        // same callback instance each time.
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = { environment: Environment -> onSingleEnvironmentClick(environment) }
            composer.updateRememberedValue(onClick)
        }
        // currentEnvironment is null here, unlike in renderSingleEnvironmentSelected, which passes
        // its only list item as the current one.
        EnvironmentList(
            environments = listOf(com.velmeria.engage.framework.core.utilities.environment.Environment.defaultEnvironment()),
            currentEnvironment = null,
            onEnvironmentClick = onClick as (Environment) -> Unit,
            composer = composer,
            Environment.`$stable` or 0x1b0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    fun renderSingleEnvironmentSelected(
        composer: Composer,
        i: Int
    ) {
        // Same skip check as in renderSingleEnvironment.
        if ((!composer.shouldExecute(i and 3 != 2, i and 1))) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                EnvironmentListSingletons.KEY_INT_1, i, -1,
                "com.velmeria.myveeva.shared.ui.components.ComposableSingletons\$EnvironmentListKt.lambda\$${EnvironmentListSingletons.KEY_INT_1}.<anonymous> (EnvironmentList.kt:136)"
            )
        }
        // Held in a local so that the list item and currentEnvironment are the same reference.
        val environment = com.velmeria.engage.framework.core.utilities.environment.Environment.defaultEnvironment()
        // Same remember-once pattern, here pointing at onSingleSelectedEnvironmentClick.
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = { clicked: Environment -> onSingleSelectedEnvironmentClick(clicked) }
            composer.updateRememberedValue(onClick)
        }
        // The last argument is built from Environment.`$stable` in a different way than in the
        // other three methods, because this call passes a non-null currentEnvironment.
        EnvironmentList(
            environments = listOf(environment),
            currentEnvironment = environment,
            onEnvironmentClick = onClick as (Environment) -> Unit,
            composer = composer,
            Environment.`$stable` shl 3 or (Environment.`$stable` or 0x180)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    fun renderTwoEnvironment(
        composer: Composer,
        i: Int
    ) {
        if ((!composer.shouldExecute(i and 3 != 2, i and 1))) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                EnvironmentListSingletons.KEY_INT_2, i, -1,
                "com.velmeria.myveeva.shared.ui.components.ComposableSingletons\$EnvironmentListKt.lambda\$${EnvironmentListSingletons.KEY_INT_2}.<anonymous> (EnvironmentList.kt:152)"
            )
        }
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = { environment: Environment -> onTwoEnvironmentClick(environment) }
            composer.updateRememberedValue(onClick)
        }
        // Two entries, the default followed by the second, with none marked current.
        EnvironmentList(
            environments = listOf(
                com.velmeria.engage.framework.core.utilities.environment.Environment.defaultEnvironment(),
                com.velmeria.engage.framework.core.utilities.environment.Environment.secondEnvironment()
            ),
            currentEnvironment = null,
            onEnvironmentClick = onClick as (Environment) -> Unit,
            composer = composer,
            Environment.`$stable` or 0x1b0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    fun renderTwoEnvironmentSecond(
        composer: Composer,
        i: Int
    ) {
        if ((!composer.shouldExecute(i and 3 != 2, i and 1))) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                EnvironmentListSingletons.KEY_INT_3, i, -1,
                "com.velmeria.myveeva.shared.ui.components.ComposableSingletons\$EnvironmentListKt.lambda\$${EnvironmentListSingletons.KEY_INT_3}.<anonymous> (EnvironmentList.kt:170)"
            )
        }
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = { environment: Environment -> onTwoEnvironmentSecondClick(environment) }
            composer.updateRememberedValue(onClick)
        }
        // Builds the same list and null selection as renderTwoEnvironment. Only the key and the
        // click handler target differ.
        EnvironmentList(
            environments = listOf(
                com.velmeria.engage.framework.core.utilities.environment.Environment.defaultEnvironment(),
                com.velmeria.engage.framework.core.utilities.environment.Environment.secondEnvironment()
            ),
            currentEnvironment = null,
            onEnvironmentClick = onClick as (Environment) -> Unit,
            composer = composer,
            Environment.`$stable` or 0x1b0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    /**
     * Ties KEY_INT to renderSingleEnvironment. The cast exposes the result as a plain two-argument
     * function that takes the Composer and the flags.
     */
    val singleEnvironmentPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        EnvironmentListSingletons.KEY_INT,
        false,
        main@{ composer: Composer, i: Int ->
            EnvironmentListSingletons.renderSingleEnvironment(composer, i)

        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Ties KEY_INT_1 to renderSingleEnvironmentSelected in the same way.
     */
    val singleEnvironmentSelectedPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        EnvironmentListSingletons.KEY_INT_1,
        false,
        main@{ composer: Composer, i: Int ->
            EnvironmentListSingletons.renderSingleEnvironmentSelected(composer, i)

        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Ties KEY_INT_2 to renderTwoEnvironment.
     */
    val twoEnvironmentPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        EnvironmentListSingletons.KEY_INT_2,
        false,
        main@{ composer: Composer, i: Int ->
            EnvironmentListSingletons.renderTwoEnvironment(composer, i)

        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Ties KEY_INT_3 to renderTwoEnvironmentSecond.
     */
    val twoEnvironmentSecondPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        EnvironmentListSingletons.KEY_INT_3,
        false,
        main@{ composer: Composer, i: Int ->
            EnvironmentListSingletons.renderTwoEnvironmentSecond(composer, i)

        }
    ) as Function2<Composer, Int, Unit>

    // Preview click handlers; intentionally do nothing.
    fun onSingleEnvironmentClick(it: Environment) {}
    fun onSingleSelectedEnvironmentClick(it: Environment) {}
    fun onTwoEnvironmentClick(it: Environment)  {}
    fun onTwoEnvironmentSecondClick(it: Environment) {}

    /**
     * Each key is used twice: once in a composableLambdaInstance and once in the traceEventStart
     * of the matching render method. Changing a value here therefore moves both uses at once. The
     * four values are distinct from one another.
     */
    private const val KEY_INT = -146344569
    private const val KEY_INT_1 = -1024757622
    private const val KEY_INT_2 = 1060566908
    private const val KEY_INT_3 = -594253981
}
