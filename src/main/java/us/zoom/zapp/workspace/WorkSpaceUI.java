/*
 * Builds a fragment's workspace page, which shows either a hosted web app or a static
 * no-permission screen, chosen from the fragment arguments in createView. On the web-app path,
 * loadAppContext registers this object for web-view and container callbacks and asks the native
 * SDK for an app context, with a ZappAppViewModel as receiver. onContextReady then opens that
 * context through viewLogic with dynamic request parameters, and onPageFinished ends the load. A
 * 20-second timeout is armed when loading starts and removed when a page finishes or saved state
 * is restored. Both paths add a title bar whose back button finishes the activity.
 */
package us.zoom.zapp.workspace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.jsbridge.SystemConfigJsInterface;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.videomeetings.R;
import us.zoom.zapp.ZappCommonSdkService;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.jni.common.ICommonZapp;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zapp.ui.ZappActivityErrorHandler;
import us.zoom.zapp.view.ZappViewLogic;
import us.zoom.zapp.view.ZappViewManager;
import us.zoom.zapp.viewmodel.ZappAppViewModel;

public final class WorkSpaceUI extends ZappActivityErrorHandler implements View.OnClickListener, ZappViewManager.ContainerListener {

    private static final String TAG = "ZmWorkSpaceUI";

    /**
     * Delay in milliseconds (20 seconds) for timeoutRunnable, posted when loadAppContext starts.
     */
    private static final int loadTimeoutMs = 20000;
    /**
     * Taken from the "ein" argument; onContextReady sends it as "ZM-WSR-QR" only when it is
     * non-null.
     */
    @Nullable
    private String einCode = null;

    /**
     * Read with a default of "", so after createView it is never null and "ZM-WSR-JUMP-CHECKIN" is
     * always sent, possibly empty.
     */
    private String jumpCode = null;

    @Nullable
    private String appId = null;

    /**
     * Assigned only from saved state in onViewCreated; when non-empty, loadAppContext requests
     * this URL as the target instead of the plain app context.
     */
    private String homeUrl = null;

    /**
     * Stays null until initTitleBar finds btnBack; setBackButtonVisible does nothing while it is
     * null.
     */
    @Nullable
    private View backButton = null;

    public WorkSpaceUI(@NonNull ZMFragment fragment) {
        super(fragment, ZappAppInst.PT_INST);
    }

    @Override
    @SuppressLint("MissingInflatedId")
    @NonNull
    public View createView(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Arguments must be read before anything else, because appId, the codes and the choice of
        // layout all come from them.
        Bundle args = fragment.getArguments();
        // With no arguments a blank view is returned and appId stays null, so a later
        // loadAppContext arms the timeout and then returns.
        if (args == null) {
            ErrorReporter.logThrowable(new NullPointerException("arguments should not be null."));
            return new View(fragment.getContext());
        }
        einCode = args.getString("ein");
        jumpCode = args.getString("workspace.jump.code", "");
        appId = args.getString("appId");
        // Example: arguments {appId:"a"} take the superclass layout, while {appId:"a",
        // workspace.enabled:false} or a missing appId take the error layout below.
        if (shouldShowWorkspace(args)) {
            return super.createView(inflater, container, savedInstanceState);
        } else {
            View root = inflater.inflate(R.layout.zm_fragment_zapp_common_layout, container, false);
            titleBar = root.findViewById(R.id.zapp_common_title_bar);
            // Set here because the super.createView path is skipped, and loadAppContext returns
            // early without a viewModelProvider.
            viewModelProvider = new ViewModelProvider(fragment);
            initTitleBar();
            View errorUI = root.findViewById(R.id.zm_zapp_error_tips);
            TextView errorUITips = root.findViewById(R.id.tvErrorTip);
            if (errorUI != null) {
                errorUI.setVisibility(View.VISIBLE);
                View refreshButton = errorUI.findViewById(R.id.btnRefresh);
                if (refreshButton != null) {
                    refreshButton.setVisibility(View.GONE);
                }
            }
            if (errorUITips != null) {
                // When "apps.enabled" is true the text cites the workspace settings; when it is
                // false or absent, the text cites disabled apps.
                boolean hasPermission = args.getBoolean("apps.enabled");
                int tipResId = hasPermission
                        ? R.string.zm_workspaces_no_permission_by_workspace_settings_623212
                        : R.string.zm_workspaces_no_permission_by_apps_disabled_623212;
                errorUITips.setText(tipResId);
                errorUITips.setContentDescription(fragment.getString(tipResId));
            }
            return root;
        }
    }

