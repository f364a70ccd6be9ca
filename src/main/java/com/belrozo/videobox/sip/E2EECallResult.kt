package com.belrozo.videobox.sip

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * The outcome of starting end-to-end encryption on a phone call, as the engine's message gives it.
 */
class E2EECallResult(val result: PhoneProtos.CmmSIPCallE2EEResultProto)
