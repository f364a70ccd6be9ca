/*
 * Holds one shared LiveData of reminder state for channel meetings, filled either from a session's
 * reminded upcoming items or from one meeting looked up by number. Each load runs a private fetch
 * that returns a Result, then publishes COMPLETE with a ReminderState or FAILED with the
 * exception's message. State is set through value, so callers must be on the main thread.
 */
package com.belrozo.videobox.channelmeeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.videobox.MeetingHelperHolder
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.utils.meeting.MeetingUtils
import com.belrozo.videobox.view.ScheduledMeetingItem
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.viewmodel.MMApiResponse

object ChannelMeetingReminderRepository {

    /**
     * Carries the manager's list, which may be null; a null list ends as COMPLETE with null data.
     */
    class UpcomingItemsHolder(
        val itemList: IMProtos.IMChanelRemindedUpcomingItemList?
    )

    /**
     * Every reminder item paired with the subset whose meeting is recurring, both in fetch order.
     */
    class ReminderState(
        val reminderItems: List<ChannelMeetingListItem.UpcomingMeetingItem>,
        val recurringItems: List<ScheduledMeetingItem>
    )

    private val _reminderState = MutableLiveData<MMApiResponse<ReminderState>>()
    val reminderState: LiveData<MMApiResponse<ReminderState>> = _reminderState

    /**
     * Resets the state to START, dropping the last result for observers.
     */
    fun clear() {
        _reminderState.value = MMApiResponse.START()
    }

    /**
     * Fails on a null or empty session id or a missing manager; otherwise always succeeds, even if
     * the manager returns no list.
     */
    private fun fetchUpcomingItems(sessionId: String?): Result<UpcomingItemsHolder?> {
        if (sessionId.isNullOrEmpty()) {
            return Result.failure(Exception("sessionId is null"))
        }

        val zmMessengerInst = ZmMessengerModule.getInstance()
        val mgr = zmMessengerInst.scheduleChannelMeetingMgr

        if (mgr == null) {
            return Result.failure(Exception("ScheduleChannelMeetingMgr is null"))
        }

        val imChanelRemindedUpcomingItmeList = mgr.getIMChanelRemindedUpcomingItem(sessionId)
        return Result.success(UpcomingItemsHolder(imChanelRemindedUpcomingItmeList))

    }

    fun loadUpcomingReminders(sessionId: String?) {

        val fetchResult = fetchUpcomingItems(sessionId)

        if (fetchResult.isSuccess) {
            val holder = fetchResult.getOrNull()
            // A null list or a count of zero both end as COMPLETE with null data rather than an
            // empty ReminderState.
            holder?.itemList?.takeIf { it.chanelRemindedUpcomingItemCount != 0 }?.let {
                postReminderState(it)
            } ?: run {
                _reminderState.value = MMApiResponse.COMPLETE(null)
            }
        }

        fetchResult.exceptionOrNull()?.let {
            _reminderState.value = MMApiResponse.FAILED(null, it.message, it)
        }
    }

    /**
     * Items whose meeting info cannot be resolved, including when no meeting helper exists, are
     * skipped, so three protos with one unknown meeting yield two reminder items.
     */
    private fun postReminderState(data: IMProtos.IMChanelRemindedUpcomingItemList) {
        val resultList: MutableList<ChannelMeetingListItem.UpcomingMeetingItem> = ArrayList()
        val itemPrototype = data.chanelRemindedUpcomingItemList
        val scheduledMeetingItems = ArrayList<ScheduledMeetingItem>()
        for (proto in itemPrototype) {
            val meetingInfoProto = MeetingHelperHolder.getMeetingHelper()?.getMeetingItemDataByNumber(
                proto.realMeetingNumber,
                proto.occurrenceTime,
                proto.meetingMasterEventId
            )
            meetingInfoProto?.let { ScheduledMeetingItem.fromMeetingInfo(it) }?.let {
                scheduledMeetingItems.add(it)
            }

        }

        for (index in scheduledMeetingItems) {
            resultList.add(ChannelMeetingListItem.UpcomingMeetingItem(index))
        }

        // Each recurring item also appears in the reminder list; this is only a filtered view of
        // it.
        val recurringItems = scheduledMeetingItems.filter { it.isRecurring }

        _reminderState.value = MMApiResponse.COMPLETE(ReminderState(resultList, recurringItems))
    }

    /**
     * Fails only on a null number; a lookup that finds nothing still succeeds with null.
     */
    private fun fetchMeetingItem(meetingNum: Long?): Result<ScheduledMeetingItem?> {

        meetingNum?.let {
            val meetingItem = MeetingUtils.getMeetingItem(it)
            return Result.success(meetingItem)
        }

        return Result.failure(Exception("meetingNum is null"))
    }

    fun loadMeetingItem(meetingNum: Long?) {
        val itemResult = fetchMeetingItem(meetingNum)

        if (itemResult.isSuccess) {
            // A null item publishes nothing, leaving the previous state in place.
            itemResult.getOrNull()?.let { item ->
                val recurringItems = if (item.isRecurring) listOf(item) else emptyList()

                val resultList =
                    listOf(ChannelMeetingListItem.UpcomingMeetingItem(item))
                _reminderState.value = MMApiResponse.COMPLETE(ReminderState(resultList, recurringItems))
            }
        }

        itemResult.exceptionOrNull()?.let {
            _reminderState.value = MMApiResponse.FAILED(null, it.message, it)
        }
    }

}
