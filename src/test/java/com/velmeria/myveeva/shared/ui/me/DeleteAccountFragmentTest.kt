package com.velmeria.myveeva.shared.ui.me

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.profile.AccountViewModel
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J25, as far as it runs without the server: the delete-account screen asks for the account's email; an entry
 * that doesn't match shows the final warning, the matching one (any case, surrounding blanks) asks to confirm,
 * and cancelling keeps the user signed in.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {

    @Test
    fun onlyTheAccountsEmailLeadsToTheDeleteConfirmation() {
        // Firebase's sessions component fails on a background thread here (kotlinx-coroutines-play-services is not on
        // the path); Crashlytics' handler would end the process when no default handler is set
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
        // the merged manifest's FirebaseInitProvider does this in the packaged app
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        FirebaseApp.initializeApp(context)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.menu_me)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val me = host.childFragmentManager.primaryNavigationFragment as MeFragment
        val profiles = me.viewModel.profileRepository
        profiles.updateProfile(
            Person.HCP(
                email = "hcp@example.com", firstName = "Ada", lastName = "Lovelace", displayName = "Ada Lovelace",
                rawDisplayName = null, isPrescriber = true, countryCode = "US", id = "hcp-1", deleted = false,
                crmAccountId = null, unreadMessageNotificationMinutes = null
            )
        )

        home.navController.navigate(R.id.deleteAccountFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as DeleteAccountFragment
        val viewModel = ViewModelProvider(screen)[AccountViewModel::class.java]
        assertEquals("hcp@example.com", viewModel.email.value)

        viewModel.submitEmail("someone@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.delete_account_final_warning_message), message(ShadowDialog.getLatestDialog()))
        ShadowDialog.getLatestDialog().dismiss()

        viewModel.submitEmail("  HCP@Example.com ")
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.delete_account_confirm_message), message(confirm))
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(confirm.isShowing)
        assertNotNull(profiles.currentPerson)
    }

    private fun message(dialog: Dialog): String = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
}
