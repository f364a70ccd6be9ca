package com.velmeria.myveeva.shared.ui.connections

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import app.SignedInUser
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in HCP opens her connections and sees the connections the stand-in holds for her. */
@RunWith(RobolectricTestRunner::class)
class ConnectionsFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun connectionsListShowsTheServersConnections() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        // Only create() runs, so the activity is not started or resumed; the contacts must load
        // without that.
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).create().get()
        val fragment = ConnectionsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs the work that the new fragment queued before polling starts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("contacts loaded", StandInServer.awaitMain { fragment.viewModel.contacts.value?.size == 2 })
        // The list is compared in order, so the connections must arrive as Ben Okafor, then Clara
        // Ruiz.
        assertEquals(listOf("Ben Okafor", "Clara Ruiz"), fragment.viewModel.contacts.value!!.map { it.displayName })
    }
}
