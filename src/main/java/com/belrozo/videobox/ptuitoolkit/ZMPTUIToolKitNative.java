/*
 * Connects a native UI toolkit to the Android side. Java keeps the handle returned by nativeInit
 * and forwards service-hub and whiteboard-canvas updates to native code, while the sink methods
 * react to requests coming back from it. getInstance lazily creates one shared instance and
 * retries native initialization whenever the handle is still zero. Tab selections are routed
 * through sinkSelectTab to whiteboard or app-launcher navigation on the current front activity,
 * and the share and feature checks read app-wide singletons.
 */
package com.belrozo.videobox.ptuitoolkit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.common.CommonStrings;
import com.belrozo.videobox.fragment.whiteboard.WhiteboardFragment;
import com.belrozo.videobox.fragment.whiteboard.WhiteboardHelper;
import com.belrozo.videobox.ptapp.ShareScreenDialogHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.BusinessFeatureUtils;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.module.api.navigation.proxy.ExportablePageProxy;
import us.zoom.module.api.zapp.IZmPTZappService;
import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.module.data.model.NavigationRequest;
import us.zoom.uicommon.activity.ZMActivity;

public final class ZMPTUIToolKitNative {
    private static final String TAG = "ZMPTUIToolKitNative";
    /**
     * Zero means uninitialized; the handle is set from nativeInit and reset only after
     * nativeUnInit returns normally.
     */
    private long mNativeHandle = 0;

    @Nullable
    private static ZMPTUIToolKitNative instance;

    /**
     * Every call re-checks the handle under the class lock. After unInitialize, or after a
     * nativeInit that threw or returned zero, the next call tries nativeInit again.
     */
    @NonNull
    public synchronized static ZMPTUIToolKitNative getInstance() {
        if (instance == null) {
            instance = new ZMPTUIToolKitNative();
        }
        if (!instance.initialized()) {
            instance.initialize();
        }
        return instance;
    }

    private ZMPTUIToolKitNative() {

    }

    private boolean initialized() {
        return (mNativeHandle != 0);
    }

    /**
     * Any Throwable, such as an UnsatisfiedLinkError when the native method is not bound, is
     * logged and swallowed, so the caller gets no failure signal.
     */
    public void checkServiceHubEnabled() {
        try {
            checkServiceHubEnabledImpl();
        } catch (Throwable throwable) {
            LogHelper.logError(TAG, throwable, "checkServiceHubEnabled ZMPTUIToolKitNative failed");
        }
    }

