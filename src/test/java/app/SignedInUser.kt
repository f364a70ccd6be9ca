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
        val mail = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(mail, true))
        var sent = false
        try {
            ConsentService(queue).sendHCPVerificationEmail(email).subscribe({ sent = true }, { throw it })
            if (!StandInServer.awaitMain { sent }) return false
        } finally {
            System.setOut(out)
        }
        val code = Regex("sign-in code is (\\d+)").find(mail.toString())?.groupValues?.get(1) ?: return false
        var signedIn = false
        LoginService(queue, profiles, deviceId).logInAsHcp(email, code).subscribe({ signedIn = it.hcp != null }, { throw it })
        return StandInServer.awaitMain { signedIn }
    }
}
