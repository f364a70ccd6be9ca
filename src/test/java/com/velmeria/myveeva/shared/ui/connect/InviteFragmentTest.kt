package com.velmeria.myveeva.shared.ui.connect

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import app.auth.ContactSource
import app.viewmodel.InviteViewModel
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J14: a signed-in HCP invites two addresses through the invite screen; an empty address is refused without a request,
 * a malformed one by the server's validation answer (400, field email, INVALID), which the screen shows as an invalid email.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun twoInvitesReachTheServerAndEmptyOrMalformedAddressesAreRefused() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).create().get()
        val fragment = InviteFragment().apply { arguments = ConfigurableFragment.buildArguments(InviteFragment.Config(comingFromMeTab = false)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)[InviteViewModel::class.java]

        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            model.submitInvite(ContactSource.ENTER_EMAIL)
            assertTrue("empty address refused", StandInServer.awaitMain { model.errorDialog.value != null })
            val emptyRefusal = model.errorDialog.value
            model.email.value = "eve.moss-at-example.org"
            model.submitInvite(ContactSource.ENTER_EMAIL)
            assertTrue("malformed address refused", StandInServer.awaitMain { model.errorDialog.value !== emptyRefusal && model.loading.value == false })
            assertEquals(app.getString(R.string.invalidEmailErrorMessage), model.errorDialog.value!!.getContent().second)
            for (address in listOf("eve.moss@example.org", "finn.ito@example.org")) {
                val before = model.inviteResult.value
                model.email.value = address
                model.submitInvite(ContactSource.ENTER_EMAIL)
                assertTrue("$address invited", StandInServer.awaitMain { model.inviteResult.value !== before && model.loading.value == false })
            }
        } finally {
            System.setOut(out)
        }
        assertEquals(1, Regex("POST /v1/api/invite -> 400").findAll(log.toString()).count())
        assertEquals(2, Regex("POST /v1/api/invite -> 200").findAll(log.toString()).count())
        assertTrue("[email] invite from hcp-1 to finn.ito@example.org" in log.toString())
    }
}
