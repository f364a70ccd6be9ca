/*
 * Runs one app page inside a fragment and turns title bar buttons, action sheet picks, open
 * requests and context changes into loads, closes, shares and invitations. onCreateView registers
 * the component as a callback on the common view model, and onDestroyView removes it again.
 * initObservers launches its observers in the fragment's view lifecycle scope, so it needs the
 * view to exist. Most page loads go through the base class handleLoadAction, either with a closure
 * object or with a lambda that receives the app logic and manager. Menus appear through the action
 * sheet view model fetched in initViewModel, and closing a page notifies running apps and leaves
 * the screen once no page stays open.
 */
package us.zoom.zapp.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import java.io.File
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.funcs.FileChooserHandler
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.actionsheet.action.SheetAction
import us.zoom.zapp.customview.actionsheet.action.SelectableAction
import us.zoom.zapp.customview.actionsheet.action.SendAction
import us.zoom.zapp.customview.actionsheet.data.SheetActionInfo
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel
import us.zoom.zapp.customview.titlebar.action.TitleBarAction
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappAppState
import us.zoom.zapp.data.ZappDisplayMode
import us.zoom.zapp.data.ZappOpenAppResult
import us.zoom.zapp.data.ZappStartArguments
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.data.ZappVerifyUrlResult
import us.zoom.zapp.helper.BuddySelectionHelper
import us.zoom.zapp.helper.ZappDialogHelper
import us.zoom.zapp.helper.ZappHelper
import us.zoom.zapp.jni.common.CommonZapp
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappContainerLayout
import us.zoom.zapp.viewmodel.ZappAppViewModel
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zapp.ZappCommonSdkService

/**
 * Registered as a ZappCommonViewModelCallback on the common view model from onCreateView until
 * onDestroyView; zappAppInst, viewManager, viewLogic and mAttachedFragment are not declared here,
 * so they reach this class from outside it.
 */
