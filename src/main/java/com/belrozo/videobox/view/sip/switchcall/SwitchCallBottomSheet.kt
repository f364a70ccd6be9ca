/*
 * Shows the switchable line calls in an expanded bottom sheet, with a title that counts them and a
 * close control. Callers must call setLineCallItems and setListener before the sheet is shown,
 * because onViewCreated builds the title and the SwitchCallAdapter from those values. Later,
 * refreshList pushes a newer list into that adapter, while switchCall and dismissal are passed on
 * to it.
 */
package com.belrozo.videobox.view.sip.switchcall

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrozo.videobox.sip.server.CmmSIPLineCallItem
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.SwitchCallBottomSheetBinding

class SwitchCallBottomSheet : PrismBottomSheetFragment(), View.OnClickListener {
    /**
     * The list read at view creation and by refreshList. When it is null, the title gets a null
     * count and no adapter is made.
     */
    private var lineCallItems: List<CmmSIPLineCallItem>? = null
    private lateinit var titleView: TextView
    private lateinit var listView: ListView
    private lateinit var closeView: TextView
    /**
     * Kept so that switchCall and onDismiss can reach the adapter. It stays null when
     * onViewCreated made no adapter, and then those calls do nothing.
     */
    private var adapter: SwitchCallAdapter? = null
    private var listener: SwitchCallPermissionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, because the fragment attaches the returned
        // root itself.
        val rootBinding = SwitchCallBottomSheetBinding.inflate(layoutInflater, null, false)
        titleView = rootBinding.tvTitle
        listView = rootBinding.listView
        closeView = rootBinding.tvClose
        return rootBinding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the dismissal on to the adapter after the fragment's own handling.
        adapter?.dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView.text = context?.getString(
            R.string.zm_multi_switch_calls_247529,
            lineCallItems?.size
        )

        // The list gets no adapter when there is no context or no data.
        listView.adapter = context?.let { context ->
            lineCallItems?.let { items ->
                SwitchCallAdapter(context, items, listener).also {
                    adapter = it
                }
            }
        }

        dialog?.setBottomSheetState(4)
        // Opens the sheet fully expanded rather than at its peek height.
        dialog?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        closeView.setOnClickListener(this@SwitchCallBottomSheet)
    }

    fun setListener(permissionListener: SwitchCallPermissionListener?) {
        this.listener = permissionListener
    }

    fun switchCall() {
        adapter?.doSwitchCall()
    }

    fun getListener(): SwitchCallPermissionListener? = listener

    /**
     * Acts only while the root view is visible, and reuses the stored list, so setLineCallItems
     * has to come first. It does nothing when the list is null or the list view holds no
     * SwitchCallAdapter.
     */
    fun refreshList() {
        val v = view
        if (v?.visibility == View.VISIBLE) {
            lineCallItems?.let { items ->
                if (listView.adapter is SwitchCallAdapter) {
                    (listView.adapter as SwitchCallAdapter).switchLineCallList = items
                    (listView.adapter as SwitchCallAdapter).notifyDataSetChanged()
                }
            }
        }
    }

    fun setLineCallItems(data: List<CmmSIPLineCallItem>?) {
        this.lineCallItems = data
    }

    override fun onClick(v: View?) {
        // Only the close text dismisses the sheet; other views are ignored.
        if (v == closeView) {
            dismiss()
        }
    }
}
