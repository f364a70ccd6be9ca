/*
 * A LiveData that carries no values and exists only to keep the given messenger listener attached
 * while it has active observers: onActive adds it and onInactive removes it.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.MutableLiveData
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener

class MessengerListenerLiveData(
    private val mIndicateCallback: SimpleZoomMessengerUIListener,
    private val inst: MessengerInstance
) :
    MutableLiveData<Unit>() {

    override fun onActive() {
        inst.messengerUIListenerMgr.addListener(mIndicateCallback)
        super.onActive()
    }

    override fun onInactive() {
        inst.messengerUIListenerMgr.removeListener(mIndicateCallback)
        super.onInactive()
    }
}