class ZappAppComponent(
    fragment: ZappAppFragment
) : BaseZappComponent<ZappAppFragment>(fragment), ZappAppViewModel.ZappCommonViewModelCallback {

    companion object {
        private const val TAG = "ZappAppComponent"
    }

    /**
     * Null until initViewModel runs; the menu methods and applyAppState skip the sheet while it is
     * still null.
     */
    internal var actionSheetViewModel: ZappActionSheetViewModel? = null

    /**
     * Looked up once at construction with zappAppInst, so the value zappAppInst has when this
     * initializer runs is the one used. When it is null, a cache hit in loadHomeUrlByZappContext
     * sends no running-context event.
     */
    internal val commonZapp: CommonZapp? = ZappCommonSdkService.getInstance(zappAppInst).getCommonZapp()

    /**
     * Only the PTLauncher display mode gets the special style; any other mode, or a missing view
     * model or state, leaves the title bar as it is.
     */
    internal fun refreshPTLauncherTitlebarStyle() {
        LogHelper.info(TAG, "[refreshPTLauncherTitlebarStyle]")
        val displayMode = getZappUIViewModel()?.getAppState()?.getDisplayMode()
        if (displayMode == ZappDisplayMode.PTLauncher) {
            getTitleBarViewModel()?.applyPTLauncherStyle()
        }
    }

    /**
     * Reached from the invite action: sharing is prepared in the UI view model first, then the
     * buddy selector for this instance opens.
     */
    private fun onActionSheetRefresh() {
        (getZappUIViewModel())?.prepareShare()
        updateShareState()
    }

    /**
     * Results without an app id or URL are dropped; a failed verification is only logged, so
     * nothing loads.
     */
    internal fun onVerifyUrlResultFetched(
        result: ZappVerifyUrlResult
    ) {
        val appId = result.getAppId() ?: return
        val url = result.getUrl() ?: return
        val verifyOk = result.isVerifyOk()
        LogHelper.info(TAG, "onZappVerifyUrlResultFetched: appId:$appId, url:$url. verifyOk: ${result.isVerifyOk()}")
        if (verifyOk) {
            loadVerifiedUrl(appId, url)
        }
    }

    /**
     * Runs the base setup first, then fetches the action sheet view model for this instance.
     */
    override fun initViewModel() {
        super.initViewModel()
        LogHelper.info(TAG, "initViewModel2: ${getTitleBarViewModel()}")
        actionSheetViewModel = ZappActionSheetViewModel.getInstance(zappAppInst)
    }

    /**
     * All five groups use viewLifecycleOwner, which exists only while the fragment has a view.
     */
    override fun initObservers() {
        initUIViewModelObserver()
        initCommonViewModelObserver()
        initTitleBarViewModelObserver()
        initActionSheetViewModelObserver()
        initCallBackViewModelObserver()
    }

    /**
     * Removes the callback added in onCreateView, so the common view model stops calling a
     * component whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getCommonViewModel()?.removeCallback(this)
    }

    /**
     * The start page type picks the list: invited apps for an invited-app start page, opened apps
     * otherwise. A null or empty list, or no sheet view model, leaves hasOpenedAppList false and
     * only logs an error.
     */
    private fun showOpenedAppList() {
        var hasOpenedAppList = false
        if (appInfoProvider.getStartPageInfo().getStartPageType() == ZappStartPageType.INVITED_APP_PAGE) {
            getZappUIViewModel()?.getInvitedAppActions()?.let {
                if (it.isNotEmpty()) {
                    actionSheetViewModel?.let { sheetViewModel ->
                        sheetViewModel.showAppList(it)
                        hasOpenedAppList = true
                    }
                }
            }
        } else {
            getZappUIViewModel()?.getOpenedAppActions()?.let {
                if (it.isNotEmpty()) {
                    actionSheetViewModel?.let { sheetViewModel ->
                        sheetViewModel.showAppList(it)
                        hasOpenedAppList = true
                    }
                }
            }
        }
        if (!hasOpenedAppList) {
            LogHelper.error(TAG, "Opened app list is null, can't show it.")
        }
    }

    internal fun handleTitleBarAction(action: TitleBarAction) {
        LogHelper.info(TAG, "Handle title bar action: $action.")
        // Close removes the focused page and then tells the UI view model; actions not listed here
        // are ignored.
        when (action) {
            TitleBarAction.CloseAction -> {
                closeApp()
                getZappUIViewModel()?.onAppClosed()
            }
            TitleBarAction.BackAction -> onTitleBarBackClicked()
            TitleBarAction.DoneAction -> onSentAppActionList()
            TitleBarAction.HelpAction -> showMoreMenu()
            TitleBarAction.MenuAction -> showOpenedAppList()
            else -> {}
        }
    }

    /**
     * Shows the sent-app actions; a null or empty list, or no sheet view model, only logs an
     * error.
     */
    private fun onSentAppActionList() {
        var hasSentAppActionList = false
        getZappUIViewModel()?.getSentAppActions()?.let {
            if (it.isNotEmpty()) {
                actionSheetViewModel?.let { sheetViewModel ->
                    sheetViewModel.showActions(it)
                    hasSentAppActionList = true
                }
            }
        }
        if (!hasSentAppActionList) {
            LogHelper.error(TAG, "Sent app action list is null, can't show it.")
        }
    }

    private fun showMoreMenu() {
        // The more-menu actions differ between the conference instance and the others.
        val isConfInst = zappAppInst == ZappAppInst.CONF_INST
        var hasMoreMenu = false
        getZappUIViewModel()?.getMoreMenuActions(isConfInst)?.let {
            if (it.isNotEmpty()) {
                actionSheetViewModel?.let { sheetViewModel ->
                    sheetViewModel.showActions(it)
                    hasMoreMenu = true
                }
            }
        }
        if (!hasMoreMenu) {
            LogHelper.error(TAG, "More menu action list is null, can't show it.")
        }
    }

    /**
     * Code 2 takes the open branch of handleJsAppAction, which loads the app and then tells the UI
     * view model it opened with no URL.
     */
    internal fun openAppById(appId: String) {
        handleJsAppAction(ZappOpenAppResult(appId, 2))
    }

    private fun openAppByIdAndUrl(appId: String, url: String) {
        LogHelper.info(TAG, "openAppByAppId: $appId, $url")
        // The closure carries the app id, this component and the URL into handleLoadAction.
        handleLoadAction(ZappAppComponentOpenAppByAppIdClosure(appId, this, url))
    }

    private fun loadHomeUrlByZappContext(zappContext: ZappProtos.ZappContext) {
        LogHelper.info(TAG, "loadHomeUrlByZappContext id: ${zappContext.appId}.")
        // Inside handleLoadAction the context is stored in the UI view model first. On a cache hit
        // the running apps only get a context-change event; otherwise the app logic opens the
        // context for the attached fragment.
        handleLoadAction { zappAppLogic, zappAppManager ->
            getZappUIViewModel()?.updateZappContext(zappContext)
            val appId = zappContext.appId
            val loadedFromCache = zappAppManager.loadFromCache(appId)

            if (loadedFromCache) {
                LogHelper.info(TAG, "Load home url from cache.")
                commonZapp?.triggerJsEventOnRunningContextChange(zappContext.appId)
            } else {
                zappAppLogic.open(zappAppManager, mAttachedFragment, zappContext, null)
            }
        }
    }

    /**
     * Keeps the title bar (second argument false) and the sheet actions in step with the new
     * state.
     */
    internal fun applyAppState(appState: ZappAppState) {
        getTitleBarViewModel()?.updateState(appState, false)
        actionSheetViewModel?.refreshActions()
    }

    /**
     * Counts of zero or less show nothing. The count is passed twice, once to pick the plural form
     * and once as the format argument, so 3 picks the form for 3 and prints 3.
     */
    private fun showInvitationCountToast(count: Int) {
        if (count > 0) {
            val context = mAttachedFragment.context
            val toastText = context?.resources
                ?.getQuantityString(
                    R.plurals.zm_zapp_invitation_sent_toast_341906,
                    count,
                    count)
            toastText?.run { ToastUtils.show(this, Toast.LENGTH_SHORT) }
        }
    }

    /**
     * Sending to everyone has its own message; otherwise the toast shows a count of 1.
     */
    private fun showInvitationSentToast(isEveryOne: Boolean) {
        if (isEveryOne) {
            val context = mAttachedFragment.context
            val toastText = context?.getString(R.string.zm_zapp_invitation_sent_to_everyone_toast_341906)
            toastText?.run { ToastUtils.show(this, Toast.LENGTH_SHORT) }
        } else {
            showInvitationCountToast(1)
        }
    }

    private fun shareAppLink(title: String, link: String, icon: String) {
        // Without a context nothing is shared.
        val context = mAttachedFragment.context ?: return
        var fileUri: Uri? = null
        // A non-blank icon path becomes a content URI through the app's file provider; a blank
        // path shares only the link text and title.
        if (icon.isNotBlank()) {
            // FileProvider.getUriForFile throws when the file lies outside the provider's
            // configured paths.
            fileUri = FileProvider.getUriForFile(
                context, FileUtils.getFileProviderAuthority(context), File(icon)
            )
        }
        val sendIntent = Intent().apply {
            type = "text/html"
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TEXT, link)
            putExtra(Intent.EXTRA_TITLE, title)
            if (fileUri != null) {
                data = fileUri
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        }
        // The chooser asks the user for a target app each time; null means it has no title.
        val shareIntent = Intent.createChooser(sendIntent, null)
        ActivityUtils.startActivityIfAllowed(context, shareIntent)
    }

    internal fun handleActionSheetAction(action: TitleBarActionSource) {
        LogHelper.info(TAG, "Handle action sheet action: $action.")
        // Dispatches by action type; sources of any other type do nothing.
        when (action) {
            is SendAction -> {
                handleActionSheetItemAction(action)
            }
            is SheetAction -> {
                handleActionSheetMenuAction(action)
            }
            is SelectableAction -> {
                handleActionSheetSelectableAction(action)
            }
            else -> {}
        }
    }

    private fun handleActionSheetSelectableAction(action: SelectableAction) {
        // Picking an app in the list opens it with its own home URL.
        openAppByIdAndUrl(action.actionSheetData.appId, action.actionSheetData.homeUrl)
    }

    private fun handleActionSheetItemAction(action: SendAction) {
        // All three send actions read the app name, icon path and home URL from the same sheet
        // data.
        val title = action.actionSheetData.appName
        val icon = action.actionSheetData.iconPath
        val url = action.actionSheetData.homeUrl
        when (action) {
            is SendAction.CopyLinkAction -> {
                showLinkCopiedTip(title, url)
            }
            is SendAction.MoreOptionAction -> {
                shareAppLink(title, url, icon)
            }
            is SendAction.InviteAction -> {
                onActionSheetRefresh()
            }
            else -> {}
        }
    }

    private fun handleActionSheetMenuAction(action: SheetAction) {
        when (action) {
            is SheetAction.StartMeetingAction -> {
                startMeeting()
            }
            is SheetAction.RefreshAction -> {
                freshZapp(action.actionSheetData.appId)
            }
            is SheetAction.CloseAppAction -> {
                // Closing from the sheet goes through the callback view model with this instance
                // and the app id, not directly to closeZapp.
                getCallBackViewModel()?.requestCloseApp(
                    zappAppInst,
                    action.actionSheetData.appId)
            }
            is SheetAction.OpenZoomRoomAction -> {
                handleActionSheetShareAction(action.actionSheetData)
            }
            else -> {}
        }
    }

    private fun onTitleBarBackClicked() {
        // The UI view model is told first; handleExit then receives the activity, which is null
        // when the fragment is detached.
        getZappUIViewModel()?.onBackClicked()
        ZappHelper.handleExit(mAttachedFragment.activity)
    }

    private fun updateShareState() {
        // The conference instance uses the conference selector; other instances pass the current
        // app name, or an empty one if unknown, and the fragment's result target id.
        if (zappAppInst == ZappAppInst.CONF_INST) {
            BuddySelectionHelper.showConfBuddySelector(mAttachedFragment)
        } else {
            val appName = getZappUIViewModel()?.getCurrentAppInfo()?.appName ?: ""
            BuddySelectionHelper.showBuddySelector(
                mAttachedFragment, appName,
                mAttachedFragment.fragmentResultTargetId
            )
        }
    }

    private fun startMeeting() {
        LogHelper.info(TAG, "startMeeting.")
        // Missing app info gives an empty id and name, which are still written and used to start
        // the meeting.
        val appId = getZappUIViewModel()?.getAppState()?.getAppInfo()?.appId ?: ""
        val appName = getZappUIViewModel()?.getAppState()?.getAppInfo()?.appName ?: ""
        getMeetingService()?.writeZappOpenedInfo(appId, appName)
        // requireActivity throws if the fragment is not attached.
        getMeetingService()?.startMeetingForZapp(mAttachedFragment.requireActivity(), appId)
    }

    /**
     * Returning true blocks the load: a ZmSafeWebView blocks URLs that checkUrlAllowed rejects,
     * while any other WebView loads everything.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val safeWebView = view as? ZmSafeWebView
        if (safeWebView != null) {
            return !checkUrlAllowed(safeWebView, url)
        }
        return false
    }

    /**
     * The parcelable is only checked for presence and type; the app id and home URL come from the
     * start page info. A null bundle, a parcelable of another type or a null app id does nothing.
     */
    fun handleStartArguments(arguments: Bundle?) {
        if (arguments != null) {
            val startArgument = arguments.getParcelable<Parcelable>(
                "ZAPP_START_ARGUMENTS"
            ) as? ZappStartArguments
            if (startArgument != null) {
                val appId = appInfoProvider.getStartPageInfo().getAppId()
                if (appId != null) {
                    openAppByIdAndUrl(appId, appInfoProvider.getStartPageInfo().getHomeUrl())
                }
            }
        }
    }

    /**
     * Registers this component as a callback, then opens the start page app when it has an id;
     * with no id the view returns without loading.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        getCommonViewModel()?.addCallback(this)
        val appId = appInfoProvider.getStartPageInfo().getAppId() ?: return view
        openAppByIdAndUrl(appId, appInfoProvider.getStartPageInfo().getHomeUrl())
        return view
    }

    override fun onContainerLayoutChanged(layout: ZappContainerLayout) {
        // Acts only when the layout shows a different app than the current context: it hides
        // layoutView, tells the UI view model about the switch and binds the layout's WebView to
        // viewLogic.
        val appId = layout.getAppId() ?: return
        if (appId != getExternalViewModel()?.getCurrentZappContext()?.getAppId()) {
            layoutView?.visibility = View.GONE
            getZappUIViewModel()?.onAppSwitched(appId)

            val zLogic = viewLogic
            if (zLogic != null) {
                // With no WebView in the layout the switch stops after hiding and notifying.
                val webview = layout.getZappWebView()?.getWebView() ?: return
                zLogic.bindWebView(webview, appId)

                // Apps the manager has not opened yet get an open event (true here, false in
                // closeAppPage); a null viewManager gives null == false, so no event.
                if (viewManager?.hasOpened(appId) == false) {
                    val iZappDataService = ZappCommonSdkService.getInstance(zappAppInst).getZappService()
                    iZappDataService?.triggerJsEventOpenCloseApp(appId, layout.getZappWebView()?.getWebViewId(), true)
                }
            }
        }
    }

    @SuppressLint("UnsafeCast")
    override fun onZappContextChanged(zappContext: ZappProtos.ZappContext?) {
        if (zappContext == null) {
            return
        }
        val zmActivity = mAttachedFragment.activity as? ZMActivity ?: return

        val canRunInCurrentActivity = getExternalViewModel()?.canRunZapp(zmActivity, zappContext) ?: true
        if (!canRunInCurrentActivity) {
            return
        }

        LogHelper.info(TAG, "onZappContextChanged id: ${zappContext.appId}.")
        val homeUrl = zappContext.homeUrl
        if (!homeUrl.isNullOrBlank()) {
            loadHomeUrlByZappContext(zappContext)
        } else {
            val installUrl = zappContext.installUrl
            if (installUrl.isNullOrBlank()) {
                LogHelper.warn(TAG, "homeUrl and installUrl are both empty.")
            } else {
                mAttachedFragment.activity?.finish()
            }
        }
    }

    private fun loadVerifiedUrl(appId: String, url: String) {
        LogHelper.info(TAG, "Load verified url: $url.")
        // Without protocol headers from the common view model nothing loads; otherwise the id, URL
        // and headers go into the closure.
        val protocolHeader = getCommonViewModel()?.getProtocolHeaders() ?: return
        handleLoadAction(ZappAppComponentLoadVerifiedUrlClosure(appId, url, protocolHeader))
    }

    override fun onRefreshApp(appId: String) {
        // Reloads the app through its own closure; freshZapp uses a different closure for the
        // sheet's refresh action.
        handleLoadAction(ZappAppComponentOnRefreshAppClosure(appId))
    }

    fun getActionSheetLayout(): ViewGroup? {
        return frameLayout
    }

    fun setUploadEvent(uploadEvent: FileChooserHandler) {
        // Dropped while viewLogic is null.
        viewLogic?.setFileChooserHandler(uploadEvent)
    }

    fun sendAppToContacts(buddyList: List<ZmBuddyMetaInfo>) {
        val viewModel = getZappUIViewModel()
        // Nothing is sent and no toast shows without a UI view model; an empty list shows no
        // toast.
        if (viewModel != null) {
            viewModel.sendAppToBuddies(buddyList)
            showInvitationCountToast(buddyList.count())
        }
    }

    /** The app page is created: the instance's UI is bound to the apps engine (quietly skipped when it has none yet). */
    fun onAppCreate() {
        ZappCommonSdkService.getInstance(zappAppInst).bindZappUIToZapp()
    }

    /** Closes the shown app's page; the caller tells the UI view model. */
    private fun closeApp() {
        // The shown page is the focused app view; with no manager or no focused view nothing
        // closes.
        viewManager?.getFocusedAppView()?.getAppId()?.let { closeAppPage(it) }
    }

    /** [appId] asked to be closed: its page goes and, when it was the shown app, the UI view model drops it. */
    internal fun closeZapp(appId: String) {
        LogHelper.info(TAG, "closeZapp: $appId")
        // Read before closeAppPage runs, so the check uses the app shown when the request arrived.
        val wasShown = getZappUIViewModel()?.getCurrentAppInfo()?.appId == appId
        closeAppPage(appId)
        if (wasShown) {
            getZappUIViewModel()?.onAppClosed()
        }
    }

    /** Removes [appId]'s page, tells the running apps it closed, and leaves the screen when no app is left. */
    private fun closeAppPage(appId: String) {
        val manager = viewManager ?: return
        // The WebView id is taken before closeApp runs, while the page is still registered.
        val webViewId = manager.findWebView(appId)?.getWebViewId()
        // The close event goes out only when the manager reports that it closed the app.
        if (manager.closeApp(appId)) {
            ZappCommonSdkService.getInstance(zappAppInst).getZappService()
                ?.triggerJsEventOpenCloseApp(appId, webViewId, false)
        }
        // Checked even when closeApp returned false, so an empty manager always leads to
        // handleExit.
        if (manager.allOpenedAppViews().isEmpty()) {
            ZappHelper.handleExit(mAttachedFragment.activity)
        }
    }

    override fun onExit() {
        // The base exit runs first, then the screen is left through ZappHelper.
        super.onExit()
        ZappHelper.handleExit(mAttachedFragment.activity)
    }

    private fun handleJsAppAction(openAppResult: ZappOpenAppResult) {
        LogHelper.info(TAG, "handleJsAppAction action:${openAppResult.getAction()}.")
        // Code 3 closes the current app, 2 loads through a closure and then marks the app opened
        // in the UI view model with no URL, 1 focuses the title; other codes are only logged.
        when (openAppResult.getAction()) {
            3 -> {
                getZappUIViewModel()?.closeCurrentApp()
            }
            2 -> {
                handleLoadAction(ZappAppComponentHandleJsAppActionClosure(openAppResult, this))
                getZappUIViewModel()?.openApp(openAppResult.getAppId(), null)
            }
            1 -> {
                mAttachedFragment.requestTitleFocus()
            }
        }
    }

    private fun handleActionSheetShareAction(sheetActionInfo: SheetActionInfo) {
        val meetingService = getMeetingService()
        // Acts only when a meeting service exists and reports isPairedZR; otherwise the pick does
        // nothing.
        if (meetingService != null && meetingService.isPairedZR()) {
            meetingService.openZoomAppOnZR(
                sheetActionInfo.appId, sheetActionInfo.appName,
                getOpenSource(), sheetActionInfo.homeUrl, true
            )
        }
    }

    /**
     * Starts four separate coroutines in the view lifecycle scope; three get STARTED as their
     * state and one gets CREATED.
     */
    private fun initCallBackViewModelObserver() {
        val fragment = mAttachedFragment
        val state = Lifecycle.State.STARTED
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappAppComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
                fragment, state, this
            )
        )
        val fragment1 = mAttachedFragment
        fragment1.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappAppComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure2(
                fragment1, state, this
            )
        )
        val fragment2 = mAttachedFragment
        val createdState = Lifecycle.State.CREATED
        fragment2.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappAppComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleClosure(
                fragment2, createdState, this
            )
        )
        val fragment3 = mAttachedFragment
        fragment3.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappAppComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3(
                fragment3, state, this
            )
        )
    }

    private fun showLinkCopiedTip(title: String, url: String) {
        val context = mAttachedFragment.context
        // The toast shows only when copying succeeded, with the app title filled into the message.
        if (ZmMimeTypeUtils.copyText(context, url)) {
            val str = context?.getString(R.string.zm_zapp_link_copied_tip_341906, title)
            ToastUtils.show(str, Toast.LENGTH_SHORT)
        }
    }

    private fun getMeetingService(): IZmMeetingService? {
        // Fetched from ServiceLocator on each call rather than kept; a null result passes through
        // the nullable cast.
        return ServiceLocator.getService(IZmMeetingService::class.java) as IZmMeetingService?
    }

    private fun freshZapp(appId: String) {
        // Passes the app id to a refresh closure run by handleLoadAction.
        handleLoadAction(ZappAppComponentFreshZappClosure(appId))
    }

    /**
     * Shares handleJsAppAction with openAppById, which always passes code 2.
     */
    internal fun onZappOpenRequestReceived(openResult: ZappOpenAppResult) {
        LogHelper.info(TAG, "onZappOpenRequestReceived action:${openResult.getAction()}.")
        handleJsAppAction(openResult)
    }

    internal fun onShareAppRequested(appId: String) {
        // The app is selected in the UI view model before the buddy selector opens.
        getZappUIViewModel()?.selectShareApp(appId)
        updateShareState()
    }

    internal fun updateAppInfo(info: Pair<String, String>) {
        val (first, second) = info
        getZappUIViewModel()?.updateAppInfo(first, second)
    }

    private fun initCommonViewModelObserver() {
        // Verify-URL results are observed with the view lifecycle owner, so delivery stops when
        // the view is destroyed.
        getCommonViewModel()?.let { viewModel ->
            val owner = mAttachedFragment.viewLifecycleOwner
            val verifyUrlResult = viewModel.getVerifyUrlResult()
            val observer = ZappAppComponentInitCommonViewModelObserverClosure1x1(this)
            verifyUrlResult.observe(owner, FunctionObserver(observer))
        }
    }

    fun setSentAppToContact(info: ConfSelectedBuddyInfo) {
        LogHelper.info(TAG, "sendAppInConf")
        // Without a name value, a UI view model or a current app name, no dialog shows.
        val nameValue = info.getNameValue() ?: return
        val viewModel = getZappUIViewModel() ?: return
        viewModel.getCurrentAppInfo()?.appName?.let { appName ->
            ZappDialogHelper.showSendAppInConfDialog(
                mAttachedFragment,
                appName, nameValue
            ) {
                // The view model is fetched again when the dialog's callback runs; sending and the
                // toast happen only there.
                getZappUIViewModel()?.let {
                    it.sendAppInConf(info)
                    showInvitationSentToast(info.isAllSelected())
                }
            }
        }
    }

    private fun initUIViewModelObserver() {
        // Launches one coroutine in the view lifecycle scope with STARTED as its state.
        val fragment = mAttachedFragment
        val state = Lifecycle.State.STARTED
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappAppComponentInitUIViewModelOberverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
                fragment, state, this
            )
        )
    }

    private fun initTitleBarViewModelObserver() {
        // Launches one coroutine in the view lifecycle scope with STARTED as its state.
        val fragment = mAttachedFragment
        val state = Lifecycle.State.STARTED
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappAppComponentInitTitleBarViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
                fragment, state, this
            )
        )
    }

    private fun initActionSheetViewModelObserver() {
        // Launches one coroutine in the view lifecycle scope with STARTED as its state.
        val fragment = mAttachedFragment
        val state = Lifecycle.State.STARTED
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappAppComponentInitActionSheetViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
                fragment, state, this
            )
        )
    }
}
