/*
 * Singleton entry point that owns one PipWindow and forwards PiP state changes. The window is
 * created on the first call to show, hide, isShowing, restore or close, using PipManager's app
 * context, utilities and controller. It is initialized once, right after construction. Every state
 * callback except attach goes straight to the controller from PipManager's container.
 */
package com.galsalin.pip.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.galsalin.pip.PipManager
import com.galsalin.pip.ui.PipWindow
import com.galsalin.pip.usecase.PipStateListener
import kotlin.LazyThreadSafetyMode

@StabilityInferred(parameters = 0)
object ZmPipEntrance : PipStateListener {
    private const val TAG = "ZmPipEntrance"

    /**
     * LazyThreadSafetyMode.NONE does no locking, so first access must come from a single thread,
     * or two windows could be built.
     */
    private val pipWindow by lazy(LazyThreadSafetyMode.NONE) {
        PipWindow(
            PipManager.getAppContext(), PipManager.getDiContainer().getPipUtils(), PipManager.getDiContainer().getPipController()
        ).apply { initialize() }
    }

    fun show() {
        pipWindow.showWindow()
    }

    fun hide() {
        pipWindow.hideWindow()
    }

    fun isShowing(): Boolean {
        return pipWindow.isWindowShowing()
    }

    /**
     * restore calls hideWindow, the same call that hide makes.
     */
    fun restore() {
        pipWindow.hideWindow()
    }

    /**
     * close calls hidePipWindow, which is a different call from hide's hideWindow.
     */
    fun close() {
        pipWindow.hidePipWindow()
    }

    override fun onAttach() {

    }

    override fun onAudioStateChanged() {
        PipManager.getDiContainer().getPipController().onAudioStateChanged()
    }

    override fun onDetach() {
        PipManager.getDiContainer().getPipController().onDetach()
    }

    override fun onVideoStateChanged() {
        PipManager.getDiContainer().getPipController().onVideoStateChanged()
    }

    override fun onShareStateChanged() {
        PipManager.getDiContainer().getPipController().onShareStateChanged()
    }
}
