package us.zoom.zapp.jni.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zapp.ZappCallbackUI;
import us.zoom.zapp.protos.ZappProtos;

/**
 * The apps engine's common calls the page UIs make: URL verification, opening an app (its context
 * comes back to the given callback UI) and telling a running app its context changed.
 */
public interface ICommonZapp {

    /** 0 when the engine lets the redirect stay inside the app's web view. */
    int verifyUrl(@NonNull ZappProtos.ZappVerifyUrl verifyUrl);

    void getOpenAppContext(@NonNull String appId, int openPurpose, int runningEnv, @Nullable ZappCallbackUI callbackUI);

    void getOpenAppContext(@NonNull ZappProtos.ZappOpenAppParam param, @Nullable ZappCallbackUI callbackUI);

    void triggerJsEventOnRunningContextChange(@NonNull String appId);
}
