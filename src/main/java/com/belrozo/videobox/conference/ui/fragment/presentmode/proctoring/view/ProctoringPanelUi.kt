/*
 * Contract that ProctoringPanelView implements and hands out through its proxy property.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.view

/**
 * Panel 的操作方法
 */
interface ProctoringPanelUi {

    fun refresh()

    fun refreshExitFullScreenButtonPosition()

}
