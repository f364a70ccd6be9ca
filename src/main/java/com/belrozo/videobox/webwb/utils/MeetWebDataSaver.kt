/*
 * Holds the web whiteboard's ready and opened flags, a saved path and a wait-for-old-whiteboard
 * flag. These are plain mutable fields with no locking or checks, so callers decide when each is
 * set and read.
 */
package com.belrozo.videobox.webwb.utils

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 0)
class MeetWebDataSaver {

    companion object {
        private const val TAG = "MeetWebDataSaver"
    }

    private var wbReady = false
    private var wbOpened = false

    private var savedPath: String? = null

    var isWaitForStartOldWb: Boolean = false
        set(value) {
            // Each assignment is logged at error level, even when the value does not change.
            LogHelper.e(TAG, "setWaitForStartOldWb, value=%s", value);
            field = value
        }

    fun setWbOpened(isOpen: Boolean) {
        this.wbOpened = isOpen
    }

    fun setWbReady(wbReady: Boolean) {
        this.wbReady = wbReady
    }

    fun isWbReady(): Boolean {
        return wbReady
    }

    fun setSavedPath(savedPath: String?) {
        this.savedPath = savedPath
    }

    fun getSavedPath(): String? = savedPath

    fun isWbOpened(): Boolean = wbOpened

}
