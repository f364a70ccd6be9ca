/*
 * Renders a transcript of speaker messages with Jetpack Compose. ContentList hosts a tappable,
 * padded LazyColumn whose item content types and item content come from closures built over the
 * message list. A side effect then launches a block built from the list state and messages in the
 * caller's coroutine scope whenever the length of the last Content message's text changes. The
 * fill functions draw single rows: the two speaker variants show a translucent, rounded time chip,
 * and content rows show text with the item's alignment and direction, while the previews feed
 * sample lists into these composables.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.data.SpeakerMessage
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * The caller owns listState and coroutineScope, so both outlive this composable's recompositions
 * and are the same objects the launched block receives.
 */
@Composable
fun ContentList(
    modifier: Modifier,
    messages: List<SpeakerMessage>,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    onClick: () -> Unit
) {
    // Remembered so one source survives recompositions; with indication set to null, a tap
    // anywhere in the box calls onClick without any visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null, // 禁用漣漪效果
                onClick = onClick
            )
    ) {
        // The result is not used; the list is laid out even when empty.
        messages.isEmpty()

        // The 4dp padding applies inside the clickable box, so taps on that margin still reach
        // onClick.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp), // margin
            state = listState
        ) {
            // Items are addressed by index from 0 until messages.size, and both closures capture
            // this same messages list.
            items(
                count = messages.size,
                contentType = ZmLttContentElementUIContentListInvokeInlinedItemsIndexedDefaultClosure3x1x1x2(messages),
                itemContent = ZmLttContentElementUIContentListInvokeInlinedItemsIndexedDefaultClosure3x1x1x3(messages)
            )
        }
        // Keyed on messages, so a new list instance rebuilds the derived state. The value is the
        // character count of the last item when it is a Content, else 0: a last Content "Hello"
        // gives 5, while a last speaker entry or an empty list gives 0.
        val lastMessageLength = remember(messages) {
            derivedStateOf { (messages.lastOrNull() as? SpeakerMessage.Content)?.content?.length ?: 0 }
        }

        // The effect restarts only when that count changes, such as 5 to 12 as streamed text
        // grows. Two lists that both end in a non-Content item give 0 each time, so they do not
        // relaunch it. The job runs in the caller's scope, not the effect's, so restarting the
        // effect does not cancel an earlier launch.
        LaunchedEffect(key1 = lastMessageLength.value) {
            coroutineScope.launch(block = ZmLttContentElementUIContentListClosure3x1x2x1(listState, messages))
        }
    }
}

/**
 * Asks the API from ZmPersonalMeetingMgr for a colour int for name and wraps it as a Compose
 * Color; when getApi() returns null the fixed fallback colour is used instead.
 */
private fun resolveBgColor(name: String): Color {
    val z = ZmPersonalMeetingMgr.getApi()
    return z?.let { Color(it.getColorBgByName(name)) } ?: Color(0xFFFDF4C7)
}

