/*
 * Hosts a web app summary in a bottom-sheet dialog fragment and ties the embedded web view's
 * swipes and the pull bar's accessibility actions to the sheet's state. createView copies the
 * fragment arguments into fields, builds the title bar and tinted backgrounds, and shows a
 * progress bar that stays up until onPageFinished or showTimeoutError hides it.
 * setBottomSheetBehavior must run after createView, because it registers pull-bar accessibility
 * actions whose ids onBottomSheetStateChanged later relabels and retargets. onStart subscribes to
 * the phone app view model, and a "closeModal" message, a window close, onClose or a timeout all
 * end in dismissSummary.
 */
package us.zoom.zapp.phoneapp.sms

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.funcs.WindowCloseCallback
import us.zoom.hybrid.safeweb.jsbridge.SystemConfigJsInterface
import us.zoom.zmsg.util.ImageLoader
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.module.data.model.ZmPhoneAppModel
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.richtext.spans.DrawableSpan
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.ZappCommonSdkService
import us.zoom.zapp.internal.jni.phoneapp.ZappPhoneAppNativeCall
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappFragmentView
import us.zoom.zapp.view.ZappViewManager
import us.zoom.zapp.phoneapp.PhoneAppViewModel
import us.zoom.zapp.viewmodel.ZappAppViewModel

/**
 * Implements WindowCloseCallback and ContainerListener so that viewLogic can route close events
 * here; onWindowClosed and onClose both just dismiss the dialog.
 */
