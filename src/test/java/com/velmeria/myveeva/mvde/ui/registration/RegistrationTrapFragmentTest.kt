package com.velmeria.myveeva.mvde.ui.registration

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J6: the sign-up opened after a meeting (as the meeting's end opens it, with "POST_MEETING") shows its sign-up
 * prompt; a life-sciences colleague's e-mail (the prompt and the e-mail step share one e-mail model) is refused by the server as a blocked domain, the "use the other app" screen shows, and its
 * action sends them to the Engage Connect app's store page (the app is not installed).
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTrapFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun lifeSciencesEmailAfterAMeetingLeadsToTheOtherApp() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java,
            Intent(app, RegistrationActivity::class.java).putExtra("POST_MEETING", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the post-meeting sign-up prompt
        val prompt = activity.supportFragmentManager.findFragmentByTag(RegistrationFragment.FRAGMENT_TAG) as RegistrationFragment
        assertEquals("POST_ENGAGE_MEETING", prompt.requireArguments().getString(RegistrationFragment.LOGIN_SOURCE_KEY))
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        val emailStep = host.childFragmentManager.primaryNavigationFragment as RegistrationEmailFragment
        val nav = emailStep.findNavController()

        emailStep.emailEntryViewModel.email.value = "new.colleague@example.com"
        emailStep.emailEntryViewModel.validateEmail()
        assertTrue("trap shown", StandInServer.awaitMain { nav.currentDestination?.id == R.id.registrationTrapFragment })

        val trap = host.childFragmentManager.primaryNavigationFragment as RegistrationTrapFragment
        trap.onPrimaryAction()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/apps/details?id=${RegistrationTrapFragment.ENGAGE_PACKAGE_NAME}", store.dataString)
    }
}
