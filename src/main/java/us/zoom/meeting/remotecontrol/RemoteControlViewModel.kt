/*
 * An activity-scoped ViewModel that routes remote-control intents to three use cases and keeps the
 * current RemoteControlViewState in a StateFlow. View-state intents go to the panel use case.
 * Status intents go to the status use case, whose returned Flow of states is collected into the
 * StateFlow. A dismiss resets everything, and remaining BaseRemoteControlIntent values go to the
 * panel use case as key-code intents. createContainerView hands the panel use case the current
 * state snapshot.
 */
package us.zoom.meeting.remotecontrol

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.bridge.BridgeHolder
import com.belrozo.videobox.ServiceLocator
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.data.RemoteControlViewState
import us.zoom.meeting.remotecontrol.factor.RemoteControlViewModelFactor
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlIntent
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlViewStateIntent
import us.zoom.meeting.remotecontrol.intent.DismissIntent
import us.zoom.meeting.remotecontrol.intent.IRemoteControlIntent
import us.zoom.meeting.remotecontrol.usecase.RemoteControlGestureUseCase
import us.zoom.meeting.remotecontrol.usecase.RemoteControlPanelViewUseCase
import us.zoom.meeting.remotecontrol.usecase.RemoteControlStatusUseCase
import us.zoom.module.api.meeting.IToolbarControllerHost
import us.zoom.module.api.presentmode.viewer.provider.ViewerGestureProvider

class RemoteControlViewModel(
    private val remoteControlPanelViewUseCase: RemoteControlPanelViewUseCase,
    private val remoteControlStatusUseCase: RemoteControlStatusUseCase,
    private val remoteControlGestureUseCase: RemoteControlGestureUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "RemoteControlViewModel"

        /**
         * Returns a view model only for an activity that the IToolbarControllerHost service
         * reports as a conference activity; a missing service counts as false and yields null. The
         * instance comes from the activity's ViewModelProvider with RemoteControlViewModelFactor,
         * so repeated calls on one activity return the same object. The result of
         * BridgeHolder.get() is discarded.
         */
        fun FragmentActivity.obtainRemoteControlViewModel(): RemoteControlViewModel? {
            BridgeHolder.get()
            val toolbarController = ServiceLocator.getService(IToolbarControllerHost::class.java)

            return if (toolbarController?.isConfActivity(this)?: false) {
                ViewModelProvider(
                    this,
                    RemoteControlViewModelFactor(this)
                )[RemoteControlViewModel::class.java]
            } else {
                LogHelper.info(TAG, "[obtainRemoteControlViewModel] not conf activity")
                null
            }
        }
    }

    /**
     * This is the only mutable holder of the state; observers see it only through the read-only
     * state.
     */
    private val mutableState = MutableStateFlow(RemoteControlViewState())
    val state = mutableState.asStateFlow()

    fun attachActivity(fragmentActivity: FragmentActivity) {
        remoteControlPanelViewUseCase.attachActivity(fragmentActivity)
        remoteControlStatusUseCase.attachToActivity(fragmentActivity)
    }

    fun setContainerCallback(containerCallback: () -> ViewGroup) {
        remoteControlPanelViewUseCase.updatePanelContainerDelegate(containerCallback)
    }

    fun createContainerView(context: Context): ViewGroup? {
        return remoteControlPanelViewUseCase.createRemoteControlPanelViewIfNeeded(context, mutableState.value)
    }

    /**
     * Branches are tried in order and the first matching type wins. An intent that is both a
     * DismissIntent and a BaseRemoteControlIntent therefore resets state rather than reaching the
     * key-code path, and an intent matching no branch is ignored.
     */
    fun sendIntent(intent: IRemoteControlIntent) {
        LogHelper.e(TAG, "[sendIntent] intent:$intent")
        when (intent) {
            is BaseRemoteControlViewStateIntent -> {
                handleViewIntent(intent)
            }

            is BaseRemoteControlStatusIntent -> {
                handleConnectIntent(intent)
            }

            is DismissIntent -> {
                resetState()
            }

            is BaseRemoteControlIntent -> {
                handleStatusIntent(intent)
            }
        }
    }

    fun isDisplayNormalShareSource(instanceType: Int, shareSourceId: Long) : Boolean {
        val result = remoteControlStatusUseCase.isDisplayNormalShareSource(instanceType, shareSourceId)
        LogHelper.e(TAG, "[isDisplayNormalShareSource] result:$result")
        return result
    }

    /**
     * Lends the gesture use case to the caller as a GestureListener and returns whatever the block
     * decides.
     */
    fun checkPresentViewer(block: (viewer: ViewerGestureProvider.GestureListener) -> Boolean) : Boolean {
        return block.invoke(remoteControlGestureUseCase)
    }

    private fun handleViewIntent(intent: BaseRemoteControlViewStateIntent) {
        when (intent) {
            is BaseRemoteControlViewStateIntent.ViewStateResetIntent -> {
                remoteControlPanelViewUseCase.interruptControlling()
            }

            is BaseRemoteControlViewStateIntent.ViewStateUpdateIntent -> {
                remoteControlPanelViewUseCase.updateViewState(intent.viewState)
            }

            is BaseRemoteControlViewStateIntent.HostChangedIntent -> {
                remoteControlPanelViewUseCase.setHost(intent.host)
            }
        }
    }

    private fun handleConnectIntent(intent: BaseRemoteControlStatusIntent) {
        // The status use case computes a Flow of new states from the current snapshot, which
        // updateState then collects.
        remoteControlStatusUseCase.handleRemoteControlStatusIntent(intent, mutableState.value).also {
            updateState(it)
        }
    }

    private fun handleStatusIntent(intent: BaseRemoteControlIntent) {
        remoteControlPanelViewUseCase.handleKeyCodeIntent(intent)
    }

    private fun updateState(update: Flow<RemoteControlViewState>) {
        // Each call starts its own collector in viewModelScope. It runs until the flow completes
        // or the view model is cleared, so several status flows can be writing the state at once.
        viewModelScope.launch {
            update.collect { newState ->
                mutableState.takeUnless { it.value.equals(it) }?.value = newState.copy()
            }
        }
    }

    private fun resetState() {
        // Replaces the state with one built from two false arguments, then hides the panel and
        // resets the status use case.
        mutableState.update {
            RemoteControlViewState(false, false)
        }
        remoteControlPanelViewUseCase.hidePanel()
        remoteControlStatusUseCase.reset()
    }

    fun isPanelShown() : Boolean {
        return remoteControlPanelViewUseCase.isPanelShown()
    }

    /**
     * Performs the same hide and reset as a dismiss but leaves the state flow untouched; being
     * public, it can also be called directly.
     */
    public override fun onCleared() {
        remoteControlPanelViewUseCase.hidePanel()
        remoteControlStatusUseCase.reset()
    }
}
