/*
 * Drives the home screen under Robolectric: a signed-in HCP is stored, the framework is started,
 * device notifications are switched off, and the user moves to the chats tab. The test then
 * expects the modal among the navigation host's child fragments.
 */
package app.permissions.modal

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.security.crypto.EncryptedSharedPrefsFactory
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notification-permission modal: with notifications off on the device, a signed-in user's
 * first visit to the chats tab asks for the permission.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionsModalTest {

    @Test
    fun firstChatsTabVisitAsksForNotifications() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        // Firebase is initialized by hand because Robolectric runs no content providers at
        // start-up.
        FirebaseApp.initializeApp(app)
        AuthState(EncryptedSharedPrefsFactory(app)).setPerson(
            Person.HCP(
                email = "hcp@example.com", firstName = "Ada", lastName = "Lovelace",
                displayName = "Ada Lovelace", rawDisplayName = null, isPrescriber = true,
                countryCode = "US", id = "hcp-1", deleted = false, crmAccountId = null,
                unreadMessageNotificationMinutes = null
            )
        )
        // The person is stored first, so the framework starts with a signed-in user.
        app.initFramework()
        // Turned off before the home activity exists, as the modal is only expected when
        // notifications are off.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Each idle runs the main looper's queued work: first the start-up posts, then the
        // navigation to the chats destination.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_nav_host)!!
        tabs.selectedItemId = R.id.chatlistFragment
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.chatlistFragment, home.navController.currentDestination?.id)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        // The modal lives in the nav host fragment's child manager, not the activity's, so the
        // lookup goes through the host.
        val modal = host.childFragmentManager.findFragmentByTag("NotificationPermissionsModalTag")
        assertTrue(modal is NotificationPermissionsModal)
    }
}
