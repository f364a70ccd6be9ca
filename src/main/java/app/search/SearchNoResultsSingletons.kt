/*
 * Supplies two cached composable lambdas that each render searchNoResults with a fixed name string
 * and experience type, one for EngageConnect and one for Engage. Each content function skips when
 * it may; otherwise it draws, with trace events around the draw while tracing is on.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import origin.ExperienceType

/**
 * Keeps the lambdas as properties, so one instance per scenario is created and then reused.
 */
object SearchNoResultsSingletons {
    
    // region lambdas
    
    val engageConnectPreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1213857267, false) { composer: Composer, i: Int ->
        engageConnectPreview(composer, i)
    } as (Composer, Int) -> Unit
    
    val engagePreviewLambda: (Composer, Int) -> Unit = composableLambdaInstance(-507705939, false) { composer: Composer, i: Int ->
        engagePreview(composer, i)
    } as (Composer, Int) -> Unit
    
    // endregion
    
    // region content
    
    fun engageConnectPreview(composer: Composer, i: Int) {
        // Draws unless the low two bits of i equal 2 and the composer chooses to skip.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1213857267, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchNoResultsKt.lambda\$-1213857267.<anonymous> (SearchNoResults.kt:56)"
                )
            }
            // Passes the same trailing value 54 as engagePreview, so the two scenarios differ only
            // in the string and the experience.
            searchNoResults(
                "Verteo",
                ExperienceType.EngageConnect,
                composer,
                54
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the earlier output when skipping.
            composer.skipToGroupEnd()
        }
    }
    
    fun engagePreview(composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -507705939, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$SearchNoResultsKt.lambda\$-507705939.<anonymous> (SearchNoResults.kt:64)"
                )
            }
            searchNoResults("Kehl", ExperienceType.Engage, composer, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    // endregion
}
