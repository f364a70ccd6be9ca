/*
 * Caches two composable lambdas: one renders the full searchTab with the Engage experience and a
 * test user, the other renders searchBar alone with empty text. Each remembers a no-op string
 * callback on the first composition, so the same instance is passed on every recomposition. Each
 * also wraps its draw in trace events, but only while tracing is on.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import origin.ExperienceType

/**
 * Preview lambdas for the search tab so they can be reused across preview contexts.
 */
object SearchTabSingletons {
    
    /**
     * Created once at object initialization; callers invoke it with a composer and changed flags.
     */
    val searchTabPreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(1565358568, false) { composer: Composer, i: Int ->
        searchTabPreview(composer, i)
    } as (Composer, Int) -> Unit
    
    val searchBarPreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1858965530, false) { composer: Composer, i: Int ->
        searchBarPreview(composer, i)
    } as (Composer, Int) -> Unit
    
    fun searchTabPreview(composer: Composer, i: Int) {
        // Draws unless the low two bits of i equal 2 and the composer chooses to skip.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1565358568, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchTabKt.lambda\$1565358568.<anonymous> (SearchTab.kt:235)"
                )
            }
            // the no-op search callback is remembered across recompositions
            var onSearch = composer.rememberedValue()
            if (onSearch == Composer.Empty) {
                onSearch = { _: String -> }
                composer.updateRememberedValue(onSearch)
            }
            // Most optional slots are null, and three fixed integer literals follow the composer,
            // where searchBar takes one.
            searchTab(
                true, onSearch as (String) -> Unit, "testUser", null, false, true, null, ExperienceType.Engage,
                null, null, null, null, null, composer, 14380470, 0, 7936
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    fun searchBarPreview(composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1858965530, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchTabKt.lambda\$-1858965530.<anonymous> (SearchTab.kt:253)"
                )
            }
            // Same remember pattern as onSearch: Composer.Empty marks the first composition, so
            // the no-op lambda is built and stored only once.
            var onTextChange = composer.rememberedValue()
            if (onTextChange == Composer.Empty) {
                onTextChange = { _: String -> }
                composer.updateRememberedValue(onTextChange)
            }
            // Shows the bar with empty text.
            searchBar("", false, onTextChange as (String) -> Unit, composer, 438)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
