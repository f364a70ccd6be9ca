package com.velmeria.myveeva.mvde.ui.registration

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.StandInServer
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingIdFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The sign-up opened after a meeting (as the meeting's end opens it, with "POST_MEETING") shows its sign-up
 * prompt; a life-sciences colleague's e-mail typed there is refused by the server as a blocked domain, the "use the
 * other app" screen shows, its action sends them to the Engage Connect app's store page (the app is not installed)
 * and its "join meeting" button, below the app bar, opens the join-by-ID meeting screen.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTrapFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    @Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the sign-up form shows whole
    fun lifeSciencesEmailAfterAMeetingLeadsToTheOtherAppOrAMeeting() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        val activity = Screen.open(RegistrationActivity::class.java, Intent(app, RegistrationActivity::class.java).putExtra("POST_MEETING", true))
        // the post-meeting sign-up prompt
        assertTrue("prompt", Screen.await { activity.supportFragmentManager.findFragmentByTag(RegistrationFragment.FRAGMENT_TAG) != null })
        val prompt = activity.supportFragmentManager.findFragmentByTag(RegistrationFragment.FRAGMENT_TAG) as RegistrationFragment
        assertEquals("POST_ENGAGE_MEETING", prompt.requireArguments().getString(RegistrationFragment.LOGIN_SOURCE_KEY))
        val form = prompt.requireDialog().window!!.decorView
        Screen.type(form, 0, "New")
        Screen.type(form, 1, "Colleague")
        Screen.type(form, 2, "new.colleague@example.com")
        Screen.tap(form, "Continue")

        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        assertTrue("trap shown", Screen.await { host.childFragmentManager.primaryNavigationFragment is RegistrationTrapFragment })
        val trap = host.childFragmentManager.primaryNavigationFragment as RegistrationTrapFragment
        assertEquals(R.id.registrationTrapFragment, trap.findNavController().currentDestination?.id)
        trap.onPrimaryAction()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/apps/details?id=${RegistrationTrapFragment.ENGAGE_PACKAGE_NAME}", store.dataString)

        // the join button as the user sees it: below the app bar the trap shows, not under it
        val joinButton = ArrayList<View>().also {
            trap.requireView().findViewsWithText(it, activity.getString(R.string.join_meeting_button), View.FIND_VIEWS_WITH_TEXT)
        }.single()
        assertTrue("join below the app bar", IntArray(2).also { joinButton.getLocationInWindow(it) }[1] >= activity.supportActionBar!!.height)
        joinButton.performClick()
        val join = shadowOf(activity).nextStartedActivity
        assertEquals(EngageMeetingActivity::class.java.name, join.component?.className)
        val meeting = Robolectric.buildActivity(EngageMeetingActivity::class.java, join).setup().get()
        assertTrue("join by ID", Screen.await {
            meeting.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment is MeetingIdFragment
        })
    }
}
