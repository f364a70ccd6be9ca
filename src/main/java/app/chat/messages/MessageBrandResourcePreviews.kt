/*
 * Defines two composable lambdas that render MessageBrandResourceContainer with the same sample
 * brand message. They differ only in the second argument passed to the container: true in the
 * first and false in the second. Each run builds the sample MessageContent and wraps it in a
 * ShareMessageBody. It then fetches six no-op callbacks from the composer's remembered slots and
 * passes everything to the container. When the composer reports nothing to execute, the group is
 * skipped. Trace start and end calls bracket the body only while a trace is in progress.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.core.enums.ContactChannel
import app.core.enums.ResourceType
import app.message.ShareMessageBody
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.MessageContent
import com.velmeria.engage.framework.core.data.model.RegLink

/**
 * Each member is a (Composer, Int) function built once by composableLambdaInstance under its own
 * integer key. Callers invoke it with a composer and a changed-flags value.
 */
object MessageBrandResourcePreviews {

    /**
     * The suppression covers the unchecked casts of the remembered Any? values to function types.
     * It also covers the cast of the lambda instance to (Composer, Int) -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    val brandResourcePreview: (Composer, Int) -> Unit = composableLambdaInstance(211271621, false, @Composable @ComposableTarget(applier = "androidx.compose.ui.UiComposable") { composer: Composer, changed: Int ->
        
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing is bracketed so that traceEventEnd runs only when traceEventStart did.
            if (androidx.compose.runtime.isTraceInProgress()) {
                // The first argument repeats the key given to composableLambdaInstance, so the
                // trace event matches this lambda.
                androidx.compose.runtime.traceEventStart(211271621, changed, -1, "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons${'$'}MessageBrandResourceKt.lambda$211271621.<anonymous> (MessageBrandResource.kt:293)")
            }
            
            
            // The sample brand has two reg links, and its indications text contains bold, italic
            // and anchor markup. The resource is an EMAIL type with an email channel and address.
            val sampleContent = MessageContent.createBrandContent(
                Brand.createBrand(
                    proprietaryName = "Medicine Name",
                    longerNonProprietaryName = "Longer Non Proprietary Name",
                    regLinks = listOf(
                        RegLink.createRegLink(label = "Reg Link 1"),
                        RegLink.createRegLink(label = "Reg Link 2")
                    ),
                    indications = "Taking this medication can result in <b>many</b> <i>bizarre</i> side effects. <a href=\"google.com\">Google</a>"
                ),
                brandResource = BrandResource.createResource(
                    resourceName = "Preview Resource",
                    description = "This is the subheader",
                    type = ResourceType.EMAIL,
                    address = "preview@mail.example",
                    channel = ContactChannel.EMAIL,
                )
            )

            // Remembered values are matched to slots by position, so these six reads must happen
            // in the same order on every composition. Reordering them or skipping one
            // conditionally would hand one callback's slot to another.
            var onBrandResourceClicked = composer.rememberedValue()
            // Composer.Empty means this slot has never been filled, as on first composition. The
            // lambda is then created and stored, and later recompositions get back the same
            // instance.
            if (onBrandResourceClicked == Composer.Empty) {
                // No-op, so clicking the resource in the preview does nothing.
                onBrandResourceClicked = { }
                composer.updateRememberedValue(onBrandResourceClicked)
            }
            var onHyperLinkClick = composer.rememberedValue()
            if (onHyperLinkClick == Composer.Empty) {
                // Accepts the clicked link string and ignores it.
                onHyperLinkClick = { _: String -> }
                composer.updateRememberedValue(onHyperLinkClick)
            }
            var onActionLinkOptionsDismissed = composer.rememberedValue()
            if (onActionLinkOptionsDismissed == Composer.Empty) {
                onActionLinkOptionsDismissed = { }
                composer.updateRememberedValue(onActionLinkOptionsDismissed)
            }
            var onActionLinkSelected = composer.rememberedValue()
            if (onActionLinkSelected == Composer.Empty) {
                onActionLinkSelected = { }
                composer.updateRememberedValue(onActionLinkSelected)
            }
            var onActionLinkOptionPressed = composer.rememberedValue()
            if (onActionLinkOptionPressed == Composer.Empty) {
                // Accepts the pressed RegLink and ignores it.
                onActionLinkOptionPressed = { _: RegLink -> }
                composer.updateRememberedValue(onActionLinkOptionPressed)
            }
            var onActionLinkOptionsVisibilityChange = composer.rememberedValue()
            if (onActionLinkOptionsVisibilityChange == Composer.Empty) {
                // Accepts the new visibility flag and ignores it. Any visibility state the
                // container keeps is not driven from here.
                onActionLinkOptionsVisibilityChange = { _: Boolean -> }
                composer.updateRememberedValue(onActionLinkOptionsVisibilityChange)
            }

            // Modifier left to its default; trailing arguments are composer, changed flags and default mask
            MessageBrandResourceContainer(
                null,
                true,
                ShareMessageBody(sampleContent),
                false,
                onBrandResourceClicked as () -> Unit,
                onHyperLinkClick as (String) -> Unit,
                onActionLinkOptionsDismissed as () -> Unit,
                onActionLinkSelected as () -> Unit,
                onActionLinkOptionPressed as (RegLink) -> Unit,
                onActionLinkOptionsVisibilityChange as (Boolean) -> Unit,
                composer,
                920349744,
                1
            )
            // Closes the trace event opened above, under the same in-progress check.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // Reached when shouldExecute returns false. The body runs whenever the low two bits of
            // changed differ from 2, as with changed = 0, since 0 and 3 is 0. With changed = 2, 2
            // and 3 is 2, so false is passed and the composer may skip. Skipping to the group end
            // leaves the previously emitted content in place.
            composer.skipToGroupEnd()
        }
    
    }) as (Composer, Int) -> Unit

    /**
     * Same construction as brandResourcePreview, with its own key. The only behavioural difference
     * is false for the container's second argument.
     */
    @Suppress("UNCHECKED_CAST")
    val brandResourcePreviewAlt: (Composer, Int) -> Unit = composableLambdaInstance(-970972935, false, @Composable @ComposableTarget(applier = "androidx.compose.ui.UiComposable") { composer: Composer, changed: Int ->
        
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                // Uses this lambda's own key so its trace events are distinct from the first
                // preview's.
                androidx.compose.runtime.traceEventStart(-970972935, changed, -1, "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons${'$'}MessageBrandResourceKt.lambda$-970972935.<anonymous> (MessageBrandResource.kt:335)")
            }
            
            
            // Same sample brand and resource as the first preview, so any visual difference comes
            // only from the changed container flag.
            val sampleContent = MessageContent.createBrandContent(
                Brand.createBrand(
                    proprietaryName = "Medicine Name",
                    longerNonProprietaryName = "Longer Non Proprietary Name",
                    regLinks = listOf(
                        RegLink.createRegLink(label = "Reg Link 1"),
                        RegLink.createRegLink(label = "Reg Link 2"),
                    ),
                    indications = "Taking this medication can result in <b>many</b> <i>bizarre</i> side effects. <a href=\"google.com\">Google</a>"
                ),
                brandResource = BrandResource.createResource(
                    resourceName = "Preview Resource",
                    description = "This is the subheader",
                    type = ResourceType.EMAIL,
                    address = "preview@mail.example",
                    channel = ContactChannel.EMAIL
                )
            )

            // Same positional remember pattern as above. These slots belong to this lambda's
            // group, so the two previews do not share callback instances.
            var onBrandResourceClicked = composer.rememberedValue()
            if (onBrandResourceClicked == Composer.Empty) {
                onBrandResourceClicked = { }
                composer.updateRememberedValue(onBrandResourceClicked)
            }
            var onHyperLinkClick = composer.rememberedValue()
            if (onHyperLinkClick == Composer.Empty) {
                onHyperLinkClick = { _: String -> }
                composer.updateRememberedValue(onHyperLinkClick)
            }
            var onActionLinkOptionsDismissed = composer.rememberedValue()
            if (onActionLinkOptionsDismissed == Composer.Empty) {
                onActionLinkOptionsDismissed = { }
                composer.updateRememberedValue(onActionLinkOptionsDismissed)
            }
            var onActionLinkSelected = composer.rememberedValue()
            if (onActionLinkSelected == Composer.Empty) {
                onActionLinkSelected = { }
                composer.updateRememberedValue(onActionLinkSelected)
            }
            var onActionLinkOptionPressed = composer.rememberedValue()
            if (onActionLinkOptionPressed == Composer.Empty) {
                onActionLinkOptionPressed = { _: RegLink -> }
                composer.updateRememberedValue(onActionLinkOptionPressed)
            }
            var onActionLinkOptionsVisibilityChange = composer.rememberedValue()
            if (onActionLinkOptionsVisibilityChange == Composer.Empty) {
                onActionLinkOptionsVisibilityChange = { _: Boolean -> }
                composer.updateRememberedValue(onActionLinkOptionsVisibilityChange)
            }

            // Modifier left to its default; trailing arguments are composer, changed flags and default mask
            MessageBrandResourceContainer(
                null,
                false,
                ShareMessageBody(sampleContent),
                false,
                onBrandResourceClicked as () -> Unit,
                onHyperLinkClick as (String) -> Unit,
                onActionLinkOptionsDismissed as () -> Unit,
                onActionLinkSelected as () -> Unit,
                onActionLinkOptionPressed as (RegLink) -> Unit,
                onActionLinkOptionsVisibilityChange as (Boolean) -> Unit,
                composer,
                920349744,
                1
            )
            // Ends the trace event started for this lambda.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // Skipped when shouldExecute returns false, by the same changed-bit test as the first
            // preview.
            composer.skipToGroupEnd()
        }
    
    }) as (Composer, Int) -> Unit
}
