package app

import android.os.Looper
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.prefs.ConfigState
import app.prefs.EnvironmentState
import com.corundumstudio.socketio.SocketIOServer
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.MyVelmeriaApplication
import java.io.File
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import io.socket.client.IO
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in for the app's servers (stubs/server) in the test JVM, over https (the app builds https URLs only)
 * with a throwaway certificate for localhost that this runtime trusts.
 */
class StandInServer {
    val port = ServerSocket(0).use { it.localPort }
    /** Its environment as the environment menu stores one: the connect host without "." so the API host is the same. */
    val environment: Environment = "https://localhost:$port".let { Environment.create("localhost:$port", it, it, false) }
    private val server: SocketIOServer

    init {
        val password = "stand-in"
        val keyStore = File.createTempFile("stand-in", ".p12").apply { deleteOnExit() }
        KeyStore.getInstance("PKCS12").run {
            load(null, null)
            setKeyEntry("stand-in", certificate.keyPair.private, password.toCharArray(), arrayOf(certificate.certificate))
            keyStore.outputStream().use { store(it, password.toCharArray()) }
        }
        System.setProperty("stub.keystore", keyStore.path)
        System.setProperty("stub.keystore.password", password)
        server = stub.server.StubServer.start(port)
        val trusted = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
        // the runtime's default trust store (the app's own OkHttp clients, e.g. Retrofit's for the meeting server)
        val trustStore = File.createTempFile("stand-in-trust", ".p12").apply { deleteOnExit() }
        KeyStore.getInstance("PKCS12").run {
            load(null, null)
            setCertificateEntry("stand-in", certificate.certificate)
            trustStore.outputStream().use { store(it, password.toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted.sslSocketFactory())   // Volley's HurlStack
        OkHttpClient.Builder().sslSocketFactory(trusted.sslSocketFactory(), trusted.trustManager).build().let {
            IO.setDefaultOkHttpCallFactory(it)   // the chat socket (socket.io over OkHttp)
            IO.setDefaultOkHttpWebSocketFactory(it)
        }
    }

    /**
     * Points the running program at the stand-in: stores its environment as the selected one (as the environment
     * menu persists a selection), then the program's own start calls read it back (the chat framework selects the
     * saved environment) and load the client config and the environments list from it.
     */
    fun select(app: MyVelmeriaApplication) {
        val prefs = EncryptedSharedPrefsFactory(app)
        EnvironmentState(prefs, ConfigState(prefs)).setAndPersist(environment)
        app.initFramework()
        app.loadEnvironments()
    }

    fun stop() = server.stop()

    /** Whether the app of the person [userId] has joined the chat socket: the stand-in sends that person's events to it. */
    fun chatJoined(userId: String) = server.getRoomOperations("user:$userId").clients.isNotEmpty()

    companion object {
        /** One certificate for every stand-in of the test JVM: a client the app keeps for good (Coil's, for photos) trusts each. */
        private val certificate by lazy { HeldCertificate.Builder().addSubjectAlternativeName("localhost").build() }

        /**
         * Android's HttpURLConnection sends PATCH (profile, settings and office updates); the host JVM's refuses it.
         * Lets the host's accept it in place of TRACE, which the app never sends.
         */
        fun allowPatchOnTheHost() {
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            val field = java.net.HttpURLConnection::class.java.getDeclaredField("methods")
            @Suppress("UNCHECKED_CAST")
            val methods = unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as Array<String>
            methods[methods.indexOf("TRACE").takeIf { it >= 0 } ?: return] = "PATCH"
        }

        /** Runs the main looper (where Volley answers) until [done], for at most ten seconds. */
        fun awaitMain(done: () -> Boolean): Boolean {
            repeat(1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(10)
            }
            return false
        }
    }
}
