/*
 * Connects the reminder list screen to ReminderRepository and RemindersLivedata. Each emission of
 * RemindersLivedata goes through toResult() into onReminderUpdate. That call posts reminderState
 * as Loaded or Empty and sends the count into countChannel. The highlight, badge and count
 * channels are exposed as flows. Requests to star, read or highlight a message go to the
 * messenger, session or RemindersLivedata. The starring and read paths then call
 * markMessageItemDirty so the reminder source can refresh that item.
 */
package com.belrozo.videobox.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.livedata.RemindersLivedata
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.ptapp.ZoomLogEventTracking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.DataState
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.ReminderItem
import us.zoom.proguard.ReminderRepository
import us.zoom.proguard.RemindersResult
import us.zoom.zmsg.view.mm.MessageItem

class MMRemindersViewModel(
    reminderRepository: ReminderRepository,
    application: Application
) : AndroidViewModel(application) {

    companion object {
        /**
         * Used as the polling interval while waiting for the unread count and as the pause before
         * a highlight. It is doubled to 2000 ms for how long a highlight stays on before it is
         * cleared.
         */
        private const val DELAY_MS = 1000L
    }

    private val repository = reminderRepository
    private val remindersLivedata = RemindersLivedata(application.applicationContext, reminderRepository)
    private val reminderState: MediatorLiveData<DataState<List<ReminderItem>>> = MediatorLiveData()
    /**
     * Only setEnabled and setFilterType write this flag, and only isEnabled reads it. Choosing a
     * filter always turns it back on.
     */
    private var enabled: Boolean = true

    /**
     * These are rendezvous channels, so each send suspends until a collector takes the value.
     * Because they are read through receiveAsFlow, each value reaches only one collector.
     */
    private val highlightChannel = Channel<Int>()
    private val highlightFlow = highlightChannel.receiveAsFlow()
    private val badgeChannel = Channel<Int>()
    private val badgeFlow = badgeChannel.receiveAsFlow()
    private val countChannel = Channel<Int>()
    private val countFlow = countChannel.receiveAsFlow()

    init {
        // Seeds a value so observers see Empty before the first reminder emission.
        reminderState.value = DataState.Empty
        // MediatorLiveData only forwards source emissions while reminderState itself has an active
        // observer.
        reminderState.addSource(remindersLivedata) { onReminderUpdate(it.toResult()) }
    }

    // Publishes the reminder list state and forwards its count to the count flow.
    private fun onReminderUpdate(it: RemindersResult) {
        if (it.isSuccess) {
            // postValue is safe from any thread. If several posts arrive before the main thread
            // runs, observers see only the last one.
            reminderState.postValue(DataState.Loaded(it.items))
        } else {
            reminderState.postValue(DataState.Empty)
        }
        // The send runs in its own coroutine because it suspends until the count flow is
        // collected. Each update starts one such coroutine.
        viewModelScope.launch {
            countChannel.send(it.count)
        }
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getHighlightFlow(): Flow<Int> {
        return highlightFlow
    }

    fun getCountFlow(): Flow<Int> {
        return countFlow
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getBadgeFlow(): Flow<Int> {
        return badgeFlow
    }

    fun notifyMessageChanged(messageItem: MessageItem? = null) {
        remindersLivedata.setCurrentMessageItem(messageItem)
    }

    /**
     * Returns the repository's position for this session and server time, or null when it reports
     * none.
     */
    fun getReminderCount(reminderInfo: IMProtos.ReminderInfo): Int? {
        return repository.getReminderPosition(reminderInfo.session, reminderInfo.svrTime)
    }

    fun setFilterType(filterType: RemindersLivedata.Companion.ReminderFilterType) {
        enabled = true
        remindersLivedata.setFilterType(filterType)
    }

    fun markReminderDone(reminderInfo: IMProtos.ReminderInfo): Boolean {
        // The event is tracked before the existence check, so it is logged even when no reminder
        // gets marked.
        ZoomLogEventTracking.eventTrackReminderDone(reminderInfo.timeout)
        // Returns true only when the reminder exists and the repository reports 0 after marking it
        // done. A missing reminder or any other count gives false.
        if (repository.hasReminder(reminderInfo.session, reminderInfo.svrTime)) {
            val count = repository.markReminderDone(reminderInfo.session, reminderInfo.svrTime)
            if (count == 0) {
                return true
            }
        }
        return false
    }

    fun requestReminderHighlighted(
        sessionId: String,
        serverTime: Long
    ) {
        // Blank session ids and server times of zero or less are ignored without a request.
        if (sessionId.isNotBlank() && serverTime > 0) {
            viewModelScope.launch {
                // Polls every second for as long as the unread count is negative. There is no
                // limit on tries, so only the end of viewModelScope stops the loop.
                while (repository.getUnreadCount() < 0) {
                    delay(DELAY_MS)
                }
                delay(DELAY_MS)
                // A null result means no position was found. In that case nothing is emitted and
                // no clear is scheduled.
                remindersLivedata.findPositionAndHighlight(
                    sessionId = sessionId,
                    svrTime = serverTime,
                    isAdd = true
                )?.let {
                    // The send suspends until the highlight flow is collected, so the 2000 ms
                    // delay starts only after delivery.
                    highlightChannel.send(it.toInt())
                    delay(DELAY_MS * 2)
                    // The same lookup with isAdd = false removes the highlight added above.
                    remindersLivedata.findPositionAndHighlight(
                        sessionId = sessionId,
                        svrTime = serverTime,
                        isAdd = false
                    )
                }
            }
        }
    }

    fun setMessageStarred(message: MessageItem, isStarring: Boolean) {
        // Returns silently when there is no messenger or the message's session cannot be found.
        val messenger = MessengerProvider.getZoomMessenger() ?: return
        val session = messenger.getSessionById(message.sessionId) ?: return
        if (isStarring) {
            // If the message is already starred, nothing is sent and the item is not marked dirty.
            // The unstar branch below does the same check the other way.
            if (messenger.isStarMessage(message.sessionId, message.serverSideTime)) return
            session.starMessage(message.serverSideTime)
            remindersLivedata.markMessageItemDirty(message)
        } else {
            if (!messenger.isStarMessage(message.sessionId, message.serverSideTime)) return
            session.discardStarMessageForStarred(message.serverSideTime)
            remindersLivedata.markMessageItemDirty(message)
        }
    }

    fun markMessageRead(item: MessageItem) {
        // Changes the item in place and then marks it dirty, so RemindersLivedata can re-emit it
        // as read.
        item.isRead = true
        remindersLivedata.markMessageItemDirty(item)
    }

    fun getReminderState(): MediatorLiveData<DataState<List<ReminderItem>>> {
        return reminderState
    }

    fun hasReminders(): Boolean {
        return repository.hasReminders()
    }

    fun getPendingCount(): Int {
        return repository.getPendingCount()
    }
}
