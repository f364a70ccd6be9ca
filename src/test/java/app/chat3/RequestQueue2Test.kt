/*
 * Sends ConsentService calls through RequestQueue2 and a real Volley queue to a MockWebServer over
 * HTTPS, with a certificate made for each run, and checks how 401, 412, 403, a refused connection,
 * a slow answer and an early dispose are handled. setUp puts an error-handler override into the
 * config that records each VolleyError it gets, so `handled` shows which failures reached that
 * policy. Volley answers on the main looper, which Robolectric runs only when the test thread
 * idles it, so await and finishedRequest alternate short waits with idling. Each test sets a
 * dispatcher or enqueues responses before it calls the service.
 */
package app.chat3

import android.os.Looper
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.chat4.FrameworkConfig
import app.di.KeyStore2
import app.di.factories.ConsentService
import app.prefs.ConfigState
import app.prefs.EnvironmentState
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.velmeria.engage.framework.core.utilities.environment.Environment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.TestObserver
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backend path: a first-commit service (ConsentService) through RequestQueue2 against a local
 * HTTPS server that the environment's connect host points at.
 */
@RunWith(RobolectricTestRunner::class)
class RequestQueue2Test {
    private val server = MockWebServer()
    /**
     * Errors in the order recoverFrom received them; an empty list means no failure reached the
     * policy.
     */
    private val handled = mutableListOf<VolleyError?>()
    /**
     * Filled by Volley's finished listener from the looper; a blocking queue so finishedRequest
     * can poll it with a timeout.
     */
    private val finished = LinkedBlockingQueue<Request<*>>()
    private lateinit var service: ConsentService

