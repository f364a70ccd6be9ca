package com.velmeria.myveeva.shared.ui.chat

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import com.google.firebase.FirebaseApp
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12: a signed-in user opens the chat list, which shows the channels the stand-in holds for them. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun signedInUserSeesTheirChannels() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        FirebaseApp.initializeApp(app)   // FirebaseInitProvider does this at process start; Robolectric starts no providers
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        host.navController.navigate(R.id.chatlistFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as ChatListFragment
        assertTrue("channels loaded", StandInServer.awaitMain { list.chatViewModel.getChatList().value?.size == 2 })
        assertEquals(2, list.chatViewModel.getChatList().value!!.size)
    }
}
