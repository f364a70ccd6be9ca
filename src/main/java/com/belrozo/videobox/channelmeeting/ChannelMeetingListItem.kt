/*
 * Provides two kinds of entries for the channel meeting list, each implementing ChannelMeetingHost
 * with a tab index, title, id and an action run against a fragment. An upcoming entry wraps a
 * ScheduledMeetingItem and opens its calendar event detail; the footer entry opens the chat
 * session for its session id.
 */
package com.belrozo.videobox.channelmeeting

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.view.ScheduledMeetingItem

import us.zoom.module.api.IMainService
import us.zoom.module.api.zcalendar.IZCalendarService
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.util.MessengerChatHelper

object ChannelMeetingListItem {

    @StabilityInferred(parameters = 0)
    data class UpcomingMeetingItem(
        val item: ScheduledMeetingItem
    ) : ChannelMeetingHost {
        override fun getTabIndex(): Int = 1

        override fun getTitle(): String = item.meetingNo.toString()

        /**
         * The id is the item's start time, while the meeting number serves as the title.
         */
        override fun getMeetingId(): Long = item.startTime

        override fun attachFragment(fragment: Fragment) {
            (ChannelMeetingUtils.getService(fragment, "fragment", IMainService::class.java)
                    as IMainService?)?.let { ms ->
                (ServiceLocator.getService(
                    IZCalendarService::class.java
                ) as IZCalendarService?)?.let { service ->
                    if (ms.isEnableCmcScheduleCardOnHeader) {
                        service.openCalendarEventDetail(
                            fragment.activity,
                            item.meetingNo
                        )
                    }
                }
            }
        }
    }

    @StabilityInferred(parameters = 1)
    data class FooterItem(
        private val sessionId: String?
    ) : ChannelMeetingHost {
        override fun getTabIndex(): Int = 2

        override fun getTitle(): String = this.toString()

        /**
         * No other meeting id can be greater than this one.
         */
        override fun getMeetingId(): Long = Long.MAX_VALUE

        override fun attachFragment(fragment: Fragment) {
            val module = ZmMessengerModule.getInstance()
            MessengerChatHelper.openChatSession(fragment.context, sessionId, module)
        }
    }
}
