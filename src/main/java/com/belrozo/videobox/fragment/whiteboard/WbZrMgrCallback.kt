/*
 * Adapts `ZMPtWbLogic` to the ZR manager's callback interface. It supplies the web view, the
 * hosting fragment and a fragment manager, requests permissions through the fragment's activity,
 * and refreshes the UI with the view model's IM-tab flag.
 */
package com.belrozo.videobox.fragment.whiteboard

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.libtools.utils.PermissionUtils

class WbZrMgrCallback(private val logic: ZMPtWbLogic) : ZMPtWbZrMgr.Callback {
    override fun getWebView(): WebView? {
        return logic.safeWebView
    }

    override fun requestPermission(permission: String, requestCode: Int): Boolean {
        // Assumes the fragment from `getWbPtFragment` is a `WhiteboardFragment`. Returns false
        // without requesting anything while the fragment is detached from an activity.
        val activity = (logic.getWbPtFragment() as WhiteboardFragment).activity
        if (activity != null) {
            PermissionUtils.requestPermissions(activity, arrayOf(permission), requestCode)
            return true
        }
        return false
    }

    override fun getAttachedFragment(): Fragment {
        return logic.getWbPtFragment()
    }

    override fun getFragmentManager(): FragmentManager? {
        return (logic.getWbPtFragment() as WhiteboardFragment).getFragmentManagerByType(2)
    }

    override fun refreshZrState() {
        logic.getWbUi().onZrStateChanged(logic.viewModel.isImTab)
    }
}
