/*
 * Lays out one page of video streams as a centered grid of 16:9 tiles on a GL render view, with
 * one render unit per tile. Callers pass the full stream list and a page index through startPaging
 * or updateParams. resubscribe cancels any pending update job and launches a new one on the main
 * scope. updateLayout derives the grid from the view area, slices the page out of the list, and
 * writes the geometry into the shared layoutInfo. It then hands the slice to updateUnits, which
 * reuses, creates or blanks units placed by getUnitBounds.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.views.ZmMultipleRenderView
import us.zoom.component.businessline.meeting.feature.scene.gallery.data.GalleryLayoutInfo
import us.zoom.component.businessline.meeting.render.KeyRenderUnit
import us.zoom.component.businessline.meeting.render.VideoStreamID
import us.zoom.component.businessline.meeting.render.extension.BorderRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.EmojiRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.LabelRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.NameLabelNameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.NameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.RtmpRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.SmartNameTagRenderUnitExtension
import us.zoom.component.businessline.meeting.render.extension.WatermarkRenderUnitExtension
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit
import us.zoom.core.helper.LogHelper
import kotlin.math.min

/**
 * Render units are built on demand by updateUnits, not in onCreateDrawingUnits, and stay in
 * streamUnits until the drawing units are released.
 */
public class ZmGalleryRenderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ZmMultipleRenderView(context, attributeSet) {
    /**
     * Full stream list across all pages; getPageStreams slices the current page from it.
     */
    private var streams: List<VideoStreamID> = emptyList()

    private var pageIndex: Int = 0

    /**
     * Last page count passed to pageCountCallback. Because it starts at 0, an empty list never
     * triggers a first report.
     */
    private var pageCount: Int = 0

    /**
     * Replaced only by startPaging, so updateParams keeps the previous callback.
     */
    private var pageCountCallback: (Int) -> Unit = {}

    /**
     * Indexed by tile position. The list only grows during updates, and surplus units are blanked
     * rather than removed.
     */
    private val streamUnits: MutableList<ZmVideoStreamRenderUnit> = ArrayList()

    /**
     * Main-dispatcher scope, so layout work and updateJob bookkeeping run on the main thread one
     * step at a time.
     */
    private val coroutineScope: CoroutineScope = MainScope()

    /**
     * Written by updateLayout and read by getUnitBounds. An empty page leaves the previous values
     * in place.
     */
    private val layoutInfo: GalleryLayoutInfo = GalleryLayoutInfo()

    /**
     * Cancelled by each resubscribe before being replaced, so an earlier update stops at its next
     * suspension point instead of interleaving with the new one.
     */
    internal var updateJob: Job? = null

    public companion object {
        private const val TAG: String = "ZmGalleryRenderView"

        /**
         * Together with UNIT_HEIGHT_BASE this gives a 16:9 base tile, which sets how many tiles
         * fit and the aspect every tile keeps.
         */
        private const val UNIT_WIDTH_BASE: Int = 288

        private const val UNIT_HEIGHT_BASE: Int = 162

        private const val MAX_UNITS_PER_PAGE: Int = 25

        private const val HORIZONTAL_GAP: Int = 6

        private const val VERTICAL_GAP: Int = 6

        private const val RESUBSCRIBE_DELAY_MS: Long = 100L

        /**
         * Applied before each unit from the third on, so a page of n streams takes about (n - 2) *
         * 50 ms to start.
         */
        private const val STAGGER_DELAY_MS: Long = 50L

        private const val EMPTY_BACKGROUND_COLOR: Int = -15000805
    }

