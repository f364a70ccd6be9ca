package us.zoom.zapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.core.MainThreadRunner;
import us.zoom.zapp.ZappCallbackUI;
import us.zoom.zapp.data.ZappAppEvent;
import us.zoom.zapp.data.ZappChatAppRefreshResult;
import us.zoom.zapp.data.ZappVerifyUrlResult;
import us.zoom.zapp.protos.ZappProtos;

/**
 * The page UI's receiver of the apps engine's results: it is registered as the callback UI of a request (or as a
 * common one) and republishes each result as LiveData the fragment observes.
 */
public class ZappAppViewModel extends ViewModel implements ZappCallbackUI {

    /** A page component told, on the main thread, of a new app context and of an app to refresh. */
    public interface ZappCommonViewModelCallback {
        void onZappContextChanged(@Nullable ZappProtos.ZappContext zappContext);

        void onRefreshApp(@NonNull String appId);
    }

    private final CopyOnWriteArrayList<ZappCommonViewModelCallback> callbacks = new CopyOnWriteArrayList<>();

    public void addCallback(@NonNull ZappCommonViewModelCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void removeCallback(@NonNull ZappCommonViewModelCallback callback) {
        callbacks.remove(callback);
    }

    /** The reason the current app was closed (an expired product token closes it with its error code). */
    private final MutableLiveData<Integer> closeEvent = new MutableLiveData<>();
    private final MutableLiveData<ZappAppEvent> appEvent = new MutableLiveData<>();
    private final MutableLiveData<ZappProtos.ZappContext> zappContext = new MutableLiveData<>();
    private final MutableLiveData<ZappProtos.ZappContext> launcherContext = new MutableLiveData<>();
    private final MutableLiveData<ZappProtos.ZappAuthInfo> authInfoEvent = new MutableLiveData<>();
    private final MutableLiveData<JsResponse> jsEventToApp = new MutableLiveData<>();
    private final MutableLiveData<JsResponse> jsSdkCallDone = new MutableLiveData<>();
    private final MutableLiveData<ZappVerifyUrlResult> verifyUrlResult = new MutableLiveData<>();
    private final MutableLiveData<ZappChatAppRefreshResult> chatAppRefreshResult = new MutableLiveData<>();

    @NonNull
    public LiveData<Integer> getCloseEvent() {
        return closeEvent;
    }

    @NonNull
    public LiveData<ZappAppEvent> getAppEvent() {
        return appEvent;
    }

    @NonNull
    public LiveData<ZappProtos.ZappContext> getZappContext() {
        return zappContext;
    }

    @NonNull
    /** An app needs the user's authorization first; the launcher opens its install page. */
    public LiveData<ZappProtos.ZappAuthInfo> getAuthInfoEvent() {
        return authInfoEvent;
    }

    public void setZappAuthInfo(@NonNull ZappProtos.ZappAuthInfo authInfo) {
        authInfoEvent.postValue(authInfo);
    }

    public LiveData<ZappProtos.ZappContext> getLauncherContext() {
        return launcherContext;
    }

    @NonNull
    public LiveData<JsResponse> getJsEventToApp() {
        return jsEventToApp;
    }

    @NonNull
    public LiveData<JsResponse> getJsSdkCallDone() {
        return jsSdkCallDone;
    }

    /** The https headers of the last app context the engine sent, for loading that app's pages; null before any. */
    @Nullable
    public java.util.Map<String, String> getProtocolHeaders() {
        ZappProtos.ZappContext context = zappContext.getValue();
        return context == null ? null : context.getHttpsHeadersMap();
    }

    @NonNull
    public LiveData<ZappVerifyUrlResult> getVerifyUrlResult() {
        return verifyUrlResult;
    }

    @NonNull
    public LiveData<ZappChatAppRefreshResult> getChatAppRefreshResult() {
        return chatAppRefreshResult;
    }

    @Override
    public void setOnPostJsEventToApp(@NonNull JsResponse event) {
        jsEventToApp.postValue(event);
    }

    @Override
    public void setJsSdkCallDoneMsg(@NonNull JsResponse jsResponse) {
        jsSdkCallDone.postValue(jsResponse);
    }

    @Override
    public void setOnProductTokenExpired(int errorCode) {
        closeEvent.postValue(errorCode);
    }

    @Override
    public void setZappContext(String zapp, @NonNull ZappProtos.ZappContext params) {
        zappContext.postValue(params);
        MainThreadRunner.run(() -> {
            for (ZappCommonViewModelCallback callback : callbacks) {
                callback.onZappContextChanged(params);
            }
        });
    }

    @Override
    public void setZappLauncherContext(@NonNull String zapp, @NonNull ZappProtos.ZappContext params) {
        launcherContext.postValue(params);
    }

    @Override
    public void sinkRefreshApp(@NonNull String zapp) {
        appEvent.postValue(new ZappAppEvent(ZappAppEvent.TYPE_REFRESH, zapp));
        MainThreadRunner.run(() -> {
            for (ZappCommonViewModelCallback callback : callbacks) {
                callback.onRefreshApp(zapp);
            }
        });
    }

    @Override
    public void setZappVerifyUrlResult(@NonNull ZappVerifyUrlResult result) {
        verifyUrlResult.postValue(result);
    }

    @Override
    public void setZappChatAppRefreshResult(@NonNull ZappChatAppRefreshResult result) {
        chatAppRefreshResult.postValue(result);
    }
}
