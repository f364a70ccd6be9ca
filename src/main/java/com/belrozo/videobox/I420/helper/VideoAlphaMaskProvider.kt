/*
 * Single-method contract answering whether the video alpha mask should be enabled.
 */
package com.belrozo.videobox.I420.helper

interface VideoAlphaMaskProvider {
    fun shouldEnableVideoAlphaMask(): Boolean
}
