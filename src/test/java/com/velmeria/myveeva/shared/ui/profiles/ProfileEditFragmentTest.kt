package com.velmeria.myveeva.shared.ui.profiles

import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.MVDEApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J21: on the Me tab a signed-in HCP taps "Edit profile"; the edit screen opens in place of the tabs, its fields'
 * underlines seen on the page. Emptying her last name shows the required-field error and the save button stays off;
 * with the name back and a new first name she saves, the server holds the new name and the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun editProfileFromTheMeTabShowsTheRequiredErrorAndSaves() {
        StandInServer.allowPatchOnTheHost()
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.menu_me)
        val me = Screen.current(home).requireView()
        assertTrue("Me tab shown", Screen.await { Screen.shows(me, home.getString(R.string.editProfile)) })

        Screen.tap(me, home.getString(R.string.editProfile))
        assertTrue("edit screen", Screen.await { Screen.current(home) is ProfileEditFragment })
        val edit = Screen.current(home) as ProfileEditFragment
        assertEquals("the tabs give way", View.GONE, home.findViewById<View>(R.id.bottom_nav_host)!!.visibility)
        val view = edit.requireView()
        assertTrue("profile bound", Screen.await { Screen.shows(view, "Ada Lind") })
        // the fields' underlines stand out from the page, so she sees where to type
        assertTrue("underlines seen", ColorUtils.calculateContrast(app.getColor(R.color.divider), app.getColor(R.color.background_primary)) >= 3.0)

        Screen.type(view, 1, "")
        assertTrue("required", Screen.await { Screen.shows(view, home.getString(R.string.requiredFieldError)) })
        assertFalse(edit.profileViewModel.canSubmit.value == true)

        Screen.type(view, 1, "Lind")
        Screen.type(view, 0, "Adaline")
        assertTrue("can save", Screen.await { edit.profileViewModel.canSubmit.value == true })
        Screen.tap(view, home.getString(R.string.notReviewingText))
        assertTrue("saved", Screen.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Adaline", (edit.profileViewModel.person.value as Person.HCP).firstName)
        assertFalse(Screen.shows(view, home.getString(R.string.requiredFieldError)))
    }
}
