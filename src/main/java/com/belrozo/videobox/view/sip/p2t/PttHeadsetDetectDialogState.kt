package com.belrozo.videobox.view.sip.p2t

/**
 * PTT headset test dialog state for test voice Button.
 */
enum class PttHeadsetDetectDialogState {
    /**
     * Before open Bluetooth headset mode page.
     */
    INIT,

    /**
     * click and open Bluetooth headset mode page.
     */
    TESTING,

    /**
     * Play success sound effects
     */
    TEST_SUCCESS,

    /**
     * Play failed sound effects
     */
    TEST_FAILED
}
