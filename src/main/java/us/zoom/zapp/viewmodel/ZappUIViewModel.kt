package us.zoom.zapp.viewmodel

import androidx.lifecycle.ViewModel
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import us.zoom.core.helper.LogHelper
import us.zoom.zapp.ZappCallbackUI
import us.zoom.zapp.ZappCommonSdkService
import us.zoom.zapp.ZappViewModelProviders
import us.zoom.zapp.customview.actionsheet.action.SelectableAction
import us.zoom.zapp.customview.actionsheet.action.SendAction
import us.zoom.zapp.customview.actionsheet.action.SheetAction
import us.zoom.zapp.customview.actionsheet.data.SheetActionInfo
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource
import us.zoom.zapp.data.ZappAppInfo
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappAppState
import us.zoom.zapp.data.ZappDisplayMode
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The page state of one instance's app screens: which apps are open, which one is shown, which
 * one is picked for sharing, and the action lists the title bar and action sheet offer for them.
 */
class ZappUIViewModel : ViewModel() {

    companion object {
        private const val TAG = "ZappUIViewModel"

        @JvmStatic
        fun getInstance(inst: ZappAppInst): ZappUIViewModel =
            ZappViewModelProviders.getViewModel(inst, ZappUIViewModel::class.java).also { it.zappAppInst = inst }
    }

    private var zappAppInst: ZappAppInst = ZappAppInst.PT_INST

    /** Open apps by id, in opening order. */
    private val openedApps = LinkedHashMap<String, ZappAppInfo>()
    private val homeUrls = HashMap<String, String>()
    private var currentAppId: String? = null
    private var shareAppId: String? = null
    private var callBackFlag = false

    private val _pageState = MutableStateFlow<ZappAppState?>(null)

    fun pageStateFlow(): Flow<ZappAppState> = _pageState.filterNotNull()

    fun getAppState(): ZappAppState? = _pageState.value

    fun getCurrentAppInfo(): ZappAppInfo? = currentAppId?.let { openedApps[it] }

    private fun publish(displayMode: ZappDisplayMode?) {
        _pageState.value = ZappAppState(displayMode, getCurrentAppInfo())
    }

    /** Asks the engine for the context of [appId]; the answer goes to [callbackUI] (or the common one). */
    @JvmOverloads
    fun openApp(appId: String, callbackUI: ZappCallbackUI? = null) {
        LogHelper.info(TAG, "openApp: $appId")
        currentAppId = appId
        ZappCommonSdkService.getInstance(zappAppInst).getCommonZapp()?.getOpenAppContext(appId, 0, 0, callbackUI)
        publish(null)
    }

    /** Asks the engine for the launcher's context (the meeting's launcher in the meeting instance). */
    fun openLauncher(callbackUI: ZappCallbackUI?) {
        val launcherType = if (zappAppInst == ZappAppInst.CONF_INST) 1 else 0
        ZappCommonSdkService.getInstance(zappAppInst).getCommonZapp()?.getZappLauncherContext(launcherType, callbackUI)
        publish(ZappDisplayMode.PTLauncher)
    }

    /** An app context arrived: the app is open and now shown. */
    fun updateZappContext(context: ZappProtos.ZappContext) {
        val appId = context.appId ?: return
        val old = openedApps[appId]
        val homeUrl = context.homeUrl ?: homeUrls[appId] ?: old?.homeUrl ?: ""
        openedApps[appId] = ZappAppInfo(
            appId, context.displayName ?: old?.appName ?: "", old?.isBeta ?: false, old?.iconPath ?: "", homeUrl
        )
        currentAppId = appId
        publish(null)
    }

    /** The icon of [appId] was downloaded to [iconPath]. */
    fun updateAppInfo(appId: String, iconPath: String) {
        val old = openedApps[appId] ?: return
        openedApps[appId] = old.copy(iconPath = iconPath)
        if (appId == currentAppId) publish(_pageState.value?.displayMode)
    }

    fun saveHomeUrl(appId: String, homeUrl: String) {
        homeUrls[appId] = homeUrl
        openedApps[appId]?.let { openedApps[appId] = it.copy(homeUrl = homeUrl) }
    }

    fun selectShareApp(appId: String) {
        shareAppId = appId
    }

    /** Picks the shown app for sharing when none was picked. */
    fun prepareShare() {
        if (shareAppId == null) shareAppId = currentAppId
    }

    fun onAppSwitched(appId: String) {
        if (openedApps.containsKey(appId)) {
            currentAppId = appId
            publish(null)
        }
    }

    fun onBackClicked() {
        LogHelper.info(TAG, "onBackClicked: $currentAppId")
    }

    /** The shown app was closed: the last other open app, if any, is shown instead. */
    fun onAppClosed() {
        closeCurrentApp()
    }

    fun closeCurrentApp() {
        val appId = currentAppId ?: return
        openedApps.remove(appId)
        homeUrls.remove(appId)
        if (shareAppId == appId) shareAppId = null
        currentAppId = openedApps.keys.lastOrNull()
        publish(null)
    }

    /** The app picked for sharing (the shown one when none was picked). */
    private fun shareAppId(): String? = shareAppId ?: currentAppId

    /** Sends the app picked for sharing to these chat contacts. */
    fun sendAppToBuddies(buddies: List<ZmBuddyMetaInfo>) {
        val appId = shareAppId() ?: return
        val jids = buddies.mapNotNull { it.jid }.toTypedArray()
        if (jids.isEmpty()) return
        LogHelper.info(TAG, "sendAppToBuddies: $appId to ${jids.size}")
        ZappCommonSdkService.getInstance(zappAppInst).getCommonZapp()?.sendAppInvitationToBuddies(appId, jids)
    }

    /** Shares the app picked for sharing with the meeting attendees in [info]. */
    fun sendAppInConf(info: ConfSelectedBuddyInfo) {
        val appId = shareAppId() ?: return
        LogHelper.info(TAG, "sendAppInConf: $appId, all: ${info.isAllSelected()}")
        ZappCommonSdkService.getInstance(zappAppInst).getCommonZapp()
            ?.sendAppInvitationInConf(appId, info.isAllSelected(), info.getUserIds())
    }

    fun updateCallBackFlag(flag: Boolean) {
        callBackFlag = flag
    }

    private fun currentInfo(): SheetActionInfo? = SheetActionInfo.create(getCurrentAppInfo())

    /** Ways to send the shown app to others. */
    fun getSentAppActions(): List<TitleBarActionSource> {
        val info = currentInfo() ?: return emptyList()
        return listOf(SendAction.InviteAction(info), SendAction.CopyLinkAction(info), SendAction.MoreOptionAction(info))
    }

    /** The open apps, the shown one marked. */
    fun getOpenedAppActions(): List<TitleBarActionSource> =
        openedApps.values.mapNotNull { app ->
            SheetActionInfo.create(app)?.let { SelectableAction(it, app.appId == currentAppId) }
        }

    /** The invited-app page lists the app it was opened for. */
    fun getInvitedAppActions(): List<TitleBarActionSource> {
        val info = currentInfo() ?: return emptyList()
        return listOf(SelectableAction(info, true))
    }

    /** The shown app's menu: refresh, share (in the meeting) or start a meeting with it, close. */
    fun getMoreMenuActions(isConfInst: Boolean): List<TitleBarActionSource> {
        val info = currentInfo() ?: return emptyList()
        val middle = if (isConfInst) SheetAction.ShareAction(info) else SheetAction.StartMeetingAction(info)
        return listOf(SheetAction.RefreshAction(info), middle, SheetAction.CloseAppAction(info))
    }
}
