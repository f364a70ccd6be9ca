/*
 * Routes call audio from device bitmasks. onDeviceRemoved receives a mask of available outputs and
 * compares it with the mask accepted last time, which is kept in retryCount. It then adds or
 * removes PeripheralDevice entries through routeToDevice and setDeviceStatus and refreshes the
 * communication device. Route requests such as routeToEarpiece or routeToBluetoothDevice do not
 * touch audio hardware here; they call dispatchRouteChange, which sends one callback to every
 * registered CommunicationCallback. State notifications are posted to the inherited handler as two
 * reusable Runnables, which releaseAudioFocus cancels, and one shared instance comes from
 * getInstance.
 */
package audioroute.router;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.DeviceTextUtil;
import audioroute.device.bluetooth.BtListAccess;
import audioroute.device.bluetooth.StringConcat;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmOsUtils;

public class CsAudioRouteManager extends AudioRouteManager {
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static CsAudioRouteManager instance;
    private final String tag;
    /**
     * Delay in milliseconds that applyCommunicationDevice uses when the route falls back from
     * Bluetooth to earpiece.
     */
    private int delayMillis;
    /**
     * Last raw mask given to onDeviceRemoved, stored before the wired-to-earpiece rewrite;
     * dispatchRouteChange reads its bit 4 to decide whether a wired headset is present.
     */
    int availableDeviceMask;
    /**
     * The same task objects are posted and later removed by releaseAudioFocus; removeCallbacks
     * matches by identity, so a fresh Runnable per post would not be cancelled.
     */
    private Runnable bluetoothStateTask;
    @NonNull
    private Runnable audioStateTask;

    public CsAudioRouteManager() {
        this.tag = "ZmCSAudioRouteManager";
        this.delayMillis = 1000;
        this.availableDeviceMask = 0;
        this.bluetoothStateTask = new Runnable() {
            @Override
            public void run() {
                notifyBluetoothStateChanged();
            }
        };
        this.audioStateTask = new Runnable() {
            @Override
            public void run() {
                notifyAudioStateChanged();
            }
        };
    }

    @NonNull
    public static synchronized CsAudioRouteManager getInstance() {
        if (instance == null) {
            instance = new CsAudioRouteManager();
        }

        return instance;
    }

    @Override
    public void init(@NonNull Context context) {
        // The lock and the initialized flag make repeated init calls no-ops. retryCount starts at
        // 0, so the first accepted mask treats every set bit as newly added.
        synchronized (lock) {
            if (!initialized) {
                super.init(context);
                retryCount = 0;
                updateCommunicationDevice();
                initialized = true;
            }
        }
    }

    private void routeToNone() {
        dispatchRouteChange(TYPE_NONE);
    }

    @Override
    public void applyCommunicationDevice() {
        // Moving from TYPE_BLUETOOTH to TYPE_EARPIECE waits delayMillis (1000 ms by default) before
        // notifying; every other change is posted at once.
        if (getCommunicationDeviceType() == TYPE_EARPIECE && getPreviousDeviceType() == TYPE_BLUETOOTH) {
            handler.postDelayed(bluetoothStateTask, (long) delayMillis);
        } else {
            handler.post(bluetoothStateTask);
        }
    }

    @Override
    public void stopBluetoothRouting() {
        // Posted rather than called, so listeners hear of the change after routeToDevice or
        // setDeviceStatus has finished editing the device list.
        handler.post(audioStateTask);
    }

    @Override
    public void startAudio() {
    }

    @Override
    public void stopRouting() {
        updateCommunicationDevice();
    }

    @Override
    public void startBluetoothRouting() {
        // Dispatches TYPE_SPEAKER only when the speaker is not already current; the boolean result
        // is ignored.
        this.isSpeakerRouteActive();
    }

    @Override
    public boolean setSpeakerphoneOn(boolean on) {
        if (on) {
            startBluetoothRouting();
        } else {
            routeToNone();
        }
        return true;
    }

    @Override
    public boolean isRouteSupported(int deviceMask, int deviceType) {
        // True when the bit is set in the new mask but was not in the last accepted mask, meaning
        // the device just appeared. Example: last mask 3, new mask 9: for bit 8, (9&8)==8 and
        // (3&8)==0, so it counts as added, while bit 1 is already known and fails.
        return (deviceMask & deviceType) == deviceType && (this.retryCount & deviceType) == 0;
    }

    @Override
    public void routeToEarpiece() {
       // Nothing is dispatched when the current device already has peripheral type TYPE_EARPIECE.
       if (this.currentCommunicationDevice != null && this.currentCommunicationDevice.getPeripheralType() == TYPE_EARPIECE) {
        } else {
            dispatchRouteChange(TYPE_EARPIECE);
        }
    }

