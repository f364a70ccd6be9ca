/*
 * Fills the lazy list with one row per fragment event, then a trailing new-recording row. Each row
 * becomes a ZmRecordEventsItem and is rendered by the fragment's EventItemView. The item holds
 * display text, selection state, a click handler that calls selectEventById and a position
 * description.
 */
package com.belrozo.videobox.fragment.selectrecord

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R

internal class ZmSelectRecordFragmentSelectRecordContentClosure1x1x1x1(
    private val fragment: ZmSelectRecordFragment
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        // One row per recorded event plus the trailing "new recording" row
        val listCount = fragment.getEvents().size + 1
        it.items(fragment.getEvents().size) { idx ->
            val audioItem = fragment.getEvents()[idx]
            // Composing a selected event also reports its id to the fragment through
            // setSelectItemEventId.
            if (audioItem.isEventsSelectStateValue) {
                fragment.setSelectItemEventId(audioItem.eventsIdValue)
            }
            // Positions are 1-based: with 3 events, the event rows pass positions 1, 2 and 3 with
            // total 4, and the new-recording row passes 4 and 4.
            val idxStr = idx + 1
            val desStr = stringResource(
                R.string.zm_accessibility_multi_share_unselected_item_705928,
                stringResource(R.string.zm_msg_radio_button_292937),
                idxStr,
                listCount
            )
            var eventName = ""
            // Empty or null names fall back to the localized no-title string.
            if (StringUtils.isEmptyOrNull(audioItem.eventsNameValue)) {
                eventName = stringResource(R.string.zm_meeting_voice_recording_no_title_893176)
            } else {
                eventName = audioItem.eventsNameValue
            }
            val data = ZmRecordEventsItem(
                eventName,
                audioItem.eventsStartTimeValue,
                audioItem.eventsTimeStateValue,
                audioItem.isEventsSelectStateValue,
                audioItem.eventsIdValue,
                { fragment.selectEventById(audioItem.eventsIdValue) },
                desStr
            )
            fragment.EventItemView(data, isEmpty = false, "")
        }
        it.item {
            val desStr = stringResource(
                R.string.zm_accessibility_multi_share_unselected_item_705928,
                stringResource(R.string.zm_msg_radio_button_292937),
                listCount,
                listCount
            )
            val eventName = stringResource(R.string.zm_meeting_f2f_new_recording_tips_893176)
            val isSelect = fragment.readNewRecordSelect()
            // Keyed on the fragment, the handler instance is kept across recompositions; it
            // selects using an empty id.
            val eventsListener: () -> Unit = remember(fragment) {
                { fragment.selectEventById("") }
            }
            val data = ZmRecordEventsItem(
                eventName,
                isEventsSelectStateValue = isSelect,
                onEventsClick = eventsListener,
                eventsDesValue = desStr
            )
            // isEmpty set to true and a hint string set this row apart from event rows, which pass
            // false and an empty hint.
            fragment.EventItemView(data, isEmpty = true, stringResource(R.string.zm_meeting_f2f_start_recording_tips_893176))
        }
    }
}
