/*
 * Bridges the LoaderApi interface to native code. Each public override first asks
 * LoaderManager.INSTANCE whether the loader is initialized. If it is not, the method returns a
 * neutral default (0, false or an empty string) or does nothing. Otherwise it forwards its
 * arguments unchanged to exactly one private native method and returns that result. The class
 * holds no fields, so the loader's initialization flag is the only state the methods share, and
 * that flag must be set before any call can reach native code.
 */
package us.zoom.component.sdk.loader.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.loader.LoaderManager;
import us.zoom.component.sdk.loader.api.LoaderApi;

public class ZmMainboardNative implements LoaderApi {


    /**
     * Native entry points. Each is called from exactly one public override below, and only after
     * the loader guard passes, so none runs before the loader is initialized.
     */
    private native void enableDefaultLogImpl(boolean enable, int level);

    private native String getRunningABIImpl();

    private native boolean initConfModule4SingleProcessImpl(byte[] data, String[] args, boolean firstOption, boolean secondOption, boolean thirdOption);

    private native int initMainboardImpl(String moduleName, String modulePath, byte[] data, String[] args, int flags);

    private native int installNativeCrashHandlerImpl(int mode, String dumpPath, String extraInfo);

    private native boolean isNeonSupportedImpl();

    private native boolean isTroubleshootingVersionImpl();

    private native boolean isVaildZRCImpl(String value);

    private native void notifyAppActiveImpl();

    private native void notifyAppInactiveImpl();

    private native void notifyConfProcessExitCorrectlyImpl();

    private native void notifyNetworkStateImpl(int networkType, int state);

    private native boolean notifyUrlActionImpl(String url);

    private native boolean queryBooleanPolicyValueFromMemoryImpl();

    private native void setPBXExtensionNumberImpl(String extensionNumber);

    private native boolean termConfModule4SingleProcessImpl();

    private native int termMainboardImpl();

    private native void unInit4SingleProcessImpl();

    @Override
    public int launchModule(@Nullable String moduleName, @Nullable String modulePath, @Nullable byte[] data, @Nullable String[] args, int flags) {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return initMainboardImpl(moduleName, modulePath, data, args, flags);
    }

    @Override
    public void release() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return;
        }
        notifyConfProcessExitCorrectlyImpl();
    }

    @Override
    public boolean isInitialized() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return false;
        }
        return queryBooleanPolicyValueFromMemoryImpl();
    }

    @Override
    public int getVersion() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return termMainboardImpl();
    }

    @Override
    public boolean isActive() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isTroubleshootingVersionImpl();
    }

    @Override
    public void setExtension(@Nullable String extensionNumber) {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return;
        }
        setPBXExtensionNumberImpl(extensionNumber);
    }

    @Override
    public boolean hasPackage(@Nullable String value) {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isVaildZRCImpl(value);
    }

    @Override
    public void setState(int networkType, int state) {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return;
        }
        notifyNetworkStateImpl(networkType, state);
    }

    @Override
    public int initialize(int mode, @NonNull String dumpPath, @NonNull String extraInfo) {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return installNativeCrashHandlerImpl(mode, dumpPath, extraInfo);
    }

    @Override
    public void enableDefaultLog(boolean enable, int level) {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return;
        }
        enableDefaultLogImpl(enable, level);
    }

    @Override
    @Nullable
    public String getRunningABI() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return "";
        }
        return getRunningABIImpl();
    }

    @Override
    public boolean isNeonSupported() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isNeonSupportedImpl();
    }

    @Override
    public boolean initConfModule(@Nullable byte[] data, @Nullable String[] args, boolean firstOption, boolean secondOption, boolean thirdOption) {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return false;
        }
        return initConfModule4SingleProcessImpl(data, args, firstOption, secondOption, thirdOption);
    }

    @Override
    public boolean termConfModule4SingleProcess() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return false;
        }
        return termConfModule4SingleProcessImpl();
    }

    @Override
    public void unInit4SingleProcess() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return;
        }
        unInit4SingleProcessImpl();
    }

    @Override
    public void notifyAppActive() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return;
        }
        notifyAppActiveImpl();
    }

    @Override
    public void notifyAppInactive() {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return;
        }
        notifyAppInactiveImpl();
    }

    @Override
    public boolean notifyUrlAction(@Nullable String url) {
        if (!LoaderManager.INSTANCE.isInitialized()) {
            return false;
        }
        return notifyUrlActionImpl(url);
    }


}
