/*
 * Draws a floating card for the in-person meeting page and hands every tap on the bar to the
 * controller. The card shows an optional recording icon, the event name, a formatted duration, an
 * audio waveform and an image button whose icon and description come from the state's pause field.
 * State arrives through two controller flows, floatingItem and isRecording, each collected with
 * lifecycle awareness so the card recomposes as they emit. The base view gets its content through
 * composableContent, which calls renderWave.
 */
package us.zoom.meeting.inperson.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.libtools.utils.UiUtils
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uinova.compose.AbsComposeFloatingView
import us.zoom.videomeetings.R

class ZmFloatingWaveView(
    context: Context,
    private val controller: ZmPersonalMeetingPageController
) : AbsComposeFloatingView(context) {

    /**
     * Forwards taps to the controller and ignores the event coordinates, so a tap anywhere on the
     * floating view counts as a bar click.
     */
    override fun onClick2(eventX: Float, eventY: Float) {
        controller.onFloatBarClicked()
    }

    /**
     * Convert px Size into dp Size.
     */
    @Composable
    fun pxToDp(px: Float): Float {
        // Reads the current composition's density, which is why this conversion must run inside a
        // composable.
        val density = LocalDensity.current
        val dp = with(density) { px.toDp() }
        return dp.value
    }

    @Composable
    fun renderWave() {
        // Passes the screen width through UiUtils.dpToPx and uses the result as the card's width
        // in dp below.
        val screenWidthDp = UiUtils.dpToPx(context, UiUtils.getScreenWidth(context).toFloat())

        // The State holder is kept as well as its delegated value because the button's click
        // handler is built from the holder rather than from one snapshot of the state.
        val uiStateHolder = controller.floatingItem.collectAsStateWithLifecycle()
        val uiState by uiStateHolder
        val desc = stringResource(uiState.des)

        // Modifier order shapes the card: the outer 4dp padding leaves room for the shadow,
        // clipping after the shadow rounds the background, and the 8dp padding after the
        // background insets the content. Merging descendants gives screen readers one node for the
        // whole card, built from desc; remember(desc) rebuilds those properties only when the
        // description text changes.
        Box(
            modifier = Modifier
                .width(screenWidthDp.dp)
                .wrapContentHeight()
                .padding(4.dp)
                .shadow(
                    4.dp,
                    RoundedCornerShape(12.dp),
                    true
                )
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(R.color.zm_schedule_meeting_active_action_disable_background))
                .padding(8.dp)
                .semantics(
                    mergeDescendants = true,
                    properties = remember(desc) { ZmFloatingWaveViewFloatWaveViewClosure1x1(desc) }
                )
        ) {
            // 主体
            Column(verticalArrangement = Arrangement.Top) {
                // Content Top
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weight 1f lets this row take whatever width the duration text leaves, so a
                    // long event name is cut off rather than pushing the timer out.
                    Row(
                        modifier = Modifier
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The recording flag is collected on its own, so the record icon appears
                        // and disappears without any change to floatingItem.
                        val uiIsRecording by controller.isRecording.collectAsStateWithLifecycle()
                        if (uiIsRecording) {
                            Image(
                                painter = painterResource(
                                    id = R.drawable.zm_ic_record_on_vector
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                                    .size(14.dp),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                        // This text's own semantics are cleared so it does not add a separate node
                        // to the card's merged accessibility description; weight 1f makes it take
                        // the space beside the icon and ellipsize on one line.
                        Text(
                            text = uiState.eventName,
                            modifier = Modifier
                                .clearAndSetSemantics(ZmFloatingWaveViewFloatWaveViewClosure2x1x1x1x1)
                                .weight(1f),
                            color = colorResource(R.color.zm_schedule_meeting_inactive_text_color),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            lineHeight = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The duration text has its semantics cleared in the same way, and it is
                    // measured before the weighted row beside it.
                    Text(
                        text = DateTimeFormatter2.formatDuration(uiState.time)!!,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .clearAndSetSemantics(ZmFloatingWaveViewFloatWaveViewClosure2x1x1x2),
                        color = colorResource(R.color.zm_v2_txt_information),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                    )
                }

                // Content Bottom
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the waveform all the width left after the 40dp image and its
                    // padding; showAnimation is passed to the waveform as its show flag.
                    AudioWaveformView(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        audioData = uiState.listData,
                        waveColor = colorResource(R.color.border_border_primary),
                        lineWidth = 2f,
                        show = uiState.showAnimation
                    )
                    // Icon and content description both come from uiState.pause, so they change
                    // together whenever the state switches that value.
                    Image(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(40.dp)
                            .clickable(
                                onClick = remember(uiStateHolder) {
                                    // The handler is remembered against the State holder, so it is
                                    // created again only if a different holder is returned, not on
                                    // every emission.
                                    ZmFloatingWaveViewFloatWaveViewClosure2x1x2x1x1(uiStateHolder)
                                }
                            ),
                        painter = painterResource(id = uiState.pause.iconId),
                        contentScale = ContentScale.FillBounds,
                        contentDescription = stringResource(uiState.pause.accId),
                    )
                }
            }
        }
    }

    /**
     * A lambda that calls renderWave, so the card is rebuilt from the current state each time this
     * content recomposes.
     */
    override val composableContent: @Composable (() -> Unit) = {
        renderWave()
    }
}
