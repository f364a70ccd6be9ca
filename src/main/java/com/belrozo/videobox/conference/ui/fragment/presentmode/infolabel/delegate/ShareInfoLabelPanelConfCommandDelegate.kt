/*
 * Registers one conference live-data observer, for ON_TOOLBAR_VISIBILITY, and relays each Boolean
 * it delivers to the given ToolbarVisibilityListener. The UI command map and the user command
 * array are left empty. The AddOrRemoveConfLiveData instance is handed to the base delegate and,
 * unless one is passed in, each delegate gets its own new instance.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate.BaseConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.listener.ToolbarVisibilityListener
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType

/**
 * ShareInfoLabelPanel 的会议命令委托。
 *
 * 监听会议 Toolbar 可见性变化，并转发给 ToolbarVisibilityListener。
 */
class ShareInfoLabelPanelConfCommandDelegate(
    private val listener: ToolbarVisibilityListener,
    private val addOrRemoveConfLiveDataImpl: AddOrRemoveConfLiveData = AddOrRemoveConfLiveData()
) : BaseConfCommandDelegate(addOrRemoveConfLiveDataImpl) {

    override fun initConfUICmdObserver(map: HashMap<ZmConfUICmdType, Observer<*>>) {
        // no cmd observers
    }

    override fun initConfObserver(map: HashMap<ZmConfLiveDataType, Observer<*>>) {
        // The lambda takes a Boolean and passes each value to the listener unchanged, so the
        // listener sees every emission of this live data.
        addObserver(map, ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY) { toolbarVisibility: Boolean ->
            listener.onToolbarVisibilityChanged(toolbarVisibility)
        }
    }

    override fun initConfUserCmdObserver(sparseArray: SparseArray<Observer<*>>) {
        // no sparse observers
    }

    /**
     * Does nothing, because initConfUserCmdObserver registers no sparse observers and there are
     * none to unbind.
     */
    fun unbindSparseObservers(sparseArray: SparseArray<Observer<*>>) {
        // no sparse observers
    }
}
