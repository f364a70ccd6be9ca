/*
 * Supplies six cached composable lambdas, each passing its composer and changed flags to a content
 * function that renders searchResults for one fixed scenario. Four scenarios pass hand-built
 * ShareTarget lists that mix text headers, rep targets and brand targets, including very long
 * names and a brand with no reps. The other two pass no list but give a query string and different
 * ExperienceType values. Every content function follows the same pattern: it skips or draws, trace
 * events wrap the draw only while tracing is on, and the key given to composableLambdaInstance is
 * repeated in traceEventStart.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ShareTarget
import origin.ExperienceType

/**
 * Preview helpers for search result lists covering medications and connection-focused states.
 */
object SearchListSingletons {
    
    // region lambdas
    
    val connectionsPreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(
        1478723165,
        false
    ) { composer: Composer, i: Int ->
        connectionsPreview(composer, i)
    } as (Composer, Int) -> Unit
    
    /**
     * Each lambda is built once when the object initializes and then reused, so every caller gets
     * the same instance; the cast exposes it as a plain function taking a composer and changed
     * flags.
     */
    val sampleListPreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(
        -865790593,
        false
    ) { composer: Composer, i: Int ->
        sampleListPreview(composer, i)
    } as (Composer, Int) -> Unit
    
    val medicationsPreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(1429650130, false) { composer: Composer, i: Int ->
        medicationsPreview(composer, i)
    } as (Composer, Int) -> Unit
    
    /**
     * Pairs with medicationsPreviewLambda but renders a brand entry whose rep list is empty.
     */
    val medicationsEmptyPreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(1907912618, false) { composer: Composer, i: Int ->
        medicationsEmptyPreview(composer, i)
    } as (Composer, Int) -> Unit
    
    /**
     * Drives the scenario with no list, using a query string and the Engage experience.
     */
    val forcePreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(-93045309, false) { composer: Composer, i: Int ->
        forcePreview(composer, i)
    } as (Composer, Int) -> Unit
    
    /**
     * Like forcePreviewLambda, but with a different query and the EngageConnect experience.
     */
    val norsePreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(1948994265, false) { composer: Composer, i: Int ->
        norsePreview(composer, i)
    } as (Composer, Int) -> Unit
    
    // endregion
    
    // region content
    