@Composable
internal fun fillDefaultSpeakerItem(item: SpeakerMessage.EditableSpeaker, index: Int) {
    // A fixed 48dp-high, full-width row that centres the time chip vertically.
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outer padding comes before background, so it stays outside the rounded chip, and the
        // inner 4dp padding sits inside it. clearAndSetSemantics drops the text's own semantics
        // and keeps only what the closure sets.
        Text(
            modifier = Modifier
                .padding(
                    top = 12.dp,
                    start = 8.dp, end = 8.dp,
                    bottom = 4.dp
                )
                .background(color = ZMPrismTheme.colors.fill_subtler_neutral.copy(alpha = 0.7f), shape = RoundedCornerShape(16.dp))
                .padding(4.dp)
                .clearAndSetSemantics(ZmLttContentElementUIFillDefaultSpeakerItemClosure1x1),
            text = item.timeText,
            color = ZMPrismTheme.colors.text_neutral.copy(alpha = 0.7f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Composable
internal fun fillSpeakerItem(item: SpeakerMessage.Speaker, index: Int) {
    // The same chip as the editable speaker row but without the 48dp row, so its height follows
    // the text.
    Text(
        modifier = Modifier
            .padding(
                top = 12.dp,
                start = 8.dp, end = 8.dp,
                bottom = 4.dp
            )
            .background(color = ZMPrismTheme.colors.fill_subtler_neutral.copy(alpha = 0.7f), shape = RoundedCornerShape(16.dp))
            .padding(4.dp)
            .clearAndSetSemantics(ZmLttContentElementUIFillSpeakerItemClosure),
        text = item.timeText,
        color = ZMPrismTheme.colors.text_neutral.copy(alpha = 0.7f),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
internal fun fillContentItem(item: SpeakerMessage.Content) {
    // Full width, so align(item.alignment) on the child has the whole row to position within.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // The accessibility description joins content and timeText with no separator, so "Hi" with
        // "11:11:11" is read as "Hi11:11:11".
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 3.dp,
                )
                .align(item.alignment)
                .clearAndSetSemantics { contentDescription = "${item.content}${item.timeText}" },
            text = item.content,
            color = ZMPrismTheme.colors.text_strong_neutral.copy(alpha = 0.7f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            style = TextStyle(
                textDirection = item.textDirection,
                lineHeight = 26.sp
            )
        )
    }
}

@Preview(locale = "en", name = "PreviewContentItem", showBackground = true, showSystemUi = false)
@Composable
fun PreviewContentItem() {
    // Only content and timeText are passed, so alignment and textDirection keep the Content
    // defaults.
    fillContentItem(SpeakerMessage.Content(
        content = "Now all you need is your Android phone or watch to securely lock, unlock and start your car.",
        timeText = "11:11:11",
    ))
}

@Preview(locale = "en", name = "PreviewContentList", showBackground = true, showSystemUi = false)
@Composable
fun PreviewContentList() {
    // The list mixes speaker and content entries and ends with a long Content, so the list's
    // effect keys on that final text's length.
    val msgList = ArrayList<SpeakerMessage>().apply {
        add(SpeakerMessage.EditableSpeaker("10:10:10", ZmLttContentElementUIPreviewContentListMsgListClosure1x1))
        add(SpeakerMessage.Content(content = "Now all you need is your Android phone or watch to securely lock, unlock and start your car.", timeText = "11:11:11"))
        add(SpeakerMessage.EditableSpeaker("10:10:10", ZmLttContentElementUIPreviewContentListMsgListClosure1x2))
        add(SpeakerMessage.Content(content = "1 Now all you need is your Android phone or watch to securely lock, unlock and start your car. Now all you need is your Android phone or watch to securely lock, unlock and start your car.", timeText = "11:11:11"))
        add(SpeakerMessage.Content(content = "2 Now all you need is your Android phone or watch to securely lock, unlock and start your car. Now all you need is your Android phone or watch to securely lock, unlock and start your car.", timeText = "11:11:11"))
    }
    // The preview creates its own list state and coroutine scope, as a real caller would.
    ContentList(
        Modifier,
        messages = msgList,
        listState = rememberLazyListState(),
        coroutineScope = rememberCoroutineScope(),
        onClick = ZmLttContentElementUIPreviewContentListClosure
    )
}

@Preview(locale = "en", name = "PreviewDefaultSpkearItem", showBackground = true, showSystemUi = false)
@Composable
fun PreviewDefaultSpkearItem() {
    // Index 0 is passed because the function requires one.
    fillDefaultSpeakerItem(SpeakerMessage.EditableSpeaker("10:10:10", ZmLttContentElementUIPreviewDefaultSpkearItemClosure), index = 0)
}

@Preview(locale = "en", name = "PreviewSpkearItem", showBackground = true, showSystemUi = false)
@Composable
fun PreviewSpkearItem() {
    // Same chip without the 48dp row, for comparison with the editable variant.
    fillSpeakerItem(SpeakerMessage.Speaker(timeText = "10:10:10"), index = 0)
}
