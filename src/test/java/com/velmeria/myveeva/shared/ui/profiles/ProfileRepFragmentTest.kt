package com.velmeria.myveeva.shared.ui.profiles

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.model2.ConnectionStatus
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17: a signed-in HCP finds a rep she is not connected to (search tab) and connects on his profile: it shows him
 * connected and stays so, offers a meeting on his scheduling page, and lists their shared connections.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRepFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun connectOnARepProfileThenScheduleAndSeeSharedConnections() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.searchFragment)
        Screen.type(Screen.current(home).requireView(), 0, "Vey")
        assertTrue("rep found", Screen.await { Screen.shows(Screen.current(home).requireView(), "Dan Vey") })
        Screen.tap(Screen.current(home).requireView(), "Dan Vey")
        assertTrue("profile", Screen.await { (Screen.current(home) as? ProfileRepFragment)?.view?.let { Screen.shows(it, home.getString(R.string.connect)) } == true })
        val profile = Screen.current(home) as ProfileRepFragment
        val view = profile.requireView()

        Screen.tap(view, home.getString(R.string.connect))
        assertTrue("connected", Screen.await { Screen.shows(view, home.getString(R.string.connected)) })
        assertTrue("a contact", Screen.await { profile.viewModel.repState.value?.isContact == true })
        assertEquals("stays connected", ConnectionStatus.CONNECTED, profile.viewModel.connectionState.value)
        assertTrue(Screen.shows(view, home.getString(R.string.connected)))

        Screen.tap(view, home.getString(R.string.VIDEO))
        assertTrue("scheduler opened", Screen.await { profile.childFragmentManager.findFragmentByTag("WebviewDialog") != null })
        val scheduler = profile.childFragmentManager.findFragmentByTag("WebviewDialog") as WebviewDialogFragment
        assertTrue(scheduler.url, scheduler.url.startsWith("https://localhost:${standIn.port}/schedule/rep-3"))
        scheduler.dismiss()

        // the rep's contacts are fetched again after the connect: she is now one of them
        assertTrue("shared connections count", Screen.await { Screen.shows(view, home.getString(R.string.shared_connections_count, 1)) })
        Screen.tap(view, home.getString(R.string.shared_connections_count, 1))
        assertTrue("shared connections", Screen.await { Screen.current(home) is SharedConnectionsFragment })
        val list = (Screen.current(home) as SharedConnectionsFragment).binding.personList
        assertTrue("their rows", Screen.await { list.childCount == 1 })
        assertEquals("Ada Lind", list.getChildAt(0).findViewById<TextView>(R.id.name)!!.text.toString())
    }
}
