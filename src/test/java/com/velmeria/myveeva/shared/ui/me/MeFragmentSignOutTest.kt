package com.velmeria.myveeva.shared.ui.me

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On the Me tab of the home screen, sign out clears the signed-in person and starts the signed-out
 * landing screen, ending the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class MeFragmentSignOutTest {

    @Test
    fun signOutClearsTheSessionAndReturnsToTheLanding() {
        // the merged manifest's FirebaseInitProvider does this in the packaged app
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.menu_me)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val me = host.childFragmentManager.primaryNavigationFragment as MeFragment

        val authState = me.viewModel.profileRepository.authState
        authState.setPerson(
            Person.HCP(
                email = "hcp@example.com", firstName = "Ada", lastName = "Lovelace", displayName = "Ada Lovelace",
                rawDisplayName = null, isPrescriber = true, countryCode = "US", id = "hcp-1", deleted = false,
                crmAccountId = null, unreadMessageNotificationMinutes = null
            )
        )
        me.viewModel.loadPerson()
        shadowOf(Looper.getMainLooper()).idle()

        me.viewModel.signOut()   // the Me tab's sign-out row
        assertTrue("signed out", awaitMain { authState.person == null && home.isFinishing })

        assertNull(authState.person)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(EngageLandingActivity::class.java.name, next.component?.className)
    }

    /** Runs the main looper until [done] (the chat logout clears the session on the io scheduler), at most ten seconds. */
    private fun awaitMain(done: () -> Boolean): Boolean {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }
}
