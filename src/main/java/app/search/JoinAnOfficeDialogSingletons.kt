/*
 * Keeps one cached composable lambda that passes the composer and changed flags to a content
 * function. That function either skips or draws JoinOfficeDialog with a remembered no-op dismiss
 * callback, inside trace events while tracing is on.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Stores the preview lambda used by the JoinAnOfficeDialog.
 */
object JoinAnOfficeDialogSingletons {
    
    // region lambdas
    
    val joinAnOfficeDialogPreview: (Composer, Int) -> Unit = composableLambdaInstance(-864747075, false) { composer: Composer, i: Int ->
        joinAnOfficeDialogPreviewContent(composer, i)
    } as (Composer, Int) -> Unit
    
    // endregion
    
    // region content
    
    fun joinAnOfficeDialogPreviewContent(composer: Composer, i: Int) {
        // Draws unless the low two bits of i equal 2 and the composer chooses to skip; in that
        // case the else branch keeps the earlier output.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -864747075, i, -1,
                    "com.velmeria.myveeva.shared.ui.search.ComposableSingletons\$JoinAnOfficeDialogKt.lambda\$-864747075.<anonymous> (JoinAnOfficeDialog.kt:104)"
                )
            }
            // the no-op dismiss callback is remembered across recompositions
            var onDismiss = composer.rememberedValue()
            // Composer.Empty appears only on the first composition, so the lambda is built once
            // and reused, and the dialog receives an equal callback on every pass.
            if (onDismiss == Composer.Empty) {
                onDismiss = {}
                composer.updateRememberedValue(onDismiss)
            }
            JoinOfficeDialog(onDismiss as () -> Unit, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    // endregion
}
