package com.velmeria.myveeva.shared.ui.me

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.chat3.RequestQueue2
import app.profile.AccountViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity
import com.velmeria.myveeva.shared.HomeActivity
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The delete-account screen asks for the account's email; an entry that doesn't match shows the final warning,
 * the matching one (any case, surrounding blanks) asks to confirm, cancelling keeps the user signed in, and
 * confirming deletes the account on the server and lands the user signed out on the landing screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun onlyTheAccountsEmailLeadsToTheDeleteConfirmationWhichDeletesAndSignsOut() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.menu_me)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val me = host.childFragmentManager.primaryNavigationFragment as MeFragment
        val authState = me.viewModel.profileRepository.authState
        val queue = app.clientConfigRepository.javaClass.getDeclaredField("apiRequestQueue")
            .apply { isAccessible = true }.get(app.clientConfigRepository) as RequestQueue2
        val key = queue.sessionId

        home.navController.navigate(R.id.deleteAccountFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as DeleteAccountFragment
        val viewModel = ViewModelProvider(screen)[AccountViewModel::class.java]
        assertTrue("email shown", StandInServer.awaitMain { viewModel.email.value == "ada.lind@example.org" })

        viewModel.submitEmail("someone@example.org")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.delete_account_final_warning_message), message(ShadowDialog.getLatestDialog()))
        assertTrue("the refusal says the account stays", "not deleted" in message(ShadowDialog.getLatestDialog()))
        ShadowDialog.getLatestDialog().dismiss()

        viewModel.submitEmail("  ADA.Lind@Example.org ")
        shadowOf(Looper.getMainLooper()).idle()
        val cancelled = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.delete_account_confirm_message), message(cancelled))
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cancelled.isShowing)
        assertNotNull(authState.person)
        assertEquals(200, status(key))

        viewModel.submitEmail("ada.lind@example.org")
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("signed out", StandInServer.awaitMain { authState.person == null && home.isFinishing && queue.sessionId == "" })

        assertEquals("the server dropped the account's key", 401, status(key))
        assertEquals("", queue.sessionId)
        assertNull(authState.person)
        // the first screen started (Robolectric hands out the most recent start first): a request under way when the
        // server dropped the account answers 401, and the home's session-expiry path (the home is finished, but
        // Robolectric never destroys it) may start the registration screen after the landing
        val next = generateSequence { shadowOf(home).nextStartedActivity }.last()
        assertEquals(EngageLandingActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("wasAccountDeleted", false))
    }

    @Test
    fun theTabsStayShownOnTheDeleteAccountScreenWhileNoKeyboardIsUp() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        home.navController.navigate(R.id.menu_me)
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.deleteAccountFragment)
        // once the screen is laid out, its keyboard handler has read the keyboard's height (none is up)
        assertTrue("screen laid out", Screen.await { (Screen.current(home) as? DeleteAccountFragment)?.view?.height?.let { it > 0 } == true })
        assertEquals(View.VISIBLE, home.findViewById<BottomNavigationView>(R.id.bottom_nav_host)!!.visibility)
    }

    private fun message(dialog: Dialog): String = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The stand-in's answer to the signed-in person's profile request made with [key]. */
    private fun status(key: String): Int =
        (URL("https://localhost:${standIn.port}/v1/api/user").openConnection() as HttpURLConnection).run {
            setRequestProperty("X-MyVelmeria-Auth", key)
            responseCode
        }
}
