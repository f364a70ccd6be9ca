package com.belrozo.videobox.sip.server

/**
 * Function object that builds a new IDataServiceListenerUI each time it is invoked.
 */
internal object IDataServiceListenerUICompanionInstanceClosure2 : () -> IDataServiceListenerUI {
    override fun invoke(): IDataServiceListenerUI {
        return IDataServiceListenerUI()
    }
}
