package com.velmeria.myveeva.shared.ui.chat

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import app.auth.LoginService
import app.chat3.RequestQueue2
import app.contacts.UserProfileRepository
import app.di.factories.ConsentService
import app.prefs.DeviceIdStore
import com.google.firebase.FirebaseApp
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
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
        signIn(app, "ada.lind@example.org")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        host.navController.navigate(R.id.chatlistFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as ChatListFragment
        assertTrue("channels loaded", StandInServer.awaitMain { list.chatViewModel.getChatList().value?.size == 2 })
        assertEquals(2, list.chatViewModel.getChatList().value!!.size)
    }

    companion object {
        private fun <T> single(app: MVDEApplication, name: String): T {
            val c = app.generatedComponent()
            val f = c.javaClass.getDeclaredField(name).apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            return (f.get(c) as javax.inject.Provider<T>).get()
        }

        /** Signs in as the program does: asks for the e-mailed code, reads it from the stand-in's mail log, logs in. */
        fun signIn(app: MVDEApplication, email: String) {
            val queue: RequestQueue2 = single(app, "requestQueue2Provider")
            var sent = false
            val code = mailedCode {
                ConsentService(queue).sendHCPVerificationEmail(email).subscribe({ sent = true }, { throw it })
                assertTrue("code sent", StandInServer.awaitMain { sent })
            }
            val profiles: UserProfileRepository = single(app, "userProfileRepositoryProvider")
            var next: String? = null
            LoginService(queue, profiles, single(app, "deviceIdStoreProvider")).logInAsHcp(email, code)
                .subscribe({ next = it.loginStep }, { throw it })
            assertTrue("signed in", StandInServer.awaitMain { next != null })
            assertEquals("SUCCESS", next)
        }

        /** Runs [request] and returns the sign-in code the stand-in e-mails meanwhile (it logs its mail). */
        fun mailedCode(request: () -> Unit): String {
            val out = System.out
            val log = ByteArrayOutputStream()
            System.setOut(PrintStream(TeeOutputStream(out, log), true))
            try { request() } finally { System.setOut(out) }
            return Regex("sign-in code is (\\d+)").find(log.toString())!!.groupValues[1]
        }
    }

    /** Writes to the console and keeps a copy (the stand-in's mail log). */
    private class TeeOutputStream(private val a: OutputStream, private val b: OutputStream) : OutputStream() {
        override fun write(c: Int) { a.write(c); b.write(c) }
        override fun write(bytes: ByteArray, off: Int, len: Int) { a.write(bytes, off, len); b.write(bytes, off, len) }
        override fun flush() { a.flush(); b.flush() }
    }
}
