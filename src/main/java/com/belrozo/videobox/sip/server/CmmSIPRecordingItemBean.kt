package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * A call's recording, as the engine's message gives it.
 */
class CmmSIPRecordingItemBean(val item: PhoneProtos.CmmSIPRecordingItemProto) {
    /** The recording's kind, as the history service numbers it. */
    var recordingType: Int = 0

    /** The recording's media file, once known. */
    var mediaFile: CmmSIPMediaFileItemBean? = null

    companion object {
        @JvmStatic
        fun protoToSIPRecordingItemBean(item: PhoneProtos.CmmSIPRecordingItemProto): CmmSIPRecordingItemBean =
            CmmSIPRecordingItemBean(item)
    }
}
