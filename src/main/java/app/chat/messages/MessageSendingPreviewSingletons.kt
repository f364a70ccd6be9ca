/*
 * Holds four Compose preview bodies for the message sending screen. Each body is wrapped once in a
 * keyed composable lambda, stored in a mutable field and returned by a getter. On each run a body
 * asks the composer whether it must execute and opens a trace section when tracing is active. It
 * then pulls four callbacks from the composer's remembered slots in a fixed order and hands them,
 * with fixed sample data, to MessageSendingContent. The callbacks are references to the noop
 * members, which all return Unit, and the invoke members pass calls straight to those members or
 * to the preview bodies.
 */
package app.chat.messages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import app.message.AdvRequestNotificationPreviewLambda
import app.message.ChatMessage
import app.message.MessageType
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink

// Composable preview lambdas for the message sending screen and the no-op callbacks they use.
@Suppress("UNCHECKED_CAST")
object MessageSendingPreviewSingletons {
    /**
     * Each attachment invoke member passes its three arguments unchanged to the noop member with
     * the same suffix, so a call has no effect beyond returning Unit.
     */
    fun invokeAttachmentAdded(
        msg: ChatMessage?,
        text: String,
        selected: Boolean,
    ) = noopAttachmentAdded(msg, text, selected)

    fun invokeAttachmentEdited(
        msg: ChatMessage?,
        text: String,
        selected: Boolean,
    ) = noopAttachmentEdited(msg, text, selected)

    fun invokeAttachmentRemoved(
        msg: ChatMessage?,
        text: String,
        selected: Boolean,
    ) = noopAttachmentRemoved(msg, text, selected)

    fun invokeAttachmentSelected(
        msg: ChatMessage?,
        text: String,
        selected: Boolean,
    ) = noopAttachmentSelected(msg, text, selected)

    /**
     * The brand invoke members follow the same pattern with five arguments. A null msg is accepted
     * because the target noop parameter is nullable.
     */
    fun invokeBrandChanged(
        brand: Brand,
        link: RegLink,
        category: Brand.ActionCategory,
        open: Boolean,
        msg: ChatMessage?,
    ) = noopBrandChanged(brand, link, category, open, msg)

    fun invokeBrandLinked(
        brand: Brand,
        link: RegLink,
        category: Brand.ActionCategory,
        open: Boolean,
        msg: ChatMessage?,
    ) = noopBrandLinked(brand, link, category, open, msg)

    fun invokeBrandSelected(
        brand: Brand,
        link: RegLink,
        category: Brand.ActionCategory,
        open: Boolean,
        msg: ChatMessage?,
    ) = noopBrandSelected(brand, link, category, open, msg)

    fun invokeBrandUnlinked(
        brand: Brand,
        link: RegLink,
        category: Brand.ActionCategory,
        open: Boolean,
        msg: ChatMessage?,
    ) = noopBrandUnlinked(brand, link, category, open, msg)

    /**
     * Calls the preview body directly with the caller's composer and changed flags, not through
     * defaultPreviewLambda, so the key given to composableLambdaInstance is not involved on this
     * path.
     */
    fun invokeDefaultPreview(
        composer: Composer,
        changed: Int,
    ) = defaultPreview(composer, changed)

    fun invokeEmptyPreview(
        composer: Composer,
        changed: Int,
    ) = emptyPreview(composer, changed)

    fun invokeOptionalMessagePreview(
        composer: Composer,
        changed: Int,
    ) = optionalMessagePreview(composer, changed)

    fun invokeSalesRepPreview(
        composer: Composer,
        changed: Int,
    ) = salesRepPreview(composer, changed)

    /**
     * Text invoke members take one String and, like the others, return Unit without reading it, so
     * an empty or any other string behaves the same.
     */
    fun invokeTextChanged(text: String) = noopTextChanged(text)

    fun invokeTextCleared(text: String) = noopTextCleared(text)

    fun invokeTextEntered(text: String) = noopTextEntered(text)

    fun invokeTextSubmitted(text: String) = noopTextSubmitted(text)

    /**
     * Unlike the attachment and brand callbacks, the toggle family takes a non-null ChatMessage,
     * so callers must supply a real message.
     */
    fun invokeToggleArchived(
        open: Boolean,
        text: String,
        msg: ChatMessage,
    ) = noopToggleArchived(open, text, msg)

