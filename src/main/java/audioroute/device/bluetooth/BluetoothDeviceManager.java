/*
 * Tracks Bluetooth audio devices reached through the headset, hearing-aid and LE Audio profiles,
 * and routes call audio to them through AudioManager. init calls startScan, which asks the adapter
 * for profile proxies. profileListener stores each proxy as it arrives and fills the matching
 * address-keyed map. addDevice, removeDevice and updateDevices keep those maps current and report
 * connect and disconnect events to the BluetoothRouteManager listener. connectBtAudio picks the
 * profile by which map holds the address, then either starts SCO or sets a communication device;
 * per-profile flags record what was set so the clear methods can undo it.
 */
package audioroute.device.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothHearingAid;
import android.bluetooth.BluetoothLeAudio;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.ZmOsUtils;

/**
 * 管理蓝牙音频设备的连接与通信设备设置
 */
public class BluetoothDeviceManager {

    /**
     * Type codes passed to the listener together with an address. getDeviceType returns
     * TYPE_UNKNOWN when no map holds the address, and getDevicesByType finds no map for it, so add
     * and remove calls with this type do nothing.
     */
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_HEADSET = 1000;
    public static final int TYPE_HEARING_AID = 1001;
    public static final int TYPE_LE_AUDIO = 1002;

    /**
     * Created lazily by getInstance and set back to null by reset. The lint suppression covers the
     * Context that this object keeps in a field reachable from a static one.
     */
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static BluetoothDeviceManager instance;

    private static final String TAG = "ZmBluetoothDeviceManager";

    /**
     * Guards the three device maps and the proxy fields while the profile callbacks, reset,
     * addDevice, removeDevice, updateDevices, getConnectedDevices and getDeviceCount read or
     * change them.
     */
    private final Object lock = new Object();
    /**
     * Set by init and used by startScan to request profile proxies, and by the BLUETOOTH_CONNECT
     * checks in profileListener and checkIfOnlyWatchConnected.
     */
    private Context context;
    /**
     * Refetched from the default adapter on each startScan; stays null on hardware with no
     * adapter, in which case no proxies are requested and reset has nothing to close.
     */
    @Nullable
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Profile proxies are set in onServiceConnected and nulled on disconnect or reset. While a
     * proxy is null, getDevicesByType returns null for its type, so devices of that profile are
     * ignored until its service connects.
     */
    @Nullable
    private BluetoothHeadset headset;
    private BluetoothHearingAid hearingAid;
    private BluetoothLeAudio leAudio;

    /**
     * Obtained in init. Until then every set method returns false and every clear method leaves
     * routing untouched.
     */
    @Nullable
    private AudioManager audioManager;

    /**
     * One map per profile, keyed by device address. LinkedHashMap keeps insertion order, so
     * getConnectedDevices and logDevices list devices in the order they were added. An address is
     * held once per map but may sit in more than one map; getDeviceType checks headset first,
     * while getDevice and connectBtAudio check LE Audio first.
     */
    private final LinkedHashMap<String, BluetoothDevice> headsetDevicesByAddress = new LinkedHashMap();
    private final LinkedHashMap<String, BluetoothDevice> hearingAidDevicesByAddress = new LinkedHashMap();
    private final LinkedHashMap<String, BluetoothDevice> leAudioDevicesByAddress = new LinkedHashMap();

    /**
     * Each flag is true after its set method succeeded and before its clear method ran. While a
     * flag is true, its set method returns true at once without touching routing. A clear that
     * throws restores the flag so a later clear retries.
     */
    private boolean hearingAidCommunicationSet = false;
    private boolean leAudioCommunicationSet = false;
    private boolean headsetCommunicationSet = false;
    /**
     * Receives connect, disconnect, audio-on, audio-lost and reconnect requests. It is null until
     * setListener, so every call site checks it first.
     */
    private BluetoothRouteManager listener;

    /**
     * Makes init run only once until reset sets it back to false.
     */
    private boolean initialized = false;

    /**
     * Comes from init's enableHfp. When false, startScan never requests the HEADSET proxy, so the
     * headset map stays empty and headset addresses are never routed.
     */
    private boolean headsetProfileEnabled = true;

    /**
     * Recomputed by checkIfOnlyWatchConnected after each add, remove or non-empty update, and read
     * by isOnlyWatchConnected.
     */
    private boolean onlyWatchConnected = false;

