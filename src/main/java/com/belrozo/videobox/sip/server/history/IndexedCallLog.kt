/*
 * Pairs a call log's index from the proto with the log, which is converted to CallHistoryItem at
 * construction.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallLogWithIndexProto

class IndexedCallLog(proto: CmmCallLogWithIndexProto) {
    val index: Int = proto.index
    val callLog: CallHistoryItem? = proto.callLog.toCallLogBean()
}
