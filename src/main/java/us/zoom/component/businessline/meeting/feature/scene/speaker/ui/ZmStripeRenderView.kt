/*
 * Shows one page of a list of video streams as a single centred row of 16:9 render units inside a
 * GL render view. startPaging and updateParams store the page index and stream list; updateParams,
 * onRunDrawingUnits and size changes while running all go through resubscribe, which waits briefly
 * and then runs updateLayout on the main scope. updateLayout measures the GL area, sizes the units
 * and counts how many fit in one row, and takes the page's slice from getPageStreams, which also
 * reports page-count changes. It then passes that slice to updateUnits, which places units with
 * computeUnitRect. Lifecycle start and stop restart or stop the stripe, and release drops every
 * unit and cancels pending layout work.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.views.ZmMultipleRenderView
import us.zoom.component.businessline.meeting.feature.scene.speaker.data.StripeLayoutInfo
import us.zoom.component.businessline.meeting.render.KeyRenderUnit
import us.zoom.component.businessline.meeting.render.VideoStreamID
import us.zoom.component.businessline.meeting.render.extension.BorderRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.EmojiRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.LabelRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.NameLabelNameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.NameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.RenderBorderStyle
import us.zoom.component.businessline.meeting.render.extension.RtmpRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.SmartNameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.WatermarkRenderUnitExtension
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit
import us.zoom.core.helper.LogHelper

/**
 * Renders one page of video streams side by side in a single row.
 */
class ZmStripeRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZmMultipleRenderView(context, attrs) {

    companion object {
        private const val TAG = "ZmStripeRenderView"

        /**
         * Margin applied on both sides, so it is subtracted twice from each view dimension; it
         * also offsets each unit inside the row.
         */
        private const val UNIT_PADDING: Int = 6

        private const val MIN_PAGE_INDEX: Int = 0

        /**
         * With MIN_UNIT_HEIGHT this sets the smallest 16:9 unit; if the fitted size is smaller,
         * updateLayout returns and keeps the previous layout and units.
         */
        private const val MIN_UNIT_WIDTH: Int = 288

        private const val MIN_UNIT_HEIGHT: Int = 162

        private const val ASPECT_WIDTH: Float = 16f

        private const val ASPECT_HEIGHT: Float = 9f

        /**
         * Debounce window in resubscribe: calls made within it collapse into one layout pass.
         */
        private const val UPDATE_DELAY_MS: Long = 100L

        /**
         * Gap between starts of the third and later units in updateUnits.
         */
        private const val UNIT_START_DELAY_MS: Long = 50L

        private const val UNIT_BACKGROUND_COLOR: Int = -0xe4e4e5
    }

    private var streams: List<VideoStreamID> = emptyList()

    /**
     * Last page count reported; it starts at 0, so an empty stream list never fires the callback
     * until some count is reported.
     */
    private var pageCount: Int = 0

    private var pageCountCallback: (Int) -> Unit = {}

    /**
     * Units indexed by their slot in the row; the list only grows during layout, and surplus units
     * are stopped but kept for reuse until release.
     */
    private val units: MutableList<ZmVideoStreamRenderUnit> = mutableListOf()

    /**
     * Written by updateLayout and read by computeUnitRect, so it must be filled before updateUnits
     * runs.
     */
    private val layoutInfo: StripeLayoutInfo = StripeLayoutInfo()

    private val scope = MainScope()

    /**
     * The most recent pending layout job; each resubscribe cancels it before replacing it.
     */
    private var updateJob: Job? = null

    private var pageIndex = 0

