package com.belrozo.videobox.billing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
import app.Screen
import app.meeting3.ZoomMeetingManager
import com.velmeria.myveeva.mvde.MVDEApplication
import com.android.billingclient.api.ProductDetails
import com.belrozo.videobox.billing.google.GoogleBillingManager
import com.belrozo.videobox.ptapp.PTAppProtos.InAppBilling
import com.belrozo.videobox.ptapp.PTAppProtos.InAppSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.billing.StandInBillingStore
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener
import us.zoom.videomeetings.R

/**
 * Billing through the served billing client: against a store where nothing has been bought, a
 * subscription driven as SubscriptionDetailActivity drives the billing manager ends unpaid (the buyer
 * cancels, nothing is acknowledged); with no store on the device the manager takes its failure path. On the
 * subscription screen a cancelled buy leaves both plans shown and buyable again; a failed buy (the store's
 * account already holds the plan) shows an error whose words fit a failed buy, as they fit plans that did not load.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionUnpaidTest {

    private fun product(id: String, period: String, micros: Long, price: String) = """
        {"productId":"$id","type":"subs","title":"Pro","name":"Pro","description":"Pro plan",
         "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token-$id","offerTags":[],
          "pricingPhases":[
           {"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"Free","billingPeriod":"P1W","recurrenceMode":2,"billingCycleCount":1},
           {"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1}]}]}
    """.trimIndent()

    @Test
    fun cancelledSubscriptionEndsUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = StandInBillingStore(listOf(product("pro_monthly", "P1M", 14_990_000, "$14.99"),
            product("pro_annual", "P1Y", 149_900_000, "$149.90")))
        val manager = GoogleBillingManager(store.wrapper(), activity)

        var loaded: List<ProductDetails>? = null
        manager.getSubscriptionDetails(activity, listOf("pro_monthly", "pro_annual"), object : BillingCallback() {
            override fun onProductDetailsLoaded(existingProducts: List<ProductDetails>) { loaded = existingProducts }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pro_monthly", "pro_annual"), loaded!!.map { it.productId })
        assertEquals(14.99f, manager.getPriceAmount(loaded!![0]), 0.001f)

        var purchaseResult: String? = null
        var paid = false
        manager.subscribe2("pro_monthly", "account-1", object : BillingCallback() {
            override fun onPurchased(json: String) { purchaseResult = json }
            override fun onDisconnected() { paid = true }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(purchaseResult!!.contains("user cancelled"))
        assertFalse(paid)
        assertTrue(store.acknowledgedTokens.isEmpty())
    }

    /** The subscription screen with its plans loaded from [store], the device's store. */
    private fun subscriptionScreen(store: StandInBillingStore): SubscriptionDetailActivity {
        // The app has set the video SDK up, and the account's billing info said in-app billing is available.
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        InMeeting.prepareDevice(app)
        ZoomMeetingManager(app).initializeSdk(object : ZoomSDKInitializeListener {
            override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {}
            override fun onZoomAuthIdentityExpired() {}
        }, ZoomSDKInitParams().apply { jwtToken = "sdk-token"; domain = "zoom.us" })
        SubscriptionUtil.saveBillingState(true, false)
        val screen = Robolectric.buildActivity(SubscriptionDetailActivity::class.java).setup().get()
        // The device's store is the stand-in: the screen's billing manager is built on it.
        SubscriptionDetailActivity::class.java.getDeclaredField("billingHelper").apply { isAccessible = true }
            .set(screen, GoogleBillingManager(store.wrapper(), screen))
        // The account's plans, as the sign-in side's subscription update hands them to the screen.
        screen.onInAppSubscriptionUpdate(InAppBilling.newBuilder().setObfuscatedAccountId("account-1")
            .addAvailableSubscription(InAppSubscription.newBuilder().setSubscriptionId("pro_monthly").setBillingCycle(1))
            .addAvailableSubscription(InAppSubscription.newBuilder().setSubscriptionId("pro_annual").setBillingCycle(12))
            .build())
        return screen
    }

    private val plans = listOf(product("pro_monthly", "P1M", 14_990_000, "$14.99"), product("pro_annual", "P1Y", 149_900_000, "$149.90"))

    @Test
    fun cancelledBuyLeavesThePlansBuyable() {
        val store = StandInBillingStore(plans)
        val screen = subscriptionScreen(store)
        val monthly = screen.findViewById<View>(R.id.btnProMonthly)!!
        val annual = screen.findViewById<View>(R.id.btnProAnnual)!!
        val error = screen.findViewById<View>(R.id.txtErrorMsg)!!
        assertTrue(Screen.await { monthly.isShown })

        monthly.performClick()
        assertFalse(annual.isEnabled)   // the store's purchase flow is open
        Screen.await { monthly.isEnabled || error.isShown }
        assertFalse(error.isShown)
        assertTrue(monthly.isShown && monthly.isEnabled && annual.isShown && annual.isEnabled)
        assertTrue(store.acknowledgedTokens.isEmpty())
    }

    @Test
    fun failedBuyShowsAnErrorThatFitsIt() {
        // the buyer's store account already holds the monthly plan: the store refuses to sell it again
        val screen = subscriptionScreen(StandInBillingStore(plans, listOf("pro_monthly")))
        val monthly = screen.findViewById<View>(R.id.btnProMonthly)!!
        val error = screen.findViewById<TextView>(R.id.txtErrorMsg)!!
        assertTrue(Screen.await { monthly.isShown })

        monthly.performClick()
        assertTrue(Screen.await { error.isShown })
        assertFalse(monthly.isShown)
        // the plans had loaded: the words tell of a failure that fits the buy, not of plans that could not be loaded
        assertEquals("Something went wrong and no plan was bought. Try again later.", error.text.toString())
    }

    @Test
    fun noStoreOnTheDeviceTakesTheFailurePath() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = GoogleBillingManager(activity)

        var error: String? = null
        var loaded = false
        manager.getSubscriptionDetails(activity, listOf("pro_monthly", "pro_annual"), object : BillingCallback() {
            override fun onProductDetailsLoaded(existingProducts: List<ProductDetails>) { loaded = true }
            override fun onError(errrorMessage: String) { error = errrorMessage }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(error!!.contains("BILLING_UNAVAILABLE"))
        assertFalse(loaded)
    }
}
