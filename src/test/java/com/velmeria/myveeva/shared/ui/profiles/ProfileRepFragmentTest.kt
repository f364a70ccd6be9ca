package com.velmeria.myveeva.shared.ui.profiles

import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import app.model2.ConnectionStatus
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J17: a signed-in HCP opens the profile of a rep she is not connected to and connects; the request reaches the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun repProfileOpensAndConnectCallsTheServer() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).create().get()
        val fragment = ProfileRepFragment().apply { arguments = bundleOf("repId" to "rep-3") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue("rep loaded", StandInServer.awaitMain { fragment.viewModel.repState.value != null })
        assertEquals("Dan Vey", fragment.viewModel.repState.value!!.displayName)
        assertTrue("not connected", StandInServer.awaitMain { fragment.viewModel.connectionState.value == ConnectionStatus.NOT_CONNECTED })

        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            fragment.viewModel.onConnectClick()
            assertTrue("connect answered", StandInServer.awaitMain { "POST /v1/api/reps/rep-3/contact -> 200" in log.toString() })
        } finally {
            System.setOut(out)
        }
        assertTrue("connect finished", StandInServer.awaitMain { fragment.viewModel.inProgress.value == false })
    }
}
