/*
 * Holds one real-time log entry; level, module and business id take their defaults when omitted.
 */
package com.belrozo.videobox.sip.log

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RealTimeLogBean(
    val business: String,
    val message: String,
    val nonPiiData: String,
    val piiData: String,
    val logLevel: String = "INFO",
    val module: String = "zp_android",
    val businessId: String = ""
)
