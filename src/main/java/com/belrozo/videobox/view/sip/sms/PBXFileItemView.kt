/*
 * Shows one picked file in a frame. The preset layout is inflated into this view when it is built,
 * and setFileItemData writes the name, icon and size. The click handlers set in init read the
 * listener and data at tap time, so the two setters work in either order and again after reuse.
 */
package com.belrozo.videobox.view.sip.sms

import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import us.zoom.uicommon.utils.FileIconUtils
import us.zoom.videomeetings.databinding.ZmPbxFilePreSendBinding

/**
 * The card of a file picked for an SMS: its icon, name and size, with a delete button; taps go to the
 * FileItemClickListener.
 */
class PBXFileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface FileItemClickListener {
        fun onItemClick(filePreSendItem: PBXFileItemData?)

        fun onItemClick(view: android.view.View, filePreSendItem: PBXFileItemData?)
    }

    private val binding: ZmPbxFilePreSendBinding =
        ZmPbxFilePreSendBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: FileItemClickListener? = null
    private var fileItemData: PBXFileItemData? = null

    init {
        binding.panelView.setOnClickListener { clickListener?.onItemClick(fileItemData) }
        // The delete button uses the overload that also receives the tapped view, which tells it
        // apart from a card tap.
        binding.btnDelete.setOnClickListener { clickListener?.onItemClick(it, fileItemData) }
    }

    fun setIClickListener(listener: FileItemClickListener?) {
        clickListener = listener
    }

    fun setFileItemData(data: PBXFileItemData?) {
        fileItemData = data
        if (data == null) {
            return
        }
        val name = data.displayName ?: data.fileName
        binding.fileName.text = name
        // The icon follows the real name when there is one. With displayName "Q3 notes" and
        // fileName "notes.pdf", the row shows "Q3 notes" but passes "notes.pdf" to FileIconUtils.
        binding.fileIcon.setImageResource(FileIconUtils.getIconRes(data.fileName ?: name))
        binding.fileSize.text = Formatter.formatShortFileSize(context, data.fileSize)
    }
}
