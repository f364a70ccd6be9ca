/*
 * Carries sidecar events to SidecarUI through three EventLiveData streams: confirm info, CTA
 * status and keyed sidecar requests. Values arrive through the setters or through event-bus
 * delivery to onSidecarEvent, once SidecarUI has registered this instance. SidecarUI observes each
 * stream while its view is active.
 */
package us.zoom.zapp.sidecar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.google.common.eventbus.Subscribe;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.zapp.internal.ZappInternalHolder.IdNamePair;
import us.zoom.zapp.protos.ZappProtos;

public class SidecarViewModel extends ViewModel {
    @NonNull
    private final EventLiveData<ZappProtos.ZappSidecarConfirmInfo> confirmInfo = new EventLiveData<>();
    @NonNull
    private final EventLiveData<SidecarHolder<ZappProtos.CTAStatusList>> ctaStatus = new EventLiveData<>();
    /**
     * Each key/value request is routed by its key in SidecarUI's observer.
     */
    @NonNull
    private final EventLiveData<SidecarHolder<String>> sidecarRequest = new EventLiveData<>();

    public void setConfirmInfo(@Nullable ZappProtos.ZappSidecarConfirmInfo confirmInfo) {
        this.confirmInfo.setValue(confirmInfo);
    }

    @NonNull
    public EventLiveData<ZappProtos.ZappSidecarConfirmInfo> getConfirmInfo() {
        return this.confirmInfo;
    }

    @NonNull
    public EventLiveData<SidecarHolder<ZappProtos.CTAStatusList>> getCtaStatus() {
        return this.ctaStatus;
    }

    public void setSidecarRequest(@Nullable SidecarHolder<String> request) {
        this.sidecarRequest.setValue(request);
    }

    public void setCtaStatus(@Nullable SidecarHolder<ZappProtos.CTAStatusList> request) {
        this.ctaStatus.setValue(request);
    }

    /**
     * Example: an IdNamePair with id 1 and name "abc" posts a holder keyed "openReqIdSidecar" with
     * value "abc", and SidecarUI then registers a pending callback for "abc". Any other id is
     * ignored.
     */
    @Subscribe
    public void onSidecarEvent(@NonNull IdNamePair idNamePair) {
        if (idNamePair.id == 1) {
            SidecarHolder<String> holder = new SidecarHolder<>();
            holder.setKey("openReqIdSidecar");
            holder.setValue(idNamePair.name);
            sidecarRequest.setValue(holder);
        }
    }

    @NonNull
    public EventLiveData<SidecarHolder<String>> getSidecarRequest() {
        return sidecarRequest;
    }
}
