/*
 * Adds a settings-change callback to the render event callbacks of a single-share view.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.singleshare.listener

import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.listener.RenderEventListener

interface SingleShareListener : RenderEventListener {

    /**
     * 功能设定发生变更时
     */
    fun onSettingStatusChanged()
}