class PhoneSmsSummaryUI(
    fragment: DialogFragment,
    type: ZappAppInst
) : ZappFragmentView<DialogFragment>(fragment, type), WindowCloseCallback, ZappViewManager.ContainerListener {

    companion object {
        /**
         * Delay in milliseconds passed to announceDelayed, applied after the root view has
         * requested focus.
         */
        private const val ANNOUNCE_DELAY_MS: Long = 200
        /**
         * Used as the logcat tag and as the prefix of the messages sent to ErrorReporter.
         */
        const val LOG_TAG = "PbxSmsSummaryUI"
    }

    /**
     * Fields from here to webViewTitleIconType are filled from the fragment arguments in
     * createView and keep these defaults when the fragment has no arguments.
     */
    private var inputText: String? = null
    private var targetUrl: String? = null
    private var runningEnv = 0
    private var isApp = false
    private var title: String? = null
    /**
     * Only the value 1 adds the free-trial badge after the title in setTitleText; any other value
     * leaves plain text.
     */
    private var webViewTitleIconType = 0

    private var titleView: AppCompatTextView? = null
    private var iconView: ImageView? = null
    private var rootView: ViewGroup? = null
    private var pullBarContainer: LinearLayoutCompat? = null

    /**
     * Ids returned by ViewCompat.addAccessibilityAction in setBottomSheetBehavior; they stay 0
     * until then and are reused so that each state change swaps the label and target of the same
     * action slot.
     */
    private var fullscreenActionId: Int = 0
    private var hideActionId: Int = 0

    private var bottomSheetBehavior: BottomSheetBehavior<out ViewGroup>? = null

    private var progressBar: View? = null

    /**
     * Serialized model read from the "context_data" argument; it supplies the title icon URL and,
     * on restore, every field of the open-app request.
     */
    private var contextData: ZmPhoneAppModel.Data? = null

    /**
     * Lifecycle owner the message observer was last attached to, compared by identity so that
     * repeated onStart calls do not stack observers.
     */
    private var messageObserverOwner: LifecycleOwner? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are parsed before anything below reads the fields.
        fragment.arguments?.apply {
            inputText = getString("inputText", "")
            targetUrl = getString("targetUrl", null)
            title = getString("title", null)
            // Defaults to true when the "app" key is absent.
            isApp = getBoolean("app", true)
            runningEnv =
                if (getBoolean("isGroup", false)) 33 else 32
            webViewTitleIconType = getInt("webViewTitleIconType", 0)
            // From API 33 the typed getSerializable overload is used; older releases use the
            // deprecated untyped call, where a missing key casts to null.
            contextData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable("context_data", ZmPhoneAppModel.Data::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable("context_data") as ZmPhoneAppModel.Data?
                }
        }
        val view: View = super.createView(inflater, container, savedInstanceState)
        progressBar = view.findViewById<View>(R.id.zm_zapp_store_progress)
        // The progress bar stays visible until onPageFinished or showTimeoutError hides it.
        showProgressBar()
        // The custom title bar is added only when the base class provides a titleBar.
        titleBar?.addView(inflater.inflate(R.layout.zm_pbx_sms_summary_titlebar, container, false))

        titleView = view.findViewById(R.id.tvSummaryTitle)
        iconView = view.findViewById(R.id.iv_icon)
        rootView = view.findViewById(R.id.zapp_common_root)

        pullBarContainer = view.findViewById(R.id.pull_bar_container)

        contextData?.apply {
            iconPath?.let {
                // If the icon URL fails to load, the loader falls back to the default summary icon
                // resource.
                iconView?.let { icon -> ImageLoader.builder(icon.context).setImageUrl(it).setErrorRes(R.drawable.ic_zoom_iq_summary).into(icon) }
            }
        }

        setTitleText(titleView, title)

        fragment.context?.apply {
            // mutate() gives each drawable its own state, so the tints below do not change other
            // views that use the same resources.
            val viewBg = getDrawable(R.drawable.zm_bottom_draggable_view_bg)?.mutate()
            val pullbarBg = getDrawable(R.drawable.zm_bottom_draggable_pull_bar_bg)?.mutate()

            viewBg?.let {
                DrawableCompat.setTint(
                    it,
                    getColor(R.color.zm_v2_summary_title_bg)
                )
                view.background = it
            }

            pullbarBg?.let {
                DrawableCompat.setTint(
                    it,
                    getColor(R.color.zm_v2_bottom_drag_view_bar_bg)
                )
                val pullbarView = view.findViewById<ImageView>(R.id.pullBar)
                pullbarView?.background = it
            }
        }

        return view
    }

    /**
     * A timeout hides the spinner, shows a long generic error toast and closes the summary.
     */
    override fun showTimeoutError() {
        hideProgressBar()
        ToastUtils.show(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG)
        dismissSummary()
    }

    override fun onZappContextChanged(zappContext: ZappProtos.ZappContext?) {
        // Reapplies the title and hides the title view entirely when the title is null or empty.
        titleView?.apply {
            setTitleText(this, title)
            visibility = if (!StringUtils.isEmptyOrNull(title)) View.VISIBLE else View.GONE
        }

        super.onZappContextChanged(zappContext)

        (if (zappContext != null) viewManager?.getZappWebView(zappContext.appId)?.webView else null)?.apply {
            setBackgroundResource(R.color.zm_white)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        hideProgressBar()
    }

    override fun onWebViewSetup(zmSafeWebView: ZmSafeWebView, appId: String?) {
        zmSafeWebView.apply {
            background = fragment.context?.getDrawable(R.drawable.zm_zapp_webview_bg)
            setBackgroundColor(Color.TRANSPARENT)
            setJsInterface(SystemConfigJsInterface.create())

            setOnTouchEventListener(object : ZmSafeWebView.OnTouchEventListener {
                override fun onSwipeDown() {
                    // Swipe down first collapses a fully expanded sheet once the page cannot
                    // scroll further up, and a second swipe hides a collapsed sheet; for example
                    // EXPANDED becomes COLLAPSED, which then becomes HIDDEN.
                    if (!zmSafeWebView.canScrollUp() &&
                        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
                    ) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                override fun onSwipeUp() {
                    // Swipe up only expands from COLLAPSED; in any other state it does nothing.
                    if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun getSwipeThreshold(): Int {
                    return 10
                }
            })
        }
    }

    override fun onWindowClosed() {
        dismissSummary()
    }

    override fun onViewModelBound(provider: ViewModelProvider) {
        super.onViewModelBound(provider)
        // The native bridge is bound after the base class has bound the provider, and unbinding
        // below runs before the base class unbinds, so the two nest.
        ZappPhoneAppNativeCall.getInstance().bindViewModelProvider(provider)
    }

    override fun onViewModelUnbound(provider: ViewModelProvider?) {
        ZappPhoneAppNativeCall.getInstance().unbindViewModelProvider()
        super.onViewModelUnbound(provider)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and initDataObservers skips registering again for the same view
        // lifecycle owner.
        initDataObservers()
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        // Only a restored fragment re-wires viewLogic and requests the app context again from the
        // saved contextData.
        if (savedState != null) {
            viewLogic?.apply {
                setWebViewClientCallbacks(this@PhoneSmsSummaryUI)
                setEnabled(true)
                setWindowCloseCallback(this@PhoneSmsSummaryUI)
                setContainerListener(this@PhoneSmsSummaryUI)
            }
            ZappCommonSdkService.getInstance(appInst).zappInterface?.let { api ->
                val dataModel = contextData
                // viewModelProvider is checked for null here, which is what the !! below relies
                // on.
                if (viewModelProvider != null && dataModel != null) {
                    LogHelper.e(
                        LOG_TAG,
                        "IPhoneAppShortcutAPI doOpenAppContext initZappUIContext: appid;%s, actionid:%s",
                        dataModel.appId,
                        dataModel.actionId
                    )

                    // If any of the four required fields is null or empty, the problem is reported
                    // and the open request is skipped.
                    if (StringUtils.isEmptyOrNull(dataModel.appId) ||
                        StringUtils.isEmptyOrNull(dataModel.actionId) ||
                        StringUtils.isEmptyOrNull(dataModel.sessionId) ||
                        StringUtils.isEmptyOrNull(dataModel.smsExtensionJson)
                    ) {
                        ErrorReporter.logNullPointer("$LOG_TAG Data Model info is null")
                    } else {
                        // The running environment is derived the same way as in createView, and
                        // the remaining values are passed through unchanged under the numeric
                        // extra-parameter keys.
                        val param = ZappProtos.ZappOpenAppParam.newBuilder()
                            .setAppId(dataModel.appId)
                            .setOpenPurpose(0)
                            .setRunningEnv(if (dataModel.isGroup) 33 else 32)
                            .setTargetUrl(StringUtils.safeString(dataModel.url))
                            .putExTraParas(5, dataModel.actionId)
                            .putExTraParas(1, "shortcutInCompose")
                            .putExTraParas(2, dataModel.sessionId)
                            .putExTraParas(13, dataModel.smsExtensionJson)
                            .putExTraParas(11, dataModel.appFeature.toString())
                            .build()
                        api.getOpenAppContext(param, viewModelProvider!!.get(ZappAppViewModel::class.java))
                    }
                }
            }
        }
    }

    fun onHide() {
        // do nothing
    }

    override fun onStop() {
        // do nothing
    }

    /**
     * Returns the value set in createView, or 0 if createView has not run yet.
     */
    fun getRunningEnv(): Int {
        return runningEnv
    }

    override fun onDestroyView() {
        // The touch listener is cleared before the base class tears the view down, and the sheet
        // callback is removed afterwards.
        viewManager?.getZappWebView()?.apply {
            webView?.setOnTouchEventListener(null)
        }
        super.onDestroyView()
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * For a title such as "Recap" with icon type 1, the text becomes "Recap  " (length 7) and the
     * badge span replaces index 6 to 7, the second trailing space, leaving one space between title
     * and badge.
     */
    private fun setTitleText(titleView: AppCompatTextView?, title: String?) {
        titleView?.apply {
            if (!StringUtils.isEmptyOrNull(title)) {
                text = title
                contentDescription = title
                isFocusableInTouchMode = true
                // Deferred with post, so the badge is built on a later pass of the view's message
                // queue using the icon type at that time.
                post {
                    val str = SpannableString("$title  ")

                    if (webViewTitleIconType == 1) {
                        val drawableFreeTrial = fragment.context?.getDrawable(R.drawable.zm_badge_free_trial)

                        val freeTrial = fragment.context?.getString(R.string.zm_free_trial_560850)

                        drawableFreeTrial?.let {
                            it.setBounds(
                                0,
                                0,
                                it.intrinsicWidth,
                                it.intrinsicHeight
                            )
                            str.setSpan(
                                DrawableSpan(it),
                                str.length - 1,
                                str.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            this.text = str
                            // Adds the free-trial label to the description so screen readers
                            // announce the badge that replaces the trailing space.
                            this.contentDescription = "$title $freeTrial"
                        }
                    }
                }
            }
        }
    }

    override fun onClose() {
        dismissSummary()
    }

    fun dismissSummary() {
        // dismissAllowingStateLoss lets the dialog close even after the host state has been saved,
        // where plain dismiss would throw.
        fragment.dismissAllowingStateLoss()
    }

    private fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Only state changes are forwarded; slide offsets are ignored.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            onBottomSheetStateChanged(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    fun onBottomSheetStateChanged(newState: Int) {
        // Nothing happens while the view is gone, the fragment is detached or no accessibility
        // service is running.
        if (rootView == null || fragment.activity == null || !AccessibilityUtils.isAccessibilityServiceEnabled(fragment.context)) {
            return
        }
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                rootView?.apply {
                    val content =
                        "${fragment.getString(R.string.zm_ax_smart_summary_collapsed_580495)}, ${
                            fragment.getString(R.string.zm_ax_smart_summary_expanded_halfscreen_state_580495)
                        }, ${fragment.getString(R.string.zm_ax_smart_summary_mode_580495, title)}"
                    announceDescription(content)
                }
                // In the collapsed state, the fullscreen slot offers "make fullscreen" and targets
                // EXPANDED.
                val actionId = fullscreenActionId
                val actionLabel =
                    fragment.getString(R.string.zm_ax_smart_summary_make_fullscreen_580495, title)

                val hideActionId = hideActionId
                val hideActionLabel = fragment.getString(R.string.zm_ax_smart_summary_hide_580495, title)
                pullBarContainer?.apply {
                    replaceAccessibilityAction(
                        this,
                        actionId,
                        actionLabel,
                        BottomSheetBehavior.STATE_EXPANDED
                    )
                    replaceAccessibilityAction(
                        this,
                        hideActionId,
                        hideActionLabel,
                        BottomSheetBehavior.STATE_HIDDEN
                    )
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                rootView?.apply {
                    val content =
                        "${fragment.getString(R.string.zm_ax_smart_summary_expanded_580495)}, ${
                            fragment.getString(R.string.zm_ax_smart_summary_expanded_fullscreen_state_580495)
                        }, ${fragment.getString(R.string.zm_ax_smart_summary_mode_580495, title)}"
                    announceDescription(content)
                }
                // In the expanded state, the same slot is relabeled "make halfscreen" and targets
                // COLLAPSED, while the hide action keeps targeting HIDDEN.
                val actionId = fullscreenActionId
                val actionLabel =
                    fragment.getString(R.string.zm_ax_smart_summary_make_halfscreen_580495, title)
                val hideActionId = hideActionId
                val hideActionLabel = fragment.getString(R.string.zm_ax_smart_summary_hide_580495, title)
                pullBarContainer?.apply {
                    replaceAccessibilityAction(
                        this,
                        actionId,
                        actionLabel,
                        BottomSheetBehavior.STATE_COLLAPSED
                    )
                    replaceAccessibilityAction(
                        this,
                        hideActionId,
                        hideActionLabel,
                        BottomSheetBehavior.STATE_HIDDEN
                    )
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // Hiding only announces a fixed string and leaves the pull bar actions as they
                // are.
                AccessibilityUtils.announceResource(rootView, R.string.zm_ax_smart_summary_hidden_state_580495)
            }
        }
    }

    private fun announceDescription(description: String) {
        // Repeats the caller's guard, so the method can also be called on its own.
        if (rootView == null || fragment.activity == null || !AccessibilityUtils.isAccessibilityServiceEnabled(
                fragment.context
            )
        ) {
            return
        }
        rootView?.apply {
            // The state text is placed on the root view and focused first, and the announcement is
            // delayed so it follows the focus change.
            contentDescription = description
            isFocusableInTouchMode = true
            requestFocus()
            AccessibilityUtils.announceDelayed(this@PhoneSmsSummaryUI.rootView, ANNOUNCE_DELAY_MS)
        }
    }

    private fun replaceAccessibilityAction(
        view: View,
        actionId: Int,
        actionLabel: String?,
        targetState: Int
    ) {
        // The action is built with only its id so that replaceAccessibilityAction finds and
        // removes the existing action with that id; the new label is passed separately.
        val newAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, null)
        ViewCompat.replaceAccessibilityAction(
            view,
            newAction,
            actionLabel,
            createStateCommand(targetState)
        )
    }

    private fun createStateCommand(targetState: Int): AccessibilityViewCommand {
        // Returning true reports the action as handled; if no behavior is set, the command changes
        // nothing.
        return AccessibilityViewCommand { _, _ ->
            bottomSheetBehavior?.state = targetState
            return@AccessibilityViewCommand true
        }
    }

    /**
     * Must be called after createView: with no pullBarContainer, neither the behavior nor the
     * actions are stored and the sheet callback is not added.
     */
    fun setBottomSheetBehavior(
        bottomSheetBehavior: BottomSheetBehavior<out ViewGroup>?
    ) {
        pullBarContainer?.apply {
            this@PhoneSmsSummaryUI.bottomSheetBehavior = bottomSheetBehavior

            fullscreenActionId = ViewCompat.addAccessibilityAction(
                this,
                fragment.getString(R.string.zm_ax_smart_summary_make_fullscreen_580495, title),
                createStateCommand(BottomSheetBehavior.STATE_EXPANDED)
            )

            hideActionId = ViewCompat.addAccessibilityAction(
                this,
                fragment.getString(R.string.zm_ax_smart_summary_hide_580495, title),
                createStateCommand(BottomSheetBehavior.STATE_HIDDEN)
            )

            // From now on, every state change reaches onBottomSheetStateChanged until
            // onDestroyView removes the callback.
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    private fun initDataObservers() {
        val provider = viewModelProvider
        // If the provider, viewLogic or viewManager is missing, an error is reported and no
        // observer is attached.
        if (provider == null || viewLogic == null || viewManager == null) {
            ErrorReporter.logThrowable(IllegalArgumentException("mProvider, mZappImpl or mContainerManager is null"))
        } else if (messageObserverOwner !== fragment.viewLifecycleOwner) {
            messageObserverOwner = fragment.viewLifecycleOwner
            provider.get(PhoneAppViewModel::class.java)
                .messageLiveData.observe(fragment.viewLifecycleOwner) {
                    // Every other message key, and a null message, is ignored.
                    if ("closeModal" == it?.key) {
                        dismissSummary()
                    }
                }
        }
    }
}