    @Override
    public void onViewCreated(final @NonNull View view, final @Nullable Bundle savedInstanceState) {
        // The error layout already set up its title bar in createView; returns at once when
        // titleBar is null.
        if (shouldShowWorkspace(fragment.getArguments())) {
            initTitleBar();
        }
        // A fresh creation stops here; only a restore reloads appId and homeUrl, overwriting what
        // createView read from the arguments.
        if (savedInstanceState == null) {
            LogHelper.log(TAG, "initZappContext=> bundle is null");
            return;
        }
        appId = savedInstanceState.getString("appId");
        homeUrl = savedInstanceState.getString("mobile.homeUrl");
        // Cancels any timeout already posted; the next loadAppContext call arms a new one.
        timeoutHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * When the main service reports a launch from settings under "WorkSpace", the button is shown
     * whatever needVisible says; otherwise it follows needVisible.
     */
    private void setBackButtonVisible(boolean needVisible) {
        if (backButton == null) return;
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null && mainService.queryIsLaunchFromSettingsByKey("WorkSpace")) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(needVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onContextReady(@Nullable ZappProtos.ZappContext context) {
        // If viewLogic, viewManager or the context is null, nothing is opened and no page
        // finishes, so the armed timeout is left to fire.
        if (viewLogic != null && viewManager != null && context != null) {
            HashMap<String, String> mapDynamicParams = new HashMap<>();
            if (einCode != null) {
                mapDynamicParams.put("ZM-WSR-QR", einCode);
            }

            if (jumpCode != null) {
                mapDynamicParams.put("ZM-WSR-JUMP-CHECKIN", jumpCode);
            }

            // The load timeout armed in loadAppContext reports a page that does not load.
            viewLogic.open(viewManager, fragment, context, mapDynamicParams);
        }
    }

    @Override
    public void onWebViewSetup(@NonNull ZmSafeWebView webView, @Nullable String targetUrl) {
        // Every web view set up for this page gets the system-config JavaScript interface before
        // it loads.
        webView.setJsInterface(SystemConfigJsInterface.create());
    }

    /**
     * Returns true only when arguments exist, "workspace.enabled" is not false (absent counts as
     * true) and appId is non-empty.
     */
    private boolean shouldShowWorkspace(@Nullable Bundle args) {
        if (args == null) {
            return false;
        } else {
            String appId = args.getString("appId");
            return args.getBoolean("workspace.enabled", true) && !StringUtils.isEmptyOrNull(appId);
        }
    }

    /**
     * Inflates the back-button title layout into titleBar; it is called once per view, from the
     * error path of createView or from onViewCreated on the workspace path.
     */
    private void initTitleBar() {
        if (titleBar == null) {
            LogHelper.log(TAG, "initTitleBar=> mTitleBar is null");
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            LogHelper.log(TAG, "initZappContext=> activity is null");
            return;
        }
        View root = LayoutInflater.from(activity).inflate(R.layout.zm_zapp_back_title_layout, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titleBar.addView(root, params);
        backButton = root.findViewById(R.id.btnBack);
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        // The button starts hidden unless the page was launched from settings; onPageFinished
        // updates it later.
        setBackButtonVisible(false);
        TextView textView = root.findViewById(R.id.txtTitle);
        if (textView != null) {
            textView.setText(R.string.zm_workspaces_title_682678);
        }
    }

    private void closeActivity() {
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        activity.finish();
    }

    /**
     * Always reports page type 0.
     */
    public int getPageType() {
        return 0;
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.btnBack) {
            closeActivity();
        }
    }

    /**
     * A finished page stops the timeout, reports the load, and shows the back button only while
     * the web view has history to go back to.
     */
    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        onWebLoaded();
        setBackButtonVisible(view.canGoBack());
    }

    /**
     * Needs createView to have set appId first. viewLogic is configured before the SDK request, so
     * callbacks from the opened context reach this object.
     */
    public void loadAppContext() {
        // The timeout is armed before the checks below, so it is still pending after any early
        // return.
        timeoutHandler.postDelayed(timeoutRunnable, loadTimeoutMs);
        if (StringUtils.isEmptyOrNull(appId)) {
            return;
        }

        if (viewLogic != null) {
            viewLogic.setWebViewClientCallbacks(this);
            ZappViewLogic.ZappOpenConfig config = new ZappViewLogic.ZappOpenConfig();
            config.setEnabled(true);
            viewLogic.setOpenConfig(config);
            viewLogic.setContainerListener((ZappViewManager.ContainerListener) this);
        }

        ICommonZapp commonZapp = ZappCommonSdkService.getInstance(appInst).getZappInterface();
        if (commonZapp == null || viewModelProvider == null) {
            return;
        }
        // The view model receives the SDK's asynchronous reply; onContextReady is this object's
        // entry point for the resulting context.
        ZappAppViewModel viewModel = viewModelProvider.get(ZappAppViewModel.class);
        // With no saved homeUrl the short call is used; otherwise a parameter object carries
        // homeUrl as the target URL, extra parameter 9 set to "true", and the same zero purpose
        // and environment.
        if (StringUtils.isEmptyOrNull(homeUrl)) {
            commonZapp.getOpenAppContext(appId, 0, 0, viewModel);
        } else {
            ZappProtos.ZappOpenAppParam zappOpenAppParam = ZappProtos.ZappOpenAppParam.newBuilder()
                    .setAppId(appId)
                    .setOpenPurpose(0)
                    .setRunningEnv(0)
                    .setTargetUrl(homeUrl)
                    .putExTraParas(9, "true")
                    .build();
            commonZapp.getOpenAppContext(zappOpenAppParam, viewModel);
        }
    }
}
