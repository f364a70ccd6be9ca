/*
 * Stateless Compose building blocks for a video preview screen: a title bar with a close button, a
 * column of round action buttons, a row of audio and video toggles, and a labelled switch row.
 * None of them holds state. Each draws what its parameters say and reports taps through callbacks,
 * so the caller must keep the values and recompose with new ones. The two BoxScope extensions can
 * only be called inside a Box, where they align themselves to its top-end and bottom-center. The
 * JvmName keeps the JVM facade class named ZmVideoPreviewPageKt instead of the default
 * ZmVideoPreviewPageKtKt.
 */
@file:JvmName("ZmVideoPreviewPageKt")

package us.zoom.component.businessline.meeting.feature.videopreview.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.switches.ZMSwitch
import us.zoom.uinova.compose.CircleButton
import us.zoom.uinova.compose.TitleBarIconButton
import us.zoom.uinova.compose.ZmIconToggleButton
import us.zoom.videomeetings.R

/**
 * Draws the close button at the Box's default top-start and places the title over it in the same
 * full-width Box. The title is therefore centered on the whole bar, not on the space left after
 * the button. The 16dp bottom padding separates the bar from the content below.
 */
@Composable
internal fun titleBar(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // The accessibility text is the leave-meeting string, so screen readers announce this
        // close button as leaving the meeting.
        TitleBarIconButton(
            vectorIconId = R.drawable.zm_icon_close,
            onClick = onClick,
            axText = stringResource(R.string.zm_btn_leave_conf)
        )
        Text(
            text = stringResource(R.string.zm_title_video_preview_95788),
            modifier = Modifier.align(Alignment.Center),
            color = LocalZMPrismColors.current.text_stronger_neutral,
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Needs a BoxScope receiver because the column aligns itself to the parent Box's top-end corner,
 * 10dp in from the top and end edges. Each button passes its tap straight to the matching
 * callback, and 8dp spacers separate the buttons vertically.
 */
@Composable
internal fun BoxScope.choseVBContainer(
    onChoseVB: () -> Unit,
    onClickCamera: () -> Unit,
    onClickVolume: () -> Unit,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .padding(top = 10.dp, end = 10.dp)
            .align(Alignment.TopEnd),
    ) {
        CircleButton(
            iconId = R.drawable.icon_virtual_bg,
            nameId = R.string.zm_title_setting_virtual_background_174032,
            enabled = true,
            onClick = { onChoseVB() },
        )
        Spacer(modifier = Modifier.height(8.dp))
        CircleButton(
            iconId = R.drawable.icon_camera_switch,
            nameId = R.string.zm_title_setting_virtual_background_174032,
            enabled = true,
            onClick = { onClickCamera() },
        )
        Spacer(modifier = Modifier.height(8.dp))
        CircleButton(
            iconId = R.drawable.icon_volume_fill,
            nameId = R.string.zm_title_setting_virtual_background_174032,
            enabled = true,
            onClick = { onClickVolume() },
        )
    }

}

/**
 * The on or off look of each toggle comes only from isAudioOn and isVideoOn. A tap only reports
 * the new value through the callback, so the icons change only after the caller passes back an
 * updated flag.
 */
@Composable
internal fun BoxScope.AudioVideoContainer(
    isShowAudioCheck: Boolean,
    isAudioOn: Boolean,
    isVideoOn: Boolean,
    onAudioCheckedChange: (Boolean) -> Unit,
    onVideoCheckedChange: (Boolean) -> Unit,
) {

    // One 32dp size modifier is the base for both toggles. Modifier chains are immutable, so each
    // background call builds its own chain and the toggles do not affect each other.
    val size = Modifier.size(32.dp)
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
    ) {
        // When false, both the audio toggle and its trailing 16dp spacer are left out, so the
        // video toggle sits alone in the row's center.
        if (isShowAudioCheck) {
            // The unmute icon shows while audio is on and the mute icon while it is off. The video
            // toggle below follows the same pattern.
            ZmIconToggleButton(
                checked = isAudioOn,
                onCheckedChange = onAudioCheckedChange,
                modifier = size.background(
                    color = Color(0xFF323539),
                    shape = CircleShape
                ).padding(0.dp),
                checkedIcon = {
                    Icon(painter = painterResource(R.drawable.ic_prism_icon_unmute_audio), contentDescription = null)
                },
                icon = {
                    Icon(painter = painterResource(R.drawable.ic_prism_icon_mute_audio), contentDescription = null)
                },
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        ZmIconToggleButton(
            checked = isVideoOn,
            onCheckedChange = onVideoCheckedChange,
            modifier = size.background(
                color = Color(0xFF323539),
                shape = CircleShape,
            ).padding(0.dp),
            checkedIcon = {
                Icon(painter = painterResource(R.drawable.ic_prism_icon_unmute_video), contentDescription = null)
            },
            icon = {
                Icon(painter = painterResource(R.drawable.ic_prism_icon_mute_video), contentDescription = null)
            },
        )

    }

}

/**
 * The label has weight(1f), so it takes all the width the spacer and switch leave and wraps onto
 * more lines as needed. This keeps the switch pinned to the row's end edge.
 */
@Composable
internal fun JoinWithoutPreviewCheckContainer(
    isCheck: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),

        ) {
        Text(
            text = stringResource(R.string.zm_lbl_turn_on_video_without_preview_95788),
            modifier = Modifier.weight(1f),
            lineHeight = 24.sp,
            color = LocalZMPrismColors.current.text_stronger_neutral,
            fontWeight = FontWeight.W400,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The switch shows isCheck and reports each flip through onCheckedChange. The caller owns
        // the checked value.
        ZMSwitch(
            checked = isCheck,
            onCheckedChange = onCheckedChange
        )
    }
}


@Composable
@Preview(showBackground = true, name = "PreviewVideoContainer", locale = "en")
fun PreviewVideoContainer() = ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
}
