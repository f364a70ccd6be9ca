/*
 * Bottom sheet that shows a title and a list of selectable items through a caller-supplied
 * adapter. Tapping a row or the close text only dismisses the sheet. The stored callback is never
 * invoked by this class, and DefaultCallback supplies empty methods so subclasses override only
 * what they need.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import android.widget.AdapterView.OnItemClickListener
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.view.ZMListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.uicommon.interfaces.SelectableItem
import us.zoom.videomeetings.databinding.ZmPbxFaxFilterBottomSheetDialogBinding

@StabilityInferred(parameters = 0)
class FaxOptionsDialog(
    context: Context,
) : ZMPrismBottomSheetDialog(context, 0) {

    private val listView: ListView
    private val titleView: TextView
    private val closeView: TextView
    private var callback: Callback? = null

    /**
     * The content view must be inflated and set before the list, title and close views are read
     * from the binding. The sheet is opened fully expanded with dragging disabled, so it closes
     * only through a row tap, the close text or a cancel.
     */
    init {
        val binding = ZmPbxFaxFilterBottomSheetDialogBinding
            .inflate(layoutInflater, null, false)
        setContentView(binding.root)
        listView = binding.listView
        // A row tap closes the sheet, but the tapped position is not passed on from here.
        listView.onItemClickListener = OnItemClickListener { _, _, _, _ ->
            dismiss()
        }
        titleView = binding.tvTitle
        closeView = binding.tvClose
        closeView.setOnClickListener {
            dismiss()
        }
        // Cancelling runs no extra work beyond the default dismissal.
        setOnCancelListener { }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    /**
     * Returns whatever adapter setAdapter last placed on the list view.
     */
    fun getAdapter2(): ListAdapter = listView.adapter

    fun setAdapter(adapter: ZMListAdapter<out SelectableItem>) {
        listView.adapter = adapter
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * onItemSelected receives a list position; onConfirm and onCancel take no arguments.
     */
    interface Callback {
        fun onConfirm()
        fun onItemSelected(position: Int)
        fun onCancel()
    }

    @StabilityInferred(parameters = 1)
    open class DefaultCallback : Callback {
        override fun onConfirm() {}
        override fun onItemSelected(position: Int) {}
        override fun onCancel() {}
    }
}
