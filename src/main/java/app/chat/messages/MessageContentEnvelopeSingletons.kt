/*
 * Builds fixed sample chat message envelopes and shows them through
 * messageContentEnvelopeContainer. Each composable function builds one to three MessageContent
 * fragments of type TEXT, THUMBNAIL_LINK or LINK, puts them in a list, and passes them to the
 * container with an archived flag and a no-op archive callback. Each function is also wrapped once
 * in a composableLambdaInstance field whose key equals the key that function gives to
 * traceEventStart, so callers can reuse one shared lambda instead of building a new one. Inside
 * every function control runs the same way: shouldExecute decides whether to run or skip the
 * group, a trace span may open, the fragments are built, the callback is read from or stored into
 * the composer's remembered slot, the container is called, and the span closes. The functions with
 * Alt in their names, plus longThumbnailLinkTextMessageContent and threeItemIconMessageContent,
 * pass isArchived true, and the rest pass false.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velmeria.engage.framework.core.data.model.MessageContent

object MessageContentEnvelopeSingletons {

    // Shared composable lambda instances, one per content sample below.
    val singleTextMessageContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(369097620, false, { composer: Composer, changed: Int ->
            singleTextMessageContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wraps singleThumbnailLinkMessageContent under key 847239511, the same key that function
     * sends to traceEventStart. The object creates the instance once, so every reader of this
     * field gets the same reference, and the cast only narrows the declared type to the
     * two-argument form the block already has.
     */
    val singleThumbnailLinkMessageContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(847239511, false, { composer: Composer, changed: Int ->
            singleThumbnailLinkMessageContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Shared wrapper for singleLinkMessageContent; key 1182324647 is repeated in that function's
     * trace call, so changing one without the other makes trace output hard to match to this
     * field.
     */
    val singleLinkMessageContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1182324647, false, { composer: Composer, changed: Int ->
            singleLinkMessageContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the non-archived long TEXT sample. Passing false as the tracked flag creates the
     * instance without tracking, which fits here because the block never changes after creation.
     */
    val longTextMessageContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1867808648, false, { composer: Composer, changed: Int ->
            longTextMessageContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the long THUMBNAIL_LINK sample that is not archived. Compare it with
     * longThumbnailLinkTextMessageContentLambda, which shows the same fragment with isArchived
     * true.
     */
    val longThumbnailLinkMessageContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-135162637, false, { composer: Composer, changed: Int ->
            longThumbnailLinkMessageContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Holds the long LINK sample shown with isArchived false; the block only forwards composer and
     * changed to the function and adds no logic of its own.
     */
    val longLinkMessageContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1054581621, false, { composer: Composer, changed: Int ->
            longLinkMessageContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the two-fragment sample, TEXT followed by THUMBNAIL_LINK, shown not archived.
     * The fragment order in that function sets the order in the list handed to the container.
     */
    val textAndThumbnailLinkMessagesContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(491044593, false, { composer: Composer, changed: Int ->
            textAndThumbnailLinkMessagesContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the TEXT plus LINK pair that is not archived; key 380112101 matches that
     * function's trace call.
     */
    val textAndLinkMessagesContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(380112101, false, { composer: Composer, changed: Int ->
            textAndLinkMessagesContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the THUMBNAIL_LINK plus LINK pair with isArchived false, keyed to match its
     * trace call.
     */
    val thumbnailLinkAndLinkMessagesContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1701333950, false, { composer: Composer, changed: Int ->
            thumbnailLinkAndLinkMessagesContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the three-fragment sample TEXT, THUMBNAIL_LINK, LINK, not archived and with no
     * image URL on the thumbnail fragment.
     */
    val textThumbnailLinkMessagesContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-723388515, false, { composer: Composer, changed: Int ->
            textThumbnailLinkMessagesContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the three-fragment sample whose THUMBNAIL_LINK fragment carries an image URL and
     * which is not archived; threeItemIconMessageContentLambda holds the archived twin.
     */
    val textThumbnailIconLinkMessagesContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1657019346, false, { composer: Composer, changed: Int ->
            textThumbnailIconLinkMessagesContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the single TEXT sample in its archived form; the fragment matches
     * singleTextMessageContent and only isArchived differs.
     */
    val singleTextMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1157882134, false, { composer: Composer, changed: Int ->
            singleTextMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived single THUMBNAIL_LINK sample, whose fragment has no image URL.
     */
    val singleThumbnailLinkMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-758570855, false, { composer: Composer, changed: Int ->
            singleThumbnailLinkMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived single LINK sample; key 58598121 recurs in the trace call of
     * singleLinkMessageAltContent.
     */
    val singleLinkMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(58598121, false, { composer: Composer, changed: Int ->
            singleLinkMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived long TEXT sample, the counterpart of longTextMessageContentLambda.
     */
    val longTextMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1492571398, false, { composer: Composer, changed: Int ->
            longTextMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Despite lacking Alt in its name, this wraps the archived long THUMBNAIL_LINK sample; the
     * function it calls passes isArchived true.
     */
    val longThumbnailLinkTextMessageContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1762572085, false, { composer: Composer, changed: Int ->
            longThumbnailLinkTextMessageContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived long LINK sample, paired with longLinkMessageContentLambda, which
     * shows the same fragment not archived.
     */
    val longLinkMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1703111885, false, { composer: Composer, changed: Int ->
            longLinkMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived pair TEXT then THUMBNAIL_LINK; it holds two fragments, not three.
     */
    val textThumbnailLinkMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1611524787, false, { composer: Composer, changed: Int ->
            textThumbnailLinkMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived pair TEXT then LINK, keyed 779350439 to match its trace call.
     */
    val textLinkMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(779350439, false, { composer: Composer, changed: Int ->
            textLinkMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived pair THUMBNAIL_LINK then LINK, where the thumbnail fragment has no
     * image URL.
     */
    val thumbnailLinkLinkMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(728620868, false, { composer: Composer, changed: Int ->
            thumbnailLinkLinkMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived three-fragment sample without an image URL; the Icon variant
     * differs only by giving the thumbnail fragment an image.
     */
    val threeItemMessageAltContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(361820767, false, { composer: Composer, changed: Int ->
            threeItemMessageAltContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Wrapper for the archived three-fragment sample whose thumbnail fragment has an image URL,
     * the archived form of textThumbnailIconLinkMessagesContentLambda.
     */
    val threeItemIconMessageContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2047714604, false, { composer: Composer, changed: Int ->
            threeItemIconMessageContent(composer, changed)
        }) as Function2<Composer, Int, Unit>

    /**
     * Renders one TEXT fragment in a non-archived envelope. The function follows the standard
     * restartable shape every sample here repeats: decide whether to run, optionally trace, build
     * data, remember the callback, call the container, close the trace. On the skip path nothing
     * is rebuilt and the content from the last run stays in place.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun singleTextMessageContent(composer: Composer, changed: Int): Unit {
        // The first argument is true unless the two low bits of changed equal 2. Example: changed
        // 2 gives 2 and 3 = 2, so false is passed and the composer may skip the body; changed 3
        // gives 3, so true is passed, and changed and 1 gives 1 as the flag argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing is checked at both ends so no span is opened when no trace is running, and
            // the end call is guarded the same way so the pair stays balanced.
            if (isTraceInProgress()) {
                // The key here must stay equal to the key given to composableLambdaInstance for
                // the matching field, so trace events can be tied to that lambda.
                traceEventStart(
                    369097620,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$369097620.<anonymous> (MessageContentEnvelope.kt:248)"
                )
            }

            // Fragments are rebuilt every time the body runs; only the callback below is
            // remembered, so the items list is a new instance on each run.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // listOf over an array of one element gives a single-item list; the container receives
            // the fragments in array order.
            val items = listOf(elements = arrayOf(item))
            // value holds what is handed on as onArchiveChat and starts as whatever the composer
            // has stored in the current slot.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Copying the slot value first lets the branch below replace it only when nothing has
            // been stored yet.
            value = previous1
            // Composer.Empty is what rememberedValue returns on the first run of this group, so
            // the lambda is created once and reused afterwards.
            if (previous1 === Composer.Empty) {
                // An empty lambda makes the archive action a no-op in this sample.
                previous1 = {}
                // Storing the lambda in the slot means later runs read back the same instance, so
                // the callback argument stays identical across recompositions. This remembered
                // read must stay in the same position; adding a remembered call before it would
                // shift the slot order.
                composer.updateRememberedValue(value = previous1)
                // Keeps value in step with the freshly stored lambda so the first run passes the
                // same instance later runs will read.
                value = previous1
            }
            // The cast to Function0 holds because the only thing this group stores in this slot is
            // the no-argument lambda above. The remaining arguments are null, so the container's
            // own defaults decide modifier, text style, click handling and padding.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Closes the span opened above, and only when a trace is running, mirroring the start
            // check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On the skip path the composer jumps past this group and keeps what it produced last
            // time, so neither fragments nor callback are rebuilt.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders one THUMBNAIL_LINK fragment, not archived and with no image URL, through the same
     * run, remember, render sequence as singleTextMessageContent.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun singleThumbnailLinkMessageContent(composer: Composer, changed: Int): Unit {
        // For example, changed 0 gives 0 and 3 = 0, which is not 2, so true is passed and the body
        // is asked to run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing is optional; with no trace running, both trace calls are skipped and the
            // rendering is unchanged.
            if (isTraceInProgress()) {
                // Key 847239511 matches singleThumbnailLinkMessageContentLambda.
                traceEventStart(
                    847239511,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$847239511.<anonymous> (MessageContentEnvelope.kt:269)"
                )
            }
            // A thumbnail fragment takes text, a link URL and an image URL; the explicit null as
            // String? passes no image, unlike the Icon samples.
            val item = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // A one-element list, so the container gets a single thumbnail item.
            val items = listOf(elements = arrayOf(item))
            // Holds the callback that will be passed as onArchiveChat.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Starts from whatever the composer already holds in this slot.
            value = previous1
            // Only the first run of the group finds Composer.Empty and creates the callback.
            if (previous1 === Composer.Empty) {
                // A no-op callback; archiving does nothing in this sample.
                previous1 = {}
                // Saves the callback so later runs reuse the same instance instead of making a new
                // lambda.
                composer.updateRememberedValue(value = previous1)
                // Makes the first run pass the instance that was just stored.
                value = previous1
            }
            // Same arguments as the single TEXT sample except the items list; isArchived stays
            // false.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Ends the trace span only if one is running, matching the guarded start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously composed envelope untouched.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders one LINK fragment, not archived, built from a text and a link URL with no image.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun singleLinkMessageContent(composer: Composer, changed: Int): Unit {
        // When changed and 3 equals 2, for instance changed 6, false is passed and the body may be
        // skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The trace span wraps only the work in this branch; the skip path never opens one.
            if (isTraceInProgress()) {
                // Key 1182324647 matches singleLinkMessageContentLambda.
                traceEventStart(
                    1182324647,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$1182324647.<anonymous> (MessageContentEnvelope.kt:292)"
                )
            }
            // LINK fragments get a link URL but no image URL argument.
            val item = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // A single-item list holding the link fragment.
            val items = listOf(elements = arrayOf(item))
            // Holds the remembered archive callback.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Reads the current slot before deciding whether to create a callback.
            value = previous1
            // Composer.Empty marks the first run of this group.
            if (previous1 === Composer.Empty) {
                // The stored callback does nothing.
                previous1 = {}
                // Stored so the same callback reference reaches the container on every later run.
                composer.updateRememberedValue(value = previous1)
                // Keeps value pointing at the lambda just stored.
                value = previous1
            }
            // Passes the link list with isArchived false and every optional argument null.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // The closing trace call mirrors the guarded start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing is rebuilt on the skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders one TEXT fragment whose text is much longer than the single-text sample, so wrapping
     * of long text can be checked in the non-archived envelope.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun longTextMessageContent(composer: Composer, changed: Int): Unit {
        // Same gate as the other samples: the body runs when shouldExecute returns true, otherwise
        // the group is skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Opens a trace span only while a trace is running.
            if (isTraceInProgress()) {
                // Key -1867808648 matches longTextMessageContentLambda.
                traceEventStart(
                    -1867808648,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$-1867808648.<anonymous> (MessageContentEnvelope.kt:314)"
                )
            }
            // Only the text length differs from singleTextMessageContent; the type is still TEXT.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string"
            )
            // Wrapped in a one-element list for the container.
            val items = listOf(elements = arrayOf(item))
            // Callback holder for onArchiveChat.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Current slot contents read first.
            value = previous1
            // True only on the first run of this group.
            if (previous1 === Composer.Empty) {
                // A no-op archive action.
                previous1 = {}
                // Reused on later runs by reading the slot back.
                composer.updateRememberedValue(value = previous1)
                // Makes the first run use the stored instance.
                value = previous1
            }
            // Non-archived envelope holding the long text fragment.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Closes the trace span opened for this run.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path: the earlier output is kept.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders one THUMBNAIL_LINK fragment with a long text and no image URL, not archived; the
     * archived version is longThumbnailLinkTextMessageContent.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun longThumbnailLinkMessageContent(composer: Composer, changed: Int): Unit { if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // The gate sits on the line above; this trace check runs only inside the executing branch.
        if (isTraceInProgress()) {
            // Key -135162637 matches longThumbnailLinkMessageContentLambda.
            traceEventStart(
                -135162637,
                changed,
                -1,
                "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$-135162637.<anonymous> (MessageContentEnvelope.kt:335)"
            )
        }
        // The long sentence is appended to the short thumbnail text, and the image URL stays null.
        val item = MessageContent.createFragment(
            type = "THUMBNAIL_LINK",
            text = "Medical Presentation, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
            linkUrl = "testLink.com",
            imageUrl = null as String?
        )
        // One-element list for the container.
        val items = listOf(elements = arrayOf(item))
        // Will hold the remembered no-op callback.
        var value: Any?
        var previous1: Any? = composer.rememberedValue()
        // Takes whatever the slot currently holds.
        value = previous1
        // First run only: the slot still holds Composer.Empty.
        if (previous1 === Composer.Empty) {
            // Builds the empty archive action.
            previous1 = {}
            // Stored so recompositions pass the same callback reference.
            composer.updateRememberedValue(value = previous1)
            // Uses the stored instance on the first run as well.
            value = previous1
        }
        // Same call as the short thumbnail sample with the longer fragment; isArchived is false.
        messageContentEnvelopeContainer(
            modifier = null,
            isArchived = false,
            items = items,
            textStyleOverride = null,
            onItemClick = null,
            contentPadding = null,
            onArchiveChat = value as Function0<Unit>,
            composer = composer,
            changed = 1572912,
            mask0 = 57
        )
        // Balanced trace end for the span above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // Skip path, nothing re-created.
        composer.skipToGroupEnd()
    }}

    /**
     * Renders one LINK fragment with a long text in a non-archived envelope;
     * longLinkMessageAltContent is the archived version.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun longLinkMessageContent(composer: Composer, changed: Int): Unit {
        // Runs the body unless shouldExecute allows a skip.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Starts a trace span only when tracing is active.
            if (isTraceInProgress()) {
                // Key -1054581621 matches longLinkMessageContentLambda.
                traceEventStart(
                    -1054581621,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$-1054581621.<anonymous> (MessageContentEnvelope.kt:358)"
                )
            }
            // A long text on a LINK fragment with a link URL and no image.
            val item = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                linkUrl = "testLink.com"
            )
            // One-element list.
            val items = listOf(elements = arrayOf(item))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Reads the remembered slot.
            value = previous1
            // First-run check against Composer.Empty.
            if (previous1 === Composer.Empty) {
                // No-op callback.
                previous1 = {}
                // Persisted in the slot for reuse.
                composer.updateRememberedValue(value = previous1)
                // First run passes the stored instance.
                value = previous1
            }
            // Non-archived container call with the long link fragment.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end matching the guarded start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path keeps earlier output.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders two fragments, TEXT then THUMBNAIL_LINK without image, in one non-archived envelope,
     * to show how mixed item types stack.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun textAndThumbnailLinkMessagesContent(composer: Composer, changed: Int): Unit {
        // Gate on changed as in every sample here.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Optional trace start.
            if (isTraceInProgress()) {
                // Key 491044593 matches textAndThumbnailLinkMessagesContentLambda.
                traceEventStart(
                    491044593,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$491044593.<anonymous> (MessageContentEnvelope.kt:380)"
                )
            }
            // First fragment: the short TEXT sample.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // Second fragment: the short thumbnail sample with no image URL.
            val item1 = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // The array order sets the list order, so TEXT comes before THUMBNAIL_LINK in what the
            // container receives.
            val items = listOf(
                elements = arrayOf(
                    item,
                    item1
                )
            )
            // Callback holder, filled from the remembered slot.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Current slot value.
            value = previous1
            // Present only on the first run of the group.
            if (previous1 === Composer.Empty) {
                // Empty archive action.
                previous1 = {}
                // Kept in the slot for later runs.
                composer.updateRememberedValue(value = previous1)
                // Passes the stored instance on this first run.
                value = previous1
            }
            // Non-archived envelope with both fragments.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Ends the trace span when one was started.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped runs leave the two-item envelope as it was.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders TEXT then LINK in one non-archived envelope; textLinkMessageAltContent shows the
     * same pair archived.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun textAndLinkMessagesContent(composer: Composer, changed: Int): Unit {
        // Same run-or-skip decision as the other samples.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 380112101 matches textAndLinkMessagesContentLambda.
                traceEventStart(
                    380112101,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$380112101.<anonymous> (MessageContentEnvelope.kt:407)"
                )
            }
            // First fragment, short TEXT.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // Second fragment, short LINK with a link URL.
            val item1 = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // Two-element list in TEXT, LINK order.
            val items =
                listOf(elements = arrayOf(item, item1))
            // Holds the remembered callback.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Reads the slot.
            value = previous1
            // Creates the callback only on the first run.
            if (previous1 === Composer.Empty) {
                // No-op action.
                previous1 = {}
                // Saved for reuse.
                composer.updateRememberedValue(value = previous1)
                // Value follows the stored lambda.
                value = previous1
            }
            // Non-archived envelope with the text and link pair.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path keeps prior content.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders THUMBNAIL_LINK then LINK in a non-archived envelope, with no TEXT fragment and no
     * image URL.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun thumbnailLinkAndLinkMessagesContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key -1701333950 matches thumbnailLinkAndLinkMessagesContentLambda.
                traceEventStart(
                    -1701333950,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$-1701333950.<anonymous> (MessageContentEnvelope.kt:433)"
                )
            }
            // First fragment, thumbnail with no image.
            val item = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // Second fragment, the short link; both fragments use the same link URL.
            val item1 = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // List order is thumbnail first, link second.
            val items =
                listOf(elements = arrayOf(item, item1))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // Empty callback.
                previous1 = {}
                // Stored for later runs.
                composer.updateRememberedValue(value = previous1)
                // First run uses the stored instance.
                value = previous1
            }
            // Non-archived envelope with the two link-style items.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Balanced trace end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders all three fragment types, TEXT, THUMBNAIL_LINK and LINK, in one non-archived
     * envelope, with no image on the thumbnail.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun textThumbnailLinkMessagesContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key -723388515 matches textThumbnailLinkMessagesContentLambda.
                traceEventStart(
                    -723388515,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$-723388515.<anonymous> (MessageContentEnvelope.kt:461)"
                )
            }
            // First of three fragments, TEXT.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // Second, the thumbnail fragment with a null image URL.
            val item1 = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // Third, the short LINK.
            val item2 = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // Three-element list kept in the order built above.
            val items = listOf(
                elements = arrayOf(
                    item,
                    item1,
                    item2
                )
            )
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // No-op archive action.
                previous1 = {}
                composer.updateRememberedValue(value = previous1)
                // First run passes the stored lambda.
                value = previous1
            }
            // Non-archived envelope with three items.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same three fragments as textThumbnailLinkMessagesContent, except that the thumbnail fragment
     * carries an image URL; still not archived.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun textThumbnailIconLinkMessagesContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 1657019346 matches textThumbnailIconLinkMessagesContentLambda.
                traceEventStart(
                    1657019346,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$1657019346.<anonymous> (MessageContentEnvelope.kt:493)"
                )
            }
            // TEXT fragment, identical to the other samples.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // The only change from the non-Icon sample: imageUrl is a real URL instead of null, so
            // the thumbnail has an image to load.
            val item1 = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = "https://www.google.com/favicon.ico"
            )
            // Short LINK fragment.
            val item2 = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // Three items in TEXT, THUMBNAIL_LINK, LINK order.
            val items = listOf(
                elements = arrayOf(
                    item,
                    item1,
                    item2
                )
            )
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // Empty callback.
                previous1 = {}
                // Stored so the same reference is passed on later runs.
                composer.updateRememberedValue(value = previous1)
                // Value follows the stored lambda.
                value = previous1
            }
            // Non-archived envelope with an image-bearing thumbnail.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = false,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived twin of textThumbnailIconLinkMessagesContent: the same three fragments, thumbnail
     * with image URL, but isArchived true.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun threeItemIconMessageContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key -2047714604 matches threeItemIconMessageContentLambda.
                traceEventStart(
                    -2047714604,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$-2047714604.<anonymous> (MessageContentEnvelope.kt:769)"
                )
            }
            // TEXT fragment.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // Thumbnail fragment with an image URL, as in the non-archived Icon sample.
            val item1 = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = "https://www.google.com/favicon.ico"
            )
            // LINK fragment.
            val item2 = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // Three items in the same order as the non-archived version.
            val items = listOf(
                elements = arrayOf(
                    item,
                    item1,
                    item2
                )
            )
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // No-op callback.
                previous1 = {}
                // Stored for reuse.
                composer.updateRememberedValue(value = previous1)
                // First run passes the stored lambda.
                value = previous1
            }
            // isArchived true is the only argument that differs from the non-archived Icon sample.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived form of singleTextMessageContent: one short TEXT fragment with isArchived true.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun singleTextMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 1157882134 matches singleTextMessageAltContentLambda.
                traceEventStart(
                    1157882134,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$1157882134.<anonymous> (MessageContentEnvelope.kt:525)"
                )
            }
            // Same short TEXT fragment as the non-archived sample.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // One-element list.
            val items = listOf(elements = arrayOf(item))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // Empty callback.
                previous1 = {}
                // Stored for later runs.
                composer.updateRememberedValue(value = previous1)
                // Value follows the stored lambda.
                value = previous1
            }
            // Archived envelope; every other argument matches the non-archived sample.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived form of singleThumbnailLinkMessageContent, with the thumbnail still lacking an
     * image.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun singleThumbnailLinkMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key -758570855 matches singleThumbnailLinkMessageAltContentLambda.
                traceEventStart(
                    -758570855,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$-758570855.<anonymous> (MessageContentEnvelope.kt:546)"
                )
            }
            // Thumbnail fragment with null image URL.
            val item = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // One-element list.
            val items = listOf(elements = arrayOf(item))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // No-op callback.
                previous1 = {}
                // Stored for reuse.
                composer.updateRememberedValue(value = previous1)
                // First run passes the stored instance.
                value = previous1
            }
            // Archived envelope with a single thumbnail.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived form of singleLinkMessageContent.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun singleLinkMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 58598121 matches singleLinkMessageAltContentLambda.
                traceEventStart(
                    58598121,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$58598121.<anonymous> (MessageContentEnvelope.kt:569)"
                )
            }
            // Short LINK fragment.
            val item = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // One-element list.
            val items = listOf(elements = arrayOf(item))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // Empty callback.
                previous1 = {}
                // Stored for later runs.
                composer.updateRememberedValue(value = previous1)
                // Value follows the stored lambda.
                value = previous1
            }
            // Archived envelope with a single link.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived form of longTextMessageContent, for checking long text wrapping when the envelope
     * is archived.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun longTextMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key -1492571398 matches longTextMessageAltContentLambda.
                traceEventStart(
                    -1492571398,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$-1492571398.<anonymous> (MessageContentEnvelope.kt:591)"
                )
            }
            // Long TEXT fragment, identical to the non-archived long sample.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string"
            )
            // One-element list.
            val items = listOf(elements = arrayOf(item))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // No-op callback.
                previous1 = {}
                // Stored for reuse.
                composer.updateRememberedValue(value = previous1)
                // First run passes the stored instance.
                value = previous1
            }
            // Archived envelope with the long text.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived long THUMBNAIL_LINK sample; the fragment is the same as in
     * longThumbnailLinkMessageContent and only isArchived differs.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun longThumbnailLinkTextMessageContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 1762572085 matches longThumbnailLinkTextMessageContentLambda.
                traceEventStart(
                    1762572085,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$1762572085.<anonymous> (MessageContentEnvelope.kt:612)"
                )
            }
            // Long thumbnail text, link URL, null image.
            val item = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // One-element list.
            val items = listOf(elements = arrayOf(item))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // Empty callback.
                previous1 = {}
                // Stored for later runs.
                composer.updateRememberedValue(value = previous1)
                // Value follows the stored lambda.
                value = previous1
            }
            // Passes isArchived true even though the name has no Alt.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived form of longLinkMessageContent.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun longLinkMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 1703111885 matches longLinkMessageAltContentLambda.
                traceEventStart(
                    1703111885,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$1703111885.<anonymous> (MessageContentEnvelope.kt:635)"
                )
            }
            // Long LINK fragment with a link URL.
            val item = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                linkUrl = "testLink.com"
            )
            // One-element list.
            val items = listOf(elements = arrayOf(item))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // No-op callback.
                previous1 = {}
                // Stored for reuse.
                composer.updateRememberedValue(value = previous1)
                // First run passes the stored instance.
                value = previous1
            }
            // Archived envelope with the long link.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived TEXT then LINK pair, matching textAndLinkMessagesContent except for isArchived.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun textLinkMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 779350439 matches textLinkMessageAltContentLambda.
                traceEventStart(
                    779350439,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$779350439.<anonymous> (MessageContentEnvelope.kt:684)"
                )
            }
            // TEXT fragment first.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // LINK fragment second.
            val item1 = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // Two items, TEXT then LINK.
            val items =
                listOf(elements = arrayOf(item, item1))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // Empty callback.
                previous1 = {}
                // Stored for later runs.
                composer.updateRememberedValue(value = previous1)
                // Value follows the stored lambda.
                value = previous1
            }
            // Archived envelope with the text and link pair.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived THUMBNAIL_LINK then LINK pair, matching thumbnailLinkAndLinkMessagesContent except
     * for isArchived.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun thumbnailLinkLinkMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 728620868 matches thumbnailLinkLinkMessageAltContentLambda.
                traceEventStart(
                    728620868,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$728620868.<anonymous> (MessageContentEnvelope.kt:710)"
                )
            }
            // Thumbnail fragment with null image.
            val item = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // Short LINK fragment.
            val item1 = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // Two items, thumbnail then link.
            val items =
                listOf(elements = arrayOf(item, item1))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // No-op callback.
                previous1 = {}
                // Stored for reuse.
                composer.updateRememberedValue(value = previous1)
                // First run passes the stored instance.
                value = previous1
            }
            // Archived envelope with the two link-style items.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived TEXT then THUMBNAIL_LINK pair; despite the name it holds two fragments and no
     * separate LINK.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun textThumbnailLinkMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 1611524787 matches textThumbnailLinkMessageAltContentLambda.
                traceEventStart(
                    1611524787,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$1611524787.<anonymous> (MessageContentEnvelope.kt:657)"
                )
            }
            // TEXT fragment first.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // Thumbnail fragment second, with null image URL.
            val item1 = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // Two items, TEXT then THUMBNAIL_LINK.
            val items =
                listOf(elements = arrayOf(item, item1))
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // Empty callback.
                previous1 = {}
                // Stored for later runs.
                composer.updateRememberedValue(value = previous1)
                // Value follows the stored lambda.
                value = previous1
            }
            // Archived envelope with the text and thumbnail pair.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Archived three-fragment sample with no image URL; it matches
     * textThumbnailLinkMessagesContent except for isArchived, and threeItemIconMessageContent adds
     * the image.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun threeItemMessageAltContent(composer: Composer, changed: Int): Unit {
        // Run-or-skip gate.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start when active.
            if (isTraceInProgress()) {
                // Key 361820767 matches threeItemMessageAltContentLambda.
                traceEventStart(
                    361820767,
                    changed,
                    -1,
                    "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageContentEnvelopeKt.lambda\$361820767.<anonymous> (MessageContentEnvelope.kt:738)"
                )
            }
            // TEXT fragment.
            val item = MessageContent.createFragment(
                type = "TEXT",
                text = "This should be the only text to display"
            )
            // Thumbnail fragment with null image URL.
            val item1 = MessageContent.createFragment(
                type = "THUMBNAIL_LINK",
                text = "Medical Presentation",
                linkUrl = "testLink.com",
                imageUrl = null as String?
            )
            // LINK fragment.
            val item2 = MessageContent.createFragment(
                type = "LINK",
                text = "Link with more info",
                linkUrl = "testLink.com"
            )
            // Three items in TEXT, THUMBNAIL_LINK, LINK order.
            val items = listOf(
                elements = arrayOf(
                    item,
                    item1,
                    item2
                )
            )
            // Callback holder.
            var value: Any?
            var previous1: Any? = composer.rememberedValue()
            // Slot read.
            value = previous1
            // First-run branch.
            if (previous1 === Composer.Empty) {
                // No-op callback.
                previous1 = {}
                // Stored for reuse.
                composer.updateRememberedValue(value = previous1)
                // First run passes the stored instance.
                value = previous1
            }
            // Archived envelope with all three fragment types.
            messageContentEnvelopeContainer(
                modifier = null,
                isArchived = true,
                items = items,
                textStyleOverride = null,
                onItemClick = null,
                contentPadding = null,
                onArchiveChat = value as Function0<Unit>,
                composer = composer,
                changed = 1572912,
                mask0 = 57
            )
            // Trace end when active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path.
            composer.skipToGroupEnd()
        }
    }
}
