/*
 * Callbacks that ShareInfoLabelProxy calls with the new value when one of its four fields changes.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

interface InfoContentListener {
    fun onPausedInfoContentChanged(pausedInfoContent: String?)
    fun onShareUserInfoContentChanged(shareUserInfoContent: String?)
    fun onToolbarVisibilityChanged(toolbarVisibility: Boolean)
    fun onWaitingInfoContentChanged(waitingInfoContent: String?)
}
