/*
 * Holds one prebuilt composable lambda per sample, each taking a Composer and a changed-flag word
 * and drawing LinkifyText or HtmlText with fixed text and styling. Every lambda takes the same
 * path: shouldExecute decides whether to run or skip, a trace section opens only while tracing is
 * active, the text is rendered, and the trace section closes. The HtmlText samples first read
 * their handlers from the composer's slot table, storing private function references on first
 * composition so that later recompositions pass HtmlText the same instances. Callers must invoke
 * these lambdas inside a composition and pass that composition's Composer.
 */
package chat

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.R

/**
 * Composable lambda singletons for the LinkifyText and HtmlText samples.
 *
 * The calls pass the composer, the changed flags and the default mask explicitly;
 * arguments whose mask bit is set are placeholders and ignored by the callee.
 */
object ConsentScreenComponent {
    /**
     * The key given to composableLambdaInstance is reused as the first traceEventStart argument,
     * so the lambda's group and its trace events share one identifier.
     */
    @Suppress("UNCHECKED_CAST")
    val urlHintLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1404382180, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Tracing is checked both before and after rendering, so every traceEventStart is
                // paired with a traceEventEnd; the string is only the label that trace tools show.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1404382180,
                        changed,
                        -1,
                        "com.velmeria.engage.framework.chat.ui.composable.shared.ComposableSingletons\$LinkifyTextKt.lambda\$-1404382180.<anonymous> (LinkifyText.kt:148)"
                    )
                }
                // The default mask 121 has bits 0, 3, 4, 5 and 6 set, so LinkifyText ignores the
                // two false and two null values passed here and uses its own defaults for them.
                LinkifyText(
                    Modifier, "Could have URLs like www.google.com or http://www.cnn.com/stuff", 14.sp, false,
                    false, null, null, composer, 432, 121
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Runs when shouldExecute declines. For example, changed = 2 gives 2 and 3 = 2, so
                // no parameter change is reported, and the composer keeps the group's previous
                // output.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Identical to urlHintLambda except for the text, including the same flags, 432 and 121.
     */
    @Suppress("UNCHECKED_CAST")
    val noUrlsHintLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(229886679, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        229886679,
                        changed,
                        -1,
                        "com.velmeria.engage.framework.chat.ui.composable.shared.ComposableSingletons\$LinkifyTextKt.lambda\$229886679.<anonymous> (LinkifyText.kt:163)"
                    )
                }
                LinkifyText(
                    Modifier, "Could have no URLs", 14.sp, false, false, null, null, composer, 432, 121
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Draws a plain message containing a URL through HtmlText, with alignment and font size left
     * at their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    val urlMessageLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(796251242, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        796251242,
                        changed,
                        -1,
                        "com.velmeria.engage.framework.chat.ui.composable.shared.ComposableSingletons\$LinkifyTextKt.lambda\$796251242.<anonymous> (LinkifyText.kt:177)"
                    )
                }
                // On first composition rememberedValue returns Composer.Empty, so the function
                // reference is stored. Later recompositions read back that same instance, so
                // HtmlText does not see a new handler each time.
                var onLink = composer.rememberedValue()
                if (onLink === Composer.Empty) {
                    onLink = ::urlMessageOnLink
                    composer.updateRememberedValue(onLink)
                }
                // The two rememberedValue reads take consecutive slots in a fixed order. Swapping
                // them would hand the stored link handler back as the callback on recomposition.
                var callback = composer.rememberedValue()
                if (callback === Composer.Empty) {
                    callback = ::urlMessageCallback
                    composer.updateRememberedValue(callback)
                }
                // The remembered values come back typed as Any?, hence the casts. Default mask
                // 1022846 leaves bit 0, the text, clear, so only the message string is always
                // taken from the call.
                HtmlText(
                    "testing message with URL www.google.com", Modifier, false, 0, 0, null, null,
                    onLink as (String) -> Unit, null, false, callback as () -> Unit, TextUnit.Unspecified,
                    TextAlign.Unspecified, false, true, false, null, null, null, 0,
                    composer, 12582918, 27654, 1022846
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Link handler remembered by urlMessageLambda and passed to HtmlText. Its body does nothing
     * with the link.
     */
    private fun urlMessageOnLink(link: String) {
    }

    /**
     * Passed to HtmlText as the final callback argument of urlMessageLambda. The body is empty.
     */
    private fun urlMessageCallback() {
    }

    /**
     * Same structure and flags as urlMessageLambda; only the message text differs.
     */
    @Suppress("UNCHECKED_CAST")
    val noUrlMessageLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1527418203, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1527418203,
                        changed,
                        -1,
                        "com.velmeria.engage.framework.chat.ui.composable.shared.ComposableSingletons\$LinkifyTextKt.lambda\$-1527418203.<anonymous> (LinkifyText.kt:195)"
                    )
                }
                // This slot and the next use the same remember order as urlMessageLambda, link
                // handler first and callback second.
                var onLink = composer.rememberedValue()
                if (onLink === Composer.Empty) {
                    onLink = ::noUrlMessageOnLink
                    composer.updateRememberedValue(onLink)
                }
                var callback = composer.rememberedValue()
                if (callback === Composer.Empty) {
                    callback = ::noUrlMessageCallback
                    composer.updateRememberedValue(callback)
                }
                // Receives 1022846 as its default mask, so every optional argument except the link
                // handler and callback falls back to HtmlText's defaults.
                HtmlText(
                    "testing message with no URL", Modifier, false, 0, 0, null, null,
                    onLink as (String) -> Unit, null, false, callback as () -> Unit, TextUnit.Unspecified,
                    TextAlign.Unspecified, false, true, false, null, null, null, 0,
                    composer, 12582918, 27654, 1022846
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Link handler remembered once per composition slot by noUrlMessageLambda.
     */
    private fun noUrlMessageOnLink(link: String) {
    }

    private fun noUrlMessageCallback() {
    }

    /**
     * Differs from the other HtmlText samples only in its text and its alignment.
     */
    @Suppress("UNCHECKED_CAST")
    val centeredBoldLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-497180362, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -497180362,
                        changed,
                        -1,
                        "com.velmeria.engage.framework.chat.ui.composable.shared.ComposableSingletons\$LinkifyTextKt.lambda\$-497180362.<anonymous> (LinkifyText.kt:213)"
                    )
                }
                var onLink = composer.rememberedValue()
                if (onLink === Composer.Empty) {
                    onLink = ::centeredBoldOnLink
                    composer.updateRememberedValue(onLink)
                }
                var callback = composer.rememberedValue()
                if (callback === Composer.Empty) {
                    callback = ::centeredBoldCallback
                    composer.updateRememberedValue(callback)
                }
                // The default mask 1018750 is 4096 less than 1022846. That difference is bit 12,
                // so TextAlign.Center, the thirteenth argument, is used instead of being ignored
                // as a default.
                HtmlText(
                    "testing text that is centered and bold, here's URL google.com", Modifier, false, 0, 0,
                    null, null, onLink as (String) -> Unit, null, false, callback as () -> Unit,
                    TextUnit.Unspecified, TextAlign.Center, false, true, false, null, null, null, 0,
                    composer, 12582918, 27654, 1018750
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Link handler remembered by centeredBoldLambda.
     */
    private fun centeredBoldOnLink(link: String) {
    }

    /**
     * Callback remembered by centeredBoldLambda.
     */
    private fun centeredBoldCallback() {
    }

    /**
     * The only sample that supplies padding, a font size and color resources. It remembers just
     * one handler.
     */
    @Suppress("UNCHECKED_CAST")
    val signupTermsLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1776825611, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1776825611,
                        changed,
                        -1,
                        "com.velmeria.engage.framework.chat.ui.composable.shared.ComposableSingletons\$LinkifyTextKt.lambda\$-1776825611.<anonymous> (LinkifyText.kt:232)"
                    )
                }
                // Only the link handler is remembered here, so this lambda uses one slot where the
                // others use two.
                var onLink = composer.rememberedValue()
                if (onLink === Composer.Empty) {
                    onLink = ::signupTermsOnLink
                    composer.updateRememberedValue(onLink)
                }
                // Compared with 1022846, the mask 788348 clears bits 1, 11, 12, 15, 16 and 17, so
                // the padded modifier, 40.sp, the centering, the false before the colors and both
                // color ids are honored. It sets bit 10, so the null callback is ignored in favor
                // of the default.
                HtmlText(
                    "By signing up for Chatwise, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.",
                    Modifier.padding(
                        horizontal = 16.dp
                    ),
                    false, 0, 0, null, null, onLink as (String) -> Unit, null, false, null, 40.sp,
                    TextAlign.Center, false, true, false,
                    R.color.linkColor, R.color.textColor, null, 0,
                    composer, 12582966, 224304, 788348
                )
                // Closes the trace section opened for this sample, and only if tracing is still
                // active.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Receives the href of whichever anchor is tapped in the sign-up text. The body does nothing
     * with it.
     */
    private fun signupTermsOnLink(link: String) {
    }

    /**
     * Renders LinkifyText with empty text. The other arguments match the hint samples, apart from
     * the flags.
     */
    @Suppress("UNCHECKED_CAST")
    val emptyHintLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1973123614, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1973123614,
                        changed,
                        -1,
                        "com.velmeria.engage.framework.chat.ui.composable.shared.ComposableSingletons\$LinkifyTextKt.lambda\$-1973123614.<anonymous> (LinkifyText.kt:255)"
                    )
                }
                // The default mask 113 is 8 less than 121, which clears bit 3, so the first false
                // is treated as supplied rather than defaulted.
                LinkifyText(
                    Modifier, "", 14.sp, false, false, null, null, composer, 3504, 113
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Repeats urlMessageLambda with empty text, keeping the same remember order and the flags
     * 12582918, 27654 and 1022846.
     */
    @Suppress("UNCHECKED_CAST")
    val emptyMessageLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-303445712, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -303445712,
                        changed,
                        -1,
                        "com.velmeria.engage.framework.chat.ui.composable.shared.ComposableSingletons\$LinkifyTextKt.lambda\$-303445712.<anonymous> (LinkifyText.kt:271)"
                    )
                }
                // Stores the link handler on first composition and reuses it afterwards.
                var onLink = composer.rememberedValue()
                if (onLink === Composer.Empty) {
                    onLink = ::emptyMessageOnLink
                    composer.updateRememberedValue(onLink)
                }
                var callback = composer.rememberedValue()
                if (callback === Composer.Empty) {
                    callback = ::emptyMessageCallback
                    composer.updateRememberedValue(callback)
                }
                // Only the text differs from the other unaligned HtmlText samples, so any
                // difference in output comes from HtmlText's handling of that input.
                HtmlText(
                    "", Modifier, false, 0, 0, null, null, onLink as (String) -> Unit, null, false,
                    callback as () -> Unit, TextUnit.Unspecified, TextAlign.Unspecified, false, true, false,
                    null, null, null, 0, composer, 12582918, 27654, 1022846
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Link handler remembered by emptyMessageLambda.
     */
    private fun emptyMessageOnLink(link: String) {
    }

    /**
     * Callback remembered by emptyMessageLambda.
     */
    private fun emptyMessageCallback() {
    }
}
