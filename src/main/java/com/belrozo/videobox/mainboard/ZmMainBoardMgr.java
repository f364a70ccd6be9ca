/*
 * Keeps one lazily created, process-wide Mainboard of the SDK app kind and routes the SDK
 * conference-app lifecycle through it. Every helper starts at getMainboard, which takes a class
 * lock, passes the common dependency API to ZmBizMgr once and then creates or returns the cached
 * board; it returns null while the application instance is unavailable. createConfAppForSdk and
 * termConfAppForSDK wrap the board's main module around the conference app: the module is
 * initialised after the app exists and uninitialised before the app is terminated.
 */
package com.belrozo.videobox.mainboard;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.module.ZmSdkMainBoard;

import us.zoom.biz_wrraper.ZmBizMgr;
import us.zoom.biz_wrraper.mainboard.MainBoardApi;
import us.zoom.core.model.ZmMainboardType;

public class ZmMainBoardMgr {

    /**
     * Guards the one-time dependency set-up; it is only read and written inside the class lock.
     */
    private static boolean isInitialized = false;

    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static Mainboard instanceSDKMainboard;

    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static Mainboard instancePTMainboard;

    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static Mainboard instanceConfMainboard;

    public static void createConfAppForSdk(String processKey) {
        ZmSdkMainBoard sdkMainBoard = getSdkMainBoard();
        if (sdkMainBoard != null) {
            sdkMainBoard.createConfAppForSdk(processKey);
            // The main module is initialised only if the create call actually left a conference
            // app in place; otherwise it is left alone.
            if (sdkMainBoard.isSDKConfAppCreated()) {
                getMainboard().getMainModule().initialize();
            }
        }
    }

    @Nullable
    public static Mainboard getMainboard() {
        // The lock makes the check-then-set of both the flag and the cached board atomic, so
        // concurrent callers get the same board and the dependency API is set once.
        synchronized (ZmMainBoardMgr.class) {
            if (VideoBoxApplication.getNonNullSelfInstance() != null) {
                if (!isInitialized) {
                    ZmBizMgr.INSTANCE.setCommonDependentApi(
                            VideoBoxApplication.getNonNullSelfInstance()
                                    .getBizDependentProvider().getCommonDependentApi()
                    );
                    isInitialized = true;
                }

                if (instanceSDKMainboard == null) {
                    instanceSDKMainboard = new Mainboard(ZmMainboardType.zSdkApp);
                }

                return instanceSDKMainboard;
            }

            return null;
        }
    }

    @Nullable
    public static ZmSdkMainBoard getSdkMainBoard() {
        Mainboard mb = getMainboard();
        if (mb == null) {
            return null;
        }
        MainBoardApi boardApi = mb.getSdkMainBoard();
        // A board whose SDK board has any other type, or is null, gives null, the same as having
        // no board.
        if (boardApi instanceof ZmSdkMainBoard) {
            return (ZmSdkMainBoard) boardApi;
        } else {
            return null;
        }
    }

    public static boolean isSDKConfAppCreated() {
        ZmSdkMainBoard sdkMainBoard = getSdkMainBoard();
        return sdkMainBoard != null && sdkMainBoard.isSDKConfAppCreated();
    }

    public static boolean isSDKInitialized() {
        ZmSdkMainBoard sdkMainBoard = getSdkMainBoard();
        // Both the SDK board's own initialisation and the conference app must be present; either
        // one alone reports false.
        return sdkMainBoard != null
                && sdkMainBoard.isInitialized()
                && sdkMainBoard.isSDKConfAppCreated();
    }

    public static void termConfAppForSDK() {
        ZmSdkMainBoard sdkMainBoard = getSdkMainBoard();
        if (sdkMainBoard != null) {
            // Teardown reverses createConfAppForSdk: the module is uninitialised, and only if it
            // is currently initialised, before the conference app is terminated.
            if (getMainboard().getMainModule().isInitialized()) {
                getMainboard().getMainModule().unInitialize();
            }
            sdkMainBoard.termConfAppForSDK();
        }
    }
}
