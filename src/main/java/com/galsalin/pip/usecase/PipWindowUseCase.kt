/*
 * Shows, checks and closes the floating window through ZmPipEntrance only once PipManager is
 * initialized; before that, show and close do nothing and isShowing returns false.
 */
package com.galsalin.pip.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galsalin.pip.PipManager
import com.galsalin.pip.utils.ZmPipEntrance

@StabilityInferred(parameters = 1) class PipWindowUseCase {
    fun show() {
        if (PipManager.isInitialized()) {
            ZmPipEntrance.show()
        }
    }

    /**
     * 检查小窗是否显示
     */
    fun isShowing(): Boolean {
        return if (PipManager.isInitialized()) ZmPipEntrance.isShowing() else false
    }
    fun close() {
        if (PipManager.isInitialized()) {
            ZmPipEntrance.close()
        }
    }
}