    /**
     * Receives the results of the getProfileProxy requests made in startScan. One listener serves
     * all three profiles, and the profile id selects which field and map are updated.
     */
    private final BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        @Override
        @RequiresPermission("android.permission.BLUETOOTH")
        public void onServiceConnected(int i, @Nullable BluetoothProfile bluetoothProfile) {
            // Holding the lock keeps the proxy assignment and the map fill atomic with respect to
            // addDevice and removeDevice on other threads.
            synchronized(lock) {
                if (bluetoothProfile == null) {
                    return;
                }

                // When ZmOsUtils.isAtLeastS() holds and BLUETOOTH_CONNECT is not granted, the
                // proxy is dropped without being stored, so that profile stays unusable until a
                // later connection callback.
                if (ZmOsUtils.isAtLeastS() && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                String msg;
                if (i == BluetoothProfile.HEADSET) {
                    headset = (BluetoothHeadset)bluetoothProfile;
                    List<BluetoothDevice> connectedDevices = headset.getConnectedDevices();
                    // The proxy field must be assigned first, because updateDevices looks up the
                    // map through getDevicesByType, which returns null while the proxy is null.
                    // Each address not yet known is added and reported with sendAudioConnect.
                    updateDevices(connectedDevices, TYPE_HEADSET, true);

                    msg = "connect BluetoothHeadset: " + headset;
                } else if (i == BluetoothProfile.HEARING_AID && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // This branch is reached only from API Q up. Below that, a hearing-aid
                    // callback falls through to the error message.
                    hearingAid = (BluetoothHearingAid)bluetoothProfile;
                    List<BluetoothDevice> connectedDevices = hearingAid.getConnectedDevices();
                    updateDevices(connectedDevices, TYPE_HEARING_AID, true);
                    msg = "connect BluetoothHearingAid: " + hearingAid;
                } else if (i == BluetoothProfile.LE_AUDIO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // LE Audio is accepted here from API S up, although startScan requests this
                    // proxy only from TIRAMISU.
                    leAudio = (BluetoothLeAudio)bluetoothProfile;
                    List<BluetoothDevice> connectedDevices = leAudio.getConnectedDevices();
                    updateDevices(connectedDevices, TYPE_LE_AUDIO, true);
                    msg = "connect BluetoothLeAudio: " + leAudio;
                } else {
                    // Any other profile id, or a hearing-aid or LE Audio callback below its API
                    // level, is only logged; no field changes.
                    msg = "error Bluetooth service";
                }

                LogHelper.info(TAG, "Profile listener onServiceConnected: " + msg);
            }
        }

        @Override
        @RequiresPermission("android.permission.BLUETOOTH")
        public void onServiceDisconnected(int i) {
            // Drops the proxy and empties that profile's map, then reports each device that was in
            // it as disconnected.
            synchronized(lock) {
                LinkedHashMap map;
                String msg;
                if (i == BluetoothProfile.HEADSET) {
                    headset = null;
                    map = headsetDevicesByAddress;
                    msg = "disconnect BluetoothHeadset";
                } else if (i == BluetoothProfile.HEARING_AID) {
                    hearingAid = null;
                    map = hearingAidDevicesByAddress;
                    msg = "disconnect BluetoothHearingAid";
                } else {
                    // Profile ids other than the three handled ones return before anything is
                    // logged.
                    if (i != BluetoothProfile.LE_AUDIO) {
                        return;
                    }

                    leAudio = null;
                    map = leAudioDevicesByAddress;
                    msg = "disconnect BluetoothLeAudio";
                }

                // The values are copied before the map is cleared so the devices can still be
                // reported. updateDevices with isConnect false only notifies and recomputes the
                // watch flag; it does not touch the maps.
                List devices = new LinkedList(map.values());
                map.clear();
                // TYPE_UNKNOWN is passed, so listeners receive disconnect events with an unknown
                // type rather than the profile's type.
                updateDevices(devices, TYPE_UNKNOWN, false);
                LogHelper.info(TAG, "Profile listener onServiceDisConnected " + msg);
            }
        }
    };

    /**
     * Synchronized on the class so concurrent first calls build only one instance. The instance
     * lives until reset nulls it.
     */
    @NonNull
    @RequiresPermission("android.permission.BLUETOOTH")
    public static synchronized BluetoothDeviceManager getInstance() {
        if (instance == null) {
            instance = new BluetoothDeviceManager();
        }
        return instance;
    }

