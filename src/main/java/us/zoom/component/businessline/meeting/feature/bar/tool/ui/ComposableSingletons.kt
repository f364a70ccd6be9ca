/*
 * Holds two composable lambdas that lay out sample toolbar content: the first shows the unmute
 * ToolbarButton in two states, and the second builds three groups of ZmToolbarItem and hands them
 * to FloatingToolbar. Neither lambda keeps state between compositions, and every onClick is empty,
 * so nothing reacts to taps.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem
import us.zoom.videomeetings.R

/**
 * As vals of an object, each lambda is created once when the object is first used, and every
 * caller gets that same instance.
 */
object ComposableSingletonsZmToolbarElementUIKt {

    // Two unmute buttons on a black row: one with defaults, one with enabled = false.
    val lambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.background(Color.Black)) {
            ToolbarButton(R.drawable.icon_toolbar_mic_off, R.string.zm_btn_unmute, onClick = {})
            // This call differs from the one above only by enabled = false, so the row shows the
            // enabled and disabled looks side by side. onClick is empty in both, so taps do
            // nothing.
            ToolbarButton(R.drawable.icon_toolbar_mic_off, R.string.zm_btn_unmute, enabled = false, onClick = {})
        }
    }

    // Full-width dark bar holding a centered floating toolbar with start, middle and end items.
    val lambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color(0xFF1C1C1E))
        ) {
            // The lists are built straight in the composable body without remember, so each
            // recomposition creates new lists. Each item here passes enabled = true.
            val itemsStart = ArrayList<ZmToolbarItem>().apply {
                add(
                    ZmToolbarItem(
                        iconId = R.drawable.icon_toolbar_mic_off,
                        nameId = R.string.zm_btn_unmute,
                        enabled = true,
                        onClick = {}
                    )
                )
                add(
                    ZmToolbarItem(
                        iconId = R.drawable.icon_toolbar_video_on,
                        nameId = R.string.zm_btn_stop_video,
                        enabled = true,
                        onClick = {}
                    )
                )
            }
            // The middle group holds the participants and chat items.
            val itemsMiddle = ArrayList<ZmToolbarItem>().apply {
                add(
                    ZmToolbarItem(
                        iconId = R.drawable.icon_toolbar_plist,
                        nameId = R.string.zm_btn_participants,
                        enabled = true,
                        onClick = {}
                    )
                )
                add(
                    ZmToolbarItem(
                        iconId = R.drawable.icon_toolbar_chat,
                        nameId = R.string.zm_btn_chat_109011,
                        enabled = true,
                        onClick = {}
                    )
                )
            }
            // The end group holds only the end-meeting item.
            val itemsEnd = ArrayList<ZmToolbarItem>().apply {
                add(
                    ZmToolbarItem(
                        iconId = R.drawable.icon_toolbar_end,
                        nameId = R.string.zm_btn_end_meeting,
                        enabled = true,
                        onClick = {}
                    )
                )
            }
            // The three lists are passed by position, so they must stay in start, middle, end
            // order. wrapContentSize keeps the toolbar at its own size, and align(Center) centers
            // it in the full-width Box, whose height wraps to the toolbar.
            FloatingToolbar(
                Modifier.wrapContentSize().align(Alignment.Center),
                itemsStart,
                itemsMiddle,
                itemsEnd
            )
        }
    }
}
