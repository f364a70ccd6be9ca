/*
 * Keeps five composable lambda instances, each created with its own integer key, whose bodies call
 * a render bridge that forwards to a matching content function. Every content function asks the
 * composer whether it must run, using masked bits of the changed flag. If it must not, it calls
 * skipToGroupEnd. If it must, it brackets its UI between trace start and end calls that reuse the
 * lambda's key. Three lambdas emit the same tribute Text, one runs linkifyText on a sample
 * sentence, and the switch-row lambda nests urlTextLambda inside a MessageBubble.
 */
package app.chat.messages

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp
import app.chat.search.linkifyText

object MessageBubbleSingletons {
    /**
     * Key 365890093 is also the key that tributeTextContent passes to traceEventStart, which ties
     * trace entries to this lambda.
     */
    var tributeTextLambda: Function3<Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
        365890093,
        false,
        { onClick: Function0<Unit>, composer: Composer, changed: Int -> renderTributeText(onClick, composer, changed) }
    ) as Function3<Function0<Unit>, Composer, Int, Unit>


    /**
     * Used directly by switchRowContent, so reassigning this var changes what that preview
     * renders.
     */
    var urlTextLambda: Function3<Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
        -1248201851,
        false,
        { onClick: Function0<Unit>, composer: Composer, changed: Int -> renderUrlText(onClick, composer, changed) }
    ) as Function3<Function0<Unit>, Composer, Int, Unit>


    /**
     * Takes no click action, unlike the other four, so its skip check in switchRowContent uses a
     * two-bit mask.
     */
    var switchRowLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        975866473,
        false,
        { composer: Composer, changed: Int -> renderSwitchRow(composer, changed) }
    ) as Function2<Composer, Int, Unit>


    /**
     * Same body as tributeTextLambda but a different key, so the composer tracks it as a separate
     * group.
     */
    var tributeTextAltLambda: Function3<Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
        -363251174,
        false,
        { onClick: Function0<Unit>, composer: Composer, changed: Int -> renderTributeTextAlt(onClick, composer, changed) }
    ) as Function3<Function0<Unit>, Composer, Int, Unit>


    /**
     * Third tribute variant, again differing only by key.
     */
    var tributeTextBoxedLambda: Function3<Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
        -1797692378,
        false,
        { onClick: Function0<Unit>, composer: Composer, changed: Int -> renderTributeTextBoxed(onClick, composer, changed) }
    ) as Function3<Function0<Unit>, Composer, Int, Unit>
    
    // Bridges invoked by the composable lambda instances above
    fun renderTributeText(onClickAction: () -> Unit, composer: Composer, changed: Int) {
        tributeTextContent(onClickAction, composer, changed)
    }
    
    fun renderSwitchRow(composer: Composer, changed: Int) {
        switchRowContent(composer, changed)
    }
    
    fun renderUrlText(onClickAction: () -> Unit, composer: Composer, changed: Int) {
        urlTextContent(onClickAction, composer, changed)
    }
    
    fun renderTributeTextAlt(onClickAction: () -> Unit, composer: Composer, changed: Int) {
        tributeTextAltContent(onClickAction, composer, changed)
    }
    
    fun renderTributeTextBoxed(onClickAction: () -> Unit, composer: Composer, changed: Int) {
        tributeTextBoxedContent(onClickAction, composer, changed)
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun tributeTextContent(it: Function0<Unit>, composer: Composer, changed: Int) {
        // For example, changed = 16 gives 16 and 0x11 = 16, so the first argument is false and the
        // second is 0, which lets the composer skip. Changed = 17 gives a masked value of 17 and
        // forces execution.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(365890093, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$MessageBubbleKt.lambda\$365890093.<anonymous> (MessageBubble.kt:209)"
                )
            }
            // The tribute, alt and boxed bodies emit identical text and differ only in their trace
            // key.
            Text("This is not the greatest message in the world, no this is just a tribute")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping jumps over this group and leaves the content already emitted in place
            // instead of recomposing it.
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun tributeTextAltContent(it: Function0<Unit>, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-363251174, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$MessageBubbleKt.lambda\$-363251174.<anonymous> (MessageBubble.kt:246)"
                )
            }
            Text("This is not the greatest message in the world, no this is just a tribute")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun tributeTextBoxedContent(it: Function0<Unit>, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1797692378, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$MessageBubbleKt.lambda\$-1797692378.<anonymous> (MessageBubble.kt:263)"
                )
            }
            Text("This is not the greatest message in the world, no this is just a tribute")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun switchRowContent(composer: Composer, changed: Int) {
        // Example: changed = 2 masks to 2 and may skip, while changed = 3 masks to 3 and runs the
        // body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    975866473, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$MessageBubbleKt.lambda\$975866473.<anonymous> (MessageBubble.kt:223)"
                )
            }
            // Reads urlTextLambda at composition time, and by then the object initializer has
            // already assigned it; the remaining arguments are fixed literals.
            MessageBubble(
                null,
                true,
                false,
                false,
                null,
                null,
                urlTextLambda,
                composer,
                1573296,
                57,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun urlTextContent(it: Function0<Unit>, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1248201851, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$MessageBubbleKt.lambda\$-1248201851.<anonymous> (MessageBubble.kt:227)"
                )
            }
            // Passes a sentence holding two web addresses, one with a scheme and one without, at a
            // 14.sp text size, with the other arguments fixed.
            linkifyText(
                null,
                "Could have URLs like www.google.com or http://www.cnn.com/stuff",
                14.sp,
                false,
                false,
                null,
                null,
                composer,
                432,
                121,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
