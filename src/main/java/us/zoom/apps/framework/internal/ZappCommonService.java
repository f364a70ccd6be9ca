/*
 * Thin wrapper over ZappCommonJni that forwards app requests, commands, state changes, messages
 * and callback registration to the native layer under its own method names. Two holder classes
 * each keep one instance: the shared one is created with isConfInst true and the default one with
 * it false. ZappCommonBuilder binds to the default instance unless useSharedService is called. It
 * stores a service id and passes it as the app id on most calls, reporting an error while the id
 * is still empty. Unsubscribing is done by registering a null callback for the id.
 */
package us.zoom.apps.framework.internal;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.zapp.common.jni.OpenAppParam;
import us.zoom.zapp.common.jni.OpenLauncherParam;
import us.zoom.zapp.common.jni.ZappCommonCallback;
import us.zoom.zapp.common.jni.ZappCommonJni;
import us.zoom.zapp.protos.ZappProtos;

public final class ZappCommonService {

    @NonNull
    private final ZappCommonJni jni;

    /**
     * The marker parameter is ignored, and null is accepted, as both holders pass.
     */
    public ZappCommonService(boolean isConfInst, FrameworkMarker marker) {
        this(isConfInst);
    }

    /**
     * Static accessor the builder uses to reach the jni of whichever instance it is bound to.
     */
    public static ZappCommonJni getJni(ZappCommonService service) {
        return service.jni;
    }

    private ZappCommonService(boolean isConfInst) {
        // isConfInst is only handed to ZappCommonJni and not kept here.
        this.jni = new ZappCommonJni(isConfInst);
    }

    public void initialize() {
        this.jni.init();
    }

    /**
     * Unregisters by setting a null callback for appId; the native side is not uninitialized.
     */
    public void releaseApp(@NonNull String appId) {
        this.jni.setCallback(appId, null);
    }

    public void sendRequest(@NonNull String appId, @NonNull OpenAppParam openAppParam, @NonNull ZappCommonCallback callback) {
        this.jni.openApp(appId, openAppParam, callback);
    }

    public void sendCommand(@NonNull String appId, @NonNull OpenLauncherParam openLauncherParam, @NonNull ZappCommonCallback callback) {
        this.jni.launchApp(appId, openLauncherParam, callback);
    }

    public void setAppState(@NonNull String appId, int newState) {
        this.jni.refreshApp(appId, newState);
    }

    public void setAppParam(@NonNull String appId, @NonNull String message, int commandId) {
        this.jni.sendMessage(appId, message, commandId);
    }

    public void subscribe(@NonNull String appId, @NonNull ZappCommonCallback messageCb) {
        this.jni.setCallback(appId, messageCb);
    }

    @NonNull
    public ZappProtos.ZoomLabAppInfo getAppInfo(int appIndex) {
        return this.jni.getAppInfo(appIndex);
    }

    @NonNull
    public String getAppData(@NonNull String appId) {
        // Returns the jni's hover URL info for appId.
        return this.jni.getHoverUrlInfo(appId);
    }

    @NonNull
    public String getAppString(int appIndex) {
        // Returns the jni's running environment name for the given index.
        return this.jni.getRunningEnvName(appIndex);
    }

    public static class ZappCommonBuilder {
        @NonNull
        private ZappCommonService service;

        @NonNull
        private String serviceId;

        /**
         * Starts bound to the default instance with an empty id. setServiceId should come before
         * id-based calls, or each one is reported.
         */
        private ZappCommonBuilder() {
            this.serviceId = "";
            this.service = DefaultServiceHolder.getInstance();
        }

        /**
         * Only reports through ErrorReporter; the calling method still proceeds with the empty id.
         */
        private void checkServiceId() {
            if ("".equals(this.serviceId)) {
                ErrorReporter.logThrowable(new Throwable("UniteServiceId is useless!"));
            }
        }

        @NonNull
        public static ZappCommonBuilder create() {
            return new ZappCommonBuilder();
        }

        @NonNull
        public ZappCommonBuilder useSharedService() {
            // Both this and setServiceId only assign fields, so they can be called in either order
            // before use.
            this.service = SharedServiceHolder.getInstance();
            return this;
        }

        @NonNull
        public ZappCommonBuilder setServiceId(@NonNull String serviceId) {
            this.serviceId = serviceId;
            return this;
        }


        /**
         * initialize and destroy act on the whole instance, not one service id. Destroying through
         * one builder therefore affects every builder bound to the same instance.
         */
        public void initialize() {
            ZappCommonService.getJni(this.service).init();
        }

        public void destroy() {
            ZappCommonService.getJni(this.service).uninit();
        }

        public void sendRequest(@NonNull OpenAppParam openAppParam, @NonNull ZappCommonCallback callback) {
            this.checkServiceId();
            ZappCommonService.getJni(this.service).openApp(this.serviceId, openAppParam, callback);
        }

        public void sendCommand(@NonNull OpenLauncherParam openLauncherParam, @NonNull ZappCommonCallback callback) {
            this.checkServiceId();
            ZappCommonService.getJni(this.service).launchApp(this.serviceId, openLauncherParam, callback);
        }

        public void setAppState(int newState) {
            this.checkServiceId();
            ZappCommonService.getJni(this.service).refreshApp(this.serviceId, newState);
        }

        public void setAppParam(@NonNull String message, int commandId) {
            this.checkServiceId();
            ZappCommonService.getJni(this.service).sendMessage(this.serviceId, message, commandId);
        }

        public void subscribe(@NonNull ZappCommonCallback messageCb) {
            this.checkServiceId();
            ZappCommonService.getJni(this.service).setCallback(this.serviceId, messageCb);
        }

        /**
         * Clears only this id's callback; the native service stays initialized.
         */
        public void releaseService() {
            this.checkServiceId();
            ZappCommonService.getJni(this.service).setCallback(this.serviceId, null);
        }

        @NonNull
        public ZappProtos.ZoomLabAppInfo getAppInfo(int appIndex) {
            this.checkServiceId();
            return ZappCommonService.getJni(this.service).getAppInfo(appIndex);
        }

        /**
         * Unlike the other builder calls, getAppData and getAppString use no service id and skip
         * the id check.
         */
        public String getAppData(@NonNull String appId) {
            return ZappCommonService.getJni(this.service).getHoverUrlInfo(appId);
        }

        @NonNull
        public String getAppString(int appIndex) {
            return ZappCommonService.getJni(this.service).getRunningEnvName(appIndex);
        }
    }

    public static class SharedServiceHolder {
        /**
         * Each instance is created when its holder class is first used; the marker argument is
         * passed as null.
         */
        private static final ZappCommonService sharedInstance = new ZappCommonService(true, null);

        public static ZappCommonService getInstance() {
            return SharedServiceHolder.sharedInstance;
        }
    }

    public static class DefaultServiceHolder {
        private static final ZappCommonService instance = new ZappCommonService(false, null);

        public static ZappCommonService getInstance() {
            return DefaultServiceHolder.instance;
        }
    }
}
