/*
 * Callback that SwitchCallAdapter queries with a request code before switching a line call.
 */
package com.belrozo.videobox.view.sip.switchcall

/**
 * 切换通话过程中权限检查
 */
interface SwitchCallPermissionListener {
    fun checkPermission(requestCode: Int): Boolean
}
