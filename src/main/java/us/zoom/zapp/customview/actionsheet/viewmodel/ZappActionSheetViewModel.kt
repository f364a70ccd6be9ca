package us.zoom.zapp.customview.actionsheet.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.zapp.ZappViewModelProviders
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource
import us.zoom.zapp.data.ZappAppInst

/**
 * Holds what the action sheet shows (an app list or a list of actions) and carries the item the
 * user picks back to the component as an action.
 */
class ZappActionSheetViewModel : ViewModel() {

    companion object {
        @JvmStatic
        fun getInstance(inst: ZappAppInst): ZappActionSheetViewModel =
            ZappViewModelProviders.getViewModel(inst, ZappActionSheetViewModel::class.java)
    }

    /** The items on show; null while the sheet is hidden. */
    private val _shownActions = MutableStateFlow<List<TitleBarActionSource>?>(null)
    val shownActions: StateFlow<List<TitleBarActionSource>?> = _shownActions.asStateFlow()

    /** True while the shown items are an app list rather than actions. */
    var isAppList: Boolean = false
        private set

    private val _actionFlow = MutableSharedFlow<TitleBarActionSource>(extraBufferCapacity = 1)

    fun getActionFlow(): Flow<TitleBarActionSource> = _actionFlow.asSharedFlow()

    fun showAppList(apps: List<TitleBarActionSource>) {
        isAppList = true
        _shownActions.value = apps
    }

    fun showActions(actions: List<TitleBarActionSource>) {
        isAppList = false
        _shownActions.value = actions
    }

    /** Shows the current items again, so the sheet redraws them after the app state changed. */
    fun refreshActions() {
        val current = _shownActions.value ?: return
        _shownActions.value = current.toList()
    }

    /** Called by the sheet when an item is picked; the sheet closes. */
    fun onActionClicked(action: TitleBarActionSource) {
        _shownActions.value = null
        _actionFlow.tryEmit(action)
    }

    fun dismiss() {
        _shownActions.value = null
    }
}