    @Override
    public boolean canSwitchDevice(int deviceMask, int deviceType) {
        // Mirror of isRouteSupported: true when the bit was in the last accepted mask and is gone
        // from the new one. With last mask 3 and new mask 9, bit 2 gives (9&2)==0 and (3&2)==2, so
        // that entry is removed.
        return (deviceMask & deviceType) == 0 && (this.retryCount & deviceType) == deviceType;
    }

    @Override
    public void routeToBluetoothDevice(@Nullable String name) {
        LogHelper.info(this.tag, StringConcat.concat("setBluetoothOn: ", name));
        // A route change is dispatched only when the current device is missing or is not
        // TYPE_BLUETOOTH.
        if (this.currentCommunicationDevice == null || this.currentCommunicationDevice.getPeripheralType() != TYPE_BLUETOOTH) {
            dispatchRouteChange(TYPE_BLUETOOTH);
        }
    }

    @Override
    public boolean isSpeakerRouteActive() {
        LogHelper.info(tag, "setSpeakerCommunicationDevice: ");
        // Dispatches only when the current device is missing or is not a speaker; returns true
        // whether or not anything was dispatched.
        if (this.currentCommunicationDevice == null || this.currentCommunicationDevice.getPeripheralType() != TYPE_SPEAKER) {
            CsAudioRouteManager.this.dispatchRouteChange(TYPE_SPEAKER);
        }

        return true;
    }

    @Override
    public void routeToWiredHeadset() {
        // Skips the dispatch when the wired headset is already current.
        if (this.currentCommunicationDevice != null && this.currentCommunicationDevice.getPeripheralType() == TYPE_WIRED_HEADSET) {
        } else {
            dispatchRouteChange(TYPE_WIRED_HEADSET);
        }
    }

    @Override
    public void routeToDevice(int deviceMask) {
        // Each bit reported as new adds its fixed-name entry with false passed to
        // addPeripheralDevice; the single stopBluetoothRouting call at the end posts the state
        // notification.
        if (this.isRouteSupported(deviceMask, 1)) {
            this.addPeripheralDevice(new PeripheralDevice("EARPIECE", TYPE_EARPIECE), false);
        }

        if (this.isRouteSupported(deviceMask, 8)) {
            this.addPeripheralDevice(new PeripheralDevice("SPEAKER", TYPE_SPEAKER), false);
        }

        if (this.isRouteSupported(deviceMask, 4)) {
            this.addPeripheralDevice(new PeripheralDevice("WIRED_HEADSET", TYPE_WIRED_HEADSET), false);
        }

        if (this.isRouteSupported(deviceMask, 2)) {
            this.addPeripheralDevice(new PeripheralDevice("BLUETOOTH_DEVICE", TYPE_BLUETOOTH), false);
        }

        this.stopBluetoothRouting();
    }

    @Override
    public void setDeviceStatus(int deviceMask) {
        if (this.canSwitchDevice(deviceMask, 1)) {
            // Uses the same fixed names as routeToDevice; only bits 1, 4 and 2 are checked here.
            this.removePeripheralDevice(this.availableDevices.get("EARPIECE"), false);
        }

        if (this.canSwitchDevice(deviceMask, 4)) {
            this.removePeripheralDevice(this.availableDevices.get("WIRED_HEADSET"), false);
        }

        if (this.canSwitchDevice(deviceMask, 2)) {
            this.removePeripheralDevice(this.availableDevices.get("BLUETOOTH_DEVICE"), false);
        }
        this.stopBluetoothRouting();
    }

    @Override
    public void enableVoiceCall() {
    }



    @Override
    public void disableVoiceCall() {
        // Resets inherited state only; unlike releaseAudioFocus, pending handler tasks are left
        // queued.
        reset();
    }

    /**
     * TYPE_NONE dispatches onWiredChanged, TYPE_SPEAKER onRouteStopped, TYPE_EARPIECE
     * onSpeakerChanged, TYPE_WIRED_HEADSET onBluetoothConnected and TYPE_BLUETOOTH onRouteStarted.
     * The type is chosen before the loop, so every listener gets the same call.
     */
    private void dispatchRouteChange(int type) {
        // Listeners are read once into an array, and the loop below works on that fixed snapshot.
        Object[] listeners = this.communicationCallbacks.getAll();
        LogHelper.info(
                this.tag,
                "notifyToChangeAudioRoute -> deviceId = %s, isListenerEmpty: %b",
                DEVICE_TYPE_NAMES.get(type),
                listeners.length == 0
        );
        // On Android 14+, an earpiece request is redirected to an available wired headset
        if (ZmOsUtils.isAboveU() && type == TYPE_EARPIECE && (availableDeviceMask & 4) != 0) {
            // The redirect needs status 2 and bit 4 in availableDeviceMask, the raw mask saved by
            // onDeviceRemoved.
            if (getWiredDeviceStatus() == 2) {
                LogHelper.info(
                        this.tag,
                        "notifyToChangeAudioRoute -> deviceId = %s, change to wiredHeadset",
                        DEVICE_TYPE_NAMES.get(type)
                );
                type = TYPE_WIRED_HEADSET;
            }

        }

        Object[] tmp = listeners;
        int length = listeners.length;

        for (int i = 0; i < length; ++i) {
            Object listener = tmp[i];
            CommunicationCallback callback = (CommunicationCallback) listener;
            switch (type) {
                case TYPE_NONE: {
                    callback.onWiredChanged();
                    break;
                }
                case TYPE_SPEAKER: {
                    callback.onRouteStopped();
                    break;
                }
                case TYPE_EARPIECE: {
                    callback.onSpeakerChanged();
                    break;
                }
                case TYPE_WIRED_HEADSET: {
                    callback.onBluetoothConnected();
                    break;
                }
                case TYPE_BLUETOOTH: {
                    callback.onRouteStarted();
                }
            }

        }

    }

