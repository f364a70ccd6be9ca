/*
 * Shows one fax as a PDF, downloading the file first when no local copy is ready. onCreateView
 * reads the fax id from the arguments and looks up its history record; onViewCreated then
 * registers a fax event listener and either opens the PDF, shows progress for a download already
 * under way, or starts a new download. Callbacks from the fax event sink are matched against the
 * tracked fax id and move the screen between its progress, PDF and failure states. The
 * isDownloading flag, set by those state methods, decides whether the cancel button cancels or
 * retries and whether onDestroy cancels the pending request.
 */
package com.belrozo.videobox.view.sip.efax.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.pdf.PDFView
import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI
import com.belrozo.videobox.sip.efax.PBXFaxManager
import com.belrozo.videobox.util.TimeFormatter
import com.belrozo.videobox.view.sip.efax.FaxRecordItem
import com.belrozo.videobox.view.sip.efax.PBXFaxUtils
import com.belrozo.videobox.view.sip.efax.listener.PBXFaxEventAdapter

import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import android.text.format.Formatter
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FaxDownloadFragmentBinding

class FaxDownloadFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var titleBar: LinearLayout
    private lateinit var btBack: Button
    private lateinit var layoutPdf: LinearLayout
    private lateinit var infoBanner: RelativeLayout
    private lateinit var tvFrom: TextView
    private lateinit var tvInfo: TextView
    private lateinit var btClose: ImageButton
    private lateinit var pdfView: PDFView
    private lateinit var layoutDownload: RelativeLayout
    private lateinit var panelFileProgress: LinearLayout
    private lateinit var tvDisplayName: TextView
    private lateinit var tvDownloadSpeed: TextView
    private lateinit var fileProgressBar: ProgressBar
    private lateinit var btCancel: Button
    private lateinit var tabBar: LinearLayout
    private lateinit var btTabDown: ImageButton
    private lateinit var btTabUp: ImageButton

    /**
     * Looked up again after each finished download so the file item reflects the new local path.
     */
    private var faxItem: FaxRecordItem? = null
    private var isDownloading = false
    /**
     * Makes loadPdf open the document at most once; stays false when openPdf returns false or
     * throws, so a later call can try again.
     */
    private var pdfLoaded = false
    private var faxId: String? = null
    /**
     * Id returned by PBXFaxManager.downloadFax, used for cancellation; null when the request could
     * not be started.
     */
    private var requestDownloadId: String? = null
    /**
     * Taken from the sender contact's fax number; when it is missing the header text gets no
     * sender value.
     */
    private var fromName: String? = null

    /**
     * Null paths and repeat calls are ignored; a failed open is only logged, leaving the download
     * layout in place.
     */
    private fun loadPdf(path: String?) {
        if (path == null || this.pdfLoaded) {
            return
        }
        try {
            this.pdfLoaded = pdfView.openPdf(path, null)
        } catch (e: Exception) {
            LogHelper.log(TAG, "loadPDF failed!", e)
        }
    }

    private fun loadFaxItem(faxId: String?) {
        if (faxId != null) {
            this.faxId = faxId
            this.faxItem = PBXFaxManager.getFaxHistoryItemByID(faxId)
        }
    }

    /**
     * A fresh request id is made for each attempt; a null result from downloadFax goes straight to
     * the failure state, because no progress or completion events will follow for it.
     */
    private fun downloadFile(faxId: String?) {
        if (faxId != null) {
            val sipCallerIds = PBXFaxUtils.newRequestId()
            this.requestDownloadId = PBXFaxManager.downloadFax(faxId, sipCallerIds)
            LogHelper.logFormatted(TAG, "[downloadFile] reqId: $sipCallerIds, requestDownloadId: $requestDownloadId")
            if (this.requestDownloadId == null) {
                updateDownloadFailedUI()
            }
        }
    }

    companion object {
        const val TAG = "FaxDownloadFragment"
        const val ARG_FAX_ID = "arg_fax_id"

        /**
         * A null caller fragment returns without showing anything; otherwise the fax id is passed
         * to the new screen through ARG_FAX_ID.
         */
        fun showFaxDownload(fromFragment: Fragment?, faxId: String?) {
            val bundle = Bundle().apply { putString(ARG_FAX_ID, faxId) }
            SimpleActivity.show(fromFragment ?: return, FaxDownloadFragment::class.java.name, bundle, 0)
        }
    }

    /**
     * Registered in bindClickListeners and removed in onDestroy, so events only reach this screen
     * while it exists.
     */
    private val faxEventListener = object : PBXFaxEventAdapter() {
        override fun onFileTransferDownloadTimeout(faxId: String) {
            if (!StringUtils.equals(faxId, this@FaxDownloadFragment.faxId)) {
                return
            }
            this@FaxDownloadFragment.updateDownloadFailedUI()
        }

        override fun onFileTransferProgress(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {
            // Progress for a fax other than the one this screen tracks is ignored.
            if (!StringUtils.equals(faxId, this@FaxDownloadFragment.faxId) && this@FaxDownloadFragment.faxId != null) {
                return
            }
            fileProgressBar.progress = ratio
            // completeSize and bitPerSecond are both turned into human-readable byte strings for
            // the speed text.
            val formatFileSize = Formatter.formatFileSize(activity, completeSize.toLong())
            val formatFileSize2 = Formatter.formatFileSize(activity, bitPerSecond.toLong())
            tvDownloadSpeed.text = getString(R.string.zm_pbx_fax_file_transmit_speed_644913, formatFileSize, formatFileSize2)
            LogHelper.log(FaxDownloadFragment.TAG, "[OnFileTransferProgress] ratio: $ratio, completeSize: $completeSize, bitPerSecond: $bitPerSecond")
        }

        // The record is reloaded before reading the local path, since the item read at start-up
        // had no downloaded file.
        override fun onFileTransferDownloaded(faxId: String, result: Boolean) {
            LogHelper.log(FaxDownloadFragment.TAG, "[OnFileTransferDownloaded]")
            if (!StringUtils.equals(faxId, this@FaxDownloadFragment.faxId)) {
                return
            }
            loadFaxItem(this@FaxDownloadFragment.faxId)
            if (result) {
                val str: String? = this@FaxDownloadFragment.faxItem?.getFileItem()?.getLocalFilePath()
                this@FaxDownloadFragment.loadPdf(str)
                this@FaxDownloadFragment.updateDownloadedUI()
                return
            }
            this@FaxDownloadFragment.updateDownloadFailedUI()
        }
    }

    /**
     * Closes the PDF and unregisters the listener first, then cancels the request only if a
     * download is still marked as running, so a finished or cancelled download is not cancelled
     * twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        pdfView.closePdf()
        IPBXFaxEventSinkUI.getInstance().removeListener(faxEventListener)
        if (this.isDownloading) {
            val str = this.requestDownloadId
            if (str != null) {
                PBXFaxManager.cancelDownload(str)
            }
        }
    }

    /**
     * Binds every view before reading arguments, because the lateinit fields are used by the later
     * lifecycle methods.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FaxDownloadFragmentBinding.inflate(inflater, container, false)
        // 初始化控件
        titleBar = binding.titleBar
        btBack = binding.btnBack
        layoutPdf = binding.layoutPdf
        infoBanner = binding.infoBanner
        tvFrom = binding.tvFrom
        tvInfo = binding.tvInfo
        btClose = binding.btnClose
        pdfView = binding.pdfView
        layoutDownload = binding.layoutDownload
        panelFileProgress = binding.panelFileProgress
        tvDisplayName = binding.tvDisplayName
        tvDownloadSpeed = binding.tvDownloadSpeed
        fileProgressBar = binding.fileProgressBar
        btCancel = binding.btnCancel
        tabBar = binding.tabBar
        btTabDown = binding.btnTabDown
        btTabUp = binding.btnTabUp

        // Read fax id
        val arguments = arguments
        if (arguments != null) {
            val string = arguments.getString(ARG_FAX_ID)
            // A missing fax id closes the screen; when the argument bundle itself is absent, faxId
            // stays null and no record is loaded.
            if (string == null) {
                finishFragment(true)
            } else {
                faxId = string
                faxItem = PBXFaxManager.getFaxHistoryItemByID(string)
                faxItem?.getFromContact()?.faxNumber?.let { fromName = it }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Keeps the PDF seek bar 40 dp above the bottom edge, converted to pixels for the current
        // display.
        pdfView.setSeekBarBottomPadding(UiUtils.dpToPx(activity, 40.0f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdfView.setEnableClickAutoHideSeekBar(true)
        // showFaxDetails must run before updateUiState, which may immediately switch to the PDF
        // layout; the listener is added before any download starts so no early event is missed.
        showFaxDetails()
        bindClickListeners()
        updateUiState()
    }

    private fun showFaxDetails() {
        titleBar.setVisibility(View.VISIBLE)
        layoutDownload.setVisibility(View.VISIBLE)
        layoutPdf.setVisibility(View.GONE)
        tvDisplayName.text = getString(R.string.zm_pbx_fax_details_fax_from_866916, fromName)
    }

    /**
     * With no file item nothing changes and the download layout from showFaxDetails stays visible;
     * a download already in progress only gets its progress view, while a file neither downloaded
     * nor downloading starts a new request.
     */
    private fun updateUiState() {
        val fileItem = faxItem?.getFileItem()
        if (fileItem != null) {
            if (fileItem.isDownloaded()) {
                loadPdf(fileItem.getLocalFilePath())
                updateDownloadedUI()
                return
            } else if (fileItem.isDownloading()) {
                updateDownloadingUI()
                return
            } else {
                updateDownloadingUI()
                downloadFile(faxId)
            }
        }
    }

    private fun bindClickListeners() {
        IPBXFaxEventSinkUI.getInstance().addListener(faxEventListener)
        btBack.setOnClickListener(this)
        btClose.setOnClickListener(this)
        btCancel.setOnClickListener(this)
        btTabDown.setOnClickListener(this)
        btTabUp.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view != null) {
            val id = view.getId()
            if (id == R.id.btBack) {
                finishFragment(true)
            } else if (id == R.id.btClose) {
                finishFragment(true)
            } else if (id == R.id.btCancel) {
                onCancelClick()
            } else if (id == R.id.btTabDown) {
                pdfView.turnPage(0)
            } else if (id == R.id.btTabUp) {
                pdfView.turnPage(1)
            }
        }
    }

    /**
     * Acts as a toggle: while a download runs it cancels it and relabels the button as retry;
     * otherwise it restarts the download. A failed cancel leaves isDownloading true, so the next
     * tap tries to cancel again.
     */
    private fun onCancelClick() {
        LogHelper.logFormatted(TAG, "onClickBtCancel isDownloading: ${this.isDownloading}")
        if (this.isDownloading) {
            val str = this.requestDownloadId
            if (str != null) {
                if (PBXFaxManager.cancelDownload(str)) {
                    LogHelper.logFormatted(TAG, "onClickBtCancel cancelDownload success, requestDownloadId: $requestDownloadId")
                    btCancel.setText(getString(R.string.zm_btn_retry))
                    // Cleared so onDestroy does not cancel a request that is already cancelled,
                    // and so the next tap retries.
                    this.isDownloading = false
                    return
                }
                LogHelper.logFormatted(TAG, "onClickBtCancel cancelDownload failed, requestDownloadId: $requestDownloadId")
                return
            }
            return
        }
        // Reached after a cancel, a failure or a completed download, and starts a new request for
        // the same fax.
        updateDownloadingUI()
        downloadFile(faxId)
    }

    /**
     * Resets the progress bar and speed text to zero before events arrive and marks the screen as
     * downloading.
     */
    private fun updateDownloadingUI() {
        LogHelper.log(TAG, "updateDownloadingUI")
        titleBar.setVisibility(View.VISIBLE)
        layoutDownload.setVisibility(View.VISIBLE)
        layoutPdf.setVisibility(View.GONE)
        fileProgressBar.progress = 0
        val formatFileSize = Formatter.formatFileSize(context, 0L)
        tvDownloadSpeed.text = resources.getString(R.string.zm_pbx_fax_file_transmit_speed_644913, formatFileSize, "0")
        btCancel.setText(getString(R.string.zm_btn_cancel))
        this.isDownloading = true
    }

    /**
     * Hides the title bar and download layout in favour of the PDF and header. The create time is
     * scaled by 1000 before formatting, e.g. 1,700,000,000 becomes 1,700,000,000,000.
     */
    private fun updateDownloadedUI() {
        LogHelper.logFormatted(TAG, "updateDownloadedUI")
        titleBar.setVisibility(View.GONE)
        layoutDownload.setVisibility(View.GONE)
        layoutPdf.setVisibility(View.VISIBLE)
        val str = this.fromName
        if (str != null) {
            tvFrom.text = getString(R.string.zm_pbx_fax_details_fax_from_866916, str)
        }
        val context = context
        if (context != null) {
            val constFaxItem = this.faxItem
            if (constFaxItem != null) {
                tvInfo.text = constFaxItem.getToFormattedNumber() + ", " + DateTimeFormatter2.formatDateTime(context, constFaxItem.getCreateTime() * 1000)
            }
        }
        // Cleared so that leaving the screen does not cancel a download that has already finished.
        this.isDownloading = false
    }

    /**
     * Returns to the download layout without resetting the progress bar or speed text, which keep
     * their last values.
     */
    private fun updateDownloadFailedUI() {
        LogHelper.log(TAG, "updateDownloadFailedUI")
        titleBar.setVisibility(View.VISIBLE)
        layoutDownload.setVisibility(View.VISIBLE)
        layoutPdf.setVisibility(View.GONE)
        this.isDownloading = false
    }

}
