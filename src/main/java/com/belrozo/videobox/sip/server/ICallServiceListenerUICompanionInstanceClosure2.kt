package com.belrozo.videobox.sip.server

/**
 * Function object that builds a new ICallServiceListenerUI each time it is invoked.
 */
internal object ICallServiceListenerUICompanionInstanceClosure2 : () -> ICallServiceListenerUI {
    override fun invoke(): ICallServiceListenerUI {
        return ICallServiceListenerUI()
    }
}
