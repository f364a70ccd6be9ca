package com.belrozo.videobox.fragment.tablet.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import us.zoom.uicommon.fragment.FragmentHost
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

/**
 * Base of the settings pages: finds the page's title (in its own view or in the title bar of the screen hosting
 * it), lets the page set it in updateTitle, and closes the page on its back or close button.
 */
open class ZmBaseSettingFragment : ZMFragment(), View.OnClickListener {

    protected var titleView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.txtTitle)
            ?: parentFragment?.view?.findViewById(R.id.txtTitle)
            ?: activity?.findViewById(R.id.txtTitle)
        view.findViewById<View>(R.id.btnBack)?.setOnClickListener(this)
        view.findViewById<View>(R.id.btnClose)?.setOnClickListener(this)
        updateTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
    }

    /** Sets the page's title on titleView; the base leaves the title as it is. */
    open fun updateTitle() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack, R.id.btnClose -> close()
        }
    }

    /** Closes the page: pops it off its host's back stack, dismisses the host, or finishes the activity. */
    protected open fun close() {
        val host = parentFragment
        if (host is FragmentHost) {
            if (host.childFragmentManager.backStackEntryCount > 0) {
                host.childFragmentManager.popBackStack()
            } else {
                host.dismiss()
            }
            return
        }
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
