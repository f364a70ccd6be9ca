/*
 * Renders a fixed set of sample chat messages. Each of the twenty-four lambda fields wraps its
 * matching ...Content method with composableLambdaInstance, using the same key that method later
 * passes to traceEventStart. Every Content method follows one path: it asks the composer whether
 * the body must run, opens a trace section if tracing is on, builds a message item from the
 * Message2, Content, Person and MessageContent factories, and picks a MessageDisplayMode and
 * MessageStyle. It then remembers three empty callbacks, hands everything to
 * MessageWrapperUi.messageWrapper and closes the trace. The methods differ only in the message
 * data, the optional MessageState, the style, the mode and the identifier string passed to
 * messageWrapper.
 */
package app.chat.messages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.message.ChatMessage
import app.message.MessageState
import app.message.MessageStyle
import app.message.MessageType
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.MessageContent
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import java.time.ZonedDateTime

/**
 * Composable lambdas that render the message wrapper for the different message kinds, states and styles.
 */
object BrandOps {

    /**
     * Entry point for the plain short-text sample. composableLambdaInstance receives key
     * -1213679409 and false for tracking, and the cast lets callers invoke the result as an
     * ordinary (Composer, Int) function. The field is a var, so code holding BrandOps can replace
     * it, but any replacement must keep the same two-argument shape.
     */
    var shortTestMessage: (Composer, Int) -> Unit = composableLambdaInstance(-1213679409, false) { composer: Composer, changed: Int ->
        shortTestMessageContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders the domain-name text sample in LOADING mode. Its key, -1008144858, is the one
     * testComLinkContent reports when tracing.
     */
    var testComLink: (Composer, Int) -> Unit = composableLambdaInstance(-1008144858, false) { composer: Composer, changed: Int ->
        testComLinkContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a sending message in DEMO_USER mode. Its Content method passes null for the message
     * itself, so the message object is left entirely to toMessageItemWithDefaults.
     */
    var demoUserSending: (Composer, Int) -> Unit = composableLambdaInstance(-1983425828, false) { composer: Composer, changed: Int ->
        demoUserSendingContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a short text that ends in a bare domain, in DEMO_USER mode. It is the only sample
     * whose messageWrapper call passes false in the fifth position.
     */
    var shortMessageWithUrl: (Composer, Int) -> Unit = composableLambdaInstance(-940672563, false) { composer: Composer, changed: Int ->
        shortMessageWithUrlContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders an approved-content message set to MessageState.FAILED, drawn for the messageSender
     * identifier.
     */
    var failedApprovedContent: (Composer, Int) -> Unit = composableLambdaInstance(2144153148, false) { composer: Composer, changed: Int ->
        failedApprovedContentContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders the approved-content message, with its header and footer text and no explicit state,
     * for the receiver identifier in NORMAL style.
     */
    var approvedContent: (Composer, Int) -> Unit = composableLambdaInstance(1313722537, false) { composer: Composer, changed: Int ->
        approvedContentContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders approved content in MessageState.SENDING with MessageStyle.DEEMPHASIZED, for the
     * sender identifier.
     */
    var deemphasizedSending: (Composer, Int) -> Unit = composableLambdaInstance(-1091593195, false) { composer: Composer, changed: Int ->
        deemphasizedSendingContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders the same approved content in DEEMPHASIZED style but with no explicit state, for the
     * receiver identifier. deemphasizedSending instead sets SENDING and uses the sender
     * identifier.
     */
    var approvedDeemphasized: (Composer, Int) -> Unit = composableLambdaInstance(1630451495, false) { composer: Composer, changed: Int ->
        approvedDeemphasizedContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders approved content in SENDING state with MessageStyle.EMPHASIZED, for the sender
     * identifier.
     */
    var approvedSendingEmphasized: (Composer, Int) -> Unit = composableLambdaInstance(-1375738380, false) { composer: Composer, changed: Int ->
        approvedSendingEmphasizedContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders approved content in EMPHASIZED style with no explicit state, for the receiver
     * identifier.
     */
    var approvedEmphasized: (Composer, Int) -> Unit = composableLambdaInstance(-653353594, false) { composer: Composer, changed: Int ->
        approvedEmphasizedContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a SHARE_REP message whose rep Person has a single non-null string, blah.
     */
    var shareRepBlah: (Composer, Int) -> Unit = composableLambdaInstance(-1976930827, false) { composer: Composer, changed: Int ->
        shareRepBlahContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a SHARE_REP message in DELIVERED state whose rep has a one-letter string and a Group
     * built with a hex colour string. It pairs with groupedShareRep, which uses nearly the same
     * data.
     */
    var deliveredShareRep: (Composer, Int) -> Unit = composableLambdaInstance(-1090829536, false) { composer: Composer, changed: Int ->
        deliveredShareRepContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a SHARE_HCP message built around an HCP Person whose only string field is blah.
     */
    var shareHcpBlah: (Composer, Int) -> Unit = composableLambdaInstance(-1867761201, false) { composer: Composer, changed: Int ->
        shareHcpBlahContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders the DELIVERED group-rep share again, but for the sender identifier and with one rep
     * flag flipped relative to deliveredShareRep.
     */
    var groupedShareRep: (Composer, Int) -> Unit = composableLambdaInstance(-217023344, false) { composer: Composer, changed: Int ->
        groupedShareRepContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a forwarded plain-text message that carries a forwarding comment, and passes the
     * literal FAKE ID as its identifier.
     */
    var forwardedComment: (Composer, Int) -> Unit = composableLambdaInstance(-86848994, false) { composer: Composer, changed: Int ->
        forwardedCommentContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders approved content with an HCP Person in the argument slot that the forwarded samples
     * use for the forwarding person, and no comment.
     */
    var forwardedApprovedContent: (Composer, Int) -> Unit = composableLambdaInstance(1756470483, false) { composer: Composer, changed: Int ->
        forwardedApprovedContentContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders the most fully populated sample: two id strings, the integer 42, a sender HCP, the
     * current time, text and a second HCP in the forwarding slot.
     */
    var fullMessage: (Composer, Int) -> Unit = composableLambdaInstance(683485447, false) { composer: Composer, changed: Int ->
        fullMessageContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a forwarded message whose forwarding rep has two name strings and one extra flag
     * set, for the receiver identifier.
     */
    var inactiveForwarder: (Composer, Int) -> Unit = composableLambdaInstance(1852729, false) { composer: Composer, changed: Int ->
        inactiveForwarderContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a SENDING plain-text message with a forwarding rep and an optional comment, in
     * COMMENT_EMPHASIZED style, for the sender identifier.
     */
    var optionalCommentForward: (Composer, Int) -> Unit = composableLambdaInstance(-44157288, false) { composer: Composer, changed: Int ->
        optionalCommentForwardContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a CONTENT_ENVELOPE message assembled from three fragments, for the sender
     * identifier.
     */
    var multiPartMessage: (Composer, Int) -> Unit = composableLambdaInstance(-67617513, false) { composer: Composer, changed: Int ->
        multiPartMessageContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders the same three-fragment envelope as multiPartMessage, but for the identifier
     * notMessageSender.
     */
    var multiPartNotSender: (Composer, Int) -> Unit = composableLambdaInstance(159111549, false) { composer: Composer, changed: Int ->
        multiPartNotSenderContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders a three-fragment envelope with a long, repeated thumbnail title, an image URL and a
     * forwarding rep, for notMessageSender.
     */
    var multiPartLongNotSender: (Composer, Int) -> Unit = composableLambdaInstance(-1706977109, false) { composer: Composer, changed: Int ->
        multiPartLongNotSenderContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders an envelope with a single THUMBNAIL_LINK fragment titled Annual Conference, for
     * notMessageSender.
     */
    var thumbnailEnvelope: (Composer, Int) -> Unit = composableLambdaInstance(2119442257, false) { composer: Composer, changed: Int ->
        thumbnailEnvelopeContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Renders the single-thumbnail envelope with a forwarding rep added, for notMessageSender.
     */
    var forwardedThumbnailEnvelope: (Composer, Int) -> Unit = composableLambdaInstance(448244653, false) { composer: Composer, changed: Int ->
        forwardedThumbnailEnvelopeContent(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Body of shortTestMessage. It takes the composer and the changed mask from the lambda field,
     * builds its item fresh each time it runs, and emits one messageWrapper call. The only values
     * kept between recompositions are the three remembered callbacks.
     */
    fun shortTestMessageContent(composer: Composer, changed: Int) {
        // The first argument is true unless the low two bits of changed equal 2; the second passes
        // the lowest bit. Example: changed = 2 gives 2 and 3 = 2, so false with flag 0, and the
        // composer may skip. changed = 1 gives 1 and 3 = 1, so true with flag 1, and the body
        // runs. When shouldExecute returns false, control goes to the else branch.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing is opt-in. The start and end calls are each guarded by isTraceInProgress,
            // and every traceEventStart here is matched by the traceEventEnd after the
            // messageWrapper call.
            if (isTraceInProgress()) {
                // The key matches the one given to composableLambdaInstance for shortTestMessage.
                // -1 fills the second dirty argument, and the label string is only reported to the
                // tracer.
                traceEventStart(
                    -1213679409, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1213679409.<anonymous> (MessageWrapper.kt:153)"
                )
            }
            // Builds a PLAINTEXT message with the text Short test message and every other field
            // left null, false or 0. It is then converted with toMessageItemWithDefaults without
            // naming a MessageState. The type is passed as the enum's toString() value, so it
            // follows any rename of MessageType.PLAINTEXT.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, "Short test message", null, null, false, null,
                    false, null, null, null, MessageType.PLAINTEXT.toString(), 16351, null
                ), null, 2, null
            )
            // NONE mode with NORMAL style is the combination most samples in this object use.
            val mode = MessageDisplayMode.NONE
            val style = MessageStyle.NORMAL
            // The no-op handlers are remembered so the same instances are reused on recomposition.
            var rememberedLink = composer.rememberedValue()
            // Composer.Empty is the marker rememberedValue returns for a slot that has never been
            // written. Each if block below therefore runs only on the first composition of this
            // group and stores its lambda with updateRememberedValue.
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            // The cast assumes this slot holds the five-parameter lambda stored above.
            // rememberedValue reads slots in call order, so the link, brand and flag blocks must
            // keep this order on every run.
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            // Second slot: a brand callback that ignores its Brand and two nullable strings.
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            // Third slot: a callback taking a Boolean, a String and a ChatMessage, which ignores
            // all three. It is cast inline in the messageWrapper call rather than stored in a
            // named val.
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Passes the item, the style, the identifier messageReceiver, the mode, true, six
            // nulls, true and the three callbacks. The trailing integers 28080, 28080 and 2016 are
            // the same in every call in this object, so any change to messageWrapper's parameters
            // must be mirrored in all twenty-four calls.
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            // Closes the trace section opened at the start of the body, again only when tracing is
            // active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted messageWrapper output in place. No item is
            // built and no slot is read on this path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the text test.com. in LOADING mode. Apart from the text and the mode, it follows
     * shortTestMessageContent step for step, including the receiver identifier.
     */
    fun testComLinkContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1008144858, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1008144858.<anonymous> (MessageWrapper.kt:179)"
                )
            }
            // Only the text differs from the short test sample's message. The arguments after it
            // are identical, so both messages carry the same values apart from the body.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, "test.com.", null, null, false, null, false, null,
                    null, null, MessageType.PLAINTEXT.toString(), 16351, null
                ), null, 2, null
            )
            // LOADING is used only by this sample. Every other sample uses NONE or DEMO_USER.
            val mode = MessageDisplayMode.LOADING
            val style = MessageStyle.NORMAL
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a sending message in DEMO_USER mode without building any Message2 here.
     */
    fun demoUserSendingContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1983425828, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1983425828.<anonymous> (MessageWrapper.kt:206)"
                )
            }
            // Passes null as the message, MessageState.SENDING as the state and 1 where the other
            // default calls pass 2. What the item contains beyond the SENDING state is therefore
            // decided inside toMessageItemWithDefaults.
            val item = MessageWrapperUi.toMessageItemWithDefaults(null, MessageState.SENDING, 1, null)
            // DEMO_USER mode with NORMAL style. shortMessageWithUrlContent uses the same pair but
            // with the receiver identifier.
            val mode = MessageDisplayMode.DEMO_USER
            val style = MessageStyle.NORMAL
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Uses messageSender, the same identifier used by the other SENDING and FAILED
            // samples.
            MessageWrapperUi.messageWrapper(
                item, style, "messageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a plain-text message ending in a bare domain, in DEMO_USER mode, for the receiver
     * identifier.
     */
    fun shortMessageWithUrlContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -940672563, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-940672563.<anonymous> (MessageWrapper.kt:229)"
                )
            }
            // Built exactly like the short test message except for the longer text. No state is
            // given.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, "Short test message with URL test.com", null,
                    null, false, null, false, null, null, null, MessageType.PLAINTEXT.toString(), 16351, null
                ), null, 2, null
            )
            val mode = MessageDisplayMode.DEMO_USER
            val style = MessageStyle.NORMAL
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // This is the only messageWrapper call in the object whose fifth argument is false;
            // every other sample passes true. It is the sample to check when changing how that
            // argument is handled.
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, false, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders approved content after a failed send, using toMessageItem so the state is set
     * explicitly.
     */
    fun failedApprovedContentContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2144153148, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$2144153148.<anonymous> (MessageWrapper.kt:255)"
                )
            }
            // The companion and the type string are pulled into locals first. The message is then
            // built the same way as in the other approved-content samples.
            val messages = Message2.Companion
            val type = MessageType.APPROVED_CONTENT.toString()
            // ApprovedMessageContent.from wraps a Content holding only a header string and a
            // footer string, and it fills the argument after the text, which stays null.
            // toMessageItem takes the message and MessageState.FAILED directly, without the extra
            // trailing arguments the WithDefaults variant receives.
            val item = MessageWrapperUi.toMessageItem(
                Message2.createWithDefaults(
                    messages, null, null, 0, null, null, null,
                    ApprovedMessageContent.from(
                        Content.createWithDefaults(
                            Content.Companion, null, null, null, null, null, "Approved content header",
                            "Content footer", null, null, null, null, null, 3999, null
                        )
                    ), null, false, null, false, null, null, null, type, 16319, null
                ), MessageState.FAILED
            )
            val mode = MessageDisplayMode.NONE
            val style = MessageStyle.NORMAL
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Drawn for messageSender. Every sample that sets an explicit state uses this
            // identifier, except deliveredShareRepContent.
            MessageWrapperUi.messageWrapper(
                item, style, "messageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the approved-content message with no explicit state, for the receiver identifier.
     * The failed, sending, emphasized and deemphasized approved samples all build this same
     * message.
     */
    fun approvedContentContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1313722537, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$1313722537.<anonymous> (MessageWrapper.kt:288)"
                )
            }
            // The message's text argument is null and the approved content fills the slot after
            // it. The type comes from MessageType.APPROVED_CONTENT, and the Content has only its
            // header and footer set.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null,
                    ApprovedMessageContent.from(
                        Content.createWithDefaults(
                            Content.Companion, null, null, null, null, null, "Approved content header",
                            "Content footer", null, null, null, null, null, 3999, null
                        )
                    ), null, false, null, false, null, null, null, MessageType.APPROVED_CONTENT.toString(), 16319,
                    null
                ), null, 2, null
            )
            val mode = MessageDisplayMode.NONE
            val style = MessageStyle.NORMAL
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Drawn for messageReceiver with NORMAL style and NONE mode.
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders approved content while it is being sent, in the deemphasized style, for the sender
     * identifier.
     */
    fun deemphasizedSendingContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091593195, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1091593195.<anonymous> (MessageWrapper.kt:319)"
                )
            }
            // Same approved-content message as approvedContentContent, but converted with
            // toMessageItem and MessageState.SENDING, so the state is named instead of omitted.
            val item = MessageWrapperUi.toMessageItem(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null,
                    ApprovedMessageContent.from(
                        Content.createWithDefaults(
                            Content.Companion, null, null, null, null, null, "Approved content header",
                            "Content footer", null, null, null, null, null, 3999, null
                        )
                    ), null, false, null, false, null, null, null, MessageType.APPROVED_CONTENT.toString(), 16319,
                    null
                ), MessageState.SENDING
            )
            val mode = MessageDisplayMode.NONE
            // DEEMPHASIZED style with NONE mode. Only the style and the state separate this sample
            // from the failed sample, which uses NORMAL and FAILED with the same identifier and
            // mode.
            val style = MessageStyle.DEEMPHASIZED
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "messageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders approved content in the deemphasized style with no explicit state, for the receiver
     * identifier.
     */
    fun approvedDeemphasizedContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1630451495, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$1630451495.<anonymous> (MessageWrapper.kt:352)"
                )
            }
            // Uses the shared approved-content shape, converted with toMessageItemWithDefaults and
            // no state.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null,
                    ApprovedMessageContent.from(
                        Content.createWithDefaults(
                            Content.Companion, null, null, null, null, null, "Approved content header",
                            "Content footer", null, null, null, null, null, 3999, null
                        )
                    ), null, false, null, false, null, null, null, MessageType.APPROVED_CONTENT.toString(), 16319,
                    null
                ), null, 2, null
            )
            // Style and mode are declared in the opposite order to the earlier samples. The order
            // has no effect, because both are plain values read only by the messageWrapper call.
            val style = MessageStyle.DEEMPHASIZED
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders approved content being sent in the emphasized style, for the sender identifier.
     */
    fun approvedSendingEmphasizedContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1375738380, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1375738380.<anonymous> (MessageWrapper.kt:383)"
                )
            }
            // Same construction as the deemphasized sending sample, with MessageState.SENDING set
            // through toMessageItem.
            val item = MessageWrapperUi.toMessageItem(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null,
                    ApprovedMessageContent.from(
                        Content.createWithDefaults(
                            Content.Companion, null, null, null, null, null, "Approved content header",
                            "Content footer", null, null, null, null, null, 3999, null
                        )
                    ), null, false, null, false, null, null, null, MessageType.APPROVED_CONTENT.toString(), 16319,
                    null
                ), MessageState.SENDING
            )
            // EMPHASIZED here versus DEEMPHASIZED in deemphasizedSendingContent. The item, state,
            // mode and identifier are otherwise the same, so the two samples show the style
            // contrast on one message.
            val style = MessageStyle.EMPHASIZED
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "messageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders approved content in the emphasized style with no explicit state, for the receiver
     * identifier. It mirrors approvedDeemphasizedContent with the style swapped.
     */
    fun approvedEmphasizedContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -653353594, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-653353594.<anonymous> (MessageWrapper.kt:416)"
                )
            }
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null,
                    ApprovedMessageContent.from(
                        Content.createWithDefaults(
                            Content.Companion, null, null, null, null, null, "Approved content header",
                            "Content footer", null, null, null, null, null, 3999, null
                        )
                    ), null, false, null, false, null, null, null, MessageType.APPROVED_CONTENT.toString(), 16319,
                    null
                ), null, 2, null
            )
            val style = MessageStyle.EMPHASIZED
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a SHARE_REP message whose shared person is a rep with one string field set.
     */
    fun shareRepBlahContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1976930827, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1976930827.<anonymous> (MessageWrapper.kt:447)"
                )
            }
            // Text and approved content are both null. The rep built by
            // Person.createRepWithDefaults fills the slot after them, and its only non-null string
            // is blah. The type comes from MessageType.SHARE_REP.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null, null,
                    Person.createRepWithDefaults(
                        Person.Companion, null, null, null, null, null, null, null, null, null, null, false,
                        null, "blah", false, false, null, 0, false, false, null, null, null, null, null, null, false,
                        null, null, null, 536866815, null
                    ), false, null, false, null, null, null, MessageType.SHARE_REP.toString(), 16255, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Receiver identifier, NORMAL style and NONE mode, as in the other share samples
            // except groupedShareRepContent.
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a delivered SHARE_REP message whose rep belongs to a Group, for the receiver
     * identifier.
     */
    fun deliveredShareRepContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1090829536, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1090829536.<anonymous> (MessageWrapper.kt:474)"
                )
            }
            // The rep gets the single letter V, a Group built with Group.createWithDefaults and a
            // hex colour string, and one boolean near the end set to true. groupedShareRepContent
            // builds the same rep with that boolean false. The item is converted with
            // toMessageItem and MessageState.DELIVERED.
            val item = MessageWrapperUi.toMessageItem(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null, null,
                    Person.createRepWithDefaults(
                        Person.Companion, null, null, "V", null, null, null, null,
                        Group.createWithDefaults(Group.Companion, null, null, "#00FF67", null, null, 27, null), null,
                        null, false, null, null, false, false, null, 0, false, false, null, null, null, null, null,
                        null, true, null, null, null, 503316347, null
                    ), false, null, false, null, null, null, MessageType.SHARE_REP.toString(), 16255, null
                ), MessageState.DELIVERED
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Receiver identifier. This is the only sample with an explicit state that is not
            // drawn for messageSender.
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a SHARE_HCP message built around an HCP person.
     */
    fun shareHcpBlahContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1867761201, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1867761201.<anonymous> (MessageWrapper.kt:506)"
                )
            }
            // Person.createHcpWithDefaults starts with a Boolean rather than a string, so its
            // argument positions do not line up with createRepWithDefaults. Here the only string
            // is blah, and one flag after it is true. The HCP fills the same Message2 slot that
            // the rep fills in the share-rep samples.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null, null,
                    Person.createHcpWithDefaults(
                        Person.Companion, false, null, null, null, null, null, false, null, null, null, null,
                        null, null, null, "blah", false, false, true, 0, false, null, null, false, false, null,
                        33406975, null
                    ), false, null, false, null, null, null, MessageType.SHARE_HCP.toString(), 16255, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Same receiver-side call as shareRepBlahContent, so the two samples differ only in
            // whether a rep or an HCP is shared.
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the delivered group-rep sample for the sender identifier.
     */
    fun groupedShareRepContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -217023344, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-217023344.<anonymous> (MessageWrapper.kt:536)"
                )
            }
            // The rep's Group, letter and colour match deliveredShareRepContent. The boolean that
            // is true there is false here, and the rep's trailing integer also differs.
            val item = MessageWrapperUi.toMessageItem(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null, null,
                    Person.createRepWithDefaults(
                        Person.Companion, null, null, "V", null, null, null, null,
                        Group.createWithDefaults(Group.Companion, null, null, "#00FF67", null, null, 27, null), null,
                        null, false, null, null, false, false, null, 0, false, false, null, null, null, null, null,
                        null, false, null, null, null, 536870779, null
                    ), false, null, false, null, null, null, MessageType.SHARE_REP.toString(), 16255, null
                ), MessageState.DELIVERED
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // messageSender here versus messageReceiver in deliveredShareRepContent, so the
            // identifier is the other difference between the pair.
            MessageWrapperUi.messageWrapper(
                item, style, "messageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a forwarded plain-text message that carries a forwarding comment.
     */
    fun forwardedCommentContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -86848994, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-86848994.<anonymous> (MessageWrapper.kt:567)"
                )
            }
            // Both companions are held in locals because this method creates two people.
            val messages = Message2.Companion
            val people = Person.Companion
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    messages, null, null, 0,
                    Person.createHcpWithDefaults(
                        people, false, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, false, false, false, 0, false, null, null, false, false, null, 33554431, null
                    ), null,
                    "Short test message", null, null, false, null, false, null,
                    Person.createRepWithDefaults(
                        people, null, null, null, null, null, null, null, null, null, null, false, null, null,
                        false, false, null, 0, false, false, null, null, null, null, null, null, false, null, null,
                        null, 536870911, null
                    ), "Comment I made when I forwarded", MessageType.PLAINTEXT.toString(), 4055, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // The identifier is the literal FAKE ID. It matches neither person here, since neither
            // has any string field set.
            MessageWrapperUi.messageWrapper(
                item, style, "FAKE ID", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders approved content with an HCP in the forwarding slot and no comment.
     */
    fun forwardedApprovedContentContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1756470483, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$1756470483.<anonymous> (MessageWrapper.kt:597)"
                )
            }
            // The forwarding HCP has all fields empty, and the comment argument after it is null,
            // unlike in forwardedCommentContent. The approved content is the same header and
            // footer used by the other approved samples.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, null,
                    ApprovedMessageContent.from(
                        Content.createWithDefaults(
                            Content.Companion, null, null, null, null, null, "Approved content header",
                            "Content footer", null, null, null, null, null, 3999, null
                        )
                    ), null,
                    false, null, false, null,
                    Person.createHcpWithDefaults(
                        Person.Companion, false, null, null, null, null, null, false, null, null, null, null,
                        null, null, null, null, false, false, false, 0, false, null, null, false, false, null,
                        33554431, null
                    ), null, MessageType.APPROVED_CONTENT.toString(), 12223, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the most populated sample: ids, a sender HCP, a timestamp, text, and a second HCP in
     * the forwarding slot.
     */
    fun fullMessageContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    683485447, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$683485447.<anonymous> (MessageWrapper.kt:630)"
                )
            }
            // The two companions are kept in locals because two HCP people are built.
            val messages = Message2.Companion
            val people = Person.Companion
            // The sender HCP has three name strings, the country code US, two id-like strings, an
            // image URL and several flags set. Its first id-like string is the same one later
            // passed to messageWrapper.
            val hcp = Person.createHcpWithDefaults(
                people, false, null, "Jordan", "Lane", "Jordan Lane", null, true, "US",
                "T4bra21vq51hQrBflXsfsg", null, null, null, null, "ThfPT1h3tYwlQN8vNfYg1g",
                "https://cdn.photos.example/qa/photos/T4bra21vq51hQrBflXsfsg/1.jpg", false, false, false, 0,
                false, null, null, true, true, null, android.R.raw.nodomain, null
            )
            // now() is read each time the body runs, and the item is not remembered. Every
            // recomposition that runs this body therefore rebuilds the message with a fresh
            // timestamp.
            val time = ZonedDateTime.now()
            // Two id strings and the integer 42 come before the sender. The second id string also
            // appears in both people, so the message and the two people share that value. The
            // second HCP fills the forwarding slot with no comment.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    messages, "k1ADzqykB4ZFQrh290z6wA", "ThfPT1h3tYwlQN8vNfYg1g", 42, hcp, time,
                    "Massage your message with a collage of your entourage", null, null, false, null, false, null,
                    Person.createHcpWithDefaults(
                        people, false, null, "Alex", "Rowan", "Arw", null, true, "US", "e1Kr24e2VJOERc_WG37KJw",
                        null, null, null, null, "ThfPT1h3tYwlQN8vNfYg1g",
                        "https://cdn.photos.example/qa/photos/e1Kr24e2VJOERc_WG37KJw/1.jpg", false, true, true, 0,
                        false, null, null, true, true, null, android.R.raw.nodomain, null
                    ), null, MessageType.PLAINTEXT.toString(),
                    3840, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // The identifier equals the id-like string given to the sender HCP above. This is the
            // only sample where the identifier matches a person in its own message.
            MessageWrapperUi.messageWrapper(
                item, style, "T4bra21vq51hQrBflXsfsg", mode, true, null, null, null, null, null, null, true,
                linkHandler, brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080,
                28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a forwarded message whose forwarding rep has two name strings and one extra flag
     * set, for the receiver identifier.
     */
    fun inactiveForwarderContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1852729, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$1852729.<anonymous> (MessageWrapper.kt:712)"
                )
            }
            val messages = Message2.Companion
            val people = Person.Companion
            // Same shape as forwardedCommentContent: an empty HCP first, the short text, then a
            // rep and the forwarding comment. The rep differs by the strings User and Inactive, a
            // boolean true near the end of its arguments, and its trailing integer.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    messages, null, null, 0,
                    Person.createHcpWithDefaults(
                        people, false, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, false, false, false, 0, false, null, null, false, false, null, 33554431, null
                    ), null,
                    "Short test message", null, null, false, null, false, null,
                    Person.createRepWithDefaults(
                        people, null, "User", "Inactive", null, null, null, null, null, null, null, false, null,
                        null, false, false, null, 0, false, false, null, null, null, null, null, null, true, null,
                        null, null, 503316473, null
                    ), "Comment I made when I forwarded", MessageType.PLAINTEXT.toString(), 4055, null
                ),
                null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Uses messageReceiver, where forwardedCommentContent passes FAKE ID.
            MessageWrapperUi.messageWrapper(
                item, style, "messageReceiver", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a message being sent with an optional forwarding comment, in COMMENT_EMPHASIZED
     * style.
     */
    fun optionalCommentForwardContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -44157288, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-44157288.<anonymous> (MessageWrapper.kt:745)"
                )
            }
            // Unlike the other forwarded samples, no HCP comes before the text. An empty rep fills
            // the forwarding slot, followed by the comment Optional comment we want to forward,
            // and toMessageItem sets MessageState.SENDING directly.
            val item = MessageWrapperUi.toMessageItem(
                Message2.createWithDefaults(
                    Message2.Companion, null, null, 0, null, null, "Short test message", null, null, false, null,
                    false, null,
                    Person.createRepWithDefaults(
                        Person.Companion, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, false, false, null, 0, false, false, null, null, null, null, null, null, false,
                        null, null, null, 536870911, null
                    ), "Optional comment we want to forward", MessageType.PLAINTEXT.toString(), 4063,
                    null
                ), MessageState.SENDING
            )
            // COMMENT_EMPHASIZED appears only in this sample. It is the one style here that is not
            // NORMAL, EMPHASIZED or DEEMPHASIZED.
            val style = MessageStyle.COMMENT_EMPHASIZED
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "messageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a CONTENT_ENVELOPE message built from three fragments, for the sender identifier.
     */
    fun multiPartMessageContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -67617513, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-67617513.<anonymous> (MessageWrapper.kt:774)"
                )
            }
            val messages = Message2.Companion
            val contents = MessageContent.Companion
            // Fragments are listed TEXT, THUMBNAIL_LINK, LINK, each with a type string, a null and
            // a title, and are handed to fromFragments in that order.
            val fragments = listOf(
                MessageContent.createFragmentWithDefaults(
                    contents, "TEXT", null, "Hey take a look at this!", null, null, 26, null
                ),
                MessageContent.createFragmentWithDefaults(
                    contents, "THUMBNAIL_LINK", null, "Sample Pharma Medication!", null, null, 10, null
                ),
                MessageContent.createFragmentWithDefaults(
                    contents, "LINK", null, "Here is a supplemental link!", null, null, 26, null
                )
            )
            // The combined content fills the same Message2 slot that approved content uses, and
            // the text slot stays null. The type is the literal string CONTENT_ENVELOPE rather
            // than a MessageType value, so it will not follow a rename in MessageType.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    messages, null, null, 0, null, null, null, contents.fromFragments(fragments), null, false,
                    null, false, null, null, null, "CONTENT_ENVELOPE", 16319, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Drawn for messageSender. multiPartNotSenderContent renders the identical item for
            // notMessageSender.
            MessageWrapperUi.messageWrapper(
                item, style, "messageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the three-fragment envelope for the identifier notMessageSender.
     */
    fun multiPartNotSenderContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    159111549, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$159111549.<anonymous> (MessageWrapper.kt:817)"
                )
            }
            val messages = Message2.Companion
            val contents = MessageContent.Companion
            // This fragment list is rebuilt here rather than shared with multiPartMessageContent.
            // A change to one list must be copied to the other for the pair to stay comparable.
            val fragments = listOf(
                MessageContent.createFragmentWithDefaults(
                    contents, "TEXT", null, "Hey take a look at this!", null, null, 26, null
                ),
                MessageContent.createFragmentWithDefaults(
                    contents, "THUMBNAIL_LINK", null, "Sample Pharma Medication!", null, null, 10, null
                ),
                MessageContent.createFragmentWithDefaults(
                    contents, "LINK", null, "Here is a supplemental link!", null, null, 26, null
                )
            )
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    messages, null, null, 0, null, null, null, contents.fromFragments(fragments), null, false,
                    null, false, null, null, null, "CONTENT_ENVELOPE", 16319, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            // Only this identifier separates the pair; the item, style and mode match
            // multiPartMessageContent.
            MessageWrapperUi.messageWrapper(
                item, style, "notMessageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders a three-fragment envelope with a long thumbnail title and a forwarding rep, for
     * notMessageSender.
     */
    fun multiPartLongNotSenderContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1706977109, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$-1706977109.<anonymous> (MessageWrapper.kt:860)"
                )
            }
            val messages = Message2.Companion
            val contents = MessageContent.Companion
            // The thumbnail title repeats the same phrase three times. An image URL is given in
            // the argument that the other thumbnail fragments leave null.
            val fragments = listOf(
                MessageContent.createFragmentWithDefaults(
                    contents, "TEXT", null, "Hey take a look at this!", null, null, 26, null
                ),
                MessageContent.createFragmentWithDefaults(
                    contents, "THUMBNAIL_LINK", null,
                    "Sample Pharma Medication! Sample Pharma Medication! Sample Pharma Medication!", null,
                    "https://www.google.com/favicon.ico", 10, null
                ),
                MessageContent.createFragmentWithDefaults(
                    contents, "LINK", null, "Here is a supplemental link!", null, null, 26, null
                )
            )
            // An empty rep fills the forwarding slot with no comment, which makes this the
            // forwarded variant of the multi-part envelope.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    messages, null, null, 0, null, null, null, contents.fromFragments(fragments), null, false,
                    null, false, null,
                    Person.createRepWithDefaults(
                        Person.Companion, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, false, false, null, 0, false, false, null, null, null, null, null, null, false,
                        null, null, null, 536870911, null
                    ), null, "CONTENT_ENVELOPE", 12223, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "notMessageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders an envelope with a single THUMBNAIL_LINK fragment, for notMessageSender.
     */
    fun thumbnailEnvelopeContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2119442257, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$2119442257.<anonymous> (MessageWrapper.kt:903)"
                )
            }
            val messages = Message2.Companion
            val contents = MessageContent.Companion
            // The fragment list is built inline with one element, titled Annual Conference, and no
            // image URL. Everything else matches the multi-part envelope.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    messages, null, null, 0, null, null, null,
                    contents.fromFragments(
                        listOf(
                            MessageContent.createFragmentWithDefaults(
                                contents, "THUMBNAIL_LINK", null, "Annual Conference", null, null, 10, null
                            )
                        )
                    ), null, false, null, false, null, null, null,
                    "CONTENT_ENVELOPE", 16319, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "notMessageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the single-thumbnail envelope with an empty rep in the forwarding slot, for
     * notMessageSender.
     */
    fun forwardedThumbnailEnvelopeContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    448244653, changed, -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageWrapperKt.lambda\$448244653.<anonymous> (MessageWrapper.kt:937)"
                )
            }
            val messages = Message2.Companion
            val contents = MessageContent.Companion
            // The message is identical to thumbnailEnvelopeContent's except for the rep and the
            // null comment after it.
            val item = MessageWrapperUi.toMessageItemWithDefaults(
                Message2.createWithDefaults(
                    messages, null, null, 0, null, null, null,
                    contents.fromFragments(
                        listOf(
                            MessageContent.createFragmentWithDefaults(
                                contents, "THUMBNAIL_LINK", null, "Annual Conference", null, null, 10, null
                            )
                        )
                    ), null, false, null, false, null,
                    Person.createRepWithDefaults(
                        Person.Companion, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, false, false, null, 0, false, false, null, null, null, null, null, null, false,
                        null, null, null, 536870911, null
                    ), null, "CONTENT_ENVELOPE", 12223, null
                ), null, 2, null
            )
            val style = MessageStyle.NORMAL
            val mode = MessageDisplayMode.NONE
            var rememberedLink = composer.rememberedValue()
            val companion = Composer.Companion
            if (rememberedLink === companion.Empty) {
                rememberedLink = { _: Brand, _: RegLink, _: Brand.ActionCategory, _: Boolean, _: ChatMessage? -> }
                composer.updateRememberedValue(rememberedLink)
            }
            val linkHandler = rememberedLink as (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit
            var rememberedBrand = composer.rememberedValue()
            if (rememberedBrand === companion.Empty) {
                rememberedBrand = { _: Brand, _: String?, _: String? -> }
                composer.updateRememberedValue(rememberedBrand)
            }
            val brandHandler = rememberedBrand as (Brand, String?, String?) -> Unit
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === companion.Empty) {
                rememberedFlag = { _: Boolean, _: String, _: ChatMessage -> }
                composer.updateRememberedValue(rememberedFlag)
            }
            MessageWrapperUi.messageWrapper(
                item, style, "notMessageSender", mode, true, null, null, null, null, null, null, true, linkHandler,
                brandHandler, rememberedFlag as (Boolean, String, ChatMessage) -> Unit, composer, 28080, 28080, 2016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
