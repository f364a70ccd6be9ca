/*
 * Turns a business tag, a message and optional key-value maps into a RealTimeLogBean and passes it
 * to BillingDispatcher. The shorter overloads call the six-argument form, filling in null maps, an
 * empty business id and the level INFO.
 */
package com.belrozo.videobox.sip.log

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.belrozo.videobox.sip.server.BillingDispatcher
import java.util.HashMap

@StabilityInferred(parameters = 0)
object RealTimeLogManager {

    /**
     * A single Gson instance serializes both maps on every call.
     */
    private val GSON = Gson()

    fun log(business: String, message: String) {
        log(business, message, null, null)
    }

    @JvmOverloads
    fun log(
        business: String,
        message: String,
        noPii: HashMap<String, String>?,
        piiData: HashMap<String, String>?,
        businessId: String = ""
    ) {

        log(business, message, noPii, piiData, businessId, "INFO")
    }

    fun log(
        business: String,
        message: String,
        noPii: HashMap<String, String>?,
        piiData: HashMap<String, String>?,
        businessId: String,
        logLevel: String
    ) {

        // A null map becomes an empty string, not "null" or "{}". A map holding k to v becomes
        // {"k":"v"}. module is not passed, so it always keeps its default.
        val easyLogBean = RealTimeLogBean(
            business = business,
            message = message,
            nonPiiData = if (noPii == null) "" else GSON.toJson(noPii),
            piiData = if (piiData == null) "" else GSON.toJson(piiData),
            logLevel = logLevel,
            businessId = businessId
        )

        BillingDispatcher.dispatch(easyLogBean)
    }
}