    fun connectionsPreview(composer: Composer, i: Int) {
        // Draws unless the low two bits of i equal 2 and the composer decides to skip; every
        // content function here opens with the same test.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                // Start and end are each guarded by isTraceInProgress, so every opened trace
                // section gets its matching end.
                traceEventStart(
                    1478723165, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchListKt.lambda\$1478723165.<anonymous> (SearchList.kt:102)"
                )
            }
            val personCompanion = Person.Companion
            // Five entries: two text headers and three reps; only the second rep carries true in
            // its second argument, and only the last is created with isPending.
            val of = listOf(
                ShareTarget.TextTarget("Your Connections"),
                ShareTarget.RepTarget(
                    personCompanion.createRep(),
                    false
                ),
                ShareTarget.RepTarget(
                    personCompanion.createRep(firstName = "Maya", lastName = "Angelou"),
                    true
                ),
                ShareTarget.TextTarget("Other Contacts"),
                ShareTarget.RepTarget(
                    personCompanion.createRep(firstName = "Anne", lastName = "Frank", isPending = true),
                    false
                )
            )
            // the last two arguments are the changed flags and the default-parameter mask
            searchResults(
                "currentUserId", of, false, "", ExperienceType.Engage, null, null, null, null, null, composer,
                (ShareTarget.`$stable` shl 3) or 0x6d86, 992
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previously emitted content without running the body again.
            composer.skipToGroupEnd()
        }
    }
    
    /**
     * Repeats the connections layout, but adds a rep whose first and last names each run to more
     * than a dozen words, plus a second pending rep, so long-name wrapping shows up in a row.
     */
    fun sampleListPreview(composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -865790593, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchListKt.lambda\$-865790593.<anonymous> (SearchList.kt:127)"
                )
            }
            val personCompanion = Person.Companion
            // Six entries: the same first four as connectionsPreview, then two pending reps under
            // the second header instead of one.
            val of = listOf(
                ShareTarget.TextTarget("Your Connections"),
                ShareTarget.RepTarget(
                    personCompanion.createRep(),
                    false
                ),
                ShareTarget.RepTarget(
                    personCompanion.createRep(firstName = "Maya", lastName = "Angelou"),
                    true
                ),
                ShareTarget.TextTarget("Other Contacts"),
                ShareTarget.RepTarget(
                    personCompanion.createRep(
                        firstName = "Sarah Jones Now Has A Really Long Name To See How It Wraps",
                        lastName = "But Really This Is Almost Comically Long At This Point Isn't It",
                        isPending = true
                    ),
                    false
                ),
                ShareTarget.RepTarget(
                    personCompanion.createRep(firstName = "Sarah", lastName = "But", isPending = true),
                    false
                )
            )
            // Gets the same flags expression and mask as the other list scenarios, so only the
            // list contents differ.
            searchResults(
                "currentUserId", of, false, "", ExperienceType.Engage, null, null, null, null, null, composer,
                (ShareTarget.`$stable` shl 3) or 0x6d86, 992
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    /**
     * Renders a rep, a Medications header and one brand target whose nested rep list holds two
     * default reps.
     */
    fun medicationsPreview(composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1429650130, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchListKt.lambda\$1429650130.<anonymous> (SearchList.kt:160)"
                )
            }
            val personCompanion = Person.Companion
            // The brand entry holds its own list of reps, while each RepTarget wraps a single
            // person.
            val of = listOf(
                ShareTarget.RepTarget(
                    personCompanion.createRep(firstName = "Michael", lastName = "Jackson"),
                    true
                ),
                ShareTarget.TextTarget("Medications"),
                ShareTarget.BrandTarget(
                    Brand.create(),
                    listOf(
                        personCompanion.createRep(),
                        personCompanion.createRep()
                    )
                )
            )
            searchResults(
                "currentUserId", of, false, "", ExperienceType.Engage, null, null, null, null, null, composer,
                (ShareTarget.`$stable` shl 3) or 0x6d86, 992
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    /**
     * Same layout as medicationsPreview, except that the brand target gets an empty rep list,
     * which covers a brand with nobody attached.
     */
    fun medicationsEmptyPreview(composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1907912618, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchListKt.lambda\$1907912618.<anonymous> (SearchList.kt:182)"
                )
            }
            // Calls Person.createRep directly, which reaches the same companion factory that the
            // other scenarios use through a local.
            val of = listOf(
                ShareTarget.RepTarget(
                    Person.createRep(firstName = "Michael", lastName = "Jackson"),
                    true
                ),
                ShareTarget.TextTarget("Medications"),
                ShareTarget.BrandTarget(
                    Brand.create(),
                    emptyList()
                )
            )
            searchResults(
                "currentUserId", of, false, "", ExperienceType.Engage, null, null, null, null, null, composer,
                (ShareTarget.`$stable` shl 3) or 0x6d86, 992
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    /**
     * Shows searchResults with no prepared list, true as the third argument and force as the query
     * text, under the Engage experience.
     */
    fun forcePreview(composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -93045309, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchListKt.lambda\$-93045309.<anonymous> (SearchList.kt:201)"
                )
            }
            // Passes a fixed integer for the changed flags instead of building one from
            // ShareTarget.$stable as the list scenarios do; the mask 992 is the same.
            searchResults(
                "currentUserId",
                null,
                true,
                "force",
                ExperienceType.Engage,
                null,
                null,
                null,
                null,
                null,
                composer,
                28086,
                992
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    /**
     * Mirrors forcePreview with the query text norse and ExperienceType.EngageConnect, so the two
     * differ only in query and experience.
     */
    fun norsePreview(composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1948994265, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchListKt.lambda\$1948994265.<anonymous> (SearchList.kt:209)"
                )
            }
            searchResults(
                "currentUserId",
                null,
                true,
                "norse",
                ExperienceType.EngageConnect,
                null,
                null,
                null,
                null,
                null,
                composer,
                28086,
                992
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    // endregion
}
