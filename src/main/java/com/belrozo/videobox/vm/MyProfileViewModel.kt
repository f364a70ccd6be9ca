/*
 * Adds copying the user's one-to-one chat link to the clipboard on top of CustomStatusViewModel.
 * The coroutine first checks that a deep link manager exists and IM is not disabled, and posts
 * false to copyLinkEnabled if either check fails. Otherwise it registers a listener on
 * DeepLinkV2ManagerUI and then asks for the link; the callback copies the link and posts to
 * copyLinkDone.
 */
package com.belrozo.videobox.vm

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.viewmodel.CustomStatusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.libtools.lifecycle.EventLiveData
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI

class MyProfileViewModel(
    application: Application,
    inst: MessengerInstance
) : CustomStatusViewModel(application, inst) {

    private val copyLinkEnabled: EventLiveData<Boolean> = EventLiveData()
    private val copyLinkDone: EventLiveData<Unit> = EventLiveData()

    fun copyMyDirectChatLinkToClipboard(context: Context): Job = viewModelScope.launch {
        val deepLinkManager = ZmMessengerModule.getInstance().zoomMessenger?.deepLinkManager
        if (deepLinkManager == null || ZmMessengerModule.getInstance().isIMDisabled) {
            getCopyLinkEnabled().postValue(false)
            return@launch
        }
        DeepLinkV2ManagerUI.getInstance().addListener(object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
            override fun onMakeLinkCallback(acc: String?, linkType: String?, link: String?, result: Int) {
                // A null link copies nothing and posts no done event, but the listener is still
                // removed below.
                if (link != null) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(link, link)
                    clipboard.setPrimaryClip(clip)
                    getCopyLinkDone().postValue(Unit)
                }
                // Removing itself after the first callback keeps each call's listener from
                // handling later replies.
                DeepLinkV2ManagerUI.getInstance().removeListener(this)
            }
        })
        deepLinkManager.make1to1Link()
    }

    fun getCopyLinkDone(): EventLiveData<Unit> = copyLinkDone

    fun getCopyLinkEnabled(): EventLiveData<Boolean> = copyLinkEnabled
}
