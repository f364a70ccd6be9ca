/*
 * Maps Long codes to request types.
 */
package com.belrozo.videobox.deeplink

enum class RequestType(val value: Long) {
    RequestTypeNone(0),
    RequestTypeDeepLink(1);

    companion object {
        /**
         * Throws NoSuchElementException for unknown codes, e.g. 2.
         */
        @JvmStatic
        fun fromNumber(numberType: Long): RequestType = values().first { it.value == numberType }
    }
}
