/*
 * Covers notes on a rep's profile, reached through the Me tab's connections row. Two local helpers
 * share the profile view: openNotes taps a control and waits for the dialog tagged RepNotesDialog,
 * and save types text, checks the Save button, then waits for the dialog to close. The first test
 * adds a note and then edits it, then signs in a second HCP and checks that the note stays with
 * its author. The second test builds the notes dialog only from its arguments, the way the system
 * rebuilds it, and cancels it.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in HCP (a verified prescriber) opens a connected rep's profile from her connections (Me tab), adds a
 * private note there and edits it; the notes screen offers no save for an empty note, hints what to write and shows a
 * readable Save. Another HCP connecting to the same rep is offered her own notes, not the first one's.
 */
@RunWith(RobolectricTestRunner::class)
class RepNotesFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun addAndEditANoteOnARepProfile() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.menu_me)
        val me = Screen.current(home).requireView()
        // The expected row text is formatted with the same count of 2, so it matches only when the
        // signed-in HCP has exactly two connections.
        assertTrue("connections row", Screen.await { Screen.shows(me, home.getString(R.string.connections_count, 2)) })
        Screen.tap(me, home.getString(R.string.connections_count, 2))
        assertTrue("connections", Screen.await { Screen.shows(Screen.current(home).requireView(), "Ben Okafor") })
        Screen.tap(Screen.current(home).requireView(), "Ben Okafor")
        assertTrue("notes offered", Screen.await { (Screen.current(home) as? ProfileRepFragment)?.view?.let { Screen.shows(it, home.getString(R.string.add_notes)) } == true })
        val profile = Screen.current(home) as ProfileRepFragment
        val view = profile.requireView()

        // Takes a string resource id, so one helper serves both Add notes and Edit notes. It
        // returns the dialog only after it is showing, so callers can use its binding right away.
        fun openNotes(control: Int): RepNotesFragment {
            Screen.tap(view, home.getString(control))
            var notes: RepNotesFragment? = null
            assertTrue("notes screen", Screen.await {
                // The lookup runs again on every poll, because the dialog is added to the
                // activity's fragment manager only after the tap is handled.
                notes = home.supportFragmentManager.findFragmentByTag("RepNotesDialog") as RepNotesFragment?
                notes?.dialog?.isShowing == true
            })
            return notes!!
        }

        fun save(notes: RepNotesFragment, text: String) {
            notes.binding.notesEntryField.setText(text)
            assertTrue("save offered", Screen.await { notes.binding.saveAction.isEnabled })
            // 4.5 is the usual contrast floor for body text. It is measured against white, the
            // background this test assumes for the notes screen.
            assertTrue("Save reads on the page", ColorUtils.calculateContrast(notes.binding.saveAction.currentTextColor, Color.WHITE) >= 4.5)
            notes.binding.saveAction.performClick()
            // Waits until the dialog is no longer showing (or is gone), so the next check of the
            // profile sees the saved note.
            assertTrue("notes screen closed", Screen.await { notes.dialog?.isShowing != true })
        }

        val adding = openNotes(R.string.add_notes)
        // Waits for the field to be empty, so the two checks below run on a freshly opened, blank
        // dialog.
        assertTrue(Screen.await { adding.binding.notesEntryField.text.isEmpty() })
        assertEquals("the field hints what to write, not the title again", home.getString(R.string.add_notes), adding.binding.notesEntryField.hint)
        assertFalse("no save for an empty note", adding.binding.saveAction.isEnabled)
        save(adding, "Prefers morning calls")
        // The control changing to Edit notes shows that the profile now treats the note as
        // existing; openNotes below depends on that button.
        assertTrue("note shown", Screen.await { Screen.shows(view, "Prefers morning calls") && Screen.shows(view, home.getString(R.string.edit_notes)) })

        val editing = openNotes(R.string.edit_notes)
        assertEquals("Prefers morning calls", editing.binding.notesEntryField.text.toString())
        save(editing, "Prefers calls after 4 pm")
        assertTrue("edited note shown", Screen.await { Screen.shows(view, "Prefers calls after 4 pm") })
        // Checks that the old text is gone, so an edit that appended to the note or added a second
        // one would fail here.
        assertFalse(Screen.shows(view, "Prefers morning calls"))

        // another HCP connects to the same rep: his profile offers her own notes, none of Ada's
        assertTrue("second user signed in", SignedInUser.signIn(app, "eva.moreau@example.org"))
        // A new home screen is built after the second sign-in, and every step from here uses it
        // rather than the first HCP's screen.
        val other = Screen.home(app)
        Screen.tab(other, R.id.searchFragment)
        Screen.type(Screen.current(other).requireView(), 0, "okafor")
        assertTrue("rep found", Screen.await { Screen.shows(Screen.current(other).requireView(), "Ben Okafor") })
        Screen.tap(Screen.current(other).requireView(), "Ben Okafor")
        assertTrue("his profile", Screen.await { (Screen.current(other) as? ProfileRepFragment)?.view?.let { Screen.shows(it, other.getString(R.string.connect)) } == true })
        val hers = Screen.current(other).requireView()
        // The second HCP must connect first, because notes are offered only on a connected rep's
        // profile (the first HCP reached him through her connections).
        Screen.tap(hers, other.getString(R.string.connect))
        assertTrue("notes offered to her", Screen.await { Screen.shows(hers, other.getString(R.string.add_notes)) })
        assertFalse("Ada's note not shown", Screen.shows(hers, "Prefers calls after 4 pm"))
    }

    @Test
    fun notesRebuiltAfterARotationCloseOnCancel() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.menu_me)
        val me = Screen.current(home).requireView()
        assertTrue("connections row", Screen.await { Screen.shows(me, home.getString(R.string.connections_count, 2)) })
        Screen.tap(me, home.getString(R.string.connections_count, 2))
        assertTrue("connections", Screen.await { Screen.shows(Screen.current(home).requireView(), "Ben Okafor") })
        Screen.tap(Screen.current(home).requireView(), "Ben Okafor")
        assertTrue("profile loaded", Screen.await { (Screen.current(home) as? ProfileRepFragment)?.viewModel?.repState?.value != null })
        val rep = (Screen.current(home) as ProfileRepFragment).viewModel.repState.value!!

        // a rotation (or a restored process) rebuilds the open notes screen from its arguments alone, as the system does here
        val notes = RepNotesFragment().apply { arguments = ConfigurableFragment.buildArguments(RepNotesFragment.Config(rep)) }
        notes.show(home.supportFragmentManager, RepNotesFragment.TAG)
        assertTrue("notes screen", Screen.await { notes.dialog?.isShowing == true })
        // Runs pending data-binding work now, so the cancel button is bound before it is clicked.
        notes.binding.executePendingBindings()
        notes.binding.cancelAction.performClick()
        // !isAdded checks that the fragment was removed from the manager, which is stricter than
        // the dialog just being hidden.
        assertTrue("notes screen closed", Screen.await { !notes.isAdded })
    }
}
