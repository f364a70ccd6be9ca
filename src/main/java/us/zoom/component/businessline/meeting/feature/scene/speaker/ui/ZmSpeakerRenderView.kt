/*
 * Shows one video stream inside a single render view, sized to a centered 16:9 box with a small
 * padding margin. A caller picks the stream with setStreamId. The stream is started only after the
 * renderer is ready and only on the drawing unit this view creates. The chosen ID is kept so that,
 * when the lifecycle returns to ON_START, the same stream can be started again. ON_STOP stops
 * rendering but keeps the ID for that restore.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.views.ZmSingleRenderView
import us.zoom.component.businessline.meeting.render.KeyRenderUnit
import us.zoom.component.businessline.meeting.render.VideoStreamID
import us.zoom.component.businessline.meeting.render.extension.EmojiRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.LabelRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.NameLabelNameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.NameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.RtmpRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.SmartNameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.WatermarkRenderUnitExtension
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit

class ZmSpeakerRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZmSingleRenderView(context, attrs) {

    /**
     * Set only inside applyStream, so it holds the last stream actually started and not just the
     * last one requested.
     */
    private var currentStreamId: VideoStreamID? = null
        private set

    val currentStreamID: VideoStreamID?
        get() = currentStreamId

    fun setStreamId(id: VideoStreamID) {
        // Starting a stream needs the drawing unit, so applyStream is deferred through
        // runWhenRendererReady instead of running at once.
        runWhenRendererReady {
            applyStream(id)
        }
    }

    override fun createRenderUnitArea(glViewArea: RenderUnitArea): RenderUnitArea {
        return computeRenderArea(glViewArea.width, glViewArea.height)
    }

    /**
     * The drawing unit gets a fixed ID and a stack of overlay extensions, and it is the only unit
     * type that applyStream will accept.
     */
    override fun onGetDrawingUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return ZmVideoStreamRenderUnit(true).apply {
            id = "ActiveSpeaker"
            addExtension(SmartNameTagRenderUnitExtension())
            addExtension(EmojiRenderUnitExtension())
            addExtension(RtmpRenderUnitExtension())
            addExtension(WatermarkRenderUnitExtension(2))
            addExtension(
                NameLabelNameTagRenderUnitExtension(
                    LabelRenderUnitExtension(true, true, true, true, true),
                    NameTagRenderUnitExtension()
                )
            )
        }
    }

    override fun onGetKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return KeyRenderUnit()
    }

    override fun onLifecycleOwnerStatusChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            // Rendering is stopped on ON_STOP and resumed on ON_START, while the remembered ID
            // survives between the two.
            Lifecycle.Event.ON_START -> restoreStream()
            Lifecycle.Event.ON_STOP -> stopRendering()
            else -> {}
        }
    }

    private fun stopRendering() {
        stopRunning()
    }

    private fun restoreStream() {
        // Nothing is restored when no stream was ever applied or the saved ID is no longer valid.
        currentStreamId?.takeIf { it.isValid() }?.let { id ->
            setStreamId(id)
        }
    }

    // Fits the largest 16:9 area into the padded view and centers it.
    private fun computeRenderArea(width: Int, height: Int): RenderUnitArea {
        val horizontalPadding = 2 * PADDING
        val verticalPadding = 2 * PADDING
        val contentWidth = width - horizontalPadding
        val contentHeight = height - verticalPadding
        // This is the height a full-width 16:9 box would need, and integer division truncates it.
        // Example: a 1012×400 view gives 1000×388 content and 1000/16*9 = 558, which is taller
        // than 388, so the height-limited branch runs.
        val aspectWidth = contentWidth / ASPECT_WIDTH * ASPECT_HEIGHT
        val aspectHeight: Int
        val adjustedWidth: Int
        if (aspectWidth > contentHeight) {
            // Continuing the example, 388/9*16 = 688 wide by 388 high.
            adjustedWidth = contentHeight / ASPECT_HEIGHT * ASPECT_WIDTH
            aspectHeight = contentHeight
        } else {
            adjustedWidth = contentWidth
            aspectHeight = aspectWidth
        }
        // Centers the box inside the content and shifts it by the padding, so the example gives
        // left 162 and top 6.
        val left = (contentWidth - adjustedWidth) / 2 + PADDING
        val top = (contentHeight - aspectHeight) / 2 + PADDING
        return RenderUnitArea(left, top, adjustedWidth, aspectHeight)
    }


    private fun applyStream(id: VideoStreamID) {
        val unit = mRenderingUnit
        // When the unit is not a video stream unit, the ID is dropped and currentStreamId stays
        // unchanged.
        if (unit is ZmVideoStreamRenderUnit) {
            currentStreamId = id
            unit.setBackgroundColor(BACKGROUND_COLOR)
            unit.setRoundCorner(ROUND_CORNER_RADIUS)
            unit.startRunning(id)
        }
    }

    companion object {
        private const val TAG = "ZmSpeakerRenderView"

        private const val ASPECT_WIDTH = 16
        private const val ASPECT_HEIGHT = 9

        private const val PADDING = 6
        /**
         * The hex literal is a Long because it exceeds Int range, so toInt keeps the same ARGB
         * bits for an opaque dark gray.
         */
        private const val BACKGROUND_COLOR = 0xFF1B1B1B.toInt()
        private const val ROUND_CORNER_RADIUS = 32
    }
}
