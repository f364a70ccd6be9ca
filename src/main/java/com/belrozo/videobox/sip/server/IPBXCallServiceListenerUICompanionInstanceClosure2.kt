/*
 * Supplies a fresh IPBXCallServiceListenerUI each time it is invoked.
 */
package com.belrozo.videobox.sip.server

internal object IPBXCallServiceListenerUICompanionInstanceClosure2 : () -> IPBXCallServiceListenerUI {
    override fun invoke(): IPBXCallServiceListenerUI = IPBXCallServiceListenerUI()
}
