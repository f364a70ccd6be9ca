/*
 * List adapter for attachment-source menu items; its only added behavior is getting a chat app
 * shortcut picture through the messenger module's instance.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.AvatarUtils

class MenuAdapter(context: Context) : BaseListAdapter<PBXFaxCreateFragment.AttachmentSourceMenuItem>(context) {

    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String {
        return AvatarUtils.getChatAppShortCutPicture(ZmMessengerModule.getMessengerInstance(), chatAppInfo)
    }
}
