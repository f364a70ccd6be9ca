package app

import app.auth.LoginService
import app.chat3.RequestQueue2
import app.contacts.UserProfileRepository
import app.di.factories.ConsentService
import app.prefs.DeviceIdStore
import com.velmeria.myveeva.shared.MyVelmeriaApplication
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Signs a person the stand-in holds in as the e-mail sign-in does: the verification e-mail (ConsentService), the
 * code read from the stand-in's mail log, then LoginService.logInAsHcp, through the program's own singletons
 * (reached from the injected application's services).
 */
object SignedInUser {
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    fun signIn(app: MyVelmeriaApplication, email: String): Boolean {
        val queue: RequestQueue2 = field(app.clientConfigRepository, "apiRequestQueue")
        val profiles: UserProfileRepository = field(app.engageChatFramework, "profileRepository")
        val deviceId: DeviceIdStore = field(app.engageChatFramework, "sessionId")
        var sent = false
        val code = mailedCode {
            ConsentService(queue).sendHCPVerificationEmail(email).subscribe({ sent = true }, { throw it })
            StandInServer.awaitMain { sent }
        } ?: return false
        var signedIn = false
        LoginService(queue, profiles, deviceId).logInAsHcp(email, code).subscribe({ signedIn = it.hcp != null }, { throw it })
        return StandInServer.awaitMain { signedIn }
    }

    /** Runs [request] and returns the sign-in code the stand-in e-mails meanwhile (it logs its mail), or null. */
    fun mailedCode(request: () -> Boolean): String? {
        val mail = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(mail, true))
        try {
            if (!request()) return null
        } finally {
            System.setOut(out)
        }
        return Regex("sign-in code is (\\d+)").find(mail.toString())?.groupValues?.get(1)
    }
}
