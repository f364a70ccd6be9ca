package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * A call recording's transcript, as the engine's message gives it.
 */
class CmmRecordingTranscriptBean(val transcript: PhoneProtos.CmmRecordingTranscript) {
    companion object {
        @JvmStatic
        fun transcriptProtoToBean(transcript: PhoneProtos.CmmRecordingTranscript): CmmRecordingTranscriptBean =
            CmmRecordingTranscriptBean(transcript)
    }
}