    /**
     * If nativeInit throws, the previous handle is kept; a zero result leaves the instance counted
     * as uninitialized.
     */
    public void initialize() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable throwable) {
            LogHelper.logError(TAG, throwable, "init ZMPTUIToolKitNative failed");
        }
    }

    /**
     * If nativeUnInit throws, the handle stays nonzero, so getInstance will not initialize again.
     */
    public void unInitialize() {
        try {
            nativeUnInit();
            mNativeHandle = 0;
        } catch (Throwable throwable) {
            LogHelper.logError(TAG, throwable, "unInit ZMPTUIToolKitNative failed");
        }
    }

    /**
     * Arguments pass to native code unchanged; failures are logged, not rethrown.
     */
    public void updateWhiteboardCanvas(boolean valid, @Nullable String url, @Nullable String content) {
        try {
            updateWhiteboardCanvasImpl(valid, url, content);
        } catch (Throwable throwable) {
            LogHelper.logError(TAG, throwable, "checkServiceHubEnabled ZMPTUIToolKitNative failed");
        }
    }

    /****************************************************************
     * Functions to call sink implements
     ****************************************************************/

    private void onClickWhiteBoard() {
        // Nothing happens without a front activity, a visible fragment and a non-empty whiteboard
        // URL.
        FragmentActivity zmActivity = ZMActivity.getFrontActivity();
        if (zmActivity != null) {
            Fragment visibleFragment = null;
            // The loop keeps the last visible fragment in list order, so when several are visible
            // the later one is used as host.
            for (Fragment fragment : zmActivity.getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.isVisible()) {
                    visibleFragment = fragment;
                }
            }

            if (visibleFragment != null) {
                LogHelper.logDebug(TAG, "onClickWhiteBoard");
                String whiteBoardUrl = WhiteboardHelper.getWhiteboardUrl();
                if (!StringUtils.isEmpty(whiteBoardUrl)) {
                    // A visible WhiteboardFragment is asked to show its whiteboard instead of
                    // opening a new one from it.
                    if (!(visibleFragment instanceof WhiteboardFragment)) {
                        WhiteboardHelper.openWhiteboard(visibleFragment, whiteBoardUrl);
                    } else {
                        WhiteboardFragment whiteboardFragment = (WhiteboardFragment) visibleFragment;
                        whiteboardFragment.showWhiteboard();
                    }
                }
            }
        }
    }

    private void onClickDocs() {

    }

    private void onClickMail() {

    }

    private void onClickCalendar() {

    }

    /**
     * Returns without navigating if the service lookup fails, apps are disabled for mode false, or
     * there is no front activity. Otherwise it opens the exported APPS page with the service's
     * launcher arguments.
     */
    private void onClickZapp() {
        IZmZappService iZmZappService = ServiceLocator.getService(IZmPTZappService.class);
        if (iZmZappService == null) {
            return;
        }
        boolean isZappEnabled = BusinessFeatureUtils.isZappEnabledForMode(false);
        if (isZappEnabled) {
            ZMActivity zmActivity = ZMActivity.getFrontActivity();
            if (zmActivity != null) {
                LogHelper.logDebug(TAG, "onClickZapp");
                Bundle zappOpenLauncherArguments = iZmZappService.getZappOpenLauncherArguments();
                NavigationRequest request = new NavigationRequest(zmActivity, true);
                request.setArguments(zappOpenLauncherArguments);
                ExportablePageProxy.navigate(ExportablePageEnum.APPS.getUiVal(), request);
            }
        }
    }

    /****************************************************************
     * Native implements
     ****************************************************************/

    private native void checkServiceHubEnabledImpl();

    private native void updateWhiteboardCanvasImpl(boolean valid, @Nullable String url, @Nullable String content);

    /**
     * Its result becomes mNativeHandle; zero is treated as not initialized.
     */
    private native long nativeInit();

    private native void nativeUnInit();


    /****************************************************************
     * native to call sink implement begin
     ****************************************************************/

    //start share with type url
    public boolean sinkStartDirectShare(@NonNull String url, boolean showInNewWindow) {
        // When there is no front activity, returns false and reports a ClassCastException built
        // around the null activity. Otherwise shows the share dialog for the URL and returns true.
        LogHelper.logDebug(TAG, "sinkStartDirectShare");
        ZMActivity zmActivity = ZMActivity.getFrontActivity();
        if (zmActivity == null) {
            ErrorReporter.logThrowable(new ClassCastException(CommonStrings.buildMessage("-> onClickBtnShareScreen: ", zmActivity)));
            return false;
        }
        ShareScreenDialogHelper.getInstance().showShareScreen(zmActivity, url, showInNewWindow);
        return true;
    }

    //check if can share
    public boolean sinkCanDirectShare() {
        LogHelper.logDebug(TAG, "sinkCanDirectShare");
        // True exactly when the conference app does not require screen sharing to be disabled.
        return !ZmPTApp.getInstance().getConfApp().isShareScreenNeedDisabled();
    }

    //check entrance enabled
    private boolean sinkIsBusinessEnabled(int entrance) {
        LogHelper.logDebug(TAG, "sinkIsBusinessEnabled");
        // Entrance codes map to feature checks: 1 docs, 3 calendar, 4 whiteboard, 5 apps. Code 2
        // and any unlisted value hit the default and give false, so entrance 4 returns
        // isCloudWhiteboardAvailable() while 2 returns false.
        final int ENTRANCE_TYPE_ZOOM_DOCS = 1;
        final int ENTRANCE_TYPE_CALENDAR = 3;
        final int ENTRANCE_TYPE_WB = 4;
        final int ENTRANCE_TYPE_ZOOM_APPS = 5;

        boolean isEnabled = false;
        switch (entrance) {
            case ENTRANCE_TYPE_ZOOM_DOCS: {
                isEnabled = BusinessFeatureUtils.shouldAddZoomDocsToFirstPage();
                break;
            }
            case ENTRANCE_TYPE_CALENDAR: {
                isEnabled = ZmPTApp.getInstance().getCommonApp().isEnableCalendarFeature();
                break;
            }
            case ENTRANCE_TYPE_WB: {
                isEnabled = BusinessFeatureUtils.isCloudWhiteboardAvailable();
                break;
            }
            case ENTRANCE_TYPE_ZOOM_APPS: {
                isEnabled = BusinessFeatureUtils.isZappEnabled();
                break;
            }
            default:
                break;
        }
        return isEnabled;
    }

    /**
     * Tab codes 1 to 5 select the docs, mail, calendar, whiteboard and apps handlers. Any other
     * code is ignored, and true is returned whichever branch ran.
     */
    public boolean sinkSelectTab(int tabType) {
        LogHelper.logDebug(TAG, "sinkSelectTab");
        if (tabType == 1) {
            onClickDocs();
        } else if (tabType == 2) {
            onClickMail();
        } else if (tabType == 3) {
            onClickCalendar();
        } else if (tabType == 4) {
            onClickWhiteBoard();
        } else if (tabType == 5) {
            onClickZapp();
        }
        return true;
    }

    public boolean sinkCreateDraftDoc(@NonNull String title) {
        LogHelper.logDebug(TAG, "sinkCreateDraftDoc");
        return true;
    }

    public boolean sinkShowScheduleMeetingWindow(@NonNull String unused, @Nullable List<String> recentMeetingIDList) {
        LogHelper.logDebug(TAG, "sinkShowScheduleMeetingWindow");
        return true;
    }

    public boolean sinkGetWBTabCurrentWBInfo(byte[] objWhiteboardSimpleInfo) {
        LogHelper.logDebug(TAG, "sinkGetWBTabCurrentWBInfo");
        return true;
    }

    public boolean sinkGetZappTabCurrentAppInfo(byte[] objZappApplicationSimpleInfo) {
        LogHelper.logDebug(TAG, "sinkGetZappTabCurrentAppInfo");
        return true;
    }


    /****************************************************************
     * native to call sink implement end
     ****************************************************************/

}
