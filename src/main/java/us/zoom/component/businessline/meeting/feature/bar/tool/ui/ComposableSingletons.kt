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
 * Both lambdas are stored as values of a singleton object, so each is created once and the same
 * instance is reused on every composition.
 */
object `ComposableSingletons$ZmToolbarElementUIKt` {

    // Two unmute buttons on a black row: one with defaults, one with enabled = false.
    val lambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.background(Color.Black)) {
            ToolbarButton(R.drawable.icon_toolbar_mic_off, R.string.zm_btn_unmute, onClick = {})
            // This call differs from the one above only by isEnabled = false, so the row shows the
            // enabled and disabled looks side by side. onClick is empty in both, so taps do
            // nothing.
            ToolbarButton(R.drawable.icon_toolbar_mic_off, R.string.zm_btn_unmute, isEnabled = false, onClick = {})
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
            // These lists are not remembered, so they are rebuilt on every recomposition of this
            // lambda.
            val itemsStart = ArrayList<ZmToolbarItem>().apply {
                add(
                    ZmToolbarItem(
                        iconRes = R.drawable.icon_toolbar_mic_off,
                        labelRes = R.string.zm_btn_unmute,
                        isEnabled = true,
                        onClick = {}
                    )
                )
                add(
                    ZmToolbarItem(
                        iconRes = R.drawable.icon_toolbar_video_on,
                        labelRes = R.string.zm_btn_stop_video,
                        isEnabled = true,
                        onClick = {}
                    )
                )
            }
            // Both middle items set isSelected = true, so two selected items show at once. Every
            // other item keeps the default for isSelected.
            val itemsMiddle = ArrayList<ZmToolbarItem>().apply {
                add(
                    ZmToolbarItem(
                        iconRes = R.drawable.icon_toolbar_plist,
                        labelRes = R.string.zm_btn_participants,
                        isSelected = true,
                        isEnabled = true,
                        onClick = {}
                    )
                )
                add(
                    ZmToolbarItem(
                        iconRes = R.drawable.icon_toolbar_chat,
                        labelRes = R.string.zm_btn_chat_109011,
                        isSelected = true,
                        isEnabled = true,
                        onClick = {}
                    )
                )
            }
            val itemsEnd = ArrayList<ZmToolbarItem>().apply {
                add(
                    ZmToolbarItem(
                        iconRes = R.drawable.icon_toolbar_end,
                        labelRes = R.string.zm_btn_end_meeting,
                        isEnabled = true,
                        onClick = {}
                    )
                )
            }
            // The arguments are positional, so start, middle, end must keep the order of
            // FloatingToolbar's parameters. wrapContentSize sizes the toolbar to its items, which
            // lets Alignment.Center center it inside the full-width box.
            FloatingToolbar(
                Modifier.wrapContentSize().align(Alignment.Center),
                itemsStart,
                itemsMiddle,
                itemsEnd
            )
        }
    }
}
