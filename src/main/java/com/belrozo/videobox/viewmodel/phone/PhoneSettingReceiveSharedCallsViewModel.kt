package com.belrozo.videobox.viewmodel.phone

import androidx.lifecycle.ViewModel

/**
 * State of the phone setting for receiving shared calls (call queues, shared line appearances,
 * shared line groups).
 */
class PhoneSettingReceiveSharedCallsViewModel : ViewModel() {

    /** The kinds of shared calls the setting lists. */
    enum class ReceiveSharedCallsType {
        TYPE_CALL_QUEUES,
        TYPE_SHARED_LINE_APPEARANCES,
        TYPE_SHARED_LINE_GROUPS
    }
}
