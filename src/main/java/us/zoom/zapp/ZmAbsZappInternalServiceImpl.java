/*
 * Serves as the shared base for the internal zapp service. It builds one mainboard-specific module
 * per instance on first request, accepts only bridge messages addressed to the internal zapp
 * module, and hands out the workspace and events fragments. Messages and feature toggles that
 * arrive before createModule has stored a module are dropped. Subclasses supply the common-module
 * setup that createModule runs first, and the typed handling that receives each message's data and
 * type.
 */
package us.zoom.zapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.ZmModules;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.module.ChatZappModule;
import us.zoom.zapp.module.CommonZappModule;
import us.zoom.zapp.module.VideoZappModule;
import us.zoom.zapp.module.ZappAppHolder;
import us.zoom.zapp.onzoom.entrance.ZMEventsEntryFragment;
import us.zoom.zapp.workspace.ZmWorkspaceFragment;

public abstract class ZmAbsZappInternalServiceImpl implements IZmZappInternalService {
    private static final String TAG = "ZmZappInternalServiceImpl";

    /**
     * Stays null until createModule stores a module, and stays null after a call whose mainboard
     * type matches none of its branches.
     */
    @Nullable
    protected ZappAppHolder mBaseModule;


    @NonNull
    @Override
    public String getModuleName() {
        return TAG;
    }

    @NonNull
    @Override
    public String getMainZappFragmentClass(@NonNull ZmZappMsgType type) {
        return ZappModules.getOpenContextClassName(type);
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // The first successful call fixes the module for this instance. For example, a later
        // zChatApp call after a zVideoApp call still returns the VideoZappModule.
        if (mBaseModule != null) {
            return mBaseModule;
        }

        // Runs before the specific module is chosen, and runs again on every call while
        // mBaseModule is still null.
        checkAndCreateZappCommonModule(type);
        if (type == ZmMainboardType.zVideoApp) {
            mBaseModule = new VideoZappModule();
        } else if (type == ZmMainboardType.zChatApp) {
            mBaseModule = new ChatZappModule();
        } else if (type == ZmMainboardType.zSdkApp) {
            // The SDK mainboard shares the video module type.
            mBaseModule = new VideoZappModule();
        }

        return mBaseModule;
    }

    public abstract void checkAndCreateZappCommonModule(ZmMainboardType type);

    public abstract CommonZappModule getCommonZappModule();

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {
        // The module type is stored as an ordinal, so it is compared against the enum's ordinal.
        // Messages for any other module are logged and ignored.
        if (msg.getModuleType() != ZmModules.MODULE_ZAPP_INTERNAL.ordinal()) {
            LogHelper.info(TAG, "no zapp module => onMessageReceived msg");
            return;
        }

        LogHelper.info(TAG, "onMessageReceived msg=" + msg);

        // A message that passes the module check is still dropped, after logging, when no module
        // exists yet.
        if (mBaseModule == null) {
            return;
        }

        onMessageReceived(msg.getData(), msg.getMessageType());
    }

    public abstract <T> void onMessageReceived(T data, int type);

    @Override
    public void onToggleFeature(int feature, boolean enabled) {
        // Toggles made before createModule are not queued. They are simply lost.
        if (mBaseModule != null) {
            mBaseModule.onToggleFeature(feature, enabled);
        }
    }

    @Nullable
    public ZappAppHolder getModule() {
        return mBaseModule;
    }

    @NonNull
    @Override
    public Fragment getWorkSpaceFragment(@NonNull Bundle arguments) {
        return ZmWorkspaceFragment.newInstance(arguments);
    }

    @NonNull
    @Override
    public Fragment getZoomEventFragment(@NonNull Bundle arguments) {
        return ZMEventsEntryFragment.newInstance(arguments);
    }
}