    @Override
    public void release() {
        super.release();
        // Clearing the static reference lets getInstance create a new manager after release.
        instance = null;
    }

    @Override
    public void releaseAudioFocus() {
        synchronized (lock) {
            // Pending notifications are removed after reset, so no queued task runs against the
            // cleared state.
            reset();
            handler.removeCallbacks(bluetoothStateTask);
            handler.removeCallbacks(audioStateTask);
        }
    }

    @Override
    public void onDeviceAdded(int deviceId) {
        int currentDeviceId = deviceId;
        // On Android 14 and above, a request for the wired headset is mapped to TYPE_EARPIECE while
        // getWiredDeviceStatus() is 2, matching the mask rewrite in onDeviceRemoved.
        if (ZmOsUtils.isAboveU() && deviceId == TYPE_WIRED_HEADSET && getWiredDeviceStatus() == 2) {
            LogHelper.info(tag, "setCurrentCommunicationDeviceId, change wiredHeadset to earpiece");
            currentDeviceId = TYPE_EARPIECE;
        }
        LogHelper.info(tag, DeviceTextUtil.wrapText("setCurrentCommunicationDeviceId. device Id = ", currentDeviceId));
        // Returns without change when the resolved type is already current.
        if (this.currentCommunicationDevice != null && this.currentCommunicationDevice.getPeripheralType() == currentDeviceId) {
            LogHelper.info(tag, DeviceTextUtil.wrapText("routed to same devices, return. device = ", currentDeviceId));
        } else {
            String deviceName = DEVICE_TYPE_NAMES.get(currentDeviceId);
            List supportedDevices;
            // Lookup order: the fixed-name entry in availableDevices first, then the first device
            // of the list in peripheralDevicesMap under that name; only the first branch updates
            // speakerSetAsCommunicationDevice.
            if (this.availableDevices.containsKey(deviceName)) {
                this.speakerSetAsCommunicationDevice = currentDeviceId == TYPE_SPEAKER;
                this.setCommunicationDevice(this.availableDevices.get(DEVICE_TYPE_NAMES.get(currentDeviceId)));
            } else if (this.peripheralDevicesMap.containsKey(deviceName)) {
                supportedDevices = this.peripheralDevicesMap.get(deviceName);
                if (supportedDevices != null && supportedDevices.size() > 0) {
                    // Takes the first entry through BtListAccess.
                    this.setCommunicationDevice((PeripheralDevice) BtListAccess.getListItem(supportedDevices, 0));
                }
            } else {
                LogHelper.error(tag, "setCurrentCommunicationDeviceId failed, because cannot detect this device(%d)", new Object[]{currentDeviceId});
            }
        }

    }

    @Override
    public void onDeviceRemoved(int deviceMask) {
        // Saved before the rewrite below, so availableDeviceMask keeps bit 4 even when the wired
        // headset is then treated as earpiece.
        this.availableDeviceMask = deviceMask;
        if (ZmOsUtils.isAboveU() && (deviceMask & 4) != 0 && getWiredDeviceStatus() == 2) {
            LogHelper.info("ZmCSAudioRouteManager", "updateAvaileDeviceList, change wiredHeadset to earpiece because of invalid wiredHeadset");
            // Clears bit 4 and sets bit 1: for example 12 becomes 12 & -5 = 8, then 8 | 1 = 9.
            deviceMask = deviceMask & -5 | 1;
        }

        // Only masks made of the four known device bits are accepted
        if (deviceMask != 0 && (deviceMask & -16) == 0 && this.retryCount != deviceMask) {
            // Removals run before additions, then the state is logged and the communication device
            // re-chosen; retryCount is updated last because both comparisons need the previous
            // mask.
            this.setDeviceStatus(deviceMask);
            this.routeToDevice(deviceMask);
            this.logAudioRouteState();
            this.updateCommunicationDevice();
            this.retryCount = deviceMask;
        } else {
            LogHelper.info("ZmCSAudioRouteManager", "updateAvaileDeviceList, return because invalid audio deviceMask");
        }

    }
}
