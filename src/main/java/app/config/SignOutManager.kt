/*
 * Signs the user out as a Completable. The chat framework logout runs first, then local state is
 * cleared: the fake user, optionally the environment, WebView storage and cookies. A failure in
 * either step is logged and turned into completion, so the returned Completable completes either
 * way. cacheSessionIfUnauthenticated is separate; it keeps a fake user stored while no real person
 * is signed in.
 */
package app.config

import android.webkit.CookieManager
import android.webkit.WebStorage
import app.auth.LoggingService
import app.chat4.ChatManager
import app.core.enums.FakeUser
import app.inject.EnvironmentManager
import app.prefs.DeviceIdStore
import app.prefs.FakeAuthStore
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Predicate
import javax.inject.Inject
import javax.inject.Singleton

/** Signs the user out: logs out of [ChatManager], clears the fake user ([FakeAuthStore]) and WebView storage. */
@Singleton
class SignOutManager @Inject constructor(
    private val authState: AuthState,
    private val fakeAuthState: FakeAuthStore,
    private val sessionId: DeviceIdStore,
    private val environmentManager: EnvironmentManager,
    private val engageChatFramework: ChatManager,
) {
    /**
     * @param swapToDefaultEnv If true, [EnvironmentManager.setEnvironment] is called with the current
     * default environment.
     */
    fun signOut(
        swapToDefaultEnv: Boolean
    ): Completable {
        // This is logged when signOut is called, before the returned Completable is subscribed.
        LoggingService.info("User signed out")

        // A logout error is absorbed because the predicate logs and returns true, so the clearing
        // step still runs.
        val logoutSdk = engageChatFramework
            .logout()
            .onErrorComplete(PushSetupErrorPredicate)

        // fromRunnable defers these steps until subscription, and andThen starts them only after
        // the logout finishes or its error is absorbed.
        val clearUserState = Completable.fromRunnable {
            fakeAuthState.clearUser()
            if (swapToDefaultEnv) {
                environmentManager.setEnvironment(environmentManager.defaultEnvironment)
            }
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            LoggingService.info("Successfully logged out")
        }
            .onErrorComplete(UserStateErrorPredicate)
        val r = logoutSdk.andThen(clearUserState)
        return r
    }

    private object PushSetupErrorPredicate : Predicate<Throwable> {
        override fun test(it: Throwable): Boolean {
            LoggingService.info("Error clearing push setup")
            return true
        }
    }

    private object UserStateErrorPredicate : Predicate<Throwable> {
        override fun test(it: Throwable): Boolean {
            LoggingService.warning("Error clearing user state", it)
            return true
        }
    }

    /** While nobody is signed in, stores [self] as the fake user; switching to another user regenerates the session id. */
    fun cacheSessionIfUnauthenticated(self: FakeUser) {
        // Returns at once while a real person is signed in, leaving the fake user untouched.
        if (authState.person != null) return
        val currentUser = fakeAuthState.getCurrentUser()
        // A different stored fake user triggers a new session id; when nothing is stored yet
        // (null) or the user is the same, the id is kept.
        if (currentUser != self && currentUser != null) {
            sessionId.regenerateAsync()
        }
        fakeAuthState.updateUser(self)
    }
}
