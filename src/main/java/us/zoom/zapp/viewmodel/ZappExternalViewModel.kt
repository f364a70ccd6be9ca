package us.zoom.zapp.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.zapp.ZappViewModelProviders
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.protos.ZappProtos

/**
 * Keeps the app context that was handed to the launcher from outside (a link, a chat card, the
 * meeting), so the launcher and app screens of one instance agree on which app is shown.
 */
class ZappExternalViewModel : ViewModel() {

    companion object {
        @JvmStatic
        fun getInstance(inst: ZappAppInst): ZappExternalViewModel =
            ZappViewModelProviders.getViewModel(inst, ZappExternalViewModel::class.java)
    }

    private val _contextFlow = MutableStateFlow<ZappProtos.ZappContext?>(null)
    private var appOpened = false

    fun contextFlow(): Flow<ZappProtos.ZappContext?> = _contextFlow.asStateFlow()

    fun setZappContext(context: ZappProtos.ZappContext?) {
        _contextFlow.value = context
    }

    fun getZappContext(): ZappProtos.ZappContext? = _contextFlow.value

    /** The context of the app now on show; the same one the launcher was given last. */
    fun getCurrentZappContext(): ZappProtos.ZappContext? = _contextFlow.value

    /** The detail page of the given context is on screen: the app counts as opened. */
    fun onDetailPageShown() {
        appOpened = true
    }

    fun isAppOpened(): Boolean = appOpened

    /** A context runs only in an activity that is still alive and holds a context with an app id. */
    fun canRunZapp(activity: Activity, context: ZappProtos.ZappContext): Boolean =
        !activity.isFinishing && !activity.isDestroyed && !context.appId.isNullOrEmpty()

    override fun onCleared() {
        super.onCleared()
        appOpened = false
        _contextFlow.value = null
    }
}
