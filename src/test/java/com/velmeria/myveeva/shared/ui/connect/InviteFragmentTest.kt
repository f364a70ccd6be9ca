/*
 * Drives the invite screen, the Me tab's address book import and the invite entry point against a
 * StandInServer, one per test, that each test selects for the app before it signs in. The invite
 * tests host InviteFragment alone in an EngageMeetingActivity and call its InviteViewModel
 * directly, and they send standard output into a buffer so that the request lines printed there,
 * such as "POST /v1/api/invite -> 400", can be counted. The address book tests build HomeActivity,
 * register a contacts provider of their own, and answer the permission request by hand. Each wait
 * polls through StandInServer.awaitMain or Screen.await until its condition holds.
 */
package com.velmeria.myveeva.shared.ui.connect

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.auth.ContactSource
import app.contacts4.PermissionChecker.PermissionStatus
import app.viewmodel.InviteViewModel
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R as EngageR
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment
import com.velmeria.myveeva.shared.ui.me.MeFragment
import com.velmeria.myveeva.shared.ui.messages.AddressBookModal
import com.velmeria.myveeva.shared.ui.messages.MessagesFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in HCP invites two addresses through the invite screen; an empty address is refused without a request,
 * a malformed one by the server's validation answer (400, field email, INVALID), which the screen shows as an invalid email
 * (the dialog titled 'Invalid e-mail' asks for a valid address).
 * The address book import: from the Me tab's contacts row the address book modal asks for READ_CONTACTS; once granted,
 * the success modal shows and the device's contacts are offered when an email is typed in a chat thread; open while the
 * screen turns, the address book modal comes back. The Me tab's 'Invite coworkers' opens the invite screen, titled
 * 'Invite' over its form's heading.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun twoInvitesReachTheServerAndEmptyOrMalformedAddressesAreRefused() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
        // The arguments must be set before the fragment is added; comingFromMeTab is false because
        // this screen is not reached from the Me tab here.
        val fragment = InviteFragment().apply { arguments = ConfigurableFragment.buildArguments(InviteFragment.Config(comingFromMeTab = false)) }
        // commitNow attaches the fragment at once, so its view model store exists before the next
        // line asks it for the view model.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Taken from the fragment's own store, so it is the instance the fragment gets when it
        // asks with the same owner and class.
        val model = ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)[InviteViewModel::class.java]

        val log = ByteArrayOutputStream()
        val out = System.out
        // Autoflush is on, so each line is in the buffer as soon as it is printed. The old stream
        // is kept so that finally can put it back.
        System.setOut(PrintStream(log, true))
        try {
            // The email is still empty here, so this first submission is the empty-address case.
            model.submitInvite(ContactSource.ENTER_EMAIL)
            assertTrue("empty address refused", StandInServer.awaitMain { model.errorDialog.value != null })
            // Kept so the next wait can tell a new refusal by identity (!==), even one equal to
            // this refusal.
            val emptyRefusal = model.errorDialog.value
            // This address has no '@'. Only the server refuses it, so it is counted below as the
            // single 400.
            model.email.value = "eve.moss-at-example.org"
            model.submitInvite(ContactSource.ENTER_EMAIL)
            // Both conditions are needed, because the error may be posted before loading goes back
            // to false.
            assertTrue("malformed address refused", StandInServer.awaitMain { model.errorDialog.value !== emptyRefusal && model.loading.value == false })
            // The second part of the pair that getContent returns is the message the dialog shows.
            assertEquals(app.getString(R.string.invalidEmailErrorMessage), model.errorDialog.value!!.getContent().second)
            // The dialog the screen opened for the refusal; its title and message views are read
            // by their standard ids.
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.invalidEmailErrorTitle), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())
            assertEquals(app.getString(R.string.invalidEmailErrorMessage), dialog.findViewById<TextView>(android.R.id.message)?.text?.toString())
            for (address in listOf("eve.moss@example.org", "finn.ito@example.org")) {
                // Read again on each pass, so that each address needs a result of its own.
                val before = model.inviteResult.value
                model.email.value = address
                model.submitInvite(ContactSource.ENTER_EMAIL)
                assertTrue("$address invited", StandInServer.awaitMain { model.inviteResult.value !== before && model.loading.value == false })
            }
        } finally {
            // Put back in finally, so a failed assertion doesn't leave later tests printing into
            // this buffer.
            System.setOut(out)
        }
        // Exactly one 400: the malformed address. The empty one added none, because it never
        // reached the server.
        assertEquals(1, Regex("POST /v1/api/invite -> 400").findAll(log.toString()).count())
        assertEquals(2, Regex("POST /v1/api/invite -> 200").findAll(log.toString()).count())
        assertTrue("[email] invite from hcp-1 to finn.ito@example.org" in log.toString())
    }

    @Test
    fun aSecondTapWhileTheInviteIsUnderWaySendsNoSecondInvite() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
        val fragment = InviteFragment().apply { arguments = ConfigurableFragment.buildArguments(InviteFragment.Config(comingFromMeTab = false)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)[InviteViewModel::class.java]

        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            // Only a new result object ends the wait below, so the identity comparison needs the
            // one held before.
            val before = model.inviteResult.value
            model.email.value = "eve.moss@example.org"
            // the invite button tapped twice in quick succession, before the main thread runs again
            model.submitInvite(ContactSource.ENTER_EMAIL)
            model.submitInvite(ContactSource.ENTER_EMAIL)
            assertTrue("invited", StandInServer.awaitMain { model.inviteResult.value !== before && model.loading.value == false })
        } finally {
            System.setOut(out)
        }
        // Any status is counted, so a single line proves that the second submission sent no
        // request at all.
        assertEquals(1, Regex("POST /v1/api/invite -> ").findAll(log.toString()).count())
    }

    @Test
    fun addressBookModalGetsThePermissionAndTheDeviceContactsAreOffered() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        FirebaseApp.initializeApp(app)
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        // Registered under the contacts authority, so the app's queries of the device contacts
        // reach DeviceContacts instead of an empty provider.
        Robolectric.buildContentProvider(DeviceContacts::class.java).create(ContactsContract.AUTHORITY)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(EngageR.id.nav_host) as NavHostFragment
        home.navController.navigate(EngageR.id.menu_me)
        // Idling the main looper runs the navigation's fragment transaction before the Me fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val me = host.childFragmentManager.primaryNavigationFragment as MeFragment
        // SHOW means the permission has not been asked for yet, which the modal flow needs as its
        // starting point.
        assertTrue("not yet asked", StandInServer.awaitMain { home.userViewModel.bannerState.value == PermissionStatus.SHOW })
        me.onManageContacts()
        shadowOf(Looper.getMainLooper()).idle()
        // A lambda, so each call reads the fragment list again and sees the modals added later.
        val modals = { me.parentFragmentManager.fragments.filterIsInstance<AddressBookModal>() }
        // single() fails if no modal or more than one modal is open.
        val ask = modals().single()
        ask.onAddMyContacts()   // what the modal's "add my contacts" button runs before it closes
        // Robolectric records the request instead of showing a system dialog, so the test grants
        // the permission and delivers the result itself.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        // Granted before the result is delivered, so any permission check made while handling the
        // result already sees READ_CONTACTS.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue("success modal shown", StandInServer.awaitMain {
            // The success modal is found as any AddressBookModal other than the one that asked.
            home.userViewModel.bannerState.value == PermissionStatus.GRANTED && modals().any { it !== ask }
        })

        host.navController.navigate(EngageR.id.chatlistFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as ChatListFragment
        assertTrue("channels loaded", StandInServer.awaitMain { !list.chatViewModel.getChatList().value.isNullOrEmpty() })
        val channel = list.chatViewModel.getChatList().value!!.first()
        list.openChannel(channel)
        shadowOf(Looper.getMainLooper()).idle()
        val chat = (host.childFragmentManager.primaryNavigationFragment as MessagesFragment).chatViewModel
        // "eve" matches both the name and the address of the single row that DeviceContacts
        // returns.
        chat.updateEmailQuery("eve", channel.id)
        assertTrue("device contact offered", StandInServer.awaitMain {
            // The name and address asserted here are the ones in DeviceContacts' row, so the offer
            // came from the device's contacts.
            chat.emailAddresses.value.orEmpty().any { it.getName() == "Eve Moss" && it.getAddress() == "eve.moss@example.org" }
        })

        // the Me tab's 'Invite coworkers' opens the invite screen, whose toolbar names it without saying its form's heading
        // ('Invite a colleague') over it again
        Screen.tab(home, EngageR.id.menu_me)
        // Screen.tap is given the decor view, so the button is looked for anywhere in the window.
        Screen.tap(home.window.decorView, "Invite coworkers")
        assertTrue("invite screen", Screen.await { Screen.current(home) is InviteFragment })
        // The title is read from the shared helper's centre title, not from the fragment's own
        // views.
        assertEquals("Invite", home.userViewModel.helper.centerTitle.value)
    }

    @Test
    fun addressBookModalComesBackWhenTheScreenTurns() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        FirebaseApp.initializeApp(app)
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.navController.navigate(EngageR.id.menu_me)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("not yet asked", StandInServer.awaitMain { home.userViewModel.bannerState.value == PermissionStatus.SHOW })
        (Screen.current(home) as MeFragment).onManageContacts()
        shadowOf(Looper.getMainLooper()).idle()
        // a turn builds the activity anew, and its fragment manager builds the open modal again
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After the turn, the new activity is the only HomeActivity in the resumed stage.
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().single()
        val host = turned.supportFragmentManager.findFragmentById(EngageR.id.nav_host) as NavHostFragment
        // The modal is looked for among the new nav host's children, where the fragment manager
        // put it back.
        val modal = host.childFragmentManager.fragments.filterIsInstance<AddressBookModal>().single()
        assertTrue("modal shown again", Screen.await { Screen.shows(modal.requireView(), app.getString(R.string.addressBookModalTitle)) })
    }

    /** The device's contacts provider with one person holding an email address. */
    class DeviceContacts : ContentProvider() {
        /**
         * Returning true marks the provider as ready, so Robolectric can hand it queries.
         */
        override fun onCreate() = true
        /**
         * The uri, projection, selection, arguments and sort are all ignored, so every query
         * returns the same single row.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.Data.DISPLAY_NAME_SOURCE, ContactsContract.Data.DISPLAY_NAME, Email.DATA, Email.TYPE)).apply {
                // STRUCTURED_NAME as the name source marks "Eve Moss" as a person's name, not as a
                // name taken from the email address.
                addRow(arrayOf<Any>(ContactsContract.DisplayNameSources.STRUCTURED_NAME, "Eve Moss", "eve.moss@example.org", Email.TYPE_WORK))
            }
        /**
         * The provider only answers queries: writes return null or 0 rows, and there is no MIME
         * type.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
