/*
 * Declares the conference commands that the active-user render view handles, in addition to the
 * render events it inherits.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.activeuser.listener

import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.listener.RenderEventListener

interface ActiveUserConfCommandListener : RenderEventListener {
    fun onToolbarVisibilityChanged()

    fun onToolbarOrRiseHandTipVisibilityChanged()

    fun onFoldStatusChanged()

    fun onSettingStatusChanged()
}
