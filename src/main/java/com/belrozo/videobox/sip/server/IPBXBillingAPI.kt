/*
 * Wraps a native billing API held by nativeHandle. It registers event sinks, reports billing data
 * and generates bill ids. Each method does nothing, or returns false or null, when nativeHandle is
 * 0.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.view.sip.billing.listener.CmmBillingListener

@StabilityInferred(parameters = 1)
class IPBXBillingAPI(
  val nativeHandle: Long
) {

  fun registerEventSink(sink: CmmBillingListener) {
    // Short-circuit order means sink.init() runs only when the sink is not yet initialized; a
    // nonzero result counts as success, and on failure nothing is registered.
    if (nativeHandle == 0L || !(sink.initialized() || sink.init() != 0L)) {
      return
    }
    setEventSinkImpl(nativeHandle, sink.mNativeHandler)
  }

  fun unregisterEventSink(sink: CmmBillingListener) {
    // Unlike register, this never initializes the sink; an uninitialized sink is simply ignored.
    if (nativeHandle == 0L || !sink.initialized()) {
      return
    }
    removeEventSinkImpl(nativeHandle, sink.mNativeHandler)
  }

  fun reportBillingHour(billingProto: PhoneProtos.CmmPBXBillingProto) {
    if (nativeHandle == 0L) {
      return
    }
    // The proto is serialized to bytes because the native side receives a ByteArray.
    val data = billingProto.toByteArray()
    reportBillingHourImpl(nativeHandle, data)
  }

  fun reportBillId(callId: String?, billId: String?): Boolean {
    return if (nativeHandle == 0L) {
      false
    } else reportBillIdImpl(nativeHandle, callId, billId)
  }

  fun genBillId(): String? {
    return if (nativeHandle == 0L) {
      null
    } else genBillIdImpl(nativeHandle)
  }

  private external fun genBillIdImpl(nativeHandle: Long): String?
  private external fun removeEventSinkImpl(nativeHandle: Long, sinkUINative: Long)
  /**
   * A null callId or billId is passed through unchanged to native code.
   */
  private external fun reportBillIdImpl(nativeHandle: Long, callId: String?, billId: String?): Boolean
  private external fun reportBillingHourImpl(nativeHandle: Long, data: ByteArray)
  private external fun setEventSinkImpl(nativeHandle: Long, sinkUINative: Long)

  companion object {
    const val TAG = "CmmPBXBillingApi"
  }
}