    /**
     * Repeated calls return early until reset. context and audioManager must be set before
     * startScan, which passes context to getProfileProxy and whose proxies later feed the set
     * methods.
     */
    @RequiresPermission("android.permission.BLUETOOTH")
    public void init(@NonNull Context context, boolean enableHfp) {
        if (initialized) {
            return;
        }

        headsetProfileEnabled = enableHfp;

        this.context = context;
        audioManager = context.getSystemService(AudioManager.class);
        startScan();

        initialized = true;
    }

    /**
     * Turns the type codes into log labels. Any other value, including TYPE_UNKNOWN, yields
     * "unknown type".
     */
    @NonNull
    public String getTypeName(int type) {
        String result;
        switch (type) {
            case TYPE_HEADSET:
                result = "HFP_Headset";
                break;
            case TYPE_HEARING_AID:
                result = "HearingAid";
                break;
            case TYPE_LE_AUDIO:
                result = "LeAudio";
                break;
            default:
                result = "unknown type";
                break;
        }

        return result;
    }

    /**
     * The flag is cleared before the work, so a repeated call is a no-op. The communication device
     * is cleared only when the current one is a hearing aid; otherwise only the flag drops and
     * routing is left as is. The listener gets sendAudioLost with the current device's address
     * before the clear.
     */
    public void clearHearingAidCommunicationDevice() {
        if (hearingAidCommunicationSet) {
            LogHelper.info(TAG, "clearHearingAidCommunicationDevice +++ begin");

            try {
                hearingAidCommunicationSet = false;
                if (audioManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AudioDeviceInfo device = audioManager.getCommunicationDevice();
                    if (device != null && device.getType() == AudioDeviceInfo.TYPE_HEARING_AID) {
                        if (listener != null) {
                            listener.sendAudioLost(device.getAddress());
                        }

                        audioManager.clearCommunicationDevice();
                        LogHelper.info(TAG, "clearHearingAidCommunicationDevice --- end");
                    }
                }
            } catch (Exception e) {
                hearingAidCommunicationSet = true;
                LogHelper.error(TAG, e, "clearHearingAidCommunicationDevice exception");
            }

        }
    }

    /**
     * Mirrors clearHearingAidCommunicationDevice but matches TYPE_BLE_HEADSET. It is also called
     * by setHearingAidCommunicationDevice before that method sets its own device.
     */
    public void clearLeAudioCommunicationDevice() {
        if (leAudioCommunicationSet) {
            LogHelper.info(TAG, "clearLeAudioCommunicationDevice +++ begin");

            try {
                leAudioCommunicationSet = false;
                if (audioManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AudioDeviceInfo device = audioManager.getCommunicationDevice();
                    if (device != null && device.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET) {
                        if (listener != null) {
                            listener.sendAudioLost(device.getAddress());
                        }

                        audioManager.clearCommunicationDevice();
                        LogHelper.info(TAG, "clearLeAudioCommunicationDevice --- end");
                    }
                }
            } catch (Exception e) {
                leAudioCommunicationSet = true;
                LogHelper.error(TAG, e, "clearLeAudioCommunicationDevice exception");
            }

        }
    }

    /**
     * When ZmOsUtils.isAtLeastS() is false, only SCO is stopped. Otherwise the three clear methods
     * run in turn, and each does nothing unless its own flag is set.
     */
    public void clearAllCommunicationDevices() {
        if (!ZmOsUtils.isAtLeastS()) {
            stopSco();
        } else {
            clearHeadsetCommunicationDevice();
            clearLeAudioCommunicationDevice();
            clearHearingAidCommunicationDevice();
        }
    }

    /**
     * Returns the adapter fetched by the last startScan, or null before init or when no adapter
     * exists.
     */
    @Nullable
    public BluetoothAdapter getAdapter() {
        return this.bluetoothAdapter;
    }

    /**
     * Proxy getters return the live proxy, or null before the profile service connects and after
     * it disconnects or reset runs.
     */
    @Nullable
    public BluetoothHeadset getHeadsetProxy() {
        return this.headset;
    }

    @Nullable
    public BluetoothHearingAid getHearingAidProxy() {
        return this.hearingAid;
    }

    @Nullable
    public BluetoothLeAudio getLeAudioProxy() {
        return this.leAudio;
    }

