package com.belrozo.videobox.mainboard.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.mainboard.Mainboard;

import us.belrozo.mdm.ZoomMdmPolicyProvider;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;

/**
 * Base of a main board's main module: it belongs to one main board of one type, registers the
 * business modules that board supports and records whether it is initialized.
 */
public abstract class ZmBaseMainModule {

    @NonNull
    protected final Mainboard mMainBoard;
    @NonNull
    protected final String mTag;
    @NonNull
    protected final ZmMainboardType mMainboardType;
    private boolean mInitialized = false;

    public ZmBaseMainModule(@NonNull Mainboard mainBoard, @NonNull String tag, @NonNull ZmMainboardType mainboardType) {
        this.mMainBoard = mainBoard;
        this.mTag = tag;
        this.mMainboardType = mainboardType;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public void initialize() {
        LogHelper.info(mTag, "initialize");
        mInitialized = true;
    }

    public void unInitialize() {
        LogHelper.info(mTag, "unInitialize");
        mInitialized = false;
    }

    public abstract void callNativeTimerProc();

    @Nullable
    public abstract IZmZappInternalService getZappInternalService();

    public abstract void registerModules();

    @Nullable
    public abstract ZoomMdmPolicyProvider getZoomMdmPolicyProvider();
}
