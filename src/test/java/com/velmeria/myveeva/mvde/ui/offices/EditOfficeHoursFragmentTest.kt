package com.velmeria.myveeva.mvde.ui.offices

import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.datetime.DateFormatter
import app.display.OfficeHoursDisplayDay
import app.display.OfficeHoursDisplayTime
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Office hours, as far as they run without the server: an edit of the office hours allows saving, a day whose hours end
 * before they start (as the day row flags it) refuses it, the row saying so in a red that reads and Save drawn fainter
 * (though it still reads), and leaving with unsaved edits asks to discard them.
 */
@RunWith(RobolectricTestRunner::class)
class EditOfficeHoursFragmentTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real drawing: Save's background as drawn
    fun hoursEndingBeforeTheyStartCantBeSavedAndEditsAskBeforeLeaving() {
        // the merged manifest's FirebaseInitProvider does this in the packaged app
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.officesFragment)
        home.navController.navigate(R.id.editOfficeHoursFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val screen = host.childFragmentManager.primaryNavigationFragment as EditOfficeHoursFragment
        val viewModel = screen.viewModel
        viewModel.canSave.observeForever { }
        assertFalse(viewModel.canSave.value ?: false)

        val monday = OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("9:00", "17:00")))
        viewModel.updateOfficeHours(listOf(monday))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.canSave.value!!)
        // Save's contrast on what it is drawn on
        val view = screen.requireView()
        val save = home.getString(R.string.save)
        val on = home.getColor(R.color.primary_button)
        assertTrue("Save on", Screen.await { Screen.colour(view, save) == on })
        val saveContrast = { ColorUtils.calculateContrast(Screen.colour(view, save), Screen.drawn(view, save)) }
        val onContrast = saveContrast()

        // the day row flags a range whose end comes before its start
        val backwards = OfficeHoursDisplayTime("17:00", "09:00")
        val flagged = DateFormatter.durationMinutes(backwards.start, backwards.end) < 0
        assertTrue(flagged)
        viewModel.updateOfficeHours(listOf(monday.copy(times = listOf(backwards), editing = true, errors = flagged)))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.canSave.value!!)
        // and says so in a red that reads on the page
        val said = home.getString(R.string.edit_office_hours_start_after_end)
        assertTrue("said", Screen.await { Screen.shows(screen.requireView(), said) })
        val red = Screen.colour(screen.requireView(), said)
        assertTrue("a red", Color.red(red) > 2 * Color.green(red) && Color.red(red) > 2 * Color.blue(red))
        assertTrue("it reads", ColorUtils.calculateContrast(red, Color.WHITE) >= 4.5)
        // Save, off, reads fainter than on, and still reads
        assertTrue("Save off", Screen.await { Screen.colour(view, save) != on })
        assertTrue("fainter", saveContrast() < onContrast)
        assertTrue("Save reads", saveContrast() >= 4.5)

        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val discard = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(discard.isShowing)
        assertEquals(R.id.editOfficeHoursFragment, home.navController.currentDestination?.id)

        discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.officesFragment, home.navController.currentDestination?.id)
    }

    @Test
    fun editsWhoseSaveFailsStillAskBeforeLeaving() {
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.officesFragment)
        home.navController.navigate(R.id.editOfficeHoursFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val screen = host.childFragmentManager.primaryNavigationFragment as EditOfficeHoursFragment
        screen.viewModel.updateOfficeHours(listOf(OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("9:00", "17:00")))))
        shadowOf(Looper.getMainLooper()).idle()

        // no server here, so the save fails and the edits stay unsaved
        Screen.tap(screen.requireView(), home.getString(R.string.save))
        shadowOf(Looper.getMainLooper()).idle()
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertEquals(R.id.editOfficeHoursFragment, home.navController.currentDestination?.id)
    }
}
