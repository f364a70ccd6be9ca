/*
 * The card inflates its layout into itself and puts a TextView made in code into the name
 * container. setSelectedFile fills the name, icon and size, and the panel's tap listener reads the
 * stored file at tap time. Until a file is set, taps report nothing.
 */
package com.belrozo.videobox.view.mm

import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import us.zoom.uicommon.utils.FileIconUtils
import us.zoom.videomeetings.databinding.MmFilePreSendBinding
import us.zoom.zmsg.view.mm.FileBean
import us.zoom.zmsg.view.mm.FileItemCallbacks

/**
 * The card of a file picked for sending: its icon, name and size; a tap goes to the FileClickListener.
 */
class MMFilePreSendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: MmFilePreSendBinding =
        MmFilePreSendBinding.inflate(LayoutInflater.from(context), this, true)
    private val fileNameView: TextView = TextView(context)
    private var clickListener: FileItemCallbacks.FileClickListener? = null
    private var selectedFile: FileBean? = null

    init {
        binding.fileNameLayout.addView(fileNameView)
        // The delete button stays hidden, so the card offers no way to remove the file.
        binding.deleteButton.visibility = View.GONE
        binding.panelView.setOnClickListener {
            // A tap with no stored file returns here and the listener is never called.
            val file = selectedFile ?: return@setOnClickListener
            clickListener?.onFileClick(file)
        }
    }

    fun setIClickListener(listener: FileItemCallbacks.FileClickListener?) {
        clickListener = listener
    }

    fun setSelectedFile(file: FileBean?) {
        selectedFile = file
        // A null file only clears the stored file; the name, icon and size already shown stay, but
        // taps stop reporting.
        if (file == null) {
            return
        }
        // The name falls back to the last path segment, e.g. a path of /sdcard/Download/a.pdf
        // gives a.pdf; with neither a name nor a path it is empty.
        val name = file.name ?: file.path?.substringAfterLast('/') ?: ""
        fileNameView.text = name
        binding.fileIconImage.setImageResource(FileIconUtils.getIconRes(name))
        // The byte count is shown as a short, rounded size string in the context's locale.
        binding.fileSizeText.text = Formatter.formatShortFileSize(context, file.size)
    }
}