    /**
     * Builds a new list on each call: headset devices, then hearing-aid devices, then LE Audio
     * devices. An address held in two maps appears twice.
     */
    @NonNull
    public ArrayList<BluetoothDevice> getConnectedDevices() {
        synchronized(this.lock) {
            ArrayList devices = new ArrayList();
            devices.addAll(this.headsetDevicesByAddress.values());
            devices.addAll(this.hearingAidDevicesByAddress.values());
            devices.addAll(this.leAudioDevicesByAddress.values());
            return devices;
        }
    }

    /**
     * Checks headset, then hearing aid, then LE Audio, and returns the first type whose map holds
     * the address.
     */
    public int getDeviceType(@NonNull String address) {
        if (this.headsetDevicesByAddress.containsKey(address)) {
            return TYPE_HEADSET;
        } else if (this.hearingAidDevicesByAddress.containsKey(address)) {
            return TYPE_HEARING_AID;
        } else {
            return this.leAudioDevicesByAddress.containsKey(address) ? TYPE_LE_AUDIO : TYPE_UNKNOWN;
        }
    }

    /**
     * A set flag short-circuits to true even when a different address is passed. Below API S the
     * try block skips the work and the method returns false. On success it reports sendAudioOn for
     * the passed address and sets the flag; on failure the flag stays false.
     */
    public boolean setLeAudioCommunicationDevice(@NonNull String address) {
        if (leAudioCommunicationSet) {
            return true;
        } else if (audioManager == null) {
            return false;
        } else {
            LogHelper.info(TAG, "setLeAudioCommunicationDevice +++ begin");

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
                    // Only the first device of type TYPE_BLE_HEADSET is used, whatever address was
                    // passed; the address only goes to the listener.
                    if (devices.size() == 0) {
                        return false;
                    }

                    AudioDeviceInfo device = null;
                    Iterator iterator = devices.iterator();
                    // Linear scan that stops at the first match. For example, with available
                    // devices [SCO, BLE_HEADSET#1, BLE_HEADSET#2], BLE_HEADSET#1 is chosen.
                    while(iterator.hasNext()) {
                        AudioDeviceInfo deviceTemp = (AudioDeviceInfo)iterator.next();
                        if (deviceTemp.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET) {
                            device = deviceTemp;
                            break;
                        }
                    }

                    if (device == null) {
                        LogHelper.info(TAG, "setLeAudioCommunicationDevice,  --- end, for no BLE device is available in system");
                        return false;
                    }

                    // An active hearing-aid route is dropped, with sendAudioLost, before LE Audio
                    // takes over, so at most one of the two flags is true after a success.
                    clearHearingAidCommunicationDevice();

                    boolean result = audioManager.setCommunicationDevice(device);
                    if (result) {
                        if (listener != null) {
                            listener.sendAudioOn(address);
                        }

                        leAudioCommunicationSet = true;
                    }

                    LogHelper.info(TAG, "setLeAudioCommunicationDevice --- end, %s", result ? "success" : "failed");
                    return result;
                }
            } catch (Exception e) {
                // Any exception, for example from the audio service, leaves the flag false and the
                // method returns false.
                leAudioCommunicationSet = false;
                LogHelper.error(TAG, e, "setLeAudioCommunicationDevice exception");
            }

