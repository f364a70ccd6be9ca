/*
 * A closed set of supported modes; toString prints the subclass name.
 */
package com.belrozo.videobox.I420.data

sealed class SupportedMode(
) {
    override fun toString(): String {
        return "[I420SupportedMode] ${javaClass.simpleName}"
    }
    object Unknown : SupportedMode()
}
