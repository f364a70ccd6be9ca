package com.velmeria.myveeva.shared.ui.profiles

import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J19: on a connected rep's profile a signed-in HCP writes a private note and saves it to the server. */
@RunWith(RobolectricTestRunner::class)
class RepNotesFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun savedNoteReachesTheServer() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).create().get()
        val profile = ProfileRepFragment().apply { arguments = bundleOf("repId" to "rep-1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        assertTrue("rep loaded", StandInServer.awaitMain { profile.viewModel.repState.value != null })

        val notes = RepNotesFragment.newInstance(profile.viewModel.repState.value!!) {}
        activity.supportFragmentManager.beginTransaction().add(notes, "notes").commitNow()
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            notes.notesViewModel.notesInput.value = "Prefers morning calls"
            notes.notesViewModel.submitNotes()
            assertTrue("note saved", StandInServer.awaitMain { notes.notesViewModel.updateState.value != null })
        } finally {
            System.setOut(out)
        }
        assertTrue("POST /v1/api/reps/rep-1/notes -> 200" in log.toString())
    }
}
