/*
 * Holds the whiteboard page's link, document and launcher role. Derived flags read `role` against
 * `ZMPtWbLauncherType` constants.
 */
package com.belrozo.videobox.fragment.whiteboard

import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel

class ZMPtWbViewModel : ZmBaseViewModel() {
    var link: String? = null
    var docId: String? = null
    var docName: String? = null
    /**
     * The default is 0, which equals `SETTING_OR_ZR_PAIR`, so every tab flag is false until a role
     * is set.
     */
    var role : Int = 0

    val isImChannelTab get() = role == ZMPtWbLauncherType.IM_CHANNEL_TAB


    /**
     * True for a role of 1 or 2. A role of 3, the main tab, is not counted as an IM tab.
     */
    val isImTab get() = role == ZMPtWbLauncherType.IM_CHANNEL_TAB || role == ZMPtWbLauncherType.IM_CHAT_DEFAULT

    //主Tab页
    val isMainTab: Boolean
        get() = role == ZMPtWbLauncherType.MAIN_TAB

    override fun getTag() = "ZMPtWbViewModel"
}
