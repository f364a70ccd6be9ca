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
        // Assumes mAttachedFragment is a WhiteboardFragment; any other fragment makes the cast
        // throw.
        val activity = (logic.mAttachedFragment as WhiteboardFragment).activity
        if (activity != null) {
            // Returns false when the fragment has no activity, so no permission request is made.
            return PermissionUtils.requestPermissions(activity, arrayOf(permission), requestCode)
        }
        return false
    }

    override fun getAttachedFragment(): Fragment {
        return logic.mAttachedFragment
    }

    override fun getFragmentManager(): FragmentManager? {
        // Passes type 2 to getFragmentManagerByType; the same WhiteboardFragment cast applies.
        return (logic.mAttachedFragment as WhiteboardFragment).getFragmentManagerByType(2)
    }

    override fun refreshZrState() {
        logic.wbUi.onZrStateChanged(logic.viewModel.isImTab)
    }
}
