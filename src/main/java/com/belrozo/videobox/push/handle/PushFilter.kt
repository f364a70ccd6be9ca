/*
 * Contract for a push check: locFormats holds prefixes, and check returns a CheckResult.
 */
package com.belrozo.videobox.push.handle

interface PushFilter {
    fun check(data: Map<String, String>):CheckResult
    fun setLogger(logger: PushLogger)
    val locFormats: MutableList<String>
}
