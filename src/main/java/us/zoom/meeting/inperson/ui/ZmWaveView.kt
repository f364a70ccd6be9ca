/*
 * Draws audio samples as vertical lines across a full-width Canvas of height lineHeight. Each
 * sample is multiplied by 5 and drawn as a line centred on the canvas's vertical middle.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun AudioWaveformView(
    modifier: Modifier = Modifier,
    audioData: List<Int>,
    waveColor: Color = Color.White,
    lineHeight: Dp = 48.dp,
    lineWidth: Float = 2f,
    show: Boolean = false
) {
    // Amplitudes are scaled by 5; the scaled list is only remembered while shown
    val cachedData = remember(audioData, show) {
        if (show) audioData.map { it * 5 } else null
    } ?: audioData.map { it * 5 }
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(lineHeight),
        onDraw = {
            val centerY = size.height / 2
            val barWidth = size.width / cachedData.size
            for (index in 0 until cachedData.size) {
                // Each sample gets an equal slot, and its line sits at the slot's left edge. For
                // example, a 300px width with 100 samples gives barWidth 3, so index 10 draws at
                // x=30. An empty list draws nothing because the loop never runs.
                val x = index * barWidth
                // A raw sample of 4 becomes 20, giving a line from centerY-20 to centerY+20. A
                // negative value swaps the two ends but keeps the same length.
                val amplitude = cachedData[index].toFloat()
                drawLine(
                    color = waveColor,
                    start = Offset(x, centerY - amplitude),
                    end = Offset(x, amplitude + centerY),
                    strokeWidth = lineWidth
                )
            }
        }
    )
}
