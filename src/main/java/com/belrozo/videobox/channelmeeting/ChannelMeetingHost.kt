/*
 * Contract through which a host exposes meeting details and accepts fragments to attach.
 */
package com.belrozo.videobox.channelmeeting

import androidx.fragment.app.Fragment

interface ChannelMeetingHost {
    fun getTitle(): String

    fun getMeetingId(): Long

    fun getTabIndex(): Int

    fun attachFragment(fragment: Fragment)
}
