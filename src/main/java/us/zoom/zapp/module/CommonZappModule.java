package us.zoom.zapp.module;

import androidx.annotation.Nullable;

import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.zapp.jni.common.CommonZapp;

/**
 * The mainboard module that owns the apps engine's common entry: it exists from initialize until
 * unInitialize.
 */
public abstract class CommonZappModule implements ModuleLifecycle {

    @Nullable
    private CommonZapp commonZapp;

    @Override
    public void initialize() {
        if (commonZapp == null) {
            commonZapp = new CommonZapp();
        }
    }

    @Override
    public boolean needDynamicInit() {
        return false;
    }

    @Override
    public void unInitialize() {
        commonZapp = null;
    }

    /** Null before initialize and after unInitialize. */
    @Nullable
    public CommonZapp getCommonZapp() {
        return commonZapp;
    }
}
