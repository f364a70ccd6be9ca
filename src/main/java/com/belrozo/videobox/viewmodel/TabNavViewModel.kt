/*
 * Carries tab navigation requests for a host activity as Events on _tabNavLive, and forwards chat
 * protocol deep-link launches to IMainService. navigateTo delivers an action directly.
 * TabNavHandler, running on the main looper, posts its pending action only while its own emittable
 * flag is set, and setEmitEnabled keeps that flag in step with the view model's. The deep-link
 * listener is added to the repository in init and removed in onCleared, and the host activity is
 * held only weakly.
 */
package com.belrozo.videobox.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.belrozo.videobox.ServiceLocator
import app.livedata.Event
import java.lang.ref.WeakReference
import us.zoom.libtools.lifecycle.EventLiveData
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.model.FragmentTabNavActionItem
import us.zoom.zmsg.deeplink.DeepLinkModel
import us.zoom.zmsg.deeplink.DeepLinkRepository
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.listener.ChatProtUrlLaunchListener
import us.zoom.zmsg.msgapp.model.ChatProtEventType
import us.zoom.zmsg.msgapp.model.UrlLaunchErrorCode

class TabNavViewModel(
    application: Application,
    private val hostRef: WeakReference<ZMActivity>,
    private val inst: MessengerInstance,
    private val deepLinkRepository: DeepLinkRepository
) :
    AndroidViewModel(application) {
    /**
     * 标签导航的Live data
     */
    private val _tabNavLive = EventLiveData<Event<FragmentTabNavActionItem>>()
    val tabNavLive: EventLiveData<Event<FragmentTabNavActionItem>> get() = _tabNavLive

    /**
     * live data 是否可以发布
     */
    private var emittable: Boolean = false

    /**
     * 发送导航消息的 Handler
     */
    private val emitHandler = TabNavHandler(this.emittable, null, this._tabNavLive)

    fun getEmitEnabled() = this.emittable

    /**
     * 发送event
     */
    fun setEmitEnabled(enabled: Boolean) {
        // The handler's flag is written before the message is queued, so the handler reads the new
        // value when it processes the message; with enabled false the message is simply dropped.
        emitHandler.emittable = enabled
        this.emittable = enabled
        emitHandler.sendEmptyMessage(TabNavHandler.WHAT_TAB_NAV)
    }

    fun navigateTo(tabNavAction: FragmentTabNavActionItem) {
        // Emitting is switched off, and the action goes straight to _tabNavLive without passing
        // through the handler.
        setEmitEnabled(false)
        _tabNavLive.value = Event(tabNavAction)
    }

    private val linkProtListener = object : ChatProtUrlLaunchListener {

        override fun getPriority(): Int {
            // Tablets report Int.MAX_VALUE and every other device reports 0.
            return if (ZmDeviceUtils.isTabletNew()) {
                Int.MAX_VALUE
            } else {
                0
            }
        }

        override fun onChatProtUrlLaunch(
            eventType: ChatProtEventType?,
            deepLinkMode: DeepLinkModel?,
            errorCode: UrlLaunchErrorCode?
        ): Boolean {
            // Returns false when the host is gone, or when it is active on a non-tablet. Examples:
            // phone with active host gives false; phone with inactive host, or any tablet,
            // forwards the event and returns true.
            val activity = hostRef.get() ?: return false
            if (activity.isActive && !ZmDeviceUtils.isTabletNew()) {
                return false
            }
            val mainService = ServiceLocator.getService(IMainService::class.java)
            // If the service or any argument is null, nothing is forwarded, but true is still
            // returned.
            if (mainService != null && eventType != null && deepLinkMode != null && errorCode != null) {
                mainService.bringChatProtEvent(
                    application,
                    eventType.chatProtEventType,
                    deepLinkMode.scheme,
                    deepLinkMode.from,
                    deepLinkMode.requestId,
                    deepLinkMode.reserved0 ?: 0L,
                    deepLinkMode.module,
                    deepLinkMode.link,
                    deepLinkMode.degradeType,
                    deepLinkMode.requestType?.value ?: 0L,
                    errorCode.chatProtEventType,
                    deepLinkMode.chatDeepLink,
                    deepLinkMode.reserved1
                )
            }
            return true
        }
    }

    init {
        deepLinkRepository.addUrlLaunchListener(linkProtListener)
    }

    override fun onCleared() {
        deepLinkRepository.removeUrlLaunchListener(linkProtListener)
    }

    /**
     * 标签导航处理器
     */
    class TabNavHandler(
        var emittable: Boolean,
        var tabNavAction: FragmentTabNavActionItem?,
        val liveData: MutableLiveData<Event<FragmentTabNavActionItem>>,
    ) : Handler(Looper.getMainLooper()) {

        companion object {
            const val WHAT_TAB_NAV = 4096
        }

        /**
         * Only WHAT_TAB_NAV is handled. It is dropped while emitting is off or when no action is
         * pending; otherwise the action is posted and any further queued WHAT_TAB_NAV messages are
         * removed.
         */
        override fun dispatchMessage(msg: Message) {
            if (msg.what == WHAT_TAB_NAV) {
                if (!emittable) {
                    return
                }
                tabNavAction?.let {
                    liveData.postValue(Event(it))
                    removeMessages(WHAT_TAB_NAV)
                }
            }
        }
    }

}