    /**
     * Stores page, streams and callback, then hands off to the base view's startRunning. The
     * update itself is scheduled from onRunDrawingUnits.
     */
    public fun startPaging(
        pageIndex: Int,
        streams: List<VideoStreamID>,
        callback: (Int) -> Unit,
    ) {
        LogHelper.log(TAG, "startRunning called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        this.pageCountCallback = callback
        startRunning()
    }

    /**
     * Keeps the callback and schedules a fresh update without checking whether the view is
     * running.
     */
    public fun updateParams(pageIndex: Int, streams: List<VideoStreamID>) {
        LogHelper.log(TAG, "updateParams called, pageIndex=$pageIndex, streamSize=${streams.size}")
        this.pageIndex = pageIndex
        this.streams = streams
        resubscribe()
    }

    /**
     * Returns without touching units when not even one base tile fits, that is, for a view under
     * 174 px tall or under 300 px wide.
     */
    internal final suspend fun updateLayout() {
        layoutInfo.viewWidth = mGLViewArea.width
        layoutInfo.viewHeight = mGLViewArea.height
        // Counts base tiles that fit vertically; for a 1080 px tall view, (1080 - 6) / 168 = 6.
        var max_COLS: Int = (layoutInfo.viewHeight - HORIZONTAL_GAP)
            .div(UNIT_HEIGHT_BASE + HORIZONTAL_GAP)
        if (max_COLS < 1) {
            return
        }
        // Counts base tiles that fit horizontally; for a 1920 px wide view, (1920 - 6) / 294 = 6.
        var max_ROWS: Int = (layoutInfo.viewWidth - VERTICAL_GAP)
            .div(UNIT_WIDTH_BASE + VERTICAL_GAP)
        if (max_ROWS < 1) {
            return
        }
        // Trims the larger bound first: 6 x 6 = 36 becomes 6 x 5, then 5 x 5 = 25.
        while (max_COLS * max_ROWS > MAX_UNITS_PER_PAGE) {
            if (max_COLS <= max_ROWS) {
                max_ROWS--
            } else {
                max_COLS--
            }
        }
        // Page capacity is the trimmed product, so the page count depends on the view size.
        val pageStreams: List<VideoStreamID> = getPageStreams(pageIndex, max_COLS * max_ROWS)
        val size: Int = pageStreams.size
        var rows: Int = 0
        var columns: Int = 0
        // Grow the grid one row or column at a time until it holds every stream of the page.
        for (index in 0 until min(size, max_COLS * max_ROWS)) {
            // Example with bounds 4 x 4 and 5 streams: index 0 gives 1 x 1, index 1 adds a column,
            // index 2 adds a row, index 3 fits, and index 4 adds a column, ending at 2 rows by 3
            // columns.
            if (index >= rows * columns) {
                if (columns == 0 && rows == 0) {
                    columns++
                    rows++
                } else if (columns <= rows) {
                    if (columns < max_ROWS) {
                        columns++
                    } else {
                        rows++
                    }
                } else if (rows < max_COLS) {
                    rows++
                } else {
                    columns++
                }
            }
        }
        // An empty page leaves the grid at 0 x 0, so layoutInfo is left untouched and the existing
        // units are stopped and blanked.
        if (rows <= 0 || columns <= 0) {
            updateUnits(pageStreams)
            return
        }
        layoutInfo.rows = rows
        layoutInfo.cols = columns
        // For a 1200 x 700 view with 2 x 3 tiles: width (1200 - 12 - 12) / 3 = 392, height (700 -
        // 12 - 6) / 2 = 341.
        val maxUnitWidth: Int =
            (layoutInfo.viewWidth - 2 * VERTICAL_GAP - ((layoutInfo.cols - 1) * HORIZONTAL_GAP))
                .div(layoutInfo.cols)
        val maxUnitHeight: Int =
            (layoutInfo.viewHeight - 2 * HORIZONTAL_GAP - ((layoutInfo.rows - 1) * VERTICAL_GAP))
                .div(layoutInfo.rows)
        // Each side is also limited by the other through 288:162, keeping 16:9: width min(392,
        // 606) = 392, height min(220, 341) = 220.
        layoutInfo.unitWidth =
            Math.min(
                maxUnitWidth,
                ((maxUnitHeight / UNIT_HEIGHT_BASE.toDouble()) * UNIT_WIDTH_BASE).toInt()
            )
        layoutInfo.unitHeight =
            Math.min(
                ((maxUnitWidth / UNIT_WIDTH_BASE.toDouble()) * UNIT_HEIGHT_BASE).toInt(),
                maxUnitHeight
            )
        // Content of 1200 x 458 in that example centers at startX 0 and startY (700 - 458) / 2 =
        // 121.
        val contentWidth: Int = (layoutInfo.cols * layoutInfo.unitWidth) +
            (2 * VERTICAL_GAP + ((layoutInfo.cols - 1) * HORIZONTAL_GAP))
        val contentHeight: Int = (layoutInfo.rows * layoutInfo.unitHeight) +
            (
                2 * HORIZONTAL_GAP +
                    ((layoutInfo.rows - 1) * VERTICAL_GAP)
                )
        layoutInfo.startX = (layoutInfo.viewWidth - contentWidth).div(2)
        layoutInfo.startY = (layoutInfo.viewHeight - contentHeight).div(2)
        // With 5 streams in 3 columns the last row holds 2, so it shifts right by (1 * 398) / 2 =
        // 199 px.
        val lastRowCount: Int = size - ((rows - 1) * columns)
        // A partially filled last row is centered horizontally.
        if (lastRowCount >= columns) {
            layoutInfo.startXForLast = layoutInfo.startX
        } else {
            layoutInfo.startXForLast =
                ((columns - lastRowCount) * (layoutInfo.unitWidth + HORIZONTAL_GAP)).div(2) +
                    layoutInfo.startX
        }
        // Must follow the layoutInfo writes, because updateUnits places units through
        // getUnitBounds.
        updateUnits(pageStreams)
        LogHelper.log(
            TAG,
            "updateLayout finished, layoutInfo=$layoutInfo, max=($max_COLS, $max_ROWS), streamCount=$size"
        )
    }

    /**
     * Walks every index covered by the page or by the existing units. Where both exist, the unit
     * is moved and restarted; where only the stream exists, a unit is built; where only the unit
     * exists, it is blanked. A cancelled update can stop at a delay with only some tiles
     * refreshed.
     */
    internal final suspend fun updateUnits(streams: List<VideoStreamID>) {
        val max: Int = Math.max(streams.size, streamUnits.size)
        for (i in 0 until max) {
            if (i < streams.size && i < streamUnits.size) {
                // Units beyond the first two are updated after a short delay.
                if (i >= 2) {
                    delay(STAGGER_DELAY_MS)
                }
                val unit: ZmVideoStreamRenderUnit = streamUnits[i]
                val stream: VideoStreamID = streams[i]
                unit.updateRenderInfo(getUnitBounds(i))
                // Reused units are always stopped and restarted, even when they already show the
                // same stream.
                unit.stopRunning(true)
                unit.setBackgroundColor(-15000805)
                unit.startRunning(stream)
            } else if (i < streams.size || i >= streamUnits.size) {
                if (i >= streamUnits.size && i < streams.size) {
                    if (i >= 2) {
                        delay(STAGGER_DELAY_MS)
                    }
                    // Indices are visited in order, so a new unit is appended exactly at its tile
                    // index, which keeps list position and tile index aligned.
                    val unit: ZmVideoStreamRenderUnit = ZmVideoStreamRenderUnit(true)
                    unit.setId("Gallery_$i")
                    unit.addExtension(
                        SmartNameTagRenderUnitExtension()
                    )
                    unit.addExtension(
                        BorderRenderUnitExtension()
                    )
                    unit.addExtension(
                        EmojiRenderUnitExtension()
                    )
                    unit.addExtension(
                        RtmpRenderUnitExtension()
                    )
                    unit.addExtension(
                        WatermarkRenderUnitExtension(2)
                    )
                    unit.addExtension(
                        NameLabelNameTagRenderUnitExtension(
                            LabelRenderUnitExtension(
                                true, true, false, true, true
                            ),
                            NameTagRenderUnitExtension()
                        )
                    )
                    val stream: VideoStreamID = streams[i]
                    streamUnits.add(unit)
                    unit.init(
                        this,
                        getUnitBounds(i),
                        mGroupIndex,
                        mGLViewArea.width,
                        mGLViewArea.height
                    )
                    unit.setBackgroundColor(-15000805)
                    unit.startRunning(stream)
                }
            } else {
                // Surplus units from a fuller page stay allocated but are stopped, drawn
                // transparent and given square corners.
                val unit: ZmVideoStreamRenderUnit = streamUnits[i]
                unit.stopRunning(true)
                unit.setBackgroundColor(Color.TRANSPARENT)
                unit.setRoundCorner(0)
            }
        }
    }

    /**
     * Row-major mapping that needs layoutInfo.cols above zero. In the 2 x 3 example, index 3 is
     * column 0, row 1, giving x = 199 + 6 = 205 and y = 121 + 6 + 226 = 353.
     */
    private final fun getUnitBounds(index: Int): RenderUnitArea {
        val column: Int = index % layoutInfo.cols
        val row: Int = index / layoutInfo.cols
        return RenderUnitArea(
            (if (row < layoutInfo.rows - 1) layoutInfo.startX else layoutInfo.startXForLast) + (HORIZONTAL_GAP + ((layoutInfo.unitWidth + HORIZONTAL_GAP) * column)),
            layoutInfo.startY + (VERTICAL_GAP + ((layoutInfo.unitHeight + VERTICAL_GAP) * row)),
            layoutInfo.unitWidth,
            layoutInfo.unitHeight
        )
    }

    /**
     * Page count is ceil(size / capacity), and the callback is invoked synchronously only when
     * that count changes.
     */
    private final fun getPageStreams(
        pageIndex: Int,
        maxUnitsInOnePage: Int,
    ): List<VideoStreamID> {
        val size: Int = streams.size
        val newPageCount: Int = Math.ceil(size.toDouble().div(maxUnitsInOnePage.toDouble())).toInt()
        if (newPageCount != pageCount) {
            pageCount = newPageCount
            pageCountCallback.invoke(newPageCount)
        }
        val startIndex: Int = pageIndex * maxUnitsInOnePage
        var from: Int = if (startIndex < 0) 0 else startIndex
        var end: Int = from + maxUnitsInOnePage
        // The last page is filled up from the end of the list.
        if (end > size) {
            from = size - maxUnitsInOnePage
            end = size
        }
        return streams.subList(from.coerceAtLeast(0), end)
    }

    private final fun stopStreams() {
        stopRunning()
    }

    /**
     * Reuses the stored page, streams and callback, so a lifecycle restart resumes the same page.
     */
    private final fun restartPaging() {
        startPaging(pageIndex, streams, pageCountCallback)
    }

    /**
     * The replacement job is a child of the coroutine launched here, so cancelChildren on release
     * reaches it too.
     */
    private final fun resubscribe() {
        coroutineScope.launch {
            updateJob?.cancel()
            updateJob = launch(block = ZmGalleryRenderViewUpdateSubscriptionClosure1x1(this@ZmGalleryRenderView))
        }
    }

    public override fun onCreateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
    }

