/*
 * Robolectric test that starts the landing activity, takes the fragment its nav host shows, clicks
 * that fragment's join-meeting button, and checks that the landing then starts the meeting
 * activity.
 */
package com.velmeria.myveeva.mvde.ui.landing

import android.os.Looper
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signed-out landing: the landing screen inflates through its data binding, and its
 * join-meeting button opens the join-by-ID meeting screen.
 */
@RunWith(RobolectricTestRunner::class)
class EngageLandingFragmentTest {

    @Test
    fun joinMeetingButtonOpensTheMeetingJoinScreen() {
        val landing = Robolectric.buildActivity(EngageLandingActivity::class.java).setup().get()
        // Runs the queued main-looper work so the nav host has attached its start fragment before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = landing.supportFragmentManager.findFragmentById(R.id.landing_nav_host_fragment)!!
        // The cast fails if the nav host shows any other destination.
        val fragment = host.childFragmentManager.primaryNavigationFragment as EngageLandingFragment

        fragment.binding.joinMeetingButton.performClick()
        // Lets any posted navigation run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(landing).nextStartedActivity
        assertEquals(EngageMeetingActivity::class.java.name, next.component?.className)
    }
}
