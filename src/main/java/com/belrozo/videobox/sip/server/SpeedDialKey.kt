package com.belrozo.videobox.sip.server

/**
 * One speed-dial key of the user's desk phone: its position on the phone, its key type, its label and the number it
 * dials.
 */
data class SpeedDialKey(
    val position: Int,
    val type: Int,
    val name: String?,
    val number: String?
)
