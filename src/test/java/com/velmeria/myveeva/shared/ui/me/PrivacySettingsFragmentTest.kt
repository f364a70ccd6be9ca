package com.velmeria.myveeva.shared.ui.me

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The privacy settings screen opens the privacy policy and the terms of use at the addresses the server's
 * client config gives (privacyUrl, termsUrl).
 */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun privacyAndTermsButtonsOpenTheConfiguredPages() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.menu_me)
        home.navController.navigate(R.id.privacySettingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as PrivacySettingsFragment
        // the pages' addresses come with the server's client config (until it is in, the app has its own defaults)
        assertTrue("config loaded", StandInServer.awaitMain { app.clientConfigRepository.isSupportsSignup() })

        screen.binding.privacyButton.performClick()
        val privacy = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("/legal/privacy", privacy.data!!.path)
        assertEquals(standIn.port, privacy.data!!.port)

        screen.binding.termsButton.performClick()
        val terms = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("/legal/terms", terms.data!!.path)
        assertEquals(standIn.port, terms.data!!.port)
    }
}
