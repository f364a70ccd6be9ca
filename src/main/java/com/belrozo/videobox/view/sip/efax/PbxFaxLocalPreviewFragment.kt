/*
 * Shows a local PDF file with a title and a back button. show puts the path and the name into the
 * arguments and opens the fragment through SimpleActivity. onCreateView reads those arguments back
 * and binds the views. onViewCreated wires the back button, loads the PDF and sets the title.
 * onResume sets the seek bar padding, and onDestroy closes the PDF. Every one of these steps after
 * onCreateView uses the lateinit views that onCreateView assigns.
 */
package com.belrozo.videobox.view.sip.efax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.pdf.PDFView
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.UiUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.PbxFaxLocalPreviewBinding

class PbxFaxLocalPreviewFragment : BaseDialogFragment(), View.OnClickListener {
    companion object {
        private const val TAG = "PBXFaxLocalPreviewFragment"
        private const val ARG_FILE_PATH = "arg_file_path"
        private const val ARG_FILE_NAME = "arg_file_name"
        
        @JvmStatic
        fun show(fragment: Fragment, filePath: String, fileName: String?) {
            // onCreateView reads these values back under the same two keys.
            var args = Bundle().apply {
                putString(ARG_FILE_PATH, filePath)
                putString(ARG_FILE_NAME, fileName)
            }
            SimpleActivity.show(fragment, PbxFaxLocalPreviewFragment::class.java.name, args, 0)
        }
    }

    private lateinit var backButton: ImageButton
    private lateinit var titleView: TextView
    private lateinit var pdfView: PDFView
    private var filePath: String? = null
    private var fileName: String? = null
    /**
     * Only set from the result of openPdf, so a failed or throwing open leaves it false; once it
     * is true, later loadPdf calls return early and do not reopen the file.
     */
    private var pdfLoaded = false

    private fun loadPdf(url: String?) {
        if (url.isNullOrEmpty() || pdfLoaded) {
            return
        }
        try {
            pdfLoaded = pdfView.openPdf(url, null)
        } catch (e: Exception) {
            LogHelper.e(TAG, "loadPDF failed!", e)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            backButton -> finishFragment(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            filePath = it.getString(ARG_FILE_PATH)
            fileName = it.getString(ARG_FILE_NAME)
            // A missing path asks the fragment to finish, but inflation below still runs. The
            // lateinit views must be assigned before onViewCreated, onResume and onDestroy touch
            // them.
            if (filePath == null) {
                finishFragment(true)
            }
        }
        val binding = PbxFaxLocalPreviewBinding.inflate(inflater, container, false)
        backButton = binding.btnBack
        titleView = binding.titleView
        pdfView = binding.pdfView
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        pdfView.closePdf()
    }

    override fun onResume() {
        super.onResume()
        val requireActivity = activity
        // Converts 40 dp to pixels for the current activity and applies it again on each resume.
        pdfView.setSeekBarBottomPadding(UiUtils.dpToPx(requireActivity, 40f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        backButton.setOnClickListener(this)
        pdfView.setEnableClickAutoHideSeekBar(true)
        loadPdf(filePath)
        // fileName can be null because show accepts a null name; null text leaves the title blank.
        titleView.text = fileName
    }
}