            return false;
        }
    }

    /**
     * Sets the static instance to null, so the next getInstance call builds a fresh manager that
     * must be initialised again. Profile proxies held by this object are closed here.
     */
    public void reset() {
        // Each proxy is closed while the adapter reference is still held, then the fields are
        // nulled. The maps are emptied without listener notifications. instance is nulled under
        // this object's lock rather than the class monitor that getInstance uses.
        synchronized(this.lock) {
            if (bluetoothAdapter != null) {
                if (headset != null) {
                    bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
                }
                if (hearingAid != null) {
                    bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEARING_AID, hearingAid);
                }
                if (leAudio != null) {
                    bluetoothAdapter.closeProfileProxy(BluetoothProfile.LE_AUDIO, leAudio);
                }
            }
            headset = null;
            hearingAid = null;
            leAudio = null;
            headsetDevicesByAddress.clear();
            hearingAidDevicesByAddress.clear();
            leAudioDevicesByAddress.clear();

            hearingAidCommunicationSet = false;
            leAudioCommunicationSet = false;
            headsetCommunicationSet = false;
            initialized = false;
            instance = null;
        }
    }

    /**
     * Nothing happens when the profile's proxy is null or the type has no map. The address is
     * removed and sendAudioDisconnect sent only if it was present. The watch check then runs over
     * the devices still left in that profile's map.
     */
    public void removeDevice(@NonNull BluetoothDevice device, int type) {
        synchronized(this.lock) {
            LinkedHashMap<String, BluetoothDevice> devices = getDevicesByType(type);
            if (devices == null) {
                return;
            }

            if (devices.containsKey(device.getAddress())) {
                devices.remove(device.getAddress());

                if (listener != null) {
                    listener.sendAudioDisconnect(device.getAddress(), type);
                }

                logDevices();
            }

            checkIfOnlyWatchConnected(new ArrayList(devices.values()));
        }
    }

    /**
     * A null address returns false. The first TYPE_BLUETOOTH_SCO device is chosen, and the flag
     * takes the result directly. Unlike the other two set methods, this one neither clears another
     * profile first nor calls the listener on success.
     */
    public boolean setHeadsetCommunicationDevice(@Nullable String address) {
        if (headsetCommunicationSet) {
            return true;
        } else if (audioManager != null && address != null) {
            LogHelper.info(TAG, "setHeadsetCommunicationDevice +++ begin");

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
                    if (devices.size() == 0) {
                        return false;
                    }

                    AudioDeviceInfo device = null;
                    Iterator iterator = devices.iterator();
                    while(iterator.hasNext()) {
                        AudioDeviceInfo deviceTemp = (AudioDeviceInfo)iterator.next();
                        if (deviceTemp.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                            device = deviceTemp;
                            break;
                        }
                    }

                    if (device == null) {
                        LogHelper.info(TAG, "setHeadsetCommunicationDevice,  --- end, for no BluetoothHeadset device is available in system");
                        return false;
                    }

                    boolean result = audioManager.setCommunicationDevice(device);

                    headsetCommunicationSet = result;

                    LogHelper.info(TAG, "setHeadsetCommunicationDevice --- end, %s", result ? "success" : "failed");

                    return result;
                }
            } catch (Exception e) {
                headsetCommunicationSet = false;
                LogHelper.error(TAG, e, "setHeadsetCommunicationDevice exception");
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * Mirrors setLeAudioCommunicationDevice but matches TYPE_HEARING_AID and clears an active LE
     * Audio route first. On success it reports sendAudioOn for the passed address.
     */
    public boolean setHearingAidCommunicationDevice(@NonNull String address) {
        if (hearingAidCommunicationSet) {
            return true;
        } else if (audioManager == null) {
            return false;
        } else {
            LogHelper.info(TAG, "setHearingAidCommunicationDevice +++ begin");

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
                    if (devices.size() == 0) {
                        return false;
                    }

                    AudioDeviceInfo device = null;
                    Iterator iterator = devices.iterator();
                    while(iterator.hasNext()) {
                        AudioDeviceInfo deviceTemp = (AudioDeviceInfo)iterator.next();
                        if (deviceTemp.getType() == AudioDeviceInfo.TYPE_HEARING_AID) {
                            device = deviceTemp;
                            break;
                        }
                    }

                    if (device == null) {
                        LogHelper.info(TAG, "setHearingAidCommunicationDevice,  --- end, for no BLE device is available in system");
                        return false;
                    }

                    clearLeAudioCommunicationDevice();

                    boolean result = audioManager.setCommunicationDevice(device);
                    if (result) {
                        if (listener != null) {
                            listener.sendAudioOn(address);
                        }

                        hearingAidCommunicationSet = true;
                    }

                    LogHelper.info(TAG, "setHearingAidCommunicationDevice --- end, %s", result ? "success" : "failed");

                    return result;
                }
            } catch (Exception e) {
                hearingAidCommunicationSet = false;
                LogHelper.error(TAG, e, "setHearingAidCommunicationDevice exception");
            }

            return false;
        }
    }

    public void setListener(@NonNull BluetoothRouteManager listener) {
        this.listener = listener;
    }

    /**
     * Returns the live map, not a copy, so callers mutate shared state and take the lock around
     * it. Returns null for TYPE_UNKNOWN and for any type whose proxy is currently null.
     */
    @Nullable
    private LinkedHashMap<String, BluetoothDevice> getDevicesByType(int type) {
        LinkedHashMap<String, BluetoothDevice> map = null;
        if (type == TYPE_LE_AUDIO) {
            if (this.leAudio == null) {
                return null;
            }

            map = this.leAudioDevicesByAddress;
        } else if (type == TYPE_HEARING_AID) {
            if (this.hearingAid == null) {

                return null;
            }

            map = this.hearingAidDevicesByAddress;
        } else if (type == TYPE_HEADSET) {
            if (this.headset == null) {
                return null;
            }

            map = this.headsetDevicesByAddress;
        }

        return map;
    }

    /**
     * Clears the flag first and restores it if an exception occurs. The route is cleared only when
     * the current communication device is SCO. No listener call is made.
     */
    public void clearHeadsetCommunicationDevice() {
        if (headsetCommunicationSet) {
            LogHelper.info(TAG, "clearHeadsetCommunicationDevice +++ begin");

            try {
                headsetCommunicationSet = false;

                if (audioManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AudioDeviceInfo device = audioManager.getCommunicationDevice();
                    if (device != null && device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        audioManager.clearCommunicationDevice();
                        LogHelper.info(TAG, "clearHeadsetCommunicationDevice --- end");
                        return;
                    }

                    return;
                }
            } catch (Exception e) {
                headsetCommunicationSet = true;
                LogHelper.error(TAG, e, "clearHeadsetCommunicationDevice exception");
                return;
            }

        }
    }

    /**
     * An empty list returns at once, leaving the watch flag as it was. When connecting, only
     * addresses not yet in the map are stored and reported, so a duplicate address in the list is
     * reported once. When disconnecting, listeners are notified but the maps are left unchanged.
     * The watch check runs over the passed list, not over the map.
     */
    public void updateDevices(@NonNull List<BluetoothDevice> devices, int type, boolean isConnect) {
        synchronized(this.lock) {
            if (!devices.isEmpty()) {
                if (isConnect) {
                    LinkedHashMap<String, BluetoothDevice> typedDevices = getDevicesByType(type);
                    if (typedDevices == null) {
                        return;
                    }

                    for (BluetoothDevice device : devices) {
                        if (!typedDevices.containsKey(device.getAddress())) {
                            typedDevices.put(device.getAddress(), device);
                            if (listener != null) {
                                listener.sendAudioConnect(device.getAddress(), type);
                            }
                        }
                    }
                } else {
                    for (BluetoothDevice device : devices) {
                        if (listener != null) {
                            listener.sendAudioDisconnect(device.getAddress(), type);
                        }
                    }
                }

                checkIfOnlyWatchConnected(devices);

                logDevices();
            }
        }
    }

    /**
     * A new address is stored and reported with sendAudioConnect. An address already present
     * instead triggers listener.requestConnect so audio can be re-routed. Either way the watch
     * flag is recomputed over the whole map for that type.
     */
    public void addDevice(@NonNull BluetoothDevice device, int type) {
        synchronized(this.lock) {
            LinkedHashMap<String, BluetoothDevice> devices = getDevicesByType(type);
            if (devices == null) {
                return;
            }

            if (!devices.containsKey(device.getAddress())) {
                devices.put(device.getAddress(), device);
                if (listener != null) {
                    listener.sendAudioConnect(device.getAddress(), type);
                }

                logDevices();
            } else {
                LogHelper.info(TAG, "device address: %s is already connected, try to connect Audio", device.getAddress());

                if (listener != null) {
                    listener.requestConnect(device.getAddress());
                }
            }

            checkIfOnlyWatchConnected(new ArrayList<>(devices.values()));
        }
    }

    /**
     * The type is resolved first, so an address found in no map becomes TYPE_UNKNOWN, and
     * removeDevice then does nothing.
     */
    public void disconnectDevice(@NonNull BluetoothDevice device) {
        removeDevice(device, getDeviceType(device.getAddress()));
    }

    /**
     * Checks LE Audio, then hearing aid, then headset, and returns null when no map holds the
     * address.
     */
    @Nullable
    public BluetoothDevice getDevice(@NonNull String address) {
        BluetoothDevice device = null;
        if (leAudioDevicesByAddress.containsKey(address)) {
            device = leAudioDevicesByAddress.get(address);
        } else if (hearingAidDevicesByAddress.containsKey(address)) {
            device = hearingAidDevicesByAddress.get(address);
        } else if (headsetDevicesByAddress.containsKey(address)) {
            device = this.headsetDevicesByAddress.get(address);
        }

        return device;
    }

    /**
     * When ZmOsUtils.isAtLeastS() is false, SCO is started and true is returned whatever the
     * address is and whether SCO started. Otherwise the map holding the address picks the set
     * method, checked LE Audio first. A null proxy for that profile, or an address in no map,
     * returns false.
     */
    public boolean connectBtAudio(@NonNull String address, boolean isConnected) {
        if (!ZmOsUtils.isAtLeastS()) {
             startSco();
             return true;
        } else {
            if (leAudioDevicesByAddress.containsKey(address)) {
                if (leAudio == null) {
                    return false;
                }
                return setLeAudioCommunicationDevice(address);
            } else if (hearingAidDevicesByAddress.containsKey(address)) {
                if (hearingAid == null) {
                    return false;
                }
                return setHearingAidCommunicationDevice(address);
            } else if (headsetDevicesByAddress.containsKey(address)) {
                if (headset == null) {
                    return false;
                }
                return setHeadsetCommunicationDevice(address);
            }

            LogHelper.info(TAG, "try to connectBtAudio, but wrong BtDevice type is received");
            return false;
        }
    }

    /**
     * Static; reads only the bonded devices of the default adapter and none of this object's maps.
     * Returns false without BLUETOOTH_CONNECT, without an adapter, or with the adapter disabled.
     * Otherwise returns true at the first bonded wrist-watch that counts as connected.
     */
    @SuppressLint("MissingPermission")
    public static boolean isConnectedWatch(@NonNull Context context) {
        if (!PermissionUtils.hasPermission(context, "android.permission.BLUETOOTH_CONNECT")) {
            LogHelper.warn(TAG, "[isConnectedWatch] no permission:BLUETOOTH_CONNECT");
            return false;
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
            // If isConnected cannot be found by reflection, the check falls back to the
            // adapter-wide headset profile state, so any bonded watch counts while any headset is
            // connected.
            Method isConnected = null;

            try {
                // The reflective lookup of isConnected is repeated on every call. When it fails,
                // the method is left null and the fallback below applies.
                isConnected = BluetoothDevice.class.getMethod("isConnected");
            } catch (Exception e) {
                LogHelper.error(TAG, e, "can not find isConnected");
            }

            // Read once and reused for every watch in the loop; it matters only when the
            // reflective method is missing.
            int connectionState = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            LogHelper.info(TAG, "[isConnectedWatch]connectionState:%d, isConnectedMethod:%s", connectionState, isConnected != null ? isConnected.getName() : "null");

            for(BluetoothDevice device : bondedDevices) {
                // A device with no BluetoothClass is treated as not a watch and skipped.
                boolean isWatchDevice = device.getBluetoothClass() != null && device.getBluetoothClass().getDeviceClass() == BluetoothClass.Device.WEARABLE_WRIST_WATCH;
                if (!isWatchDevice) {
                    continue;
                }

                boolean isConnectedWatch = false;
                if (isConnected == null) {
                    isConnectedWatch = connectionState == BluetoothProfile.STATE_CONNECTED;
                } else {
                    try {
                        // If invoke throws, this device counts as not connected and the loop moves
                        // on to the next bonded device.
                        isConnectedWatch = (boolean)isConnected.invoke(device);
                        LogHelper.info(TAG, "[isConnectedWatch]connectionState:%d,isConnectedWatchTemp:%b", connectionState, isConnectedWatch);
                    } catch (Exception e) {
                        LogHelper.error(TAG, e, "can not invoke isConnected");
                    }
                }

                if (isConnectedWatch && isWatchDevice) {
                    return true;
                }
            }

        }

        LogHelper.info(TAG, "[isConnectedWatch]isConnectedWatch:%b", Boolean.FALSE);
        return false;
    }

    @SuppressLint("MissingPermission")
    private void checkIfOnlyWatchConnected(@Nullable List<BluetoothDevice> devices) {
        if (devices != null) {
            boolean onlyWatch = false;
            try {
                if (!PermissionUtils.hasPermission(this.context, "android.permission.BLUETOOTH_CONNECT")) {
                    return;
                }
                for (BluetoothDevice device:devices) {
                    if (device.getBluetoothClass() != null && device.getBluetoothClass().getDeviceClass() == BluetoothClass.Device.WEARABLE_WRIST_WATCH)
                    {
                        onlyWatch = devices.size() == 1;
                        break;
                    }
                }
            } catch (Exception e) {
                LogHelper.info(TAG, BtErrorMessage.formatWithException("checkIfOnlyWatchConnected, exception:", e));
            }

            this.onlyWatchConnected = onlyWatch;
            LogHelper.info(TAG, "checkIfOnlyWatchConnected, mIsOnlyWatchConnected:%b", onlyWatch);
        }
    }

    /**
     * Private; instances are built only through getInstance.
     */
    @RequiresPermission("android.permission.BLUETOOTH")
    private BluetoothDeviceManager() {
    }

    /**
     * Writes one log line per non-empty map, naming only the addresses. Each address is folded
     * into the message with BtTextFormat.formatThreeParts.
     */
    private void logDevices() {
        String msg;

        if (!headsetDevicesByAddress.isEmpty()) {
            msg = "mHfpDevicesByAddress: ";
            Iterator iterator = headsetDevicesByAddress.keySet().iterator();

            while(iterator.hasNext()) {
                msg = BtTextFormat.formatThreeParts(msg, (String) iterator.next(), ", ");
            }

            LogHelper.info(TAG, msg);
        }

        if (!hearingAidDevicesByAddress.isEmpty()) {
            msg = "mHearingAidDevicesByAddress: ";
            Iterator iterator = hearingAidDevicesByAddress.keySet().iterator();

            while(iterator.hasNext()) {
                msg = BtTextFormat.formatThreeParts(msg, (String) iterator.next(), ", ");
            }

            LogHelper.info(TAG, msg);
        }

        if (!leAudioDevicesByAddress.isEmpty()) {
            msg = "mLeAudioDevicesByAddress: ";
            Iterator iterator = leAudioDevicesByAddress.keySet().iterator();

            while(iterator.hasNext()) {
                msg = BtTextFormat.formatThreeParts(msg, (String) iterator.next(), ", ");
            }

            LogHelper.info(TAG, msg);
        }
    }

    /**
     * Does nothing before init. Exceptions are logged and swallowed, so connectBtAudio's true
     * result does not confirm that SCO started.
     */
    private void startSco() {
        if (audioManager == null) {
            return;
        }

        try {
            LogHelper.info(TAG, "startBluetoothSco");
            audioManager.startBluetoothSco();
        } catch (Exception e) {
            LogHelper.error(TAG, e, "startBluetoothSco failed");
        }
    }

    /**
     * Does nothing before init; exceptions are logged and swallowed.
     */
    private void stopSco() {
        if (audioManager == null) {
            return;
        }

        try {
            LogHelper.info(TAG, "stopBluetoothSco");
            audioManager.stopBluetoothSco();
        } catch (Exception e) {
            LogHelper.error(TAG, e, "stopBluetoothSco failed");
        }
    }

    /**
     * Sums the three map sizes under the lock, so an address held in two maps is counted twice.
     */
    public int getDeviceCount() {
        synchronized(this.lock) {
            return this.headsetDevicesByAddress.size() + this.hearingAidDevicesByAddress.size() + this.leAudioDevicesByAddress.size();
        }
    }

    /**
     * Flag getters read the fields without the lock and report the state left by the last set or
     * clear call.
     */
    public boolean isHeadsetCommunicationSet() {
        return headsetCommunicationSet;
    }

    public boolean isHearingAidCommunicationSet() {
        return hearingAidCommunicationSet;
    }

    public boolean isLeAudioCommunicationSet() {
        return leAudioCommunicationSet;
    }

    public boolean isOnlyWatchConnected() {
        return this.onlyWatchConnected;
    }

    /**
     * Public and can run again after init. Each run refetches the default adapter and requests
     * proxies again, and the results arrive later through profileListener. HEADSET is requested
     * only when enabled, HEARING_AID from Q, and LE_AUDIO from TIRAMISU. Any exception is logged
     * and the remaining requests are skipped.
     */
    public void startScan() {

        try {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                LogHelper.info(TAG, "start scanBluetoothDevice");
                if (this.headsetProfileEnabled) {
                    bluetoothAdapter.getProfileProxy(this.context, this.profileListener, BluetoothProfile.HEADSET);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bluetoothAdapter.getProfileProxy(this.context, this.profileListener, BluetoothProfile.HEARING_AID);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bluetoothAdapter.getProfileProxy(this.context, this.profileListener, BluetoothProfile.LE_AUDIO);
                }
            }

        } catch (Exception e) {
            LogHelper.error(TAG, e, "scanBluetoothDevice failure");
        }
    }
}
