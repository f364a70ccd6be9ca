/*
 * Routes call audio through the platform AudioManager and the Bluetooth route helper, keeping
 * availableDevices as the list of selectable outputs. Earpiece and speaker come from init, a wired
 * headset from checkWiredHeadset or wired events, and Bluetooth devices are keyed by name.
 * Bluetooth and wired callbacks do not change state directly; they post task objects to the
 * inherited handler. ConnectDeviceTask edits the device list, BluetoothConnectTask updates the
 * Bluetooth flags and DeviceUpdateTask chooses the communication device. Speaker routing uses the
 * communication-device API on API 31 and above, and the mask-based hooks of the base class are
 * empty here.
 */
package audioroute.router;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import audioroute.device.NewHeadsetUtil;
import audioroute.device.bluetooth.BluetoothRouteManager;
import audioroute.device.bluetooth.StringConcat;

import java.util.Iterator;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class NormalAudioRouteManager extends AudioRouteManager implements BluetoothRouteManager.RouteCallback, NewHeadsetUtil.WiredStateListener {
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static NormalAudioRouteManager instance;
    private final String tag;
    /**
     * True while the shared connectDeviceTask is queued or running; scheduleDeviceUpdate then
     * posts separate copies instead of overwriting its fields.
     */
    private boolean deferredUpdate;
    @NonNull
    private Runnable bluetoothStateTask;
    /**
     * Task instances are reused and refilled before each post, and releaseAudioFocus removes them
     * by identity. A second post before the first run overwrites the fields, so both runs see the
     * latest values.
     */
    private DeviceUpdateTask deviceUpdateTask;
    @NonNull
    private ConnectDeviceTask connectDeviceTask;
    @NonNull
    private BluetoothConnectTask bluetoothConnectTask;
    @NonNull
    private Runnable speakerOnTask;

    public NormalAudioRouteManager() {
        this.tag = "ZmNormalAudioRouteManager";
        this.deferredUpdate = false;
        this.bluetoothStateTask = new Runnable() {
            @Override
            public void run() {
                notifyBluetoothStateChanged();
            }
        };
        this.deviceUpdateTask = new DeviceUpdateTask();
        this.connectDeviceTask = new ConnectDeviceTask();
        this.bluetoothConnectTask = new BluetoothConnectTask();
        this.speakerOnTask = new Runnable() {
            @Override
            public void run() {
                startBluetoothRouting();
            }
        };
    }

    @NonNull
    @RequiresPermission("android.permission.BLUETOOTH")
    public static synchronized NormalAudioRouteManager getInstance() {
        if (instance == null) {
            instance = new NormalAudioRouteManager();
        }

        return instance;
    }

    @Override
    @RequiresPermission("android.permission.BLUETOOTH")
    public void init(@NonNull Context context) {
        // Done once under the lock: seeds earpiece and speaker, adds a wired headset that is
        // already plugged in, registers this object for Bluetooth and wired events, then picks the
        // initial communication device.
        synchronized (lock) {
            if (!initialized) {
                super.init(context);
                availableDevices.put("EARPIECE", new PeripheralDevice("EARPIECE", TYPE_EARPIECE));
                availableDevices.put("SPEAKER", new PeripheralDevice("SPEAKER", TYPE_SPEAKER));
                checkWiredHeadset();
                BluetoothRouteManager.getInstance().setListener(this);
                NewHeadsetUtil.getInstance().setWiredListener(this);
                updateCommunicationDevice();
                initialized = true;
            }
        }
    }

    private void checkWiredHeadset() {
        // A failure from isWiredHeadsetOn is only logged, and the list is left without a wired
        // entry.
        if (audioManager != null) {
            try {
                if (audioManager.isWiredHeadsetOn()) {
                    addPeripheralDevice(new PeripheralDevice("WIRED_HEADSET", TYPE_WIRED_HEADSET), true);
                    notifyAudioStateChanged();
                }
            } catch (Exception e) {
                LogHelper.error(tag, "call AudioManager.isWiredHeadsetOn() failed");
            }

        }
    }

    @Override
    public void applyCommunicationDevice() {
        handler.post(bluetoothStateTask);
    }

    @Override
    public void stopBluetoothRouting() {
    }

    @Override
    public void stopRouting() {
    }

    @Override
    public void startBluetoothRouting() {
        // Selects the speaker entry only if isSpeakerRouteActive made the built-in speaker the
        // system communication device.
        if (isSpeakerRouteActive()) {
            setCommunicationDevice(availableDevices.get("SPEAKER"));
        }
    }

    @Override
    public boolean setSpeakerphoneOn(boolean on) {
        // With Bluetooth audio up, Bluetooth is shut down first and the speaker is tried 100 ms
        // later through speakerOnTask; otherwise it is tried at once. Turning off clears the
        // speaker through enableVoiceCall, and true is returned in every case.
        if (on) {
            if (this.bluetoothAudioConnected) {
                LogHelper.info(this.tag, "ZmSetSpeakerphoneOn(%b), close BtAudio first");
                this.stopBluetooth();
                handler.postDelayed(this.speakerOnTask, 100L);
            } else {
                this.startBluetoothRouting();
            }
        } else {
            this.enableVoiceCall();
        }
        return true;
    }

    @Override
    public boolean isRouteSupported(int deviceMask, int deviceType) {
        // The mask callbacks do nothing in this class, so no bit is ever reported as added or
        // removed.
        return false;
    }

    @Override
    public void routeToEarpiece() {
        // startAudio closes Bluetooth and speaker and picks wired or earpiece; the earpiece entry
        // is then set regardless.
        startAudio();
        setCommunicationDevice(availableDevices.get("EARPIECE"));
    }

    @Override
    public boolean canSwitchDevice(int deviceMask, int deviceType) {
        return false;
    }

    @Override
    public void routeToBluetoothDevice(@Nullable String name) {
        LogHelper.info(tag, StringConcat.concat("setBluetoothOn: ", name));
        // Empty or null names are ignored; speakerRequested becomes true only while Bluetooth
        // audio is not yet connected.
        if (!StringUtils.isEmptyOrNull(name)) {
            BluetoothRouteManager.getInstance().requestConnect(name);
            this.speakerRequested = !this.bluetoothAudioConnected;
        }
    }

    @Override
    public void routeToWiredHeadset() {
        // Speaker or Bluetooth routing is torn down through startAudio only when switching from
        // another current device; the wired entry is set either way.
        if (this.currentCommunicationDevice != null && this.currentCommunicationDevice.getPeripheralType() != TYPE_WIRED_HEADSET && (this.speakerSetAsCommunicationDevice || this.bluetoothAudioConnected)) {
            this.startAudio();
        }

        this.setCommunicationDevice(this.availableDevices.get("WIRED_HEADSET"));
    }

    @Override
    public void routeToDevice(int deviceMask) {
    }

    @Override
    public void setDeviceStatus(int deviceMask) {
    }

    @Override
    public void enableVoiceCall() {
        // Clears the communication device only if it is the speaker and the platform is
        // API 31 or higher. If clearing throws, the speaker flag is set back to true so the state
        // matches the device.
        if (this.speakerSetAsCommunicationDevice) {
            try {
                LogHelper.info(this.tag, "clearSpeakerCommunicationDevice  +++ begin");
                this.speakerSetAsCommunicationDevice = false;
                if (this.audioManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AudioDeviceInfo communicationDevice = this.audioManager.getCommunicationDevice();
                    if (communicationDevice != null && communicationDevice.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                        this.audioManager.clearCommunicationDevice();
                        LogHelper.info(this.tag, "clearSpeakerCommunicationDevice  +++ end");
                    }
                }
            } catch (Exception e) {
                this.speakerSetAsCommunicationDevice = true;
                LogHelper.error(this.tag, "clearSpeakerCommunicationDevice failed");
            }

        }
    }

    @Override
    public void disableVoiceCall() {
        // Closes Bluetooth and speaker and reselects wired or earpiece before resetting inherited
        // state.
        this.startAudio();
        this.reset();
    }

    @Override
    public boolean isSpeakerRouteActive() {
        // Returns true at once when the flag says the speaker is already set; below API 31 nothing
        // is attempted and the result is false.
        if (!this.speakerSetAsCommunicationDevice) {
            if (this.audioManager == null) {
                return false;
            }

            LogHelper.info(this.tag, "setSpeakerCommunicationDevice  +++ begin");

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    List<AudioDeviceInfo> devices = this.audioManager.getAvailableCommunicationDevices();
                    if (devices.size() == 0) {
                        return false;
                    }

                    AudioDeviceInfo speakerDevice = null;
                    // Takes the first built-in speaker in the platform list; if none is found,
                    // false is returned and the flag is unchanged.
                    Iterator iterator = devices.iterator();

                    while(iterator.hasNext()) {
                        AudioDeviceInfo deviceInfo = (AudioDeviceInfo)iterator.next();
                        if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                            speakerDevice = deviceInfo;
                            break;
                        }
                    }

                    if (speakerDevice == null) {
                        return false;
                    }

                    boolean result = this.audioManager.setCommunicationDevice(speakerDevice);
                    // The flag mirrors the platform's answer, so a refused request leaves it
                    // false.
                    this.speakerSetAsCommunicationDevice = result;
                    return this.speakerSetAsCommunicationDevice;
                }
            } catch (Exception e) {
                this.speakerSetAsCommunicationDevice = false;
                LogHelper.error(this.tag, "setSpeakerAsCommunicationDevice failed");
            }

            return false;
        } else {
            return true;
        }
    }

    public void postDeviceUpdate(boolean isConnecting, @NonNull String deviceName) {
        // Refills the single BluetoothConnectTask and posts it, so handleBluetoothState runs from
        // the handler.
        this.bluetoothConnectTask.update(isConnecting, deviceName);
        handler.post(this.bluetoothConnectTask);
    }

    public void postDelayedDeviceUpdate(boolean isConnecting, @Nullable String btDeviceName, int delayMillis) {
        // Refills the single DeviceUpdateTask; a later call before it runs replaces the name and
        // state it will use.
        this.deviceUpdateTask.update(isConnecting, btDeviceName);
        handler.postDelayed(this.deviceUpdateTask, (long) delayMillis);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onConnecting(@NonNull String name) {
    }

    @Override
    public void onAudioConnected(@NonNull String address) {
    }

    @Override
    public void onConnected(@NonNull String name) {
        // Both tasks are queued with no delay, device selection first, then the Bluetooth state
        // update.
        this.postDelayedDeviceUpdate(true, name, 0);
        this.postDeviceUpdate(true, name);
    }

    @Override
    public void onDisconnected(@NonNull String name) {
    }

    @Override
    public void onWiredStateChanged(boolean wiredState) {
        // Wired events always pass TYPE_WIRED_HEADSET. The final argument becomes flags, which is
        // used only for Bluetooth.
        this.connectDevice(wiredState, "WIRED_HEADSET", TYPE_WIRED_HEADSET, 2);
    }

    @Override
    public void onAudioChanged(@NonNull String deviceName, boolean audioState, int audioMode) {
        // Audio changes are handled as Bluetooth, with audioMode passed through as flags.
        this.scheduleDeviceUpdate(audioState, deviceName, TYPE_BLUETOOTH, audioMode);
    }

    @Override
    public void onDeviceLost(@NonNull String deviceName) {
        // The Bluetooth state update is queued now, while device selection waits 2000 ms.
        this.postDelayedDeviceUpdate(false, deviceName, 2000);
        this.postDeviceUpdate(false, deviceName);
    }

    @Override
    public void onDeviceAdded(int deviceId) {
    }

    @Override
    public void onDeviceRemoved(int deviceId) {
    }

    @Override
    public void release() {
        super.release();
        instance = null;
    }

    @Override
    public void startAudio() {
        LogHelper.info(this.tag, "clearCommunicationDevice, check and close Bt&speaker");
        // Order: stop Bluetooth, clear the speaker, then select the wired headset if one is
        // present, else the earpiece.
        if (this.isBluetoothOn()) {
            this.stopBluetooth();
            this.bluetoothAudioConnected = false;
        }

        if (this.isSpeakerphoneOn()) {
            this.enableVoiceCall();
        }

        if (this.hasWiredHeadset()) {
            this.setCommunicationDevice(this.availableDevices.get("WIRED_HEADSET"));
        } else {
            this.setCommunicationDevice(this.availableDevices.get("EARPIECE"));
        }

    }

    public void stopBluetooth() {
        // Resets the retry count of the last requested device, if it is still listed, before the
        // Bluetooth helper is reset.
        PeripheralDevice device = this.availableDevices.get(this.lastRequestedDevice);
        if (device != null) {
            device.resetRetries();
        }

        this.speakerReleased = true;
        BluetoothRouteManager.getInstance().reset();
    }

    public void handleBluetoothState(boolean connected, @Nullable String deviceName) {
        // Empty or null names return before any flag or notification changes.
        if (StringUtils.isEmptyOrNull(deviceName)) {
            return;
        }
        int state = 1;
        if (connected) {
            // A connect makes this the last requested device, marks Bluetooth audio connected and
            // clears both speakerRequested and speakerSetAsCommunicationDevice.
            this.lastRequestedDevice = deviceName;
            this.speakerRequested = false;
            this.bluetoothAudioConnected = true;
            this.speakerSetAsCommunicationDevice = false;
            LogHelper.info(this.tag,
                    "BluetoothAudioConnected: %s, set isSpeakerSetAsCommunicationDevice = false", deviceName);
            state = 0;
        } else {
            PeripheralDevice device = this.availableDevices.get(deviceName);
            // A disconnect forgets the last requested device only when the name matches, and drops
            // a user preference for BLUETOOTH_DEVICE.
            if (this.lastRequestedDevice != null && this.lastRequestedDevice.equals(deviceName)) {
                this.lastRequestedDevice = null;
            }
            this.speakerReleased = false;
            if (this.userPreferredDevice != null && this.userPreferredDevice.equals("BLUETOOTH_DEVICE")) {
                this.userPreferredDevice = null;
            }
            this.bluetoothAudioConnected = false;
        }
        this.notifyBluetoothStateChanged();
    }

    private void scheduleDeviceUpdate(boolean isConnecting, @Nullable String deviceName, int checkMask, int streamType) {
        // While the shared task is pending, each extra event gets its own ConnectDeviceTask,
        // posted at the current uptime with the shared task as token so removeCallbacksAndMessages
        // can drop all copies. Copies never touch deferredUpdate.
        if (this.deferredUpdate) {
            ConnectDeviceTask connectDeviceTask = new ConnectDeviceTask();
            connectDeviceTask.connecting = isConnecting;
            connectDeviceTask.deviceName = deviceName;
            connectDeviceTask.mode = checkMask;
            connectDeviceTask.flags = streamType;
            handler.postAtTime(connectDeviceTask, this.connectDeviceTask, SystemClock.uptimeMillis());
        } else {
            // First event: fill the shared task, post it and mark it pending.
            this.connectDeviceTask.prepare(isConnecting, deviceName, checkMask, streamType);
            handler.post(this.connectDeviceTask);
            this.deferredUpdate = true;
        }

    }

    private void connectDevice(boolean connected, @Nullable String deviceName, int deviceType, int flags) {
        // Only TYPE_WIRED_HEADSET and TYPE_BLUETOOTH with a non-empty name change the list. A
        // duplicate add or a missing remove is only logged. Listeners are notified in every case.
        if (deviceType != TYPE_WIRED_HEADSET) {
            // Bluetooth entries are keyed by device name, and a newly added one is also kept as
            // activeBluetoothDevice. Example: onAudioChanged("Headset A", true, 3) adds a
            // TYPE_BLUETOOTH device with flags 3; repeating it only logs an error. Other device
            // types change nothing.
            if (deviceType == TYPE_BLUETOOTH && !StringUtils.isEmptyOrNull(deviceName)) {
                boolean containsKey = this.availableDevices.containsKey(deviceName);
                if (connected && !containsKey) {
                    this.addPeripheralDevice(this.activeBluetoothDevice = new PeripheralDevice(deviceName, TYPE_BLUETOOTH, flags), true);
                } else if (!connected && containsKey) {
                    this.removePeripheralDevice(this.availableDevices.get(deviceName), true);
                } else {
                    LogHelper.error(this.tag, "invalid connecting operation for BluetoothDevice: %s", deviceName);
                }
            }
        } else {
            // The wired headset always uses the fixed key WIRED_HEADSET.
            boolean containsKey = this.availableDevices.containsKey("WIRED_HEADSET");
            if (connected && !containsKey) {
                this.addPeripheralDevice(new PeripheralDevice("WIRED_HEADSET", TYPE_WIRED_HEADSET), true);
            } else if (!connected && containsKey) {
                this.removePeripheralDevice(this.availableDevices.get("WIRED_HEADSET"), true);
            } else {
                LogHelper.error(this.tag, "invalid wiredHeadset connect state");
            }
        }
        this.notifyAudioStateChanged();
    }

    @Override
    public void releaseAudioFocus() {
        synchronized (lock) {
            // The route is reset only if speaker or Bluetooth is active; the helper is shut down
            // and every pending task removed in any case.
            if (this.isSpeakerphoneOn() || this.isBluetoothOn()) {
                LogHelper.info(tag, "ZmAudioRouteManager::clear(), try clear all preferred devices");
                this.startAudio();
            }

            BluetoothRouteManager.getInstance().shutdown();
            handler.removeCallbacks(bluetoothStateTask);
            handler.removeCallbacks(speakerOnTask);
            handler.removeCallbacks(bluetoothConnectTask);
            handler.removeCallbacks(connectDeviceTask);
            // Removes the extra ConnectDeviceTask copies posted with connectDeviceTask as token;
            // deferredUpdate is then cleared, so the next event reuses the shared task.
            handler.removeCallbacksAndMessages(connectDeviceTask);
            this.deferredUpdate = false;
            handler.removeCallbacks(deviceUpdateTask);
            reset();
        }
    }

    /**
     * On connect the named device is selected. On disconnect the selection follows what the system
     * reports, but only when there is no user preference, the current type is TYPE_BLUETOOTH and
     * the API is 31 or higher.
     */
    private void autoUpdateDevice(boolean connected, @NonNull String deviceName) {
        if (connected) {
            // Selects the entry listed under the exact name passed in.
            this.setCommunicationDevice(this.availableDevices.get(deviceName));
        } else {
            AudioDeviceInfo audioDeviceInfo = null;

            try {
                // An exception from the platform call is logged and treated as no device.
                if (this.audioManager != null && this.userPreferredDevice == null && this.getCommunicationDeviceType() == TYPE_BLUETOOTH && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    audioDeviceInfo = this.audioManager.getCommunicationDevice();
                }
            } catch (Exception e) {
                LogHelper.info(this.tag, "audio manager getCurrentCommunicationDevice failed");
            }

            if (audioDeviceInfo != null) {
                String deviceKey = null;
                // Any other type leaves the route unchanged.
                switch (audioDeviceInfo.getType()) {
                    case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                        deviceKey = "EARPIECE";
                        break;
                    case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                        deviceKey = "SPEAKER";
                        break;
                    case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                    case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                        deviceKey = "WIRED_HEADSET";
                        break;
                    case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    case AudioDeviceInfo.TYPE_HEARING_AID:
                    case AudioDeviceInfo.TYPE_BLE_HEADSET:
                        deviceKey = "BLUETOOTH_DEVICE";
                        break;
                    default:
                        return;
                }

                LogHelper.info(this.tag, "autoUpdateDeviceByBtfailed, setCurrentCommunicationDevice = ".concat(deviceKey));
                this.setCommunicationDevice(this.availableDevices.get(deviceKey));
            }
        }
    }

    /**
     * Carries one connect state and name to handleBluetoothState; each update overwrites both
     * fields.
     */
    public class BluetoothConnectTask implements Runnable {
        private boolean connected;
        private String address;

        public BluetoothConnectTask() {
        }

        public void update(boolean connected, @NonNull String address) {
            this.connected = connected;
            this.address = address;
        }

        @Override
        public void run() {
            NormalAudioRouteManager.this.handleBluetoothState(this.connected, this.address);
        }
    }

    /**
     * Holds the arguments for connectDevice: mode is the device type, and flags is stored on a
     * newly added Bluetooth device.
     */
    public class ConnectDeviceTask implements Runnable {
        private boolean connecting;
        @Nullable
        private String deviceName;
        private int mode;
        private int flags;

        public ConnectDeviceTask() {
            this.connecting = false;
            this.deviceName = null;
        }

        public void prepare(boolean connecting, @Nullable String deviceName, int mode, int flags) {
            this.connecting = connecting;
            this.deviceName = deviceName;
            this.mode = mode;
            this.flags = flags;
        }

        @Override
        public void run() {
            NormalAudioRouteManager.this.connectDevice(this.connecting, this.deviceName, this.mode, this.flags);
            // The shared task clears the flag after the work, so the next event can reuse it.
            if (this == NormalAudioRouteManager.this.connectDeviceTask) {
                NormalAudioRouteManager.this.deferredUpdate = false;
            }
        }
    }

    /**
     * Carries state and name to autoUpdateDevice; run does nothing when no name was set.
     */
    public class DeviceUpdateTask implements Runnable {
        private boolean connected;
        @Nullable
        private String address;

        public DeviceUpdateTask() {
            this.connected = false;
            this.address = null;
        }

        public void update(boolean isConnecting, @Nullable String deviceName) {
            this.connected = isConnecting;
            this.address = deviceName;
        }

        @Override
        public void run() {
            if (this.address != null) {
                NormalAudioRouteManager.this.autoUpdateDevice(this.connected, this.address);
            }

        }
    }
}
