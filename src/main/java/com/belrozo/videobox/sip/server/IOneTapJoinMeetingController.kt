/*
 * Looks up the remaining dialing part of a call through native code and returns null when the
 * native handle is zero or the callId is null or empty.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.StringUtils

@StabilityInferred(parameters = 1)
class IOneTapJoinMeetingController(
  val nativeHandle: Long
) {

  private external fun getOriginalRemainingDialingPartImpl(
    nativeHandle: Long,
    callId: String
  ): String?

  fun getRemainingDialingPart(callId: String?): String? {
    if (nativeHandle == 0L) {
      return null
    }

    return if (StringUtils.isEmptyOrNull(callId)) {
      null
    } else getOriginalRemainingDialingPartImpl(nativeHandle, StringUtils.safeString(callId))
  }
}
