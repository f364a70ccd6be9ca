/*
 * Keeps the load parameters from initialize, which runs only once, and reuses their config data
 * and arguments when createConfAppForSdk loads the conference modules. So initialize must come
 * first, or those modules get null config and arguments. Two flags and the process key track the
 * conf app, and termConfAppForSDK resets all three. unInitialize tears down the conf app before
 * releasing the native board.
 */
package com.belrozo.videobox.mainboard.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.config.ConfigForVCode;

import us.zoom.biz_wrraper.mainboard.MainBoardApi;
import us.zoom.component.sdk.loader.jni.ZmMainboardNative;

/**
 * The SDK app's main board: it launches the native main board and creates/terminates the
 * single-process conference app the SDK meetings run in.
 */
public class ZmSdkMainBoard implements MainBoardApi {

    private static final String TAG = "ZmSdkMainBoard";

    @NonNull
    private final ZmMainboardNative mainboardNative = new ZmMainboardNative();
    private boolean initialized = false;
    private boolean confModulesLoaded = false;
    private boolean confAppCreated = false;
    @Nullable
    private String confProcessKey;
    @Nullable
    private ZmLoadParam loadParam;
    @Nullable
    private ConfigForVCode configForVCode;

    @Override
    public void initialize(@NonNull ZmLoadParam zmLoadParam) {
        // A second call is ignored even with different parameters; unInitialize has to run first.
        if (initialized) {
            return;
        }
        loadParam = zmLoadParam;
        mainboardNative.launchModule(zmLoadParam.getModuleName(), null, zmLoadParam.getConfigData(), zmLoadParam.getArgs(), 0);
        initialized = true;
    }

    @Override
    public void unInitialize() {
        if (confAppCreated) {
            termConfAppForSDK();
        }
        mainboardNative.release();
        // loadParam is kept; only clear drops it.
        initialized = false;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void clear() {
        loadParam = null;
        configForVCode = null;
    }

    @Override
    public byte[] getConfigDataRawId(boolean bUse) {
        // With bUse false the result is null even when parameters are held; with true and no
        // parameters it is also null.
        return bUse && loadParam != null ? loadParam.getConfigData() : null;
    }

    @Override
    public void initResources(@NonNull ConfigForVCode configForVCode) {
        this.configForVCode = configForVCode;
    }

    @NonNull
    @Override
    public String getRunningABI() {
        // A null ABI from native becomes an empty string, which keeps the NonNull contract.
        String abi = mainboardNative.getRunningABI();
        return abi == null ? "" : abi;
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** Loads the conference modules into this process and marks the conf app created for the key. */
    public void createConfAppForSdk(@Nullable String processKey) {
        // A second call keeps the first key. After a failed load the flag is still false, so a
        // retry runs again.
        if (confAppCreated) {
            return;
        }
        confProcessKey = processKey;
        confModulesLoaded = mainboardNative.initConfModule(getConfigDataRawId(true),
                loadParam != null ? loadParam.getArgs() : null, mainboardNative.isNeonSupported(), true, true);
        // When loading fails, both flags stay false but the key is still stored.
        confAppCreated = confModulesLoaded;
    }

    public boolean isSDKConfAppCreated() {
        return confAppCreated;
    }

    public boolean isSDKConfModulesLoaded() {
        return confModulesLoaded;
    }

    public void termConfAppForSDK() {
        // A second call does nothing.
        if (!confAppCreated) {
            return;
        }
        mainboardNative.termConfModule4SingleProcess();
        mainboardNative.unInit4SingleProcess();
        // Resetting the flags and key lets createConfAppForSdk run again.
        confAppCreated = false;
        confModulesLoaded = false;
        confProcessKey = null;
    }
}
