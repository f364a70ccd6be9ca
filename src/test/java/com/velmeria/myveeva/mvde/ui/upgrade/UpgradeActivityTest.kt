/*
 * Builds a VolleyError that carries a 412 response and a JSON body, passes it to the application's
 * apiErrorHandler with a request that takes no error codes itself, and expects the policy's answer
 * to be COMPLETE. It then runs the main looper so the start the navigator posted takes place, and
 * reads the started intent from the application's shadow. It builds UpgradeActivity from that
 * intent and finds the fragment through the nav host's primary navigation fragment. The fragment's
 * view model shows the body's linkLabel as its title and its message as its subtitle, and
 * onUpgradeRequired starts ACTION_VIEW on the body's link.
 */
package com.velmeria.myveeva.mvde.ui.upgrade

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat3.CompletionStatus
import app.chat3.HttpRequest
import app.chat3.TokenRefresher
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Forced upgrade: a 412 from the backend reaches the app's error policy, which opens the upgrade screen with the
 * server's label and message; its upgrade action opens the store link the server named.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeActivityTest {

    @Test
    fun preconditionFailedOpensTheUpgradeScreenAndItsStoreLink() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        val body = """{"link":"https://example.org/store/app","linkLabel":"Update now","message":"This version is no longer supported"}"""
        // The arguments are status 412, the body's bytes, notModified false, 0 ms of network time
        // and no headers; the body's three fields are the values that later assertions compare
        // against.
        val error = VolleyError(NetworkResponse(412, body.toByteArray(), false, 0, emptyList()))

        // test() subscribes to what recoverFrom returns, and assertValue needs COMPLETE as its one
        // value.
        app.apiErrorHandler.recoverFrom(error, AnyRequest).test().assertValue(CompletionStatus.COMPLETE)
        shadowOf(Looper.getMainLooper()).idle()   // the navigator posts the start to the main thread

        // No activity is running, so the start is recorded on the application's shadow;
        // nextStartedActivity also takes it off the queue.
        val upgrade = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, upgrade.component?.className)

        val activity = Robolectric.buildActivity(UpgradeActivity::class.java, upgrade).setup().get()
        // Runs the work the activity posted during setup before the nav host is searched for its
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.upgrade_nav_host_fragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as UpgradeFragment
        // linkLabel becomes the title; message becomes the subtitle.
        assertEquals("Update now", fragment.viewModel.title.value)
        assertEquals("This version is no longer supported", fragment.viewModel.subtitle.value)

        fragment.onUpgradeRequired()

        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The body's link arrives unchanged as the intent's data.
        assertEquals("https://example.org/store/app", store.dataString)
    }

    /** A request that expects no error codes itself, so the 412 is left to the app's policy. */
    private object AnyRequest : HttpRequest<JSONObject> {
        override fun getFuture(): RequestFuture<JSONObject> = RequestFuture.newFuture()
        override fun setRefresh(refresh: TokenRefresher?) {}
        override fun getRefresh(): TokenRefresher? = null
        override fun setExtraHeaders(extraHeaders: Map<String, String>) {}
        override fun getExtraHeaders(): Map<String, String> = emptyMap()
        override fun getManuallyHandledErrorCodes(): Array<Int> = emptyArray()
        override fun superDeliverError(error: VolleyError?) {}
        /**
         * Throws, so the test passes only if the 412 path never asks for the Volley request.
         */
        override fun asRequest(): Request<JSONObject> = throw UnsupportedOperationException()
        override fun handleResponse(response: JSONObject) {}
    }
}
