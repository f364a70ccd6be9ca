/*
 * Fragment-scoped event channel for a hosted app. Producers post open-app results, error codes and
 * app events, and observers such as AppFragmentPresenter receive them. All three streams are
 * EventLiveData instances; two are exposed only through the ZmMutableLiveData type. Posting goes
 * through setValue on each stream.
 */
package us.zoom.apps.framework.internal.sink;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.zapp.protos.ZappProtos;

public final class AppSinkViewModel extends ViewModel {

    @NonNull
    private final EventLiveData<ZappProtos.OpenAppResult> openAppResult;
    @NonNull
    private final ZmMutableLiveData<Integer> errorCode;
    @NonNull
    private final ZmMutableLiveData<AppEvent> appEvent;

    /**
     * Immutable pair of app id and event code delivered through appEvent.
     */
    public static class AppEvent {
        private final int eventCode;
        @NonNull
        private final String appId;

        public AppEvent(@NonNull String appId, int eventCode) {
            this.appId = appId;
            this.eventCode = eventCode;
        }

        public int getEventCode() {
            return eventCode;
        }

        @NonNull
        public String getAppId() {
            return appId;
        }
    }

    public AppSinkViewModel() {
        this.openAppResult = new EventLiveData<>();
        // errorCode and appEvent are declared as ZmMutableLiveData but hold EventLiveData, so
        // their getters hide the concrete type.
        this.errorCode = new EventLiveData<>();
        this.appEvent = new EventLiveData<>();
    }

    @NonNull
    public ZmMutableLiveData<AppEvent> getAppEvent() {
        return this.appEvent;
    }

    public void postOpenAppResult(@NonNull ZappProtos.OpenAppResult result) {
        this.openAppResult.setValue(result);
    }

    public void postErrorCode(int code) {
        this.errorCode.setValue(code);
    }

    public void postAppEvent(@NonNull AppEvent appEvent) {
        this.appEvent.setValue(appEvent);
    }

    @NonNull
    public EventLiveData<ZappProtos.OpenAppResult> getOpenAppResult() {
        return this.openAppResult;
    }

    @NonNull
    public ZmMutableLiveData<Integer> getErrorCode() {
        return this.errorCode;
    }

}
