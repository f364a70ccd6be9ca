package us.zoom.frontline.utils

import android.os.Bundle
import org.json.JSONObject

/**
 * A class responsible for building deep link bundles
 * for JS code
 */
class DeeplinkBundler {
    companion object {
        private const val NOTIFICATION_NAME = "ZMNotify_OnDeeplink"

        /**
         * Builds a bundle containing the result of an event.
         * @param queryParameters A map of query parameters.
         * @return A bundle containing the event result.
         */
        fun buildDeeplinkBundle(queryParameters: Map<String, String>): Bundle {
            // The event fields are serialized to a string first and then stored as the "result"
            // string inside the outer object, so the JS side must parse the JSON twice.
            val resultBundle = Bundle()
            val result = JSONObject()
            result.put("notification", NOTIFICATION_NAME)

            // Only keys present in the map are copied, so an absent parameter leaves no key at all
            // rather than a null value.
            if (queryParameters.containsKey("targetPage")) {
                result.put("targetPage", queryParameters["targetPage"])
            }

            if (queryParameters.containsKey("eventType")) {
                result.put("eventType", queryParameters["eventType"])
            }

            if (queryParameters.containsKey("cardId")) {
                result.put("cardId", queryParameters["cardId"])
            }

            val flowResult = JSONObject()
            flowResult.put("result", result.toString())
            flowResult.put("jsCallId", "")
            // The notification always reports success, with an empty jsCallId because no JS call
            // started it.
            flowResult.put("returnCode", 0)
            resultBundle.putString("flwJsonParam", flowResult.toString())

            return resultBundle
        }
    }
}
