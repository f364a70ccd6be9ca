package com.velmeria.myveeva.mvde.ui.registration

import android.os.Looper
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J5: a person the server knows signs in on the registration screens: the e-mail step asks the server for a code,
 * the code step sends the code that reached their mail, and they land on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun emailedCodeSignsInAndOpensHome() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        val nav = host.childFragmentManager.primaryNavigationFragment!!.findNavController()
        val emailStep = host.childFragmentManager.primaryNavigationFragment as RegistrationEmailFragment

        // the e-mail step, as typed and continued; the stand-in writes the mail it sends to stdout
        val mail = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(mail, true))
        try {
            emailStep.emailEntryViewModel.email.value = "ada.lind@example.org"
            emailStep.emailEntryViewModel.validateEmail()
            assertTrue("code step shown", StandInServer.awaitMain { nav.currentDestination?.id == R.id.registrationEmailCodeFragment })
        } finally {
            System.setOut(out)
        }
        val code = Regex("to ada.lind@example.org: your sign-in code is (\\d+)").find(mail.toString())!!.groupValues[1]

        val codeStep = host.childFragmentManager.primaryNavigationFragment as RegistrationEmailCodeFragment
        codeStep.verificationViewModel.emailInput.value = code
        codeStep.verificationViewModel.submitEmail()

        var next: android.content.Intent? = null
        assertTrue("home opened", StandInServer.awaitMain { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(HomeActivity::class.java.name, next!!.component?.className)
    }
}
