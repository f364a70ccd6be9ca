package com.velmeria.myveeva.shared.ui.profiles

import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import app.contacts3.ProfileEditViewModel
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J21: a signed-in HCP edits her first name and saves it to the server; an emptied last name can't be submitted. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun editedNameIsSavedAndAnEmptyNameIsRefused() {
        StandInServer.allowPatchOnTheHost()
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).create().get()
        val fragment = ProfileEditFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "edit").commitNow()
        val model = fragment.profileViewModel
        assertTrue("profile bound", StandInServer.awaitMain { model.getFieldValue(ProfileEditViewModel.TOP_NAME_KEY) == "Ada" })

        model.getFieldChangeHandler(ProfileEditViewModel.BOTTOM_NAME_KEY)("")
        StandInServer.awaitMain { model.canSubmit.value != null }
        assertFalse(model.canSubmit.value == true)
        model.submitHcp()
        StandInServer.awaitMain { false }
        assertNull("no save with an empty last name", model.saveSuccessEvent.value)

        model.getFieldChangeHandler(ProfileEditViewModel.BOTTOM_NAME_KEY)("Lind")
        model.getFieldChangeHandler(ProfileEditViewModel.TOP_NAME_KEY)("Adaline")
        assertTrue("can submit", StandInServer.awaitMain { model.canSubmit.value == true })
        model.submitHcp()
        assertTrue("saved", StandInServer.awaitMain { model.saveSuccessEvent.value != null })
        assertEquals("Adaline", (model.person.value as Person.HCP).firstName)
    }
}