    /**
     * Starts rendering the given page; [callback] receives the page count whenever it changes.
     */
    fun startPaging(pageIndex: Int, streams: List<VideoStreamID>, callback: (Int) -> Unit) {
        LogHelper.log(TAG, "startRunning called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        pageCountCallback = callback
        startRunning()
    }

    /**
     * Replaces the page and streams and refreshes the layout.
     */
    fun updateParams(pageIndex: Int, streams: List<VideoStreamID>) {
        LogHelper.log(TAG, "updateParams called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        // The page-count callback from startPaging is kept unchanged.
        resubscribe()
    }

    /**
     * Sizes the units to fit the view at 16:9 and centers the row.
     */
    private suspend fun updateLayout() {
        layoutInfo.viewWidth = mGLViewArea.width
        layoutInfo.viewHeight = mGLViewArea.height
        // Example: a 2000x300 area leaves 1988x288, and 288/9*16 = 512 fits in 1988, so units are
        // 512x288.
        val width = layoutInfo.viewWidth - UNIT_PADDING * 2
        val height = layoutInfo.viewHeight - UNIT_PADDING * 2
        var resultWidth = width
        var resultHeight = height
        val heightToWidth = (height / ASPECT_HEIGHT * ASPECT_WIDTH).toInt()
        if (heightToWidth <= width) {
            resultWidth = heightToWidth
        } else {
            resultHeight = (width / ASPECT_WIDTH * ASPECT_HEIGHT).toInt()
        }
        if (resultWidth < MIN_UNIT_WIDTH || resultHeight < MIN_UNIT_HEIGHT) {
            return
        }
        layoutInfo.unitWidth = resultWidth
        layoutInfo.unitHeight = resultHeight
        val maxUnitsInOnePage =
            (layoutInfo.viewWidth - UNIT_PADDING * 2) / layoutInfo.unitWidth
        // Guards against zero units per row, which getPageStreams would otherwise divide by.
        if (maxUnitsInOnePage < 1) {
            return
        }
        val pageStreams = getPageStreams(pageIndex = pageIndex, maxUnitsInOnePage = maxUnitsInOnePage)
        val streamCount = pageStreams.size
        val displayUnitCount = min(streamCount, maxUnitsInOnePage)
        // With no streams the old units are stopped and the rest of the layout is skipped.
        if (displayUnitCount <= 0) {
            updateUnits(streams = pageStreams)
            return
        }
        layoutInfo.cols = displayUnitCount
        // Centres the row: with 3 units of 512 in 2000, startX = (2000 - (1536 + 12)) / 2 = 226.
        layoutInfo.startX =
            (layoutInfo.viewWidth - (layoutInfo.unitWidth * displayUnitCount + UNIT_PADDING * 2)) / 2
        // Centres the single row vertically; in the 2000x300 example startY = (300 - 300) / 2 = 0.
        layoutInfo.startY = (layoutInfo.viewHeight - (layoutInfo.unitHeight + UNIT_PADDING * 2)) / 2
        updateUnits(streams = pageStreams)
        LogHelper.log(
            TAG,
            "updateLayout finished, layoutInfo=$layoutInfo, " +
                "maxUnitCount=$maxUnitsInOnePage, streamCount=$streamCount"
        )
    }

    /**
     * Reuses, stops or creates units so that each stream has one; from the third unit on,
     * each start waits briefly.
     */
    private suspend fun updateUnits(streams: List<VideoStreamID>) {
        // Walking the longer list puts every index in exactly one case: reuse, stop a surplus
        // unit, or create one.
        val iterateCount = maxOf(streams.size, units.size)
        for (index in 0 until iterateCount) {
            if (index < streams.size && index < units.size) {
                // The first two units start at once; with 4 streams the third waits 50 ms and the
                // fourth 100 ms. delay is a cancellation point, so a newer resubscribe can end the
                // loop partway.
                if (index >= 2) {
                    delay(UNIT_START_DELAY_MS)
                }
                val stream = streams[index]
                // A reused unit gets the new rect, is stopped with its render cleared, then
                // restarted with the stream for this slot.
                units[index].apply {
                    updateRenderInfo(computeUnitRect(index))
                    stopRunning(true)
                    setBackgroundColor(UNIT_BACKGROUND_COLOR)
                    startRunning(stream)
                }
            } else if (index >= streams.size && index < units.size) {
                // A surplus unit stops and becomes transparent with square corners.
                units[index].apply {
                    stopRunning(true)
                    setBackgroundColor(Color.TRANSPARENT)
                    setRoundCorner(0)
                }
            } else if (index >= units.size && index < streams.size) {
                // Because indexes rise one at a time and each new unit is appended, the new unit
                // ends up at units[index].
                if (index >= 2) {
                    delay(UNIT_START_DELAY_MS)
                }
                val stream = streams[index]
                val videoStreamUnit = ZmVideoStreamRenderUnit(true).apply {
                    // The id depends only on the slot, so it stays the same when the unit later
                    // shows another stream.
                    setId("Stripe_$index")
                    addExtension(SmartNameTagRenderUnitExtension())
                    addExtension(BorderRenderUnitExtension(RenderBorderStyle()))
                    addExtension(EmojiRenderUnitExtension())
                    addExtension(RtmpRenderUnitExtension())
                    addExtension(WatermarkRenderUnitExtension(2))
                    addExtension(
                        NameLabelNameTagRenderUnitExtension(
                            LabelRenderUnitExtension(true, true, false, true, true),
                            NameTagRenderUnitExtension(),
                        )
                    )
                }
                units.add(videoStreamUnit)
                videoStreamUnit.apply {
                    // Binds the unit to this view, its rect, the view's group index and the
                    // current GL area size before its first start.
                    init(
                        this@ZmStripeRenderView,
                        computeUnitRect(index),
                        mGroupIndex,
                        mGLViewArea.width,
                        mGLViewArea.height
                    )
                    setBackgroundColor(UNIT_BACKGROUND_COLOR)
                    startRunning(stream)
                }
            }
        }
    }

    private fun computeUnitRect(index: Int): RenderUnitArea {
        // Units sit side by side with no gap; in the 3-unit example slot 2 has x = 226 + 6 + 512 *
        // 2 = 1256.
        val x = layoutInfo.startX + UNIT_PADDING + layoutInfo.unitWidth * index
        val y = layoutInfo.startY + UNIT_PADDING
        return RenderUnitArea(
            x,
            y,
            layoutInfo.unitWidth,
            layoutInfo.unitHeight
        )
    }

    /**
     * Returns the streams of the page, reporting the page count when it changes.
     * A page past the end is shifted back so that it stays full.
     */
    private fun getPageStreams(pageIndex: Int, maxUnitsInOnePage: Int): List<VideoStreamID> {
        val streamCount = streams.size
        // Example: 7 streams at 3 per row give ceil(7/3) = 3 pages; the callback fires only when
        // this differs from the stored count.
        val pageCount = ceil(streamCount.toDouble() / maxUnitsInOnePage).toInt()
        if (pageCount != this.pageCount) {
            this.pageCount = pageCount
            pageCountCallback(this.pageCount)
        }
        // A negative page index starts at 0.
        var startIndex = (pageIndex * maxUnitsInOnePage).takeIf { it >= 0 } ?: 0
        var endIndex = startIndex + maxUnitsInOnePage
        // Page 2 of 7 streams at 3 per row would be 6..9, so it shifts to 4..7 and overlaps the
        // page before it. With 2 streams, start becomes -1 and is clamped to 0; with no streams
        // the result is empty.
        if (endIndex > streamCount) {
            startIndex = streamCount - maxUnitsInOnePage
            endIndex = streamCount
        }
        val safeStartIndex = if (startIndex < 0) MIN_PAGE_INDEX else startIndex
        return streams.subList(safeStartIndex, endIndex)
    }

    private fun stopStripe() {
        stopRunning()
    }

    private fun restart() {
        // Restarts with the stored page, streams and callback.
        startPaging(pageIndex, streams, pageCountCallback)
    }

    /**
     * Cancels any pending update and schedules a new layout pass.
     */
    private fun resubscribe() {
        // The outer launch runs on the main dispatcher, so the cancel of the old job and the
        // assignment of the new one happen in call order.
        scope.launch {
            updateJob?.cancel()
            updateJob = launch {
                try {
                    LogHelper.log(TAG, "updateSubscription started, job=$updateJob")
                    delay(UPDATE_DELAY_MS)
                    updateLayout()
                    LogHelper.log(TAG, "updateSubscription finished, job=$updateJob")
                } catch (e: CancellationException) {
                    LogHelper.log(TAG, "updateSubscription cancelled, job=$updateJob")
                    throw e
                }
            }
        }
    }

    /**
     * Units are created on demand in updateUnits, once streams and sizes are known.
     */
    override fun onCreateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {}

    override fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ON_START rebuilds from stored parameters; ON_STOP stops through the base view.
            Lifecycle.Event.ON_START -> restart()
            Lifecycle.Event.ON_STOP -> stopStripe()
            else -> { /* NOP */ }
        }
    }

    override fun onReleaseDrawingUnits() {
        for (mUnit in units) {
            mUnit.release()
        }
        units.clear()
        // cancelChildren stops pending layout jobs but leaves the scope usable, so a later
        // resubscribe can still launch.
        scope.coroutineContext.cancelChildren()
    }

    override fun onStopDrawingUnits(clearRender: Boolean) {
        // Stops every unit, including surplus ones.
        for (mUnit in units) {
            mUnit.stopRunning(clearRender)
        }
    }

    override fun onGetKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return KeyRenderUnit()
    }

    override fun onRunDrawingUnits() {
        resubscribe()
    }

    override fun onUpdateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
        // Passes the new surface size to each unit without relayout; onGLSurfaceSizeChanged
        // triggers the relayout.
        for (mUnit in units) {
            mUnit.associatedSurfaceSizeChanged(glViewWidth, glViewHeight)
        }
    }

    override fun onGLSurfaceSizeChanged(width: Int, height: Int) {
        super.onGLSurfaceSizeChanged(width, height)
        // Relayout only while running, so a resize on a stopped view does not start streams.
        if (isRunning) {
            resubscribe()
        }
    }
}
