package com.belrozo.videobox.view.sip.phonetab

/**
 *
 * @property [CallDisable] Disable calling banner
 */
enum class PhoneTabBannerType {
    CallDisable,

    E911,

    UnknownLocation,
    Custom,
}
