/*
 * Hosts a PDF page viewer under a share toolbar and offers it to the share-out pipeline as a
 * BaseShareOutView. setPdfFile opens the document and records whether it opened, and
 * releaseResource checks that record before closing. Taps on the page ask the presenter's API
 * provider to disable the toolbar, and page changes go to the constructor callback. drawContent
 * and the page size getters read the page the viewer currently shows, and updateToolbar passes a
 * derived inset to the viewer.
 */
package us.zoom.feature.shareout.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.belrozo.videobox.pdf.PDFView

import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ToolbarVisibilityRequest
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.proguard.DensityUtil
import us.zoom.videomeetings.databinding.PdfShareOutBinding

class PdfShareOutView @JvmOverloads constructor(
    private val pdfViewPageChangedCallback: () -> Unit,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseShareOutView {
    /**
     * True only after the latest open call succeeded; it guards closePdf so a view whose file
     * never opened is not closed.
     */
    private var pdfLoaded = false

    private val binding = PdfShareOutBinding.inflate(LayoutInflater.from(context), this)

    private val pdfToolbar = binding.sharePdfToolbar

    private val pdfView = binding.pdfView

    init {
        // Fills a FrameLayout parent, with the toolbar and the page stacked vertically.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        orientation = LinearLayout.VERTICAL

        pdfView.setListener(object : PDFView.Listener {
            override fun onPDFViewClicked() {
                LogHelper.e(TAG, "[onPDFViewClicked]")
                (ShareOutManager.diContainer as SharePresenterDiContainer).apiProviderUseCase.handleToolbarRequest(
                    context,
                    ToolbarVisibilityRequest.Disable
                )
            }

            override fun onPDFViewPageChanged() {
                LogHelper.e(TAG, "[onPDFViewPageChanged]")
                pdfViewPageChangedCallback.invoke()
            }
        })
    }

    fun setPdfFile(path: String, password: String?): Boolean {
        // A null password picks the overload without one; a failed open sets pdfLoaded to false
        // even if an earlier file had opened.
        pdfLoaded = if (password != null) {
            pdfView.openPdf(path, password)
        } else {
            pdfView.openPdf(path)
        }
        LogHelper.e(TAG, "[setPdfFile] path:$path")
        return pdfLoaded
    }

    override fun releaseResource() {
        if (pdfLoaded) {
            pdfView.closePdf()
        }
    }

    override fun drawContent(canvas: Canvas) {
        // Draws nothing when the viewer has no page content yet.
        pdfView.pageContent?.draw(canvas)
    }

    override fun updateToolbar(isVisible: Boolean, toolbarHeight: Int, isInHalfOpenMode: Boolean) {
        LogHelper.e(
            TAG,
            "[onToolbarVisibilityChanged] isVisible:$isVisible, toolbarHeight:$toolbarHeight, isInHalfOpenMode:$isInHalfOpenMode"
        )
        // Examples: visible with height 0 in half-open mode gives 12dp in pixels, visible with
        // height 0 otherwise gives 0, visible with 48 gives 48, and hidden gives 0.
        val finalToolbarHeight = if (isVisible) {
            if (toolbarHeight != 0) toolbarHeight else if (isInHalfOpenMode) {
                DensityUtil.dip2px(context, 12f)
            } else {
                toolbarHeight
            }
        } else {
            0
        }
        pdfView.setToolbarVisibility(isVisible, finalToolbarHeight)
    }

    companion object {
        private const val TAG = "PdfShareOutView"
    }

    override fun isReady(): Boolean = true

    override fun getShareContentHeight(): Int = pdfView.pageHeight

    override fun getShareContentWidth(): Int = pdfView.pageWidth

    override fun setDrawingMode(flag: Boolean) {
        pdfToolbar.isVisible = false
    }

}
