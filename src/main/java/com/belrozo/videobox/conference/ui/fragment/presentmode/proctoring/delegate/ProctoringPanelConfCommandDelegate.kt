/*
 * Routes conference events into a ProctoringPanelListener. Each BaseConfCommandDelegate hook fills
 * the key-to-observer map it is given with lambdas that pass a payload, or only a refresh request,
 * on to the listener. Share live data is wired separately through an ObserverRegistration. Its
 * register call builds a share observer map and hands it to addOrRemoveConfLiveDataImpl, and its
 * unregister call removes observers from that same object, which the constructor also passes to
 * the base class.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.delegate

import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate.BaseConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.listener.ProctoringPanelListener
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType
import us.zoom.share.base.data.ShareSource

/**
 * A caller-supplied AddOrRemoveConfLiveData reaches both the superclass and the share registration
 * below; by default a new one is created per delegate.
 */
class ProctoringPanelConfCommandDelegate(
    private val listener: ProctoringPanelListener,
    private val addOrRemoveConfLiveDataImpl: AddOrRemoveConfLiveData = AddOrRemoveConfLiveData(),
) : BaseConfCommandDelegate(addOrRemoveConfLiveDataImpl) {

    /**
     * All four integer keys lead to the same argument-free refresh, and the ActiveVideoInfo
     * payload is typed but never read, so another key that only needs a refresh follows the same
     * pattern.
     */
    override fun initConfUserCmdObserver(sparseArray: SparseArray<Observer<*>>) {
        addObserver(sparseArray, 53) { videoInfo: ActiveVideoInfo ->
            listener.onRefreshRequested()
        }
        addObserver(sparseArray, 54) { videoInfo: ActiveVideoInfo ->
            listener.onRefreshRequested()
        }
        addObserver(sparseArray, 1) { videoInfo: ActiveVideoInfo ->
            listener.onRefreshRequested()
        }
        addObserver(sparseArray, 94) { videoInfo: ActiveVideoInfo ->
            listener.onRefreshRequested()
        }
    }

    // No conf command observers are needed here
    override fun initConfCmdObserver(sparseArray: SparseArray<Observer<*>>) {
    }

    /**
     * Unlike the user-command observers, these pass their payload to the listener unchanged.
     */
    override fun initConfUICmdObserver(map: HashMap<ZmConfUICmdType, Observer<*>>) {
        addObserver(map, ZmConfUICmdType.ON_PROCTORING_MODE_STATUS_CHANGED) { context: ConfAppProtos.CmmProctoringModeContext ->
            listener.onProctoringModeStatusChanged(context)
        }
        addObserver(map, ZmConfUICmdType.ON_PROCTORING_MODE_SHARE_STATUS_CHANGED) { isStartSharing: Boolean ->
            listener.onShareStatusChanged(isStartSharing)
        }
        addObserver(map, ZmConfUICmdType.SHARE_SOURCE_CHANGE) { shareSource: ShareSource ->
            listener.onShareSourceChanged(shareSource)
        }
    }

    override fun initConfObserver(map: HashMap<ZmConfLiveDataType, Observer<*>>) {
        addObserver(map, ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY) { visibility: Boolean ->
            listener.onToolbarVisibilityChanged(visibility)
        }
    }

    /**
     * Share observers are not set up in the init hooks above; they are attached only when register
     * is called with an activity and lifecycle owner.
     */
    override fun initObserverRegistrations(
        owner: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        list: MutableList<BaseConfCommandDelegate.ObserverRegistration>,
    ) {
        list.add(object : BaseConfCommandDelegate.ObserverRegistration {
            override fun register() {
                observeShareLiveData(owner, lifecycleOwner)
            }

            override fun unregister() {
                // Calls removeObservers on the same instance that register added to; the share map
                // built in observeShareLiveData is not kept here.
                addOrRemoveConfLiveDataImpl.removeObservers()
            }
        })
    }

    /**
     * Passes the receiver map as the target of the base addObserver, so share keys are stored the
     * same way as the other observer maps.
     */
    private fun <T> HashMap<ZmShareLiveDataType, Observer<*>>.addShareObserver(
        key: ZmShareLiveDataType,
        changedCallback: (T) -> Unit,
    ) {
        addObserver(this, key, changedCallback)
    }

    // 观察共享数据
    private fun observeShareLiveData(activity: FragmentActivity, lifecycleOwner: LifecycleOwner) {
        // A fresh map is built on every register call and handed to addShareObservers; nothing in
        // this class keeps a reference to it.
        val shareLiveDataImplWrapper = HashMap<ZmShareLiveDataType, Observer<*>>()
        shareLiveDataImplWrapper.addShareObserver(ZmShareLiveDataType.SHARER_SCREENSPARAM_UPDATED) { shareSource: ShareSource ->
            listener.onSharerScreenParamsUpdated(shareSource)
        }
        addOrRemoveConfLiveDataImpl.addShareObservers(activity, lifecycleOwner, shareLiveDataImplWrapper)
    }
}
