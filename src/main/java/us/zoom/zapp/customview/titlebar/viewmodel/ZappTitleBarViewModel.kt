package us.zoom.zapp.customview.titlebar.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.zapp.ZappViewModelProviders
import us.zoom.zapp.customview.titlebar.action.TitleBarAction
import us.zoom.zapp.customview.titlebar.action.TitleBarActionListener
import us.zoom.zapp.customview.titlebar.components.centerunit.CenterInfoState
import us.zoom.zapp.customview.titlebar.style.TitleBarStyle
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappAppState
import us.zoom.zapp.data.ZappDisplayMode

/**
 * Holds the title bar's style for one instance and passes the bar's clicks on as actions.
 */
class ZappTitleBarViewModel : ViewModel() {

    companion object {
        @JvmStatic
        fun getInstance(inst: ZappAppInst): ZappTitleBarViewModel =
            ZappViewModelProviders.getViewModel(inst, ZappTitleBarViewModel::class.java)
    }

    private val _styleFlow = MutableStateFlow(TitleBarStyle.createDefault())
    internal val styleFlow: StateFlow<TitleBarStyle> = _styleFlow.asStateFlow()

    private val _actionFlow = MutableSharedFlow<TitleBarAction>(extraBufferCapacity = 1)

    private var isFromSetting = false

    internal val actionListener = object : TitleBarActionListener {
        override fun onAction(action: TitleBarAction) {
            _actionFlow.tryEmit(action)
        }
    }

    fun actionFlow(): Flow<TitleBarAction> = _actionFlow.asSharedFlow()

    fun titleBarActionFlow(): Flow<TitleBarAction> = actionFlow()

    internal fun applyStyle(style: TitleBarStyle) {
        _styleFlow.value = style
    }

    /** The launcher's bar as opened from the home tab: no back unit, title and operations shown. */
    fun applyPTLauncherStyle() {
        isFromSetting = false
        _styleFlow.value = TitleBarStyle.createFromSetting(false)
    }

    /** Re-applies the current kind of bar, so the operation icons follow changed settings. */
    fun updateTitleBar() {
        val current = _styleFlow.value
        val fresh = TitleBarStyle.createFromSetting(isFromSetting)
        _styleFlow.value = fresh.copy(
            unitsVisibilityState = current.unitsVisibilityState,
            startUnitStyleState = current.startUnitStyleState,
            centerUnitStyleState = current.centerUnitStyleState
        )
    }

    /**
     * Shows the given page state: the launcher gets its own bar, an open app shows its name and
     * icon in the centre unit.
     */
    fun updateState(appState: ZappAppState, fromSetting: Boolean) {
        isFromSetting = fromSetting
        if (appState.displayMode == ZappDisplayMode.PTLauncher) {
            applyPTLauncherStyle()
            return
        }
        val style = TitleBarStyle.createFromSetting(fromSetting)
        val info = appState.appInfo
        if (info != null) {
            style.centerUnitStyleState = CenterInfoState.IconTextState(info.appName, info.iconPath)
        }
        _styleFlow.value = style
    }
}
