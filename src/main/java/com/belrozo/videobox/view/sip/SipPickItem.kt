package com.belrozo.videobox.view.sip

/**
 * A number picked from a list to call: status 0 means it may be dialed; peerLocation is the
 * peer's location label, when known.
 */
class SipPickItem(
    private val status: Int,
    private val phoneNumber: String?,
    private val displayName: String?,
    private val peerLocation: String?
) {
    fun getStatus(): Int = status

    fun getPhoneNumber(): String? = phoneNumber

    fun getDisplayName(): String? = displayName

    fun getPeerLocation(): String? = peerLocation
}
