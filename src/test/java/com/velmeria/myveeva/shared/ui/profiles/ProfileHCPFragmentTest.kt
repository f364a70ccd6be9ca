package com.velmeria.myveeva.shared.ui.profiles

import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The HCP profile screen opens on an HCP id and shows the HCP the stand-in holds, with no Save contact. */
@RunWith(RobolectricTestRunner::class)
class ProfileHCPFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun hcpProfileLoadsFromTheServer() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
        val fragment = ProfileHCPFragment().apply { arguments = bundleOf("hcpId" to "hcp-1") }
        // commitNow attaches the fragment synchronously, so its view and view model exist before
        // the wait below starts. Without it, the first read of fragment.viewModel could come too
        // early.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The wait ends on a non-null title, not merely a non-null value. That way the displayName
        // and title assertions below read an HCP whose details have loaded.
        assertTrue("hcp loaded", StandInServer.awaitMain { fragment.viewModel.selectedHcp.value?.title != null })
        assertEquals("Ada Lind", fragment.viewModel.selectedHcp.value!!.displayName)
        assertEquals("MD, Cardiology", fragment.viewModel.selectedHcp.value!!.title)
        assertTrue("her header shown", Screen.await { Screen.shows(fragment.requireView(), "Ada Lind") })
        // This is checked once, without waiting. The header is already on screen at this point, so
        // a missing Save contact cannot be explained by slow loading.
        assertFalse("no Save contact on an HCP", Screen.shows(fragment.requireView(), activity.getString(R.string.save_contact)))
    }
}
