package com.velmeria.myveeva.mvde.ui.registration

import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.di2.MeetingPreferences
import app.ui.DialogHelper
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * A person the server knows signs in on the registration screens: the e-mail step asks the server for a code,
 * the code step sends the code that reached their mail, and they land on the home screen. A new person goes on from
 * the code to the details and consent steps, which create them on the server; an empty or malformed e-mail and a
 * wrong code are refused. A person the customer knows who has not signed up (the meeting's join details name her
 * account) joins a meeting by its ID from the landing; leaving it opens the sign-up on its advertisement with the
 * sign-up prompt over it, whose 'Sign in' below the fold opens the e-mail sign-in; a new person's names and e-mail
 * there get a code mailed and the prompt's own code sheet, and the code leads to the prompt's consent step, whose
 * ticked box signs them up with those names; the advertisement's own form likewise leads from the code to the consent
 * step under the names typed there, its box and words readable on their row.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    private val standIn = StandInServer()
    private val stdout = System.out

    @After
    fun tearDown() {
        standIn.stop()
        System.setOut(stdout)
        // the meeting's process-wide state (the joined meeting saved, the choreographer the join paused), as
        // MeetingNameFragmentJoinTest leaves it
        MeetingPreferences.getInstance(ApplicationProvider.getApplicationContext()).clearAll()
        ShadowChoreographer.setPaused(false)
    }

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

    /** What the program and the stand-in write to stdout (the stand-in's mail and its request lines), still shown. */
    private val log = ByteArrayOutputStream()

    private fun start(intent: android.content.Intent? = null): RegistrationActivity {
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { synchronized(log) { log.write(b) }; stdout.write(b) }
        }, true))
        standIn.select(ApplicationProvider.getApplicationContext<MVDEApplication>())
        return Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun logged(): String = synchronized(log) { log.toString() }

    /** The registration step the nav host shows. */
    private fun step(activity: RegistrationActivity) =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun at(activity: RegistrationActivity, id: Int) = StandInServer.awaitMain { step(activity).findNavController().currentDestination?.id == id }

    /** Enters the e-mail on the e-mail step and continues to the code step; the code the stand-in mailed. */
    private fun requestCode(activity: RegistrationActivity, email: String): String {
        (step(activity) as RegistrationEmailFragment).emailEntryViewModel.run { this.email.value = email; validateEmail() }
        assertTrue("code step shown", at(activity, R.id.registrationEmailCodeFragment))
        return Regex("to ${Regex.escape(email)}: your sign-in code is (\\d+)").find(logged())!!.groupValues[1]
    }

    private fun submitCode(activity: RegistrationActivity, code: String) =
        (step(activity) as RegistrationEmailCodeFragment).verificationViewModel.run { emailInput.value = code; submitEmail() }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun newPersonGivesDetailsAndConsentAndOpensHome() {
        val activity = start()
        submitCode(activity, requestCode(activity, "noor.haddad@example.net"))

        // the stand-in knows no one with that e-mail, so the code step leads on to the details step
        assertTrue("details step shown", at(activity, R.id.registrationEnterDetailsFragment))
        (step(activity) as RegistrationEnterDetailsFragment).viewModel.run {
            // the terms line links the configured terms and privacy pages
            assertTrue(termsHtml, termsHtml.contains("/legal/terms\"") && termsHtml.contains("/legal/privacy\""))
            firstName.value = "Noor"
            lastName.value = "Haddad"
            onNextClicked()
        }
        assertTrue("consent step shown", at(activity, R.id.registrationCommunicationConsentFragment))
        (step(activity) as RegistrationCommunicationConsentFragment).getConsentViewModel().run {
            consentAgreed.value = true
            onAgreeClicked()
        }

        var next: android.content.Intent? = null
        assertTrue("home opened", StandInServer.awaitMain { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(HomeActivity::class.java.name, next!!.component?.className)

        // the stand-in now holds the person as they signed up, and answers them to the signed-in program
        val me = signedInUser()
        assertEquals("noor.haddad@example.net", me.getString("email"))
        assertEquals("Noor", me.getString("firstName"))
        assertEquals("Haddad", me.getString("lastName"))
        assertTrue("consent given", me.getBoolean("dataConsent"))
    }

    @Test
    fun emptyOrMalformedEmailAndWrongCodeAreRefused() {
        val activity = start()
        val emailStep = step(activity) as RegistrationEmailFragment

        // an empty e-mail is refused before anything is sent
        emailStep.emailEntryViewModel.run { email.value = ""; validateEmail() }
        shadowOf(Looper.getMainLooper()).idle()
        val empty = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.registration_email_make_sure_correct), text(empty, android.R.id.message))
        assertFalse("nothing sent", logged().contains("hcpVerification"))
        empty.dismiss()

        // a malformed one is refused by the server: no code is mailed
        emailStep.emailEntryViewModel.run { email.value = "ada.lind.example.org"; validateEmail() }
        assertTrue("refused", StandInServer.awaitMain { ShadowDialog.getLatestDialog() !== empty })
        assertEquals(activity.getString(R.string.registration_email_make_sure_correct), text(ShadowDialog.getLatestDialog(), android.R.id.message))
        assertTrue(logged().contains("POST /v2/oapi/hcpVerification -> 400"))
        assertFalse("no code mailed", logged().contains("[email]"))
        assertEquals(R.id.registrationEmailFragment, step(activity).findNavController().currentDestination?.id)
        assertFalse("no login", logged().contains("login_hcp"))
        ShadowDialog.getLatestDialog().dismiss()

        // a code other than the one mailed is refused and the person stays on the code step, signed out
        val code = requestCode(activity, "ada.lind@example.org")
        val shown = ShadowDialog.getLatestDialog()
        submitCode(activity, ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        assertTrue("refused", StandInServer.awaitMain { ShadowDialog.getLatestDialog() !== shown })
        assertEquals(activity.getString(R.string.generic_login_fail), text(ShadowDialog.getLatestDialog(), androidx.appcompat.R.id.alertTitle))
        assertTrue(logged().contains("POST /v2/oapi/login_hcp -> 403"))
        assertEquals(R.id.registrationEmailCodeFragment, step(activity).findNavController().currentDestination?.id)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun alertWithALinkifiedMessageShowsItsHyperlinkAndEmailAsLinks() {
        val activity = start()
        DialogHelper.showAlertDialog(activity, linkifiedMessage = "Read the <a href=\"https://example.org/terms\">terms</a> or write to help@example.org")
        shadowOf(Looper.getMainLooper()).idle()
        val message = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as TextView).text as Spanned
        assertEquals("Read the terms or write to help@example.org", message.toString())
        assertEquals(listOf("https://example.org/terms", "mailto:help@example.org"),
            message.getSpans(0, message.length, URLSpan::class.java).map { it.url }.sorted())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the sign-up form shows whole
    fun postMeetingPromptSignsUpANewPersonWithTheirNamesAndConsent() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        // the join reads the client config's supportsSignup to offer the sign-up after the meeting; it loads on its own
        assertTrue("client config loaded", StandInServer.awaitMain { app.clientConfigRepository.isSupportsSignup() })
        InMeeting.prepareDevice(app)
        // Ines, a doctor Ben's company knows (its account) with no sign-up here, joins the meeting of her invitation
        // from the landing by its ID, and leaves it
        val (_, inMeeting) = InMeeting.joinById(app, "8100000001", "cardio01", "Ines", "Calder")
        InMeeting.leave(app, inMeeting)

        // the meeting over, the app offers her the sign-up: its advertisement with the sign-up prompt over it
        val started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == RegistrationActivity::class.java.name }
        assertNotNull("sign-up opened", started)
        val activity = Screen.open(RegistrationActivity::class.java, started)
        assertTrue("advertisement", Screen.await { step(activity) is RegistrationAdvertisementFragment })
        assertEquals(R.id.postMeetingSignupFragment, step(activity).findNavController().currentDestination?.id)
        val prompt = activity.supportFragmentManager.findFragmentByTag(RegistrationFragment.FRAGMENT_TAG) as RegistrationFragment
        val form = prompt.requireDialog().window!!.decorView
        // it names the rep who held the meeting (the server's rep for the meeting she left)
        assertTrue("host named", Screen.await { Screen.shows(form, "Keep in touch with Ben Okafor") })
        // and so does the advertisement's header under it, its markup read, not shown
        val header = (step(activity) as RegistrationAdvertisementFragment).binding.regCallout
        assertTrue("advertisement names the host", Screen.await { header.text.toString() == "Keep in touch with Ben Okafor" })
        // its Continue reads white on the purple button, as the button asks
        assertEquals(app.getColor(R.color.white_always), Screen.colour(form, "Continue"))
        // below the fold, its 'Sign in' opens the e-mail sign-in: a registration screen of its own, not the sign-up again
        Screen.scroll(form, 1000f)
        Screen.press(form, "Sign in")
        assertTrue("sign-in opened", Screen.await { shadowOf(activity).nextStartedActivity
            ?.let { it.component?.className == RegistrationActivity::class.java.name && !it.hasExtra(RegistrationActivity.POST_MEETING_EXTRA) } == true })

        val code = SignedInUser.mailedCode {
            Screen.type(form, 0, "Ines")
            Screen.type(form, 1, "Calder")
            Screen.type(form, 2, "ines.calder@example.net")
            Screen.tap(form, "Continue")
            Screen.await { activity.supportFragmentManager.findFragmentByTag("VerificationFragment") != null }
        }
        assertTrue("code mailed", code != null)
        val sheet = activity.supportFragmentManager.findFragmentByTag("VerificationFragment") as VerificationFragment
        val codeSheet = { sheet.requireDialog().window!!.decorView }
        assertTrue("code sheet", Screen.await { sheet.dialog?.isShowing == true && Screen.shows(codeSheet(), "ines.calder@example.net") })
        Screen.type(codeSheet(), 0, code!!)
        Screen.tap(codeSheet(), "Verify")

        // someone new: the names typed on the prompt go on to its consent step
        var consent: RegistrationConsentFragment? = null
        assertTrue("consent step", Screen.await {
            consent = activity.supportFragmentManager.findFragmentByTag(RegistrationConsentFragment.CONSENT_FRAGMENT_TAG) as? RegistrationConsentFragment
            consent?.dialog?.isShowing == true && Screen.shows(consent!!.requireDialog().window!!.decorView, "Ines Calder")
        })
        val consentSheet = consent!!.requireDialog().window!!.decorView
        Screen.tick(consentSheet)
        assertTrue("consent ticked", Screen.await { Screen.ticked(consentSheet) })
        Screen.tap(consentSheet, "Complete your sign-up")

        assertTrue("home opened", StandInServer.awaitMain {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == HomeActivity::class.java.name } })
        val me = signedInUser()
        assertEquals("Ines", me.getString("firstName"))
        assertEquals("Calder", me.getString("lastName"))
        assertTrue("consent given", me.getBoolean("dataConsent"))
        assertEquals("POST_ENGAGE_MEETING", me.getString("signUpSource"))
    }

    @Test
    fun postMeetingAdvertisementFormSignsUpANewPersonWithTheirNamesAndConsent() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        val ad = start(android.content.Intent(app, RegistrationActivity::class.java).putExtra(RegistrationActivity.POST_MEETING_EXTRA, true))
        assertTrue("advertisement", Screen.await { step(ad) is RegistrationAdvertisementFragment })
        // the user closes the prompt and signs up on the advertisement's own form
        (ad.supportFragmentManager.findFragmentByTag(RegistrationFragment.FRAGMENT_TAG) as RegistrationFragment).dismiss()
        (step(ad) as RegistrationAdvertisementFragment).binding.run {
            firstNameInput.setText("Ines")
            lastNameInput.setText("Calder")
            emailInput.setText("ines.calder@example.net")
            signupContinueBtn.performClick()
        }
        assertTrue("code step shown", at(ad, R.id.registrationEmailCodeFragment))
        submitCode(ad, Regex("to ines.calder@example.net: your sign-in code is (\\d+)").find(logged())!!.groupValues[1])

        // someone new whose names the form took: the code leads on to the consent step, under those names
        assertTrue("consent step shown", at(ad, R.id.registrationCommunicationConsentFragment))
        assertTrue("names shown", Screen.await { Screen.shows(ad.window.decorView, "Ines Calder") })
        // its box and words (the server's, fetched on their own) read on the row that holds them
        val row = app.getColor(R.color.light_blue_hover)
        val words = "I agree to be contacted by the reps I connect with."
        assertTrue("the words shown", Screen.await { Screen.shows(ad.window.decorView, words) })
        assertTrue("the words read", ColorUtils.calculateContrast(Screen.colour(ad.window.decorView, words), row) >= 4.5)
        assertTrue("the box reads", ColorUtils.calculateContrast(app.getColor(R.color.primary_button), row) >= 3.0)
        Screen.tick(ad.window.decorView)
        assertTrue("consent ticked", Screen.await { Screen.ticked(ad.window.decorView) })
        Screen.tap(ad.window.decorView, "Complete your sign-up")

        assertTrue("home opened", StandInServer.awaitMain { shadowOf(ad).nextStartedActivity?.component?.className == HomeActivity::class.java.name })
        val me = signedInUser()
        assertEquals("Ines", me.getString("firstName"))
        assertEquals("Calder", me.getString("lastName"))
        assertTrue("consent given", me.getBoolean("dataConsent"))
    }

    /** The signed-in person as the stand-in now holds them (GET user, through the program's own request queue). */
    private fun signedInUser(): JSONObject {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        val queue = app.clientConfigRepository.javaClass.getDeclaredField("apiRequestQueue")
            .apply { isAccessible = true }.get(app.clientConfigRepository) as RequestQueue2
        var user: JSONObject? = null
        queue.request(0, ServiceEndpoint.ApiService, 1, "user").subscribe({ user = it }, { throw it })
        assertTrue("user answered", StandInServer.awaitMain { user != null })
        return user!!.getJSONObject("hcps").getJSONObject(user!!.getString("hcpId"))
    }

    @Test
    @Config(qualifiers = "w640dp-h160dp")   // a short window (a phone's half in split screen): the code field starts below the fold
    fun onAShortWindowTheCodeStepScrollsToItsFieldAndSignsIn() {
        val activity = start()
        val code = requestCode(activity, "ada.lind@example.org")
        val view = step(activity).requireView()
        assertTrue("code step shown", Screen.await { Screen.shows(view, activity.getString(R.string.verify_your_email)) })
        // she scrolls down to the code field, types the mailed code and taps Verify
        Screen.scroll(view, 1000f)
        Screen.type(view, 0, code)
        Screen.tap(view, activity.getString(R.string.verify))
        assertTrue("home opened", StandInServer.awaitMain { shadowOf(activity).nextStartedActivity?.component?.className == HomeActivity::class.java.name })
    }
}
