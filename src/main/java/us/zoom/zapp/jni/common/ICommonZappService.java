package us.zoom.zapp.jni.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The apps engine's common entry as a service, as ZappCommonSdkService hands it out.
 */
public interface ICommonZappService {

    /** Tells the running apps that appId's page (in the web view webViewId) was opened or closed. */
    void triggerJsEventOpenCloseApp(@NonNull String appId, @Nullable String webViewId, boolean isOpen);
}
