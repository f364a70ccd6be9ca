package com.velmeria.myveeva.shared.ui.me

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import app.profile.NotificationSettingsViewModel.EmailNotificationMode
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.engage.R
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in HCP opens the notification settings (e-mail reminders off), turns them on (the recommended
 * delay) and then picks immediate ones; each choice is saved to the server, and the screen opened again reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class ManageNotificationsFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    /** The Me tab's route to the screen (its deep link veevaengage://home/manageNotifications names the same destination). */
    private fun open(home: HomeActivity): ManageNotificationsFragment {
        home.navController.navigate(R.id.manageNotificationsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ManageNotificationsFragment
    }

    @Test
    fun twoChangedSettingsAreStoredOnTheServer() {
        StandInServer.allowPatchOnTheHost()
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        var screen = open(home)
        val model = screen.viewModel
        assertTrue("settings loaded", StandInServer.awaitMain { model.modeLiveData.value == EmailNotificationMode.OFF })

        model.toggleMode(EmailNotificationMode.OFF)
        assertTrue("turned on", StandInServer.awaitMain { model.modeLiveData.value == EmailNotificationMode.RECOMMENDED })
        model.setImmediateMode()
        assertTrue("immediate", StandInServer.awaitMain { model.modeLiveData.value == EmailNotificationMode.IMMEDIATE })

        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        screen = open(home)
        assertTrue("read back from the server", StandInServer.awaitMain { screen.viewModel.modeLiveData.value == EmailNotificationMode.IMMEDIATE })
    }
}
