package com.velmeria.myveeva.mvde.ui.meetings

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.security.crypto.EncryptedSharedPrefsFactory
import androidx.test.core.app.ApplicationProvider
import app.meeting.item.AgendaItem
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J30, the meetings tab on the home screen of a signed-in user: the tab opens the meeting-ID
 * sheet, and picking a meeting in its list opens that meeting's details.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingsFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabOpensTheIdSheetAndAMeetingsDetails() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // What the manifest's FirebaseInitProvider does at process start (Robolectric runs no
        // providers here).
        FirebaseApp.initializeApp(context)
        // A returning signed-in user: the sign-in state as the app saves it, loaded again when the
        // home screen starts the chat framework.
        AuthState(EncryptedSharedPrefsFactory(context)).apply {
            setPerson(Person.createHcp(id = "hcp-1"))
            saveStateSync()
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        host.navController.navigate(R.id.meetingsFragment)
        idle()
        val tab = host.childFragmentManager.primaryNavigationFragment as MeetingsFragment

        tab.showSlideUpModal()
        idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is MeetingsSlideUpFragment })

        val meeting = Meeting.create(id = "m1", title = "Quarterly review")
        tab.handleListItemClick(AgendaItem.MeetingRow(meeting))
        idle()
        val detail = host.childFragmentManager.primaryNavigationFragment as MeetingDetailFragment
        assertTrue(detail.isResumed)
        assertEquals(meeting, tab.meetingActionsViewModel.getMeeting())
    }
}
