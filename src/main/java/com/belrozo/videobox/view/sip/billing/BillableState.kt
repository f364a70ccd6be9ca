/*
 * BillableHoursManager sends START, PAUSE, RESUME and TERMINATE to its listeners.
 */
package com.belrozo.videobox.view.sip.billing

enum class BillableState {
    NOT_STARTED,
    START,
    PAUSE,
    RESUME,
    TERMINATE,
    CALL_LOG,
}
