package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velmeria.myveeva.shared.R

/**
 * Holds one reusable composable lambda per regulatory-text sample. Each one is created once with
 * the object, so every caller shares the same instance and recomposition does not allocate new
 * lambdas.
 */
object BrandRegulatoryTextSingletons {
    /**
     * The integer key must stay unique among these instances and must match the key passed to
     * traceEventStart in the body it calls, so traces line up with the right lambda. The false
     * argument marks the lambda as not tracked for recomposition of its own.
     */
    var prescribingInfoLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1787255023,
        false,
        { composer: Composer, changed: Int -> renderPrescribingInfo(composer, changed) }
    ) as Function2<Composer, Int, Unit>


    var medicationGuideLinkLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        977767566,
        false,
        { composer: Composer, changed: Int -> renderMedicationGuideLink(composer, changed) }
    ) as Function2<Composer, Int, Unit>


    var checkIsiLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        168280109,
        false,
        { composer: Composer, changed: Int -> renderCheckIsi(composer, changed) }
    ) as Function2<Composer, Int, Unit>


    /**
     * The negative key is the same signed Int the trace call in paragraphPrescribingContent uses.
     * Keep the two in step if either one changes.
     */
    var paragraphPrescribingLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -641207348,
        false,
        { composer: Composer, changed: Int -> renderParagraphPrescribing(composer, changed) }
    ) as Function2<Composer, Int, Unit>


    var safetyInfoListLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1450694805,
        false,
        { composer: Composer, changed: Int -> renderSafetyInfoList(composer, changed) }
    ) as Function2<Composer, Int, Unit>


    var regularPrescribingLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2034785034,
        false,
        { composer: Composer, changed: Int -> renderRegularPrescribing(composer, changed) }
    ) as Function2<Composer, Int, Unit>


    var nestedListLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1225297577,
        false,
        { composer: Composer, changed: Int -> renderNestedList(composer, changed) }
    ) as Function2<Composer, Int, Unit>


    /**
     * This renders malformedListContent. The markup passes through unchanged, so what appears
     * depends only on how renderRegulatoryText treats it.
     */
    var malformedListLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1758852565,
        false,
        { composer: Composer, changed: Int -> renderMalformedList(composer, changed) }
    ) as Function2<Composer, Int, Unit>
    
    // Bridges invoked by the composable lambda instances above
    fun renderCheckIsi(composer: Composer, changed: Int) {
        checkIsiContent(composer, changed)
    }
    
    fun renderPrescribingInfo(composer: Composer, changed: Int) {
        prescribingInfoContent(composer, changed)
    }
    
    fun renderMedicationGuideLink(composer: Composer, changed: Int) {
        medicationGuideLinkContent(composer, changed)
    }
    
    fun renderRegularPrescribing(composer: Composer, changed: Int) {
        regularPrescribingContent(composer, changed)
    }
    
    fun renderSafetyInfoList(composer: Composer, changed: Int) {
        safetyInfoListContent(composer, changed)
    }
    
    fun renderNestedList(composer: Composer, changed: Int) {
        nestedListContent(composer, changed)
    }
    
    fun renderMalformedList(composer: Composer, changed: Int) {
        malformedListContent(composer, changed)
    }
    
    fun renderParagraphPrescribing(composer: Composer, changed: Int) {
        paragraphPrescribingContent(composer, changed)
    }

    /**
     * Shows a leading label, then an ordered list of three items, tinted with the brand colour.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun checkIsiContent(composer: Composer, changed: Int) {
        // The low two bits of changed say whether this call's inputs changed. The body runs unless
        // they read exactly 2 and the composer allows skipping; bit 0 is passed on as the force
        // flag.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing is optional. The start and end calls are both guarded by the same check, so
            // they are emitted only in pairs.
            if (isTraceInProgress()) {
                traceEventStart(168280109, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$BrandRegulatoryTextKt.lambda\$168280109.<anonymous> (BrandRegulatoryText.kt:77)"
                )
            }
            // Arguments are positional. The trailing 432 and 441 are changed/default bit masks
            // that must match renderRegulatoryText's parameter order, so reordering or adding
            // parameters there means updating every call here.
            renderRegulatoryText(
                null,
                "html Check out the ISI and PI." +
                        " b <ol><li>Important Safety Information</li><li>Medication Guide</li><li>Prescribing Information</li></ol>",
                false,
                0,
                false,
                false,
                R.color.brand,
                null,
                null,
                composer,
                432,
                441,
            )
            // Must pair with the traceEventStart above. It is skipped when tracing is off, just as
            // the start was.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taking this branch leaves the group's existing content in place instead of
            // re-emitting it.
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun prescribingInfoContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1787255023, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$" +
                            "BrandRegulatoryTextKt.lambda\$1787255023.<anonymous> (BrandRegulatoryText.kt:53)"
                )
            }
            renderRegulatoryText(
                null,
                "html Please see accompanying full prescribing information.<br/>PLEASE NOTE THERE" +
                        " IS A <b><i>BOXED WARNING MESSAGE</i></b>. Character Counter is a 100% free online" +
                        " character count calculator that's simple to use. Sometimes users prefer simplicity" +
                        " over all of the detailed writing information Word Counter provides, and this is" +
                        " exactly what this tool offers. It displays character count and word count which" +
                        " is often the only information a person needs to know about their writing. Best" +
                        " of all, you receive the needed information at a lightning fast speed. Character" +
                        " Counter is a 100% free online character count calculator that's simple to use." +
                        " Sometimes users prefer simplicity over all of the detailed writing information" +
                        " Word Counter provides, and this is exactly what this tool offers. It displays" +
                        " character count and word count which is often the only information a person needs" +
                        " to know about their writing. Best of all, you receive the needed information at" +
                        " a lightning fast speed. Character1000",
                false,
                0,
                false,
                false,
                R.color.brand,
                null,
                null,
                composer,
                432,
                441,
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
    fun medicationGuideLinkContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(977767566, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$BrandRegulatoryTextKt.lambda\$977767566.<anonymous> (BrandRegulatoryText.kt:65)"
                )
            }
            renderRegulatoryText(
                null,
                "html Please see accompanying <a href=\"https://google.com\">Medication Guide</a>.",
                false,
                0,
                false,
                false,
                R.color.brand,
                null,
                null,
                composer,
                432,
                441,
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
    fun safetyInfoListContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1450694805, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$BrandRegulatoryTextKt.lambda\$-1450694805.<anonymous> (BrandRegulatoryText.kt:101)"
                )
            }
            renderRegulatoryText(
                null,
                "html Please see accompanying information:<ul>" +
                        "<li>Important Safety Information</li><li>Medication Guide</li><li>Prescribing Information</li>" +
                        "</ul>",
                false,
                0,
                false,
                false,
                R.color.brand,
                null,
                null,
                composer,
                432,
                441,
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
    fun paragraphPrescribingContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -641207348, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$BrandRegulatoryTextKt.lambda\$-641207348.<anonymous> (BrandRegulatoryText.kt:89)"
                )
            }
            renderRegulatoryText(
                null,
                "<p> htmlPlease see " +
                        "accompanying Full Prescribing Information, including BOXED WARNING, and Medication" +
                        " Guide .</p> hi",
                false,
                0,
                false,
                false,
                R.color.brand,
                null,
                null,
                composer,
                432,
                441,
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
    fun regularPrescribingContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2034785034, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$BrandRegulatoryTextKt.lambda\$2034785034.<anonymous> (BrandRegulatoryText.kt:112)"
                )
            }
            renderRegulatoryText(
                null,
                "regular Please see accompanying Full Prescribing Information, including BOXED " +
                        "WARNING, and Medication Guide.",
                false,
                0,
                false,
                false,
                R.color.brand,
                null,
                null,
                composer,
                432,
                441,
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
    fun nestedListContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1225297577, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$BrandRegulatoryTextKt.lambda\$1225297577.<anonymous> (BrandRegulatoryText.kt:124)"
                )
            }
            renderRegulatoryText(
                null,
                "Before<ul>" +
                        "<li>A" +
                        "<ul>" +
                        "<li>B" +
                        "<ul>" +
                        "<li>C</li>" +
                        "</ul>" +
                        "</li>" +
                        "</ul>" +
                        "</li>" +
                        "<li>D</li>" +
                        "<li>E</li>" +
                        "</ul>After",
                false,
                0,
                false,
                false,
                R.color.brand,
                null,
                null,
                composer,
                432,
                441,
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
    fun malformedListContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1758852565, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons" +
                            "\$BrandRegulatoryTextKt.lambda\$-1758852565.<anonymous> (BrandRegulatoryText.kt:154)"
                )
            }
            renderRegulatoryText(
                null,
                "<ul>" +
                        "<li>A" +
                        "<ol>" +
                        "<li>B" +
                        "<ul>" +
                        "li>C</li>" +
                        "<li>D</li>" +
                        "</ul>" +
                        "<li/>" +
                        "</ol>" +
                        "</li>" +
                        "</ul>",
                false,
                0,
                false,
                false,
                R.color.brand,
                null,
                null,
                composer,
                432,
                441,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