    @Before
    fun setUp() {
        // The certificate names localhost, the connect host of the environment selected below, so
        // hostname checks pass.
        val localhost = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(localhost).build().sslSocketFactory(), false)
        server.start()
        // HurlStack opens HttpsURLConnection, so this process-wide default, trusting only this
        // run's certificate, is what lets Volley reach the server.
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(localhost.certificate).build().sslSocketFactory()
        )
        val context = RuntimeEnvironment.getApplication()
        val prefs = EncryptedSharedPrefsFactory(context)
        val configState = ConfigState(prefs)
        // the app's error policy slot; here it records what reaches it
        configState.setFrameworkConfig(FrameworkConfig(apiRequestErrorHandlerOverride = object : ApiRequestErrorHandler {
            override fun recoverFrom(volleyError: VolleyError?, request: HttpRequest<*>): Observable<CompletionStatus> {
                handled.add(volleyError)
                // Every error gets the same PENDING answer, so what the caller sees depends on the
                // queue and not on any recovery here.
                return Observable.just(CompletionStatus.PENDING)
            }
            override fun reset() {}
        }))
        val environmentState = EnvironmentState(prefs, configState)
        environmentState.selectEnvironment(
            Environment.create("localhost:${server.port}", server.url("/").toString(), server.url("/").toString(), true)
        )
        val keyStore = KeyStore2(context)
        // The first request carries this key, which the 401 test's dispatcher rejects.
        keyStore.putKey(KeyStore2.API_AUTH_TOKEN, "old-key")
        // as Volley.newRequestQueue builds it on Android, without the disk cache
        val volley = RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }
        volley.addRequestFinishedListener<Any> { finished.add(it) }
        // One ConfigState feeds the error handler, the headers and the queue, so the override set
        // above is seen by all three.
        service = ConsentService(RequestQueue2(context, volley, environmentState,
            ErrorHandler(configState, keyStore), RequestHeaders(configState, keyStore), configState))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun unauthorizedRefreshesTheKeyAndRetries() {
        // the server takes only the key its refresh hands out
        server.dispatcher = object : Dispatcher() {
            // The refresh path is matched first, so the refresh itself is answered even though it
            // still carries the old key.
            override fun dispatch(request: RecordedRequest) = when {
                request.path == "/v2/oapi/refresh" -> MockResponse().setBody("{}").setHeader(RequestHeaders.AUTH_HEADER, "new-key")
                request.getHeader(RequestHeaders.AUTH_HEADER) != "new-key" -> MockResponse().setResponseCode(401).setBody("{}")
                else -> MockResponse().setBody("""{"title":"Terms","message":"Agree?","label":"OK"}""")
            }
        }

        // Expected trace: old-key request gets 401, one POST to refresh returns new-key, the retry
        // with new-key gets the terms.
        await(service.getConsentTerms()).assertValue(ConsentService.ConsentTerms("Terms", "Agree?", "OK"))

        // requestCount covers every request recorded, so this drains them in arrival order.
        val requests = List(server.requestCount) { server.takeRequest() }
        assertEquals("old-key", requests.first().getHeader(RequestHeaders.AUTH_HEADER))
        assertEquals(1, requests.count { it.method == "POST" && it.path == "/v2/oapi/refresh" })
        assertEquals("/v2/oapi/dataConsent", requests.last().path)
        assertEquals("new-key", requests.last().getHeader(RequestHeaders.AUTH_HEADER))
        // The 401 was recovered by the refresh alone, without the error policy.
        assertEquals(emptyList<VolleyError>(), handled)
    }

    @Test
    fun preconditionFailedGoesToTheUpgradePolicy() {
        // Only one response is queued; a resend would find none.
        server.enqueue(MockResponse().setResponseCode(412).setBody("""{"link":"https://example.org/app"}"""))

        await(service.sendHCPVerificationEmail("ada.lind@example.org").toObservable<Unit>()).assertError(VolleyError::class.java)

        // Exactly one error reached the policy, carrying the 412 status.
        assertEquals(listOf(412), handled.map { it?.networkResponse?.statusCode })
        assertEquals(1, server.requestCount)
    }

    @Test
    fun noConnectionGoesToTheErrorPolicyWithoutARefresh() {
        // Shutting down before the call makes the connection fail, which Volley reports as
        // NoConnectionError.
        server.shutdown()

        await(service.getConsentTerms()).assertError(NoConnectionError::class.java)

        assertEquals(listOf(NoConnectionError::class.java), handled.map { it?.javaClass })
    }

    @Test
    fun refusedIsSentOnceAndReachesTheCaller() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"code":"DISCONNECTED"}"""))

        // 403 is passed in the array argument; the error must still reach the subscriber with that
        // status.
        await(service.sendHCPVerificationEmail("ada.lind@example.org", arrayOf(403)).toObservable<Unit>())
            .assertError { (it as VolleyError).networkResponse?.statusCode == 403 }

        assertEquals(1, server.requestCount)
    }

    @Test
    fun aSlowAnswerIsWaitedForAndTheRequestSentOnce() {
        // the server takes the request and answers it three seconds later (a slow network or server)
        server.dispatcher = object : Dispatcher() {
            // The three-second header delay stays well inside await's roughly ten-second limit.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"status":"SENT"}""").setHeadersDelay(3, TimeUnit.SECONDS)
        }

        await(service.sendHCPVerificationEmail("ada.lind@example.org").toObservable<Unit>()).assertComplete()

        // One request means the slow answer was waited for rather than resent.
        assertEquals(1, server.requestCount)
        assertEquals(emptyList<VolleyError>(), handled)
    }

    @Test
    fun aDroppedRequestEndsQuietly() {
        // what reaches RxJava's last resort (the app's crash handler, which ends the process)
        val undelivered = mutableListOf<Throwable>()
        // Errors that cannot be delivered after dispose land here instead of crashing, so the test
        // can assert there were none.
        RxJavaPlugins.setErrorHandler { undelivered.add(it) }
        // the request's task on the io scheduler (it waits for Volley's answer) has returned
        val ended = CountDownLatch(1)
        // Wraps each scheduled task; the first wrapped task to finish, normally or by throwing,
        // releases the latch.
        RxJavaPlugins.setScheduleHandler { task -> Runnable { try { task.run() } finally { ended.countDown() } } }
        try {
            // The 300 ms body delay keeps the answer in flight when the call is disposed.
            server.enqueue(MockResponse().setBody("""{"title":"Terms","message":"Agree?","label":"OK"}""")
                .setBodyDelay(300, TimeUnit.MILLISECONDS))
            val call = service.getConsentTerms().test()
            // Waiting for the server to hold the request makes dispose happen after sending, not
            // before.
            server.takeRequest(5, TimeUnit.SECONDS)
            // the caller leaves while the answer is on its way
            call.dispose()
            assertTrue("the wait ended", ended.await(10, TimeUnit.SECONDS))
            // Volley still reports the request as finished, flagged cancelled.
            assertTrue("the request cancelled", finishedRequest()!!.isCanceled)

            assertEquals(emptyList<Throwable>(), undelivered)
            call.assertNoValues().assertNoErrors()
            assertEquals(emptyList<VolleyError>(), handled)
        } finally {
            // The plugin hooks are global; resetting them even on failure keeps them out of other
            // tests.
            RxJavaPlugins.setErrorHandler(null)
            RxJavaPlugins.setScheduleHandler(null)
        }
    }

    /** The next request Volley finished with (it finishes them on the main looper, which the test thread drives). */
    private fun finishedRequest(): Request<*>? {
        // At most 1000 rounds of a 10 ms poll plus an idle, about ten seconds.
        repeat(1000) {
            finished.poll(10, TimeUnit.MILLISECONDS)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Nothing finished in time; the caller's !! then fails the test.
        return null
    }

    /** Volley answers on the main looper, which the test thread drives. */
    private fun <T : Any> await(source: Observable<T>): TestObserver<T> {
        val observer = source.test()
        repeat(1000) {
            // True once the observer ends; otherwise it comes back unended after about ten seconds
            // and the assertion fails with its message.
            if (observer.await(10, TimeUnit.MILLISECONDS)) return observer
            shadowOf(Looper.getMainLooper()).idle()
        }
        return observer
    }
}
