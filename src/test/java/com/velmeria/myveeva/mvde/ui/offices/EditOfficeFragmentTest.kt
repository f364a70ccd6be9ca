package com.velmeria.myveeva.mvde.ui.offices

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.office.di.OfficeEditViewModel
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J28, as far as it runs without the server: the create-office form capitalises the name and keeps only
 * phone characters (15 digits at most); leaving with unsaved entries asks to discard them first, and
 * discarding goes back.
 */
@RunWith(RobolectricTestRunner::class)
class EditOfficeFragmentTest {

    @Test
    fun newOfficeFormFiltersInputAndAsksBeforeDiscardingIt() {
        // Firebase's sessions component fails on a background thread here (kotlinx-coroutines-play-services is not on
        // the path); Crashlytics' handler would end the process when no default handler is set
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
        // the merged manifest's FirebaseInitProvider does this in the packaged app
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.officesFragment)
        home.navController.navigate(R.id.editOfficeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val form = host.childFragmentManager.primaryNavigationFragment as EditOfficeFragment
        val viewModel = ViewModelProvider(form)[OfficeEditViewModel::class.java]

        viewModel.getFieldSetter(OfficeEditViewModel.FIELD_NAME)("lind cardiology")
        viewModel.getFieldSetter(OfficeEditViewModel.FIELD_PHONE_NUMBER)("(555) 12x3-4567 890123")
        assertEquals("Lind cardiology", viewModel.getFieldTextState(OfficeEditViewModel.FIELD_NAME).value)
        assertEquals("(555) 123-4567 89012", viewModel.getFieldTextState(OfficeEditViewModel.FIELD_PHONE_NUMBER).value)

        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val discard = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(discard.isShowing)
        assertEquals(R.id.editOfficeFragment, home.navController.currentDestination?.id)

        discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.officesFragment, home.navController.currentDestination?.id)
    }
}
