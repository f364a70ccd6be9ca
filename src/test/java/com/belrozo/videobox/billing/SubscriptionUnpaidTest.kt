package com.belrozo.videobox.billing

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.ProductDetails
import com.belrozo.videobox.billing.google.GoogleBillingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.billing.StandInBillingStore

/**
 * Issue 16, billing through the served billing client: against a store where nothing has been bought, a
 * subscription driven as SubscriptionDetailActivity drives the billing manager ends unpaid (the buyer
 * cancels, nothing is acknowledged); with no store on the device the manager takes its failure path.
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
