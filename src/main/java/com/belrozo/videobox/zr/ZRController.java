package com.belrozo.videobox.zr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZMServiceHubHelper;
import com.belrozo.videobox.zr.model.PairedRoomInfo;
import com.belrozo.videobox.zr.model.ZRMeetingActionDialog;
import com.belrozo.videobox.zr.model.ZmZREventModel;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;

/**
 * The PT side of pairing with a meeting room: the room the engine has paired, the meeting that room is in,
 * pair requests, and the listeners of the paired room's changes.
 */
public class ZRController {
    private static final String TAG = "ZRController";

    @Nullable
    private static ZRController instance;

    @NonNull
    private final CopyOnWriteArrayList<IZmZRService.ZoomRoomListener> listeners = new CopyOnWriteArrayList<>();
    @Nullable
    private ZRPairedMeetingListener pairedListener;

    @NonNull
    public static synchronized ZRController getInstance() {
        if (instance == null) {
            instance = new ZRController();
        }
        return instance;
    }

    private ZRController() {
    }

    /** Whether pairing with a meeting room is enabled for this account. */
    public static boolean isZRFeatureEnabled() {
        return isZRFeatureEnabledImpl();
    }

    public void addListener(@Nullable IZmZRService.ZoomRoomListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@Nullable IZmZRService.ZoomRoomListener listener) {
        listeners.remove(listener);
    }

    /** Whether the paired room is in a meeting. */
    public boolean isInMeeting() {
        return isInMeetingImpl();
    }

    /** The paired room's meeting as an entry of the transfer list; null unless a room is paired and in a meeting. */
    @Nullable
    public ZRMeetingActionDialog getMeetingActionDialog() {
        ZMServiceHubHelper serviceHub = ZMServiceHubHelper.getInstance();
        if (!serviceHub.isPZR() || !isInMeeting()) {
            return null;
        }
        ZRMeetingActionDialog actionDialog = serviceHub.getTransferZRMeetingItem(new ZRMeetingActionDialog());
        serviceHub.getPairedZRConfAction(actionDialog.getActions());
        return actionDialog;
    }

    /** The number of the meeting the paired room is in; 0 when it is in none. */
    public long getMeetingNumber() {
        return getMeetingNumberImpl();
    }

    /** The room the engine has paired, or null when none is paired (or its info can't be read). */
    @Nullable
    public PairedRoomInfo getPairedRoomInfo() {
        byte[] data = getPairedRoomInfoImpl();
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return new PairedRoomInfo(PTAppProtos.DetectZoomRoomResponse.parseFrom(data), null, null);
        } catch (Exception e) {
            LogHelper.e(TAG, "getPairedRoomInfo, can't parse the paired room: " + e);
            return null;
        }
    }

    /** The paired room's info as the engine's serialized DetectZoomRoomResponse; empty when none is paired. */
    @NonNull
    public byte[] getPairedRoomInfoBytes() {
        byte[] data = getPairedRoomInfoImpl();
        return data != null ? data : new byte[0];
    }

    /** Asks the engine to pair with the room of this sharing key or jid; the event model is tracked with it. */
    public boolean pairRoom(@Nullable String sharingKey, @Nullable String roomJid, @Nullable ZmZREventModel eventModel) {
        if (StringUtils.isEmptyOrNull(sharingKey) && StringUtils.isEmptyOrNull(roomJid)) {
            return false;
        }
        LogHelper.i(TAG, "pairRoom, event: " + eventModel);
        return pairRoomImpl(StringUtils.safeString(sharingKey), StringUtils.safeString(roomJid),
                eventModel != null ? eventModel.getEventSource() : 0,
                eventModel != null ? eventModel.getEventLocation() : 0,
                eventModel != null ? eventModel.getFeatureName() : 0,
                eventModel != null ? eventModel.getEventName() : 0,
                eventModel != null ? StringUtils.safeString(eventModel.getEventContext()) : "");
    }

    /** A scanned meeting room QR code (type "11"): the ZR engine pairs by it. */
    public boolean handleQrCode(@Nullable String code) {
        return ZMSpacesZRMgr.getInstance().scanQRCode(true, "11", StringUtils.safeString(code));
    }

    /** Called by the engine: the detected room's state changed. */
    public void onDetectZoomRoomStateChange() {
        for (IZmZRService.ZoomRoomListener listener : listeners) {
            listener.onDetectZoomRoomStateChange();
        }
    }

    /** Called by the engine: the paired room was unpaired. */
    public void onPairedZRInfoCleared() {
        for (IZmZRService.ZoomRoomListener listener : listeners) {
            listener.onPairedZRInfoCleared();
        }
    }

    /** Called by the engine: the list of my devices (personal rooms) changed. */
    public void onMyDeviceListUpdate() {
        for (IZmZRService.ZoomRoomListener listener : listeners) {
            listener.onMyDeviceListUpdate();
        }
    }

    /** Called by the engine: the paired room's meeting changed. */
    public void onZRConfChange() {
        for (IZmZRService.ZoomRoomListener listener : listeners) {
            listener.onZRConfChange();
        }
        ZRPairedMeetingListener paired = pairedListener;
        if (paired != null) {
            paired.onPairedMeetingChanged();
        }
    }

    /** The one listener of the paired room's meeting changes (the meeting list); null clears it. */
    public void setPairedListener(@Nullable ZRPairedMeetingListener listener) {
        pairedListener = listener;
    }

    /** Opens the whiteboard document on this device too (its address when known); fromRoom when the paired room opened it. */
    public boolean openWhiteboard(@Nullable String docId, @Nullable String docUrl, boolean fromRoom) {
        if (StringUtils.isEmptyOrNull(docId)) {
            return false;
        }
        return openWhiteboardImpl(docId, docUrl, fromRoom);
    }

    private static native boolean isZRFeatureEnabledImpl();

    private native boolean openWhiteboardImpl(@NonNull String docId, @Nullable String docUrl, boolean fromRoom);

    private native boolean isInMeetingImpl();

    private native long getMeetingNumberImpl();

    @Nullable
    private native byte[] getPairedRoomInfoImpl();

    private native boolean pairRoomImpl(@NonNull String sharingKey, @NonNull String roomJid, int eventSource,
            int eventLocation, int featureName, int eventName, @NonNull String eventContext);

    /** A service hub action (from the engine's service hub callback) for the ZR engine to carry out. */
    public void handleServiceHubActionEvent(@NonNull com.belrozo.videobox.ptapp.PTAppProtos.ServiceHubActionEvent event) {
        handleServiceHubActionEventImpl(event.toByteArray());
    }

    private native void handleServiceHubActionEventImpl(@NonNull byte[] event);

    /** Called by the messenger: a buddy's presence changed; my devices' list shows their presence. */
    public void Indicate_BuddyPresenceChanged(@Nullable String buddyJid) {
        onMyDeviceListUpdate();
    }

    /** The engine asked for my devices' list to be fetched again. */
    public void refreshMyDeviceList() {
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = us.zoom.proguard.MessengerProvider.getZoomMessenger();
        if (messenger != null) {
            messenger.refreshMyDeviceList();
        }
    }
}
