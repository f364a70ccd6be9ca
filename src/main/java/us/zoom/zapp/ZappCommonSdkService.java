/*
 * Keeps one service object per app instance, a conference one and a PT one, each created lazily
 * under the class lock and never released. Each service owns a callback UI wrapper built for its
 * instance and a mainboard module, created on first demand: a video module for zVideoApp or
 * zSdkApp, a PT module for any other type. Callers must create the module first, through
 * checkAndCreateZappCommonModule or initialize. Until then getCommonZapp returns null, bind and
 * unbind return false, and uninitialize does nothing. The callback registry methods go to
 * callBackUI.getBase() whether or not a module exists.
 */
package us.zoom.zapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.jni.common.CommonZapp;
import us.zoom.zapp.jni.common.ICommonZapp;
import us.zoom.zapp.jni.common.ICommonZappService;
import us.zoom.zapp.jni.common.ZappCommonCallBackUI;
import us.zoom.zapp.module.CommonZappModule;
import us.zoom.zapp.module.ZappPtModule;
import us.zoom.zapp.module.ZappVideoModule;

public class ZappCommonSdkService implements ZappCallbackRegistry {
    private static final String LOG_TAG = "ZmZappCommonSdkService";

    /**
     * Set only by getConfInstance and getPtInstance and never set back to null, so each instance
     * lives for the whole process.
     */
    @Nullable
    private static ZappCommonSdkService confInstance = null;
    private static ZappCommonSdkService ptInstance = null;

    /**
     * Null until initialize or checkAndCreateZappCommonModule runs. No shown method clears it
     * again, not even uninitialize.
     */
    @Nullable
    private CommonZappModule mainboardModule = null;

    @NonNull
    private final ZappAppInst appInst;

    @NonNull
    private final ZappCommonCallBackUI callBackUI;

    @NonNull
    public synchronized static ZappCommonSdkService getInstance(ZappAppInst zappApp) {
        // Any value other than CONF_INST, including null, resolves to the PT service.
        if (zappApp == ZappAppInst.CONF_INST) {
            return getConfInstance();
        }else {
            return getPtInstance();
        }
    }

    @NonNull
    private CommonZappModule createMainboard(@NonNull ZmMainboardType mainboardType) {
        LogHelper.log(LOG_TAG, "createMainboard mainboardType=" + mainboardType.name());
        // The type picks the implementation: zVideoApp and zSdkApp get a ZappVideoModule, and
        // every other type, for example a plain PT mainboard, gets a ZappPtModule.
        if(mainboardType == ZmMainboardType.zVideoApp || mainboardType == ZmMainboardType.zSdkApp){
            return new ZappVideoModule();
        }
        return new ZappPtModule();
    }

    @Nullable
    public ICommonZapp getZappInterface() {
        return getCommonZapp();
    }

    public void initialize(@NonNull ZmMainboardType mainboardType) {
        LogHelper.log(LOG_TAG, "initialize mainboardType=%s", mainboardType.name());
        // If no module exists yet, a null pointer is reported to ErrorReporter and the module is
        // created here. Unlike checkAndCreateZappCommonModule, this path does not add it to
        // BusinessAppManager.
        if (mainboardModule == null) {
            ErrorReporter.logNullPointer("mZappBaseCommonModule is null");
            mainboardModule = createMainboard(mainboardType);
        }
        // Runs on every call, whether the module was just created or already existed.
        bindZappUIToZapp();
    }

    /**
     * Returns the stored module when present, otherwise creates one with createMainboard and
     * stores it, so later calls reuse the same object.
     */
    private ModuleLifecycle getOrCreateModule(@NonNull ZmMainboardType mainboardType) {
        if (mainboardModule != null) {
            return mainboardModule;
        }
        CommonZappModule mainboard = createMainboard(mainboardType);
        mainboardModule = mainboard;
        return mainboard;
    }

    public boolean bindZappUIToZapp() {
        CommonZapp commonZapp = getCommonZapp();
        if (commonZapp == null) {
            LogHelper.log(LOG_TAG, "bindZappUIToZapp commonZapp is null");
            return false;
        }
        // The result is whatever CommonZapp.bindZappUIToZapp returns. The false above only means
        // there is no module yet.
        return commonZapp.bindZappUIToZapp();
    }

