/*
 * Turns Zoom Room listener callbacks into EventLiveData signals: room state changes, device list
 * updates and cleared pairing info each get their own stream. onZRConfChange does nothing. The
 * view model never registers itself with IZmZRService, but onCleared removes it, so the code that
 * creates it must add it as a listener.
 */
package us.zoom.zapp.onzoom;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.module.api.zr.IZmZRService;

public class ZoomRoomViewModel extends ViewModel implements IZmZRService.ZoomRoomListener {
    private final EventLiveData<Object> roomStateChanged = new EventLiveData<>();

    private final EventLiveData<Object> pairedInfoCleared = new EventLiveData<>();

    private final EventLiveData<Object> deviceListUpdated = new EventLiveData<>();

    @NonNull
    public EventLiveData<Object> getDeviceListUpdated() {
        return deviceListUpdated;
    }

    @NonNull
    public EventLiveData<Object> getPairedInfoCleared() {
        return pairedInfoCleared;
    }

    @NonNull
    public EventLiveData<Object> getRoomStateChanged() {
        return roomStateChanged;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        IZmZRService service = ServiceLocator.getService(IZmZRService.class);
        if (service != null) {
            service.removeDetectZoomRoomListener(this);
        }
    }

    @Override
    public void onDetectZoomRoomStateChange() {
        // A new Object is sent each time, so the value carries no data; it only signals that the
        // event happened.
        roomStateChanged.setValue(new Object());
    }

    @Override
    public void onMyDeviceListUpdate() {
        deviceListUpdated.setValue(new Object());
    }

    @Override
    public void onPairedZRInfoCleared() {
        pairedInfoCleared.setValue(new Object());
    }

    @Override
    public void onZRConfChange() {

    }
}