    fun invokeToggleDeleted(
        open: Boolean,
        text: String,
        msg: ChatMessage,
    ) = noopToggleDeleted(open, text, msg)

    fun invokeToggleRead(
        open: Boolean,
        text: String,
        msg: ChatMessage,
    ) = noopToggleRead(open, text, msg)

    fun invokeToggleSent(
        open: Boolean,
        text: String,
        msg: ChatMessage,
    ) = noopToggleSent(open, text, msg)

    /**
     * Built once when the object initialises. The key -275687998 matches the one
     * optionalMessagePreview passes to traceEventStart, and false is passed as the tracking flag.
     * The cast is unchecked, which the object-level suppression covers.
     */
    @JvmField
    var optionalPreviewLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -275687998,
            false,
            { composer: Composer, changed: Int -> optionalMessagePreview(composer, changed) },
        ) as Function2<Composer, Int, Unit>

    /**
     * Sample with a custom hint, a default message as shared content, clicks on that content
     * disabled and initial loading shown. It wires the Cleared, Selected, Deleted and Linked noop
     * variants.
     */
    fun optionalMessagePreview(
        composer: Composer,
        changed: Int,
    ) {
        // The first argument is true unless the low two bits of changed equal 2. For example,
        // changed = 2 gives 2 and 3 = 2, so false with flags 0, and the composer may skip. Changed
        // = 0 or 3 yields true. When shouldExecute returns false, the else branch skips the whole
        // group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Both trace calls sit behind the same check, so a start is only recorded when a
            // matching end will also be recorded on this path.
            if (isTraceInProgress()) {
                traceEventStart(
                    -275687998,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSendingPreviewKt.lambda\$-275687998.<anonymous> (MessageSendingPreview.kt:206)",
                )
            }
            // Each rememberedValue call reads the next slot in the current group, so the four
            // remember blocks must stay in this order. On the first composition a slot returns
            // Composer.Empty and is filled with a function reference. Later runs read that same
            // reference back.
            var rememberedText = composer.rememberedValue()
            if (rememberedText == Composer.Empty) {
                rememberedText = ::noopTextCleared
                composer.updateRememberedValue(rememberedText)
            }
            // The cast works because the slot read here was filled with a one-argument reference
            // in the same position. Reordering the blocks would put a reference of another arity
            // under this cast, and the cast would fail.
            val onTextChanged = rememberedText as (String) -> Unit
            // Not remembered, so a new preview object is built from a fresh Message2.create() on
            // every execution of this body.
            val message =
                AdvRequestNotificationPreviewLambda
                    .fromMessage(Message2.create())
            var rememberedAttachment = composer.rememberedValue()
            if (rememberedAttachment == Composer.Empty) {
                rememberedAttachment = ::noopAttachmentSelected
                composer.updateRememberedValue(rememberedAttachment)
            }
            val onAttachment = rememberedAttachment as (ChatMessage?, String, Boolean) -> Unit
            // Third slot in order. It holds the three-argument toggle reference, cast to the
            // (Boolean, String, ChatMessage) shape.
            var rememberedToggle = composer.rememberedValue()
            if (rememberedToggle == Composer.Empty) {
                rememberedToggle = ::noopToggleDeleted
                composer.updateRememberedValue(rememberedToggle)
            }
            val onToggle = rememberedToggle as (Boolean, String, ChatMessage) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand == Composer.Empty) {
                rememberedBrand = ::noopBrandLinked
                composer.updateRememberedValue(rememberedBrand)
            }
            // The fourth slot's five-argument reference is cast to the exact parameter shape that
            // onBrandSelected expects.
            val onBrandChanged =
                rememberedBrand as (
                    Brand,
                    RegLink,
                    Brand.ActionCategory,
                    Boolean,
                    ChatMessage?,
                ) -> Unit
            // Passes the composer straight through, so MessageSendingContent records its groups
            // within this lambda's group. changedBase, compositionFlag and injectedKeyBase are
            // passed as the fixed values shown.
            MessageSendingContent(
                hint = "Optional message testing",
                onTextChanged = onTextChanged,
                sharedContent = message,
                optionalMessage = true,
                sharedContentClickDisabled = true,
                contentPrimaryKey = "Fake Id",
                loadingInitialData = true,
                showEmployeeInfo = false,
                onAttachmentAdded = onAttachment,
                onToggleSelected = onToggle,
                onBrandSelected = onBrandChanged,
                composer = composer,
                changedBase = (920349750).toInt(),
                compositionFlag = (6).toInt(),
                injectedKeyBase = (0).toInt(),
            )
            // Closes the trace section opened at the start when tracing is active. It runs only
            // after MessageSendingContent returns normally.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken when shouldExecute says the body can be skipped. The composer then keeps the
            // previously recorded content of this group, including the remembered callbacks.
            composer.skipToGroupEnd()
        }
    }

    @org.jetbrains.annotations.NotNull
    fun getdefaultPreview(): Function2<Composer, Int, Unit> = defaultPreviewLambda

    /**
     * Same read-at-call-time behaviour as the other getters, here for optionalPreviewLambda.
     */
    @org.jetbrains.annotations.NotNull
    fun getoptionalPreviewLambda(): Function2<Composer, Int, Unit> = optionalPreviewLambda

    @org.jetbrains.annotations.NotNull
    fun getemptyPreviewLambda(): Function2<Composer, Int, Unit> = emptyPreviewLambda

    @org.jetbrains.annotations.NotNull
    fun getsalesRepPreviewLambda(): Function2<Composer, Int, Unit> = salesRepPreviewLambda

    /**
     * Remembered by defaultPreview as its text callback. The string is ignored.
     */
    fun noopTextChanged(it: String) = Unit

    /**
     * Built once with key 1536927751, the same number defaultPreview passes to traceEventStart,
     * with false as the tracking flag.
     */
    @JvmField
    var defaultPreviewLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1536927751,
            false,
            { composer: Composer, changed: Int -> defaultPreview(composer, changed) },
        ) as Function2<Composer, Int, Unit>

    /**
     * Baseline sample with an empty hint, a default message as shared content, clicks on it
     * enabled and initial loading shown. It wires the Changed, Added, Sent and Selected noop
     * variants.
     */
    fun defaultPreview(
        composer: Composer,
        changed: Int,
    ) {
        // Same skip test as the other bodies: it runs unless the low two bits of changed are 2 and
        // the composer allows skipping.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1536927751,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSendingPreviewKt.lambda\$1536927751.<anonymous> (MessageSendingPreview.kt:186)",
                )
            }
            // Callbacks are remembered so the same instances are reused across recompositions.
            var rememberedText = composer.rememberedValue()
            if (rememberedText == Composer.Empty) {
                rememberedText = ::noopTextChanged
                composer.updateRememberedValue(rememberedText)
            }
            val onTextChanged = rememberedText as (String) -> Unit
            // Rebuilt on every run from a default Message2, as in optionalMessagePreview.
            val preview =
                AdvRequestNotificationPreviewLambda.fromMessage(
                    Message2.create(),
                )
            // Second slot. Reading it before the first block would swap which reference lands in
            // each slot.
            var rememberedAttachment = composer.rememberedValue()
            if (rememberedAttachment == Composer.Empty) {
                rememberedAttachment = ::noopAttachmentAdded
                composer.updateRememberedValue(rememberedAttachment)
            }
            val onAttachment = rememberedAttachment as (ChatMessage?, String, Boolean) -> Unit
            var rememberedToggle = composer.rememberedValue()
            if (rememberedToggle == Composer.Empty) {
                rememberedToggle = ::noopToggleSent
                composer.updateRememberedValue(rememberedToggle)
            }
            val onToggle = rememberedToggle as (Boolean, String, ChatMessage) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand == Composer.Empty) {
                rememberedBrand = ::noopBrandSelected
                composer.updateRememberedValue(rememberedBrand)
            }
            val onBrandChanged =
                rememberedBrand as (
                    Brand,
                    RegLink,
                    Brand.ActionCategory,
                    Boolean,
                    ChatMessage?,
                ) -> Unit
            // Differs from optionalMessagePreview only in the hint, sharedContentClickDisabled and
            // the noop variants. The trailing integers are the same.
            MessageSendingContent(
                hint = "",
                onTextChanged = onTextChanged,
                sharedContent = preview,
                optionalMessage = true,
                sharedContentClickDisabled = false,
                contentPrimaryKey = "Fake Id",
                loadingInitialData = true,
                showEmployeeInfo = false,
                onAttachmentAdded = onAttachment,
                onToggleSelected = onToggle,
                onBrandSelected = onBrandChanged,
                composer = composer,
                changedBase = (920349750).toInt(),
                compositionFlag = (6).toInt(),
                injectedKeyBase = (0).toInt(),
            )
            // Pairs with the traceEventStart call opened above under the same tracing condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips this group when the composer reports nothing to recompute.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Built once with key -1309301123, which matches the trace key in emptyPreview.
     */
    @JvmField
    var emptyPreviewLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1309301123,
            false,
            { composer: Composer, changed: Int -> emptyPreview(composer, changed) },
        ) as Function2<Composer, Int, Unit>

    /**
     * Sample with no shared content (null), an empty hint and initial loading off. It wires the
     * Submitted, Edited, Archived and Changed noop variants.
     */
    fun emptyPreview(
        composer: Composer,
        changed: Int,
    ) {
        // Same changed-bit test as the other preview bodies.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1309301123,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSendingPreviewKt.lambda\$-1309301123.<anonymous> (MessageSendingPreview.kt:226)",
                )
            }
            // No message object is built in this body, so the first remembered slot is followed
            // directly by the attachment slot.
            var rememberedText = composer.rememberedValue()
            if (rememberedText == Composer.Empty) {
                rememberedText = ::noopTextSubmitted
                composer.updateRememberedValue(rememberedText)
            }
            val onTextChanged = rememberedText as (String) -> Unit
            // Second slot, filled with the Edited reference on first composition.
            var rememberedAttachment = composer.rememberedValue()
            if (rememberedAttachment == Composer.Empty) {
                rememberedAttachment = ::noopAttachmentEdited
                composer.updateRememberedValue(rememberedAttachment)
            }
            val onAttachment = rememberedAttachment as (ChatMessage?, String, Boolean) -> Unit
            var rememberedToggle = composer.rememberedValue()
            if (rememberedToggle == Composer.Empty) {
                rememberedToggle = ::noopToggleArchived
                composer.updateRememberedValue(rememberedToggle)
            }
            val onToggle = rememberedToggle as (Boolean, String, ChatMessage) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand == Composer.Empty) {
                rememberedBrand = ::noopBrandChanged
                composer.updateRememberedValue(rememberedBrand)
            }
            val onBrandChanged =
                rememberedBrand as (
                    Brand,
                    RegLink,
                    Brand.ActionCategory,
                    Boolean,
                    ChatMessage?,
                ) -> Unit
            // The only preview that passes null as sharedContent. Its changedBase also differs
            // from the value the other three pass.
            MessageSendingContent(
                hint = "",
                onTextChanged = onTextChanged,
                sharedContent = null,
                optionalMessage = true,
                sharedContentClickDisabled = false,
                contentPrimaryKey = "Fake Id",
                loadingInitialData = false,
                showEmployeeInfo = false,
                onAttachmentAdded = onAttachment,
                onToggleSelected = onToggle,
                onBrandSelected = onBrandChanged,
                composer = composer,
                changedBase = (920350134).toInt(),
                compositionFlag = (6).toInt(),
                injectedKeyBase = (0).toInt(),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Built once with key -1777788177, which matches the trace key in salesRepPreview.
     */
    @JvmField
    var salesRepPreviewLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1777788177,
            false,
            { composer: Composer, changed: Int -> salesRepPreview(composer, changed) },
        ) as Function2<Composer, Int, Unit>

    /**
     * Sample whose shared content comes from a message sent by a rep, with employee info shown and
     * initial loading off. It wires the Entered, Removed, Read and Unlinked noop variants.
     */
    fun salesRepPreview(
        composer: Composer,
        changed: Int,
    ) {
        // Same skip test. Changed values whose low two bits are 2 let the composer skip this
        // group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1777788177,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSendingPreviewKt.lambda\$-1777788177.<anonymous> (MessageSendingPreview.kt:246)",
                )
            }
            // First slot, holding the Entered reference after the first composition.
            var rememberedText = composer.rememberedValue()
            if (rememberedText == Composer.Empty) {
                rememberedText = ::noopTextEntered
                composer.updateRememberedValue(rememberedText)
            }
            val onTextChanged = rememberedText as (String) -> Unit
            // The message is built with a rep sender created with first name "Sales" and a
            // messageType set from the string form of MessageType.SHARE_REP. It is rebuilt on
            // every execution because it is not remembered.
            val preview =
                AdvRequestNotificationPreviewLambda.fromMessage(
                    Message2.create(
                        sender =
                            Person.createRep(
                                firstName = "Sales",
                            ),
                        messageType = MessageType.SHARE_REP.toString(),
                    ),
                )
            var rememberedAttachment = composer.rememberedValue()
            if (rememberedAttachment == Composer.Empty) {
                rememberedAttachment = ::noopAttachmentRemoved
                composer.updateRememberedValue(rememberedAttachment)
            }
            val onAttachment = rememberedAttachment as (ChatMessage?, String, Boolean) -> Unit
            var rememberedToggle = composer.rememberedValue()
            if (rememberedToggle == Composer.Empty) {
                rememberedToggle = ::noopToggleRead
                composer.updateRememberedValue(rememberedToggle)
            }
            val onToggle = rememberedToggle as (Boolean, String, ChatMessage) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand == Composer.Empty) {
                rememberedBrand = ::noopBrandUnlinked
                composer.updateRememberedValue(rememberedBrand)
            }
            val onBrandChanged =
                rememberedBrand as (
                    Brand,
                    RegLink,
                    Brand.ActionCategory,
                    Boolean,
                    ChatMessage?,
                ) -> Unit
            // The only preview that sets showEmployeeInfo to true, which pairs it with the rep
            // sender built above.
            MessageSendingContent(
                hint = "",
                onTextChanged = onTextChanged,
                sharedContent = preview,
                optionalMessage = true,
                sharedContentClickDisabled = false,
                contentPrimaryKey = "Fake Id",
                loadingInitialData = false,
                showEmployeeInfo = true,
                onAttachmentAdded = onAttachment,
                onToggleSelected = onToggle,
                onBrandSelected = onBrandChanged,
                composer = composer,
                changedBase = (920349750).toInt(),
                compositionFlag = (6).toInt(),
                injectedKeyBase = (0).toInt(),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the earlier result of this group when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The four attachment noops share one signature and all return Unit. Each is used by exactly
     * one preview body and by its invoke member.
     */
    fun noopAttachmentAdded(
        msg: ChatMessage?,
        text: String,
        selected: Boolean,
    ) = Unit

    fun noopAttachmentEdited(
        msg: ChatMessage?,
        text: String,
        selected: Boolean,
    ) = Unit

    fun noopAttachmentRemoved(
        msg: ChatMessage?,
        text: String,
        selected: Boolean,
    ) = Unit

    fun noopAttachmentSelected(
        msg: ChatMessage?,
        text: String,
        selected: Boolean,
    ) = Unit

    /**
     * The four brand noops accept a nullable message and return Unit. Each is remembered by
     * exactly one preview body.
     */
    fun noopBrandChanged(
        brand: Brand,
        link: RegLink,
        category: Brand.ActionCategory,
        open: Boolean,
        msg: ChatMessage?,
    ) = Unit

    fun noopBrandLinked(
        brand: Brand,
        link: RegLink,
        category: Brand.ActionCategory,
        open: Boolean,
        msg: ChatMessage?,
    ) = Unit

    fun noopBrandSelected(
        brand: Brand,
        link: RegLink,
        category: Brand.ActionCategory,
        open: Boolean,
        msg: ChatMessage?,
    ) = Unit

    fun noopBrandUnlinked(
        brand: Brand,
        link: RegLink,
        category: Brand.ActionCategory,
        open: Boolean,
        msg: ChatMessage?,
    ) = Unit

    /**
     * The four text noops ignore their argument. Cleared, Entered and Submitted are remembered by
     * the optional, sales rep and empty previews respectively.
     */
    fun noopTextCleared(it: String) = Unit

    fun noopTextEntered(
        it: String,
    ) = Unit

    fun noopTextSubmitted(
        it: String,
    ) = Unit

    /**
     * The toggle noops require a non-null ChatMessage and return Unit. Archived, Deleted, Read and
     * Sent are each remembered by one preview body.
     */
    fun noopToggleArchived(
        open: Boolean,
        text: String,
        msg: ChatMessage,
    ) = Unit

    fun noopToggleDeleted(
        open: Boolean,
        text: String,
        msg: ChatMessage,
    ) = Unit

    fun noopToggleRead(
        open: Boolean,
        text: String,
        msg: ChatMessage,
    ) = Unit

    fun noopToggleSent(
        open: Boolean,
        text: String,
        msg: ChatMessage,
    ) = Unit
}