    /**
     * Only a running view reschedules, since a new surface size changes the grid and tile bounds.
     */
    public override fun onGLSurfaceSizeChanged(width: Int, height: Int) {
        super.onGLSurfaceSizeChanged(width, height)
        if (isRunning()) {
            resubscribe()
        }
    }

    /**
     * Returns a fresh KeyRenderUnit on every call, whatever the group or size.
     */
    public override fun onGetKeyUnit(
        groupIndex: Int,
        width: Int,
        height: Int,
    ): ZmBaseRenderUnit {
        return KeyRenderUnit()
    }

    public override fun onLifecycleOwnerStatusChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                restartPaging()
            }
            Lifecycle.Event.ON_STOP -> {
                stopStreams()
            }
            else -> {}
        }
    }

    /**
     * Cancels the scope's children but not the scope itself, so a later resubscribe can still
     * launch.
     */
    public override fun onReleaseDrawingUnits() {
        for (unit in streamUnits) {
            unit.release()
        }
        streamUnits.clear()
        coroutineScope.coroutineContext.cancelChildren()
    }

    public override fun onRunDrawingUnits() {
        resubscribe()
    }

    /**
     * Units stay in streamUnits so the next update can reuse them.
     */
    public override fun onStopDrawingUnits(clearRender: Boolean) {
        for (unit in streamUnits) {
            unit.stopRunning(clearRender)
        }
    }

    /**
     * Only forwards the size; tile bounds are recomputed by the next update.
     */
    public override fun onUpdateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
        for (unit in streamUnits) {
            unit.associatedSurfaceSizeChanged(glViewWidth, glViewHeight)
        }
    }
}
