/*
 * The view model loads, saves and resets the compose-box shortcut list for a chat session and
 * reports each outcome through its own LiveData. getShortcuts turns repository records into
 * ComposeShortcutItem values, mapping internal entries to local option items and external entries
 * to chat app shortcuts. The update and reset calls send changes back to the repository and post
 * boolean results. Refresh notifications arrive through a messenger listener that is registered
 * only while refreshComposeShortcuts has active observers. All work runs in viewModelScope, so it
 * is cancelled when the view model is cleared.
 */
package com.belrozo.videobox.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr
import com.belrozo.videobox.view.adapter.composeBox.vos.LocalShortcutsOptItems
import us.zoom.zmsg.view.mm.MessageItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.proguard.ComposeShortcutItem
import us.zoom.proguard.ComposeShortcutRepository
import us.zoom.proguard.ShortcutItemBuilder
import us.zoom.proguard.ShortcutOptionItem

class CustomizeComposeShortcutsViewModel(
    application: Application
) : AndroidViewModel(application) {
    val customizedComposeShortcutsLiveData by lazy {
        MutableLiveData<List<ComposeShortcutItem>>()
    }

    val updateComposeShortcutsResult by lazy {
        MutableLiveData<Boolean>()
    }

    val resetComposeShortcutResult by lazy {
        MutableLiveData<Boolean>()
    }

    // Pair<request id, result>
    val refreshComposeShortcuts: MutableLiveData<Pair<String, Int>> by lazy {
        // Reading this property forces creation of mUICallbackListener. The LiveData holds it only
        // weakly, but the view model's lazy property holds it strongly, so it lives as long as the
        // view model.
        ListenerLiveData<Pair<String, Int>>(WeakReference(mUICallbackListener))
    }

    val mService by lazy {
        ComposeShortcutRepository()
    }

    private val mUICallbackListener: SimpleZoomMessengerUIListener by lazy {
        object : SimpleZoomMessengerUIListener() {

            override fun Notify_CustomizedComposeShortcutsUpdate(requestId: String?, result: Int) {
                // A null request id becomes an empty string so that the posted pair keeps a
                // non-null type.
                postRefreshResult(requestId ?: "", result)
            }
        }
    }

    fun isSessionSupported(sessionId: String): Boolean {
        return mService.isSessionSupported(sessionId)
    }

    fun getBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo? {
        return mService.getBuddyMetaInfo(sessionId, isGroup)
    }

    fun buildMessageItem(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context
    ): MessageItem? {
        return mService.buildMessageItem(sessionId, threadId, isGroup, buddyMetaInfo, context)
    }

    fun getShortcuts(
        sessionId: String,
        isGroup: Boolean,
        isReply: Boolean,
        isE2EChat: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo? = null
    ) {
        viewModelScope.launch {
            val service = mService
            service.getComposeShortcuts(sessionId, isGroup).map { list ->
                list.mapNotNull { item ->
                    if (item.data.isInternal) {
                        // The stored id and the reply, buddy and E2E flags give a local id. If no
                        // LocalShortcutsOptItems matches that id, the block yields null and
                        // mapNotNull drops the entry.
                        LocalShortcutsOptItems.fromShortcutId(
                            ShortcutItemBuilder.getLocalShortcutId(
                                item.data.shortcutId,
                                isReply,
                                buddyMetaInfo,
                                sessionId,
                                isE2EChat
                            )
                        )
                            ?.optItem
                            ?.run {
                                // The option item's id is replaced with the stored id, so a later
                                // update saves the id the repository knows rather than the derived
                                // local one.
                                shortcutId = item.data.shortcutId
                                ComposeShortcutItem(
                                    optItem = this,
                                    isHide = item.data.isHide,
                                    isNew = item.isNew,
                                    isInternal = item.data.isInternal,
                                )
                            }
                    } else {
                        // External entries with no matching chat app shortcut are dropped from the
                        // result.
                        service.getChatAppShortcuts(item.data.shortcutId)?.let {
                            ComposeShortcutItem(
                                optItem = ShortcutOptionItem(
                                    65536 + list.indexOf(item),
                                    0,
                                    0,
                                    it.robotName,
                                    service.resolveRobotJid(it.robotJid),
                                    item.data.shortcutId
                                ),
                                isHide = item.data.isHide,
                                isNew = item.isNew,
                                isInternal = item.data.isInternal,
                            )
                        }
                    }
                }
            }
                .collect {
                    // Each emission of the repository flow replaces the whole list that observers
                    // see.
                    customizedComposeShortcutsLiveData.postValue(it)
                }
        }
    }

    fun updateScrollableCustomizedComposeShortcuts(shortcuts: List<ComposeShortcutItem>, requestId: String) {
        viewModelScope.launch {
            mService.updateCustomizedComposeShortcuts(
                IMProtos.ChatAppsCustomizedComposeShortcuts.newBuilder()
                    .addAllCustomizedComposeShortcuts(shortcuts.filter {
                        // Header rows exist only for display and are never sent to the repository.
                        !it.isHeader
                    }.map {
                        // An item without a shortcut id aborts the whole update.
                        if (it.optItem.shortcutId.isNullOrBlank()) {
                            // Because map is inline, return@launch leaves the coroutine before
                            // updateCustomizedComposeShortcuts is called. As a result, no request
                            // is made and updateComposeShortcutsResult gets no value.
                            cancel()
                            return@launch
                        }
                        IMProtos.CustomizedComposeShortcutItem.newBuilder()
                            .setShortcutId(it.optItem.shortcutId)
                            .setIsHide(it.isHide)
                            .setIsInternal(it.isInternal)
                            .build()
                    }).build(),
                requestId
            ).collect {
                // A failed Result is posted as false, so observers get only success or failure.
                updateComposeShortcutsResult.postValue(it.getOrDefault(false))
            }
        }
    }

    /**
     * When true, a new request id is generated; when false, the repository's current id is reused.
     */
    fun getRequestIdForMode(usingNew: Boolean): String {
        return if (usingNew) {
            mService.generateRequestId()
        } else {
            mService.getRequestId()
        }
    }

    fun resetScrollableCustomizedComposeShortcuts() {
        viewModelScope.launch {
            mService.resetCustomizedComposeShortcuts().collect {
                // As with updates, a failed reset is posted as false.
                resetComposeShortcutResult.postValue(it.getOrDefault(false))
            }
        }
    }

    private fun postRefreshResult(requestId: String, result: Int) {
        refreshComposeShortcuts.postValue(Pair(requestId, result))
    }

    /**
     * Ties listener registration to observer activity. onActive registers the listener when the
     * first observer becomes active, and onInactive removes it when none remain. If the weak
     * reference has been cleared, nothing is added or removed.
     */
    class ListenerLiveData<T>(
        private val mUICallbackListener: WeakReference<SimpleZoomMessengerUIListener>
    ) : MutableLiveData<T>() {
        public override fun onActive() {
            mUICallbackListener.get()?.let {
                ZoomMessengerUIListenerMgr.getInstance().addListener(it)
            }
            super.onActive()
        }

        public override fun onInactive() {
            mUICallbackListener.get()?.let {
                ZoomMessengerUIListenerMgr.getInstance().removeListener(it)
            }
            super.onInactive()
        }
    }
}