    @Nullable
    public CommonZapp getCommonZapp() {
        if (mainboardModule == null) {
            LogHelper.log(LOG_TAG, "getCommonZapp mZappBaseCommonModule is null");
            return null;
        }
        return mainboardModule.getCommonZapp();
    }

    public void checkAndCreateZappCommonModule(@NonNull ZmMainboardType mainboardType) {
        LogHelper.log(LOG_TAG, "checkAndCreateZappCommonModule mainboardType =%s mZappBaseCommonModule=" + mainboardModule, mainboardType.name());
        // Creates and registers only when no module exists. A module already created by initialize
        // is therefore never passed to BusinessAppManager through this path.
        if (mainboardModule == null) {
            ModuleLifecycle module = getOrCreateModule(mainboardType);
            if (module != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }
    }

    @Nullable
    public CommonZappModule getModule() {
        return mainboardModule;
    }

    /**
     * Private, so instances come only from the two lazy getters. callBackUI is tied to the same
     * app instance as the service.
     */
    private ZappCommonSdkService(@NonNull ZappAppInst zappApp) {
        this.appInst = zappApp;
        this.callBackUI = new ZappCommonCallBackUI(zappApp);
    }

    @NonNull
    public synchronized static ZappCommonSdkService getConfInstance() {
        if (confInstance == null) {
            confInstance = new ZappCommonSdkService(ZappAppInst.CONF_INST);
        }
        return confInstance;
    }

    @NonNull
    public synchronized static ZappCommonSdkService getPtInstance() {
        if (ptInstance == null) {
            ptInstance = new ZappCommonSdkService(ZappAppInst.PT_INST);
        }
        return ptInstance;
    }

    @Override
    public void addCommonCallBackUI(@NonNull ZappCallbackUI callback) {
        LogHelper.log(LOG_TAG, "addCommonCallBackUI mZappBaseCommonModule=" + mainboardModule);
        // The callback methods do not depend on mainboardModule, so callbacks can be registered
        // before the module exists.
        callBackUI.getBase().addCommonCallBackUI(callback);
    }

    @Override
    public void addPendingCallbackUI(@NonNull String requestId, @NonNull ZappCallbackUI callback) {
        callBackUI.getBase().addPendingCallbackUI(requestId, callback);
    }

    @Nullable
    public ICommonZappService getZappService() {
        // Returns the same CommonZapp object as getZappInterface, typed as the service interface
        // instead.
        return getCommonZapp();
    }

    @NonNull
    public ZappCommonCallBackUI getCallBackUI() {
        return this.callBackUI;
    }

    public boolean unBindZappUIFromZapp() {
        CommonZapp commonZapp = getCommonZapp();
        if (commonZapp == null) {
            LogHelper.log(LOG_TAG, "unBindZappUIFromZapp commonZapp is null");
            return false;
        }
        return commonZapp.unBindZappUIFromZapp();
    }

    /**
     * Calls unInitForSDK but keeps mainboardModule, so getCommonZapp still returns the same object
     * afterwards.
     */
    public void uninitialize() {
        CommonZapp commonZapp = getCommonZapp();
        if (commonZapp == null) {
            LogHelper.log(LOG_TAG, "bindZappUIToZapp unInitForSDK is null");
            return;
        }
        commonZapp.unInitForSDK();
    }

    @Override
    public void removeCommonCallBackUI(@NonNull ZappCallbackUI callback) {
        LogHelper.log(LOG_TAG, "removeCommonCallBackUI mZappBaseCommonModule=" + mainboardModule);
        callBackUI.getBase().removeCommonCallBackUI(callback);
    }

    @Override
    public ZappCallbackUI removePendingCallbackUI(@NonNull String requestId) {
        return callBackUI.getBase().removePendingCallbackUI(requestId);
    }

    @Override
    public void setDefaultCommonCallbackUI(@Nullable ZappCallbackUI callback) {
        // Null is accepted and passed to the base unchanged.
        callBackUI.getBase().setDefaultCommonCallbackUI(callback);
    }
}
