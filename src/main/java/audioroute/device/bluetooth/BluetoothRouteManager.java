/*
 * Routes call audio to one Bluetooth device at a time, using the state-machine calls inherited
 * from AudioStateListener. The public send and request methods post message codes. The current
 * state handles each one: either the shared AudioOffState or a per-device ConnectingState or
 * ConnectedState. A state may call connectAudio or the BluetoothDeviceManager singleton, switch to
 * another state, and report to the RouteCallback. Each device's pair of states lives in two maps
 * keyed by address. On disconnect the pair is queued, and it is removed the next time the off
 * state is entered. connectedAddresses keeps the order in which devices' audio came on, and its
 * last entry decides where transitionToActualState lands.
 */
package audioroute.device.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothHearingAid;
import android.bluetooth.BluetoothLeAudio;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import us.zoom.core.helper.LogHelper;

public class BluetoothRouteManager extends AudioStateListener {
    private static final String TAG = "BluetoothRouteManager";
    /**
     * Stored by start and cleared by shutdown.
     */
    @Nullable
    private Context context;
    private static final int SLOT_DEFAULT = 1000;
    private static final int MSG_DISCONNECT_ALT = 2;
    public static final String AUDIO_OFF_SUFFIX = "_AudioOff";
    public static final String CONNECTING_SUFFIX = "_Connecting";
    public static final String CONNECTED_SUFFIX = "_Connected";
    /**
     * Message codes that the states' processMessage switches handle. AUDIO_CONNECT and
     * AUDIO_DISCONNECT carry a retry count in arg1 and the device address in obj.
     */
    public static final int AUDIO_CONNECT = 1;
    public static final int AUDIO_DISCONNECT = 2;
    /**
     * CONNECT_BT is posted by requestConnect and RESET by reset. RETRY_CONNECT_BT is posted by
     * connectAudio after 1000 ms, with the attempt count in arg1.
     */
    public static final int CONNECT_BT = 100;
    public static final int RESET = 101;
    public static final int RETRY_CONNECT_BT = 102;
    /**
     * Posted by sendAudioOn and sendAudioLost, with the address, or null, as obj.
     */
    public static final int AUDIO_IS_ON = 200;
    public static final int AUDIO_LOST = 201;
    /**
     * Posted by ConnectingState.enter with a 2000 ms delay and cancelled by its exit.
     */
    public static final int CONNECT_TIMEOUT = 300;
    public static final int MSG_CODE_400 = 400;
    public static final int MSG_CODE_9001 = 9001;

    /**
     * Created lazily by getInstance and dropped by shutdown. A later getInstance builds a fresh
     * manager that must be started again.
     */
    @SuppressLint({"StaticFieldLeak"})
    @Nullable
    private static BluetoothRouteManager instance = null;

    @Nullable
    private RouteCallback listener;
    /**
     * The last non-null device passed to updateDevice. It is kept after its slot is cleared, so
     * the disconnect callback can still name it.
     */
    @Nullable
    private BluetoothDevice lastDevice = null;

    /**
     * Slots filled by updateDevice for type codes 1000, 1001 and 1002. hasAnyDevice checks all
     * three.
     */
    @Nullable
    private BluetoothDevice primaryDevice = null;
    @Nullable
    private BluetoothDevice secondaryDevice = null;
    @Nullable
    private BluetoothDevice tertiaryDevice = null;

    /**
     * Per-device states keyed by address. createDeviceStates adds to both maps together and
     * removeDeviceStates removes from both together, so the two maps hold the same keys.
     */
    private final Map<String, ConnectingState> connectingStates = new HashMap<>();
    private final Map<String, ConnectedState> connectedStates = new HashMap<>();
    /**
     * States taken out of the maps and waiting for removeState. processPendingStates drains the
     * set when AudioOffState is entered. It can hold null, because it stores Map.remove results
     * directly.
     */
    private final Set<BaseState> pendingStates = new HashSet<>();
    /**
     * Addresses in the order their ConnectedState was last entered. Re-entering a state moves its
     * address to the end.
     */
    private final LinkedHashSet<String> connectedOrder = new LinkedHashSet<>();

    private final String audioOffConnectTag = "AudioOff/ConnectBt";
    private final String audioOffRetryTag = "AudioOff/retryConnectBt";
    private final String audioOffAudioOnTag = "AudioOff/AudioIsOn";
    private final String connectingConnectTag = "AudioConnecting/connectBt";
    private final String connectingRetryTag = "AudioConnecting/retryConnectBt";
    private final String connectingAudioOnTag = "AudioConnecting/AudioIsOn";
    private final String connectedConnectTag = "AudioConnected/Connectbt";
    private final String connectedRetryTag = "AudioConnected/retryConnectbt";
    private final String connectedAudioOnTag = "AudioConnected/AudioIsOn";

    /**
     * Addresses whose audio came on, oldest first, with no duplicates. markConnected moves an
     * address to the end, and getAudioConnectedDevice resolves the last one. removeAddress drops
     * an entry when audio is lost or disconnected.
     */
    @NonNull
    List<String> connectedAddresses = new ArrayList<>();
    /**
     * Guards start, so a second call neither re-adds the off state nor restarts the machine.
     */
    private boolean started = false;

    @NonNull
    private final BaseState offState = new AudioOffState();

    /**
     * Waits for audio on one device. Entering schedules a timeout, and AUDIO_IS_ON moves to a
     * connected state. A timeout, or a loss of this device, falls back through
     * transitionToActualState.
     */
    public final class ConnectingState extends BaseState {
        @Nullable
        private String deviceAddress;
        private final String logTag = "BluetoothRouteManager_Connecting";

        public ConnectingState(@Nullable String deviceAddress) {
            this.deviceAddress = deviceAddress;
        }

        @Override
        public void enter() {
            LogHelper.e(this.logTag, "enter AudioConnectingState : " + this.deviceAddress);
            // The address travels as obj, and exit cancels the timeout if the state is left before
            // 2000 ms pass.
            BluetoothRouteManager.this.sendMessageDelayed(
                    BluetoothRouteManager.CONNECT_TIMEOUT, this.deviceAddress,
                    2000L
            );
        }

        @Override
        public boolean processMessage(@NonNull Message msg) {
            // Every public sender posts a String address or no obj, so the cast holds. isTimeout
            // is true when the message names the device this state is connecting.
            String receivedDevice = (String) msg.obj;
            boolean isTimeout = Objects.equals(receivedDevice, deviceAddress);
            switch (msg.what) {
                // A loss on another device only drops that device's address. A loss of this
                // device, or one with no address, also re-evaluates the state from the remaining
                // addresses. The listener is told about the loss in both cases.
                case AUDIO_LOST: {
                    if (!Objects.equals(receivedDevice, deviceAddress) && receivedDevice != null) {
                        LogHelper.e(this.logTag, "audio lost for " + receivedDevice + " while connecting to " + deviceAddress);
                        BluetoothRouteManager.removeAddressFrom(BluetoothRouteManager.this, receivedDevice);
                    } else {
                        LogHelper.e(this.logTag, "while connecting, connection with " + receivedDevice + " failed");
                        BluetoothRouteManager.removeAddressFrom(BluetoothRouteManager.this, receivedDevice);
                        BluetoothRouteManager.transitionToActualStateOf(BluetoothRouteManager.this);
                    }
                    RouteCallback listener = BluetoothRouteManager.getListener(BluetoothRouteManager.this);
                    if (listener != null) {
                        listener.onDeviceLost(receivedDevice);
                    }
                    return FLAG_TRUE;
                }
                case AUDIO_DISCONNECT: {
                    // The device's state pair is queued for removal whichever device it is. Only a
                    // disconnect of the device being connected changes state.
                    BluetoothRouteManager.removeDeviceStatesFrom(BluetoothRouteManager.this, receivedDevice);
                    if (Objects.equals(receivedDevice, deviceAddress)) {
                        LogHelper.e(this.logTag, "device = " + deviceAddress + " is connecting, but " + receivedDevice + " is lost");
                        BluetoothRouteManager.removeAddressFrom(BluetoothRouteManager.this, receivedDevice);
                        BluetoothRouteManager.transitionToActualStateOf(BluetoothRouteManager.this);
                    }
                    // arg1 is the retry count given to sendAudioDisconnect, passed on to
                    // onAudioChanged.
                    BluetoothRouteManager.notifyListenerOf(BluetoothRouteManager.this, receivedDevice, FLAG_FALSE, msg.arg1);
                    return FLAG_TRUE;
                }
                case AUDIO_CONNECT: {
                    // Keeps the existing states, and returns false, if this address already has a
                    // pair.
                    BluetoothRouteManager.createDeviceStatesOf(BluetoothRouteManager.this, receivedDevice);
                    BluetoothRouteManager.notifyListenerOf(BluetoothRouteManager.this, receivedDevice, FLAG_TRUE, msg.arg1);
                    return FLAG_TRUE;
                }
                case RETRY_CONNECT_BT: {
                    // Only retries for the device being connected are acted on, and each one adds
                    // one to the count. After attempts with counts 0, 1 and 2 fail, the attempt at
                    // 3 makes connectAudio stop retrying and disconnect the device.
                    if (isTimeout) {
                        BluetoothRouteManager.this.connectAudio(receivedDevice, msg.arg1 + 1, FLAG_FALSE);
                        LogHelper.e(this.logTag, "retry msg coming while is connecting " + this.deviceAddress);
                    }
                    return FLAG_TRUE;
                }
                case AUDIO_IS_ON: {
                    // The connected state is read straight from the map, where createDeviceStates
                    // stored it alongside this connecting state.
                    if (Objects.equals(receivedDevice, deviceAddress)) {
                        LogHelper.e(this.logTag, "AudioConnecting/AudioIsOn bt connection success: " + this.deviceAddress);
                        BluetoothRouteManager.this.transitionTo(
                                (State2) BluetoothRouteManager.getConnectedStates(BluetoothRouteManager.this).get(deviceAddress),
                                "111AUDIO_CONNECTING_TO_AUDIO_ON"
                        );
                    } else {
                        LogHelper.e(this.logTag, "AudioConnecting/AudioIsOn" + "in connecting " + this.deviceAddress + ", but " + receivedDevice + " is connected");
                        // Audio came on for a different device, so routing follows that device and
                        // creates its states if needed.
                        BluetoothRouteManager.this.transitionTo(
                                BluetoothRouteManager.getOrCreateConnectedStateOf(
                                        BluetoothRouteManager.this,
                                        receivedDevice,
                                        "AudioConnecting/AudioIsOn"
                                ),
                                "AudioConnecting/AudioIsOn"
                        );
                    }
                    // Moves the address to the end of connectedAddresses, making it the device
                    // that transitionToActualState and getAudioConnectedDevice pick.
                    BluetoothRouteManager.markConnectedOf(BluetoothRouteManager.this, receivedDevice);
                    break;
                }
                case CONNECT_BT: {
                    // A repeat request for the device already being connected is ignored.
                    if (isTimeout) {
                        break;
                    }
                    LogHelper.e(this.logTag, "AudioConnecting/connectBt device: " + receivedDevice);
                    // Silent mode clears the current communication devices first. A non-null
                    // result only means the device is known; the first attempt may have failed
                    // with a retry queued.
                    if (BluetoothRouteManager.this.connectAudio(receivedDevice, FLAG_TRUE) != null) {
                        BluetoothRouteManager.this.transitionTo(
                                BluetoothRouteManager.getOrCreateConnectingStateOf(
                                        BluetoothRouteManager.this,
                                        receivedDevice,
                                        "AudioConnecting/connectBt"
                                ),
                                "AudioConnecting/connectBt"
                        );
                    } else {
                        LogHelper.e(this.logTag, "AudioConnecting/connectBt" + "tried to connect " + receivedDevice + " but failed");
                    }
                    break;
                }
                case RESET: {
                    // Clears the routed devices without changing state.
                    BluetoothDeviceManager.getInstance().clearAllCommunicationDevices();
                    break;
                }
                // obj is not compared here. A queued timeout can fire only in a connecting state,
                // because every exit removes all of them.
                case CONNECT_TIMEOUT: {
                    LogHelper.e(this.logTag, "connection failed, for " + this.deviceAddress + " is timeout");
                    BluetoothRouteManager.transitionToActualStateOf(BluetoothRouteManager.this);
                    break;
                }
            }
            return FLAG_TRUE;
        }

        @Override
        public void exit() {
            // Removes every queued CONNECT_TIMEOUT, not just this device's, so a stale timeout
            // cannot reach the next connecting state.
            BluetoothRouteManager.this.removeMessages(CONNECT_TIMEOUT);
        }

        @Override
        @NonNull
        public String getName() {
            return "_Connecting, device = " + this.deviceAddress;
        }
    }

    /**
     * The initial state, used when no device's audio is routed. Queued per-device states are
     * removed while entering it.
     */
    public final class AudioOffState extends BaseState {
        private final String logTag = "BluetoothRouteManager_AudioOff";

        private AudioOffState() {
        }

        @Override
        public void enter() {
            LogHelper.e(this.logTag, "enter AudioOff State");
            // Entering off while an audio-connected device still resolves sends the machine back
            // to that device's connected state.
            if (BluetoothRouteManager.this.getAudioConnectedDevice() != null) {
                LogHelper.e(this.logTag, "enter AudioOff State, but still have connected device");
                BluetoothRouteManager.transitionToActualStateOf(BluetoothRouteManager.this);
            }
            // With no devices left in the device manager, any communication device still set is
            // cleared.
            if (!BluetoothRouteManager.this.hasAudioDevices()) {
                BluetoothDeviceManager.getInstance().clearAllCommunicationDevices();
            }
            // States queued by removeDeviceStates are taken out of the machine here.
            BluetoothRouteManager.processPendingStatesOf(BluetoothRouteManager.this);
        }

        @Override
        public boolean processMessage(@NonNull Message msg) {
            String address = (String) msg.obj;
            switch (msg.what) {
                // No device is routed here, so a loss only updates the address list.
                case AUDIO_LOST: {
                    BluetoothRouteManager.removeAddressFrom(BluetoothRouteManager.this, address);
                    break;
                }
                // There is no current device to compare against, so every request with a known
                // address moves to that device's connecting state.
                case CONNECT_BT: {
                    if (BluetoothRouteManager.this.connectAudio(address, FLAG_TRUE) != null) {
                        BluetoothRouteManager.this.transitionTo(
                                BluetoothRouteManager.getOrCreateConnectingStateOf(
                                        BluetoothRouteManager.this,
                                        address,
                                        "AudioOff/ConnectBt"
                                ),
                                "AudioOff/ConnectBt"
                        );
                    } else {
                        LogHelper.e(this.logTag, "AudioOff/ConnectBt" + "try to connect any bt device, but failed");
                    }
                    break;
                }
                case AUDIO_DISCONNECT: {
                    BluetoothRouteManager.removeAddressFrom(BluetoothRouteManager.this, address);
                    BluetoothRouteManager.removeDeviceStatesFrom(BluetoothRouteManager.this, address);
                    BluetoothRouteManager.notifyListenerOf(BluetoothRouteManager.this, address, FLAG_FALSE, msg.arg1);
                    break;
                }
                // Audio came on without a pending request. The device's states are created if
                // needed and its connected state is entered.
                case AUDIO_IS_ON: {
                    BluetoothRouteManager.this.transitionTo(
                            BluetoothRouteManager.getOrCreateConnectedStateOf(
                                    BluetoothRouteManager.this,
                                    address,
                                    "AudioOff/AudioIsOn"
                            ),
                            "AudioOff/AudioIsOn"
                    );
                    BluetoothRouteManager.markConnectedOf(BluetoothRouteManager.this, address);
                    break;
                }
                // Uses arg1 as given, without adding one, and connects without silent mode.
                case RETRY_CONNECT_BT: {
                    LogHelper.e(TAG, "AudioOff/retryConnectBt" + ",  retryCnt = " + msg.arg1);
                    if (BluetoothRouteManager.this.connectAudio(address, msg.arg1, FLAG_FALSE) != null) {
                        BluetoothRouteManager.this.transitionTo(getOrCreateConnectingStateOf(BluetoothRouteManager.this, address, "AudioOff/retryConnectBt"), "AudioOff/retryConnectBt");
                    } else {
                        LogHelper.e(this.logTag, "AudioOff/retryConnectBt" + "retry connect bt, but failed");
                    }
                    break;
                }
                case AUDIO_CONNECT: {
                    BluetoothRouteManager.createDeviceStatesOf(BluetoothRouteManager.this, address);
                    BluetoothRouteManager.notifyListenerOf(BluetoothRouteManager.this, address, FLAG_TRUE, msg.arg1);
                    break;
                }
                // RESET and CONNECT_TIMEOUT arrive here and are ignored.
                default: {
                    break;
                }
            }
            return FLAG_TRUE;
        }

        @Override
        @NonNull
        public String getName() {
            return "_AudioOff";
        }
    }

    /**
     * Audio is routed to one device. Requests or retries for another device move to that device's
     * connecting state. Loss or disconnect of this device re-evaluates through
     * transitionToActualState.
     */
    public final class ConnectedState extends BaseState {
        private final String logTag = "BluetoothRouteManager_Connected";
        @NonNull
        private final String deviceAddress;

        public ConnectedState(@NonNull String deviceAddress) {
            this.deviceAddress = deviceAddress;
        }

        @Override
        public void enter() {
            LogHelper.e(this.logTag, "enter AudioConnectedState : " + this.deviceAddress);
            // Once any device's audio is up, every pending retry is cancelled, whichever device it
            // targets.
            BluetoothRouteManager.this.removeMessages(RETRY_CONNECT_BT);
            // Removing and then adding moves this address to the end of the insertion-ordered set.
            BluetoothRouteManager.getConnectedOrder(BluetoothRouteManager.this).remove(this.deviceAddress);
            BluetoothRouteManager.getConnectedOrder(BluetoothRouteManager.this).add(this.deviceAddress);
            RouteCallback listener = BluetoothRouteManager.getListener(BluetoothRouteManager.this);
            if (listener != null) {
                listener.onConnected(this.deviceAddress);
            }
        }

        @NonNull
        @Override
        public String getName() {
            return "_Connected : " + this.deviceAddress;
        }

        @Override
        public boolean processMessage(@NonNull Message msg) {
            String receivedDevice = (String) msg.obj;
            boolean isCurrentDevice = Objects.equals(receivedDevice, this.deviceAddress);
            switch (msg.what) {
                case AUDIO_LOST: {
                    if (!Objects.equals(receivedDevice, deviceAddress) && receivedDevice != null) {
                        LogHelper.e(this.logTag, "audio lost for " + receivedDevice + " while connected to " + this.deviceAddress);
                        BluetoothRouteManager.removeAddressFrom(BluetoothRouteManager.this, receivedDevice);
                    } else {
                        LogHelper.e(this.logTag, "connection with " + receivedDevice + " lost");
                        BluetoothRouteManager.removeAddressFrom(BluetoothRouteManager.this, receivedDevice);
                        BluetoothRouteManager.transitionToActualStateOf(BluetoothRouteManager.this);
                    }
                    RouteCallback listener = BluetoothRouteManager.getListener(BluetoothRouteManager.this);
                    if (listener != null) {
                        listener.onDeviceLost(receivedDevice);
                    }
                    return FLAG_TRUE;
                }
                case AUDIO_DISCONNECT: {
                    BluetoothRouteManager.removeDeviceStatesFrom(BluetoothRouteManager.this, receivedDevice);
                    if (Objects.equals(receivedDevice, this.deviceAddress)) {
                        LogHelper.e(this.logTag, "device = " + this.deviceAddress + " is connected, but receive disconnection");
                        BluetoothRouteManager.removeAddressFrom(BluetoothRouteManager.this, receivedDevice);
                        BluetoothRouteManager.transitionToActualStateOf(BluetoothRouteManager.this);
                    }
                    BluetoothRouteManager.notifyListenerOf(BluetoothRouteManager.this, receivedDevice, FLAG_FALSE, msg.arg1);
                    return FLAG_TRUE;
                }
                case AUDIO_IS_ON: {
                    // A repeated audio-on for this device only logs, but markConnected below still
                    // refreshes its place in connectedAddresses.
                    if (Objects.equals(receivedDevice, this.deviceAddress)) {
                        LogHelper.e(this.logTag, "----refactor----- received repeat audioOn ");
                    } else {
                        LogHelper.e(this.logTag, receivedDevice + " Audio is connected, while already connected: " + this.deviceAddress);
                        BluetoothRouteManager.this.transitionTo(
                                BluetoothRouteManager.getOrCreateConnectedStateOf(
                                        BluetoothRouteManager.this,
                                        receivedDevice,
                                        "AudioConnecting/AudioIsOn"
                                ),
                                "AudioConnecting/AudioIsOn"
                        );
                    }
                    BluetoothRouteManager.markConnectedOf(BluetoothRouteManager.this, receivedDevice);
                    break;
                }
                case RETRY_CONNECT_BT: {
                    // Retries for this device are skipped. For another device, the retry runs in
                    // silent mode and moves to that device's connecting state only if the address
                    // resolves.
                    if (isCurrentDevice || BluetoothRouteManager.this.connectAudio(receivedDevice, msg.arg1, true) == null) {
                        return FLAG_TRUE;
                    }
                    BluetoothRouteManager.this.transitionTo(getOrCreateConnectingStateOf(BluetoothRouteManager.this, receivedDevice, "AudioConnected/retryConnectbt"), "AudioConnected/retryConnectbt");
                    break;
                }
                case RESET: {
                    BluetoothDeviceManager.getInstance().clearAllCommunicationDevices();
                    break;
                }
                case AUDIO_CONNECT: {
                    BluetoothRouteManager.createDeviceStatesOf(BluetoothRouteManager.this, receivedDevice);
                    BluetoothRouteManager.notifyListenerOf(BluetoothRouteManager.this, receivedDevice, FLAG_TRUE, msg.arg1);
                    break;
                }
                case CONNECT_BT: {
                    // A request for the device already routed does nothing.
                    if (isCurrentDevice) {
                        return FLAG_TRUE;
                    }
                    LogHelper.e(this.logTag, "receive CONNECT_BT for " + receivedDevice + ", while device = " + this.deviceAddress + " is connected");
                    if (BluetoothRouteManager.this.connectAudio(receivedDevice, FLAG_TRUE) != null) {
                        BluetoothRouteManager.this.transitionTo(
                                BluetoothRouteManager.getOrCreateConnectingStateOf(
                                        BluetoothRouteManager.this,
                                        receivedDevice,
                                        "AudioConnected/Connectbt"
                                ),
                                "AudioConnected/Connectbt"
                        );
                    }
                    break;
                }
            }
            return FLAG_TRUE;
        }
    }

    /**
     * Events sent to the listener registered with setListener. onConnected fires both on entering
     * a ConnectedState and from updateDevice. onAudioChanged receives the address, whether audio
     * is on, and the arg1 retry count.
     */
    public interface RouteCallback {
        void onDisconnected(@NonNull String message);

        void onConnected(@NonNull String message);

        void onConnecting(@NonNull String message);

        void onAudioConnected(@NonNull String message);

        void onReset();

        void onDeviceLost(@NonNull String message);

        void onAudioChanged(@NonNull String message, boolean audioOn, int retryCount);
    }

    /**
     * Synchronized, so concurrent first calls create a single manager.
     */
    @NonNull
    @RequiresPermission("android.permission.BLUETOOTH")
    public static synchronized BluetoothRouteManager getInstance() {
        if (instance == null) {
            instance = new BluetoothRouteManager();
        }
        return instance;
    }

    @RequiresPermission("android.permission.BLUETOOTH")
    private BluetoothRouteManager() {
        super("i");
    }

    /**
     * Static pass-throughs that let the inner state classes reach the manager's private members.
     * Each forwards its arguments unchanged.
     */
    public static void removeAddressFrom(BluetoothRouteManager manager, String deviceAddress) {
        manager.removeAddress(deviceAddress);
    }

    public static boolean removeDeviceStatesFrom(BluetoothRouteManager manager, String deviceAddress) {
        return manager.removeDeviceStates(deviceAddress);
    }

    public static void processPendingStatesOf(BluetoothRouteManager manager) {
        manager.processPendingStates();
    }

    public static RouteCallback getListener(BluetoothRouteManager manager) {
        return manager.listener;
    }

    public static Map getConnectedStates(BluetoothRouteManager manager) {
        return manager.connectedStates;
    }

    public static LinkedHashSet getConnectedOrder(BluetoothRouteManager manager) {
        return manager.connectedOrder;
    }

    public static void transitionToActualStateOf(BluetoothRouteManager manager) {
        manager.transitionToActualState();
    }

    public static ConnectedState getOrCreateConnectedStateOf(BluetoothRouteManager manager, String deviceAddress, String tag) {
        return manager.getOrCreateConnectedState(deviceAddress, tag);
    }

    public static void notifyListenerOf(BluetoothRouteManager manager, String deviceAddress, boolean audioOn, int retryCount) {
        manager.notifyListener(deviceAddress, audioOn, retryCount);
    }

    public static ConnectingState getOrCreateConnectingStateOf(BluetoothRouteManager manager, String deviceAddress, String tag) {
        return manager.getOrCreateConnectingState(deviceAddress, tag);
    }

    public static void markConnectedOf(BluetoothRouteManager manager, String deviceAddress) {
        manager.markConnected(deviceAddress);
    }

    public static boolean createDeviceStatesOf(BluetoothRouteManager manager, String deviceAddress) {
        return manager.createDeviceStates(deviceAddress);
    }

    /**
     * True while at least one address is marked connected and not removed.
     */
    public boolean hasConnectedDevices() {
        return !this.connectedAddresses.isEmpty();
    }

    /**
     * Counts devices held by BluetoothDeviceManager, not this manager's own lists.
     */
    public boolean hasAudioDevices() {
        return BluetoothDeviceManager.getInstance().getDeviceCount() > 0;
    }

    /**
     * An equals match against the tertiary slot; false when the slot is empty.
     */
    public boolean isTertiaryDevice(BluetoothDevice device) {
        return this.tertiaryDevice != null && this.tertiaryDevice.equals(device);
    }

    /**
     * Clears routed devices, resets the device manager and quits the machine. It then drops the
     * singleton, so getInstance starts over with a new manager that has not been started.
     */
    public void shutdown() {
        BluetoothDeviceManager.getInstance().clearAllCommunicationDevices();
        BluetoothDeviceManager.getInstance().reset();
        this.quit();
        this.listener = null;
        this.context = null;
        instance = null;
    }

    @RequiresPermission("android.permission.BLUETOOTH")
    public void start(Context context) {
        if (!this.started) {
            this.context = context;
            this.addState(this.offState);
            this.setInitialState(this.offState);
            this.refreshStates();
            this.startMachine();
            this.started = true;
        }
    }

    public void reset() {
        this.sendMessage(RESET);
    }

    public void stopAudio() {
        BluetoothDeviceManager.getInstance().clearAllCommunicationDevices();
    }

    /**
     * A null address reaches connectAudio, which returns null, so no state change follows.
     */
    public void requestConnect(@Nullable String deviceAddress) {
        this.sendMessage(CONNECT_BT, deviceAddress);
    }

    public void sendAudioConnect(@NonNull String deviceAddress, int retryCount) {
        // arg1 carries the retry count that reaches onAudioChanged. arg2 is always -1 and is not
        // read by the handlers here.
        this.sendMessage(AUDIO_CONNECT, retryCount, -1, deviceAddress);
    }

    public void sendAudioDisconnect(@NonNull String deviceAddress, int retryCount) {
        this.sendMessage(AUDIO_DISCONNECT, retryCount, -1, deviceAddress);
    }

    public void sendAudioLost(@Nullable String deviceAddress) {
        this.sendMessage(AUDIO_LOST, deviceAddress);
    }

    public void sendAudioOn(@Nullable String deviceAddress) {
        this.sendMessage(AUDIO_IS_ON, deviceAddress);
    }

    @Nullable
    public BluetoothDevice getAudioConnectedDevice() {
        BluetoothDevice targetDevice = null;
        BluetoothHeadset headset = BluetoothDeviceManager.getInstance().getHeadsetProxy();
        BluetoothHearingAid hearingAid = BluetoothDeviceManager.getInstance().getHearingAidProxy();
        BluetoothLeAudio leAudio = BluetoothDeviceManager.getInstance().getLeAudioProxy();
        // If none of the headset, hearing aid or LE audio proxies exists, no device is reported,
        // whatever connectedAddresses holds.
        if (leAudio == null && headset == null && hearingAid == null) {
            return null;
        } else {
            if (this.connectedAddresses.size() > 0) {
                // Reads the list through BtListAccess at the last element, the one that
                // markConnected appends.
                targetDevice = BluetoothDeviceManager.getInstance().getDevice((String) BtListAccess.getListItem(this.connectedAddresses, this.connectedAddresses.size() - 1));
            }
            LogHelper.e(
                    "BluetoothRouteManager",
                    "getBluetoothAudioConnectedDevice: %s",
                    targetDevice != null ? targetDevice.getAddress() : null
            );
            return targetDevice;
        }
    }

    @NonNull
    public List<BluetoothDevice> getConnectedBluetoothDevices() {
        return BluetoothDeviceManager.getInstance().getConnectedDevices();
    }

    public boolean hasAnyDevice() {
        return this.secondaryDevice != null || this.primaryDevice != null || this.tertiaryDevice != null;
    }

    @Nullable
    private ConnectedState getOrCreateConnectedState(@NonNull String address, String tag) {
        if (!this.connectedStates.containsKey(address)) {
            this.createDeviceStates(address);
        }
        return this.connectedStates.get(address);
    }

    @Nullable
    private ConnectingState getOrCreateConnectingState(@NonNull String address, String tag) {
        if (!this.connectingStates.containsKey(address)) {
            this.createDeviceStates(address);
        }
        return this.connectingStates.get(address);
    }

    @Nullable
    public String connectAudio(@Nullable String targetDevice, boolean isSlienceMode) {
        return this.connectAudio(targetDevice, 0, isSlienceMode);
    }

    /**
     * Returns null only for a null address or one BluetoothDeviceManager cannot resolve. Otherwise
     * it returns the address, even when the connect call failed. On a failure with retryCount at
     * most 2, RETRY_CONNECT_BT is posted with that count after 1000 ms. At 3 or more, all queued
     * retries are removed and the device is disconnected.
     */
    @Nullable
    public String connectAudio(@Nullable String targetDevice, int retryCount, boolean isSlienceMode) {
        if (targetDevice == null) {
            return null;
        } else {
            BluetoothDevice device = BluetoothDeviceManager.getInstance().getDevice(targetDevice);
            if (device == null) {
                LogHelper.e("BluetoothRouteManager", "connect Audio for %s, but this device is not connected", targetDevice);
                return null;
            } else {
                // Silent mode clears every communication device before asking for this one, and
                // the same flag is passed on to connectBtAudio.
                if (isSlienceMode) {
                    BluetoothDeviceManager.getInstance().clearAllCommunicationDevices();
                }

                if (!BluetoothDeviceManager.getInstance().connectBtAudio(targetDevice, isSlienceMode)) {
                    boolean shouldRetry = retryCount <= 2;
                    LogHelper.e(
                            "BluetoothRouteManager",
                            "could not connet audio for " + targetDevice + (shouldRetry ? "try again" : " times out, not try") + " retryCnt = " + retryCount
                    );
                    if (shouldRetry) {
                        this.sendMessageDelayed(
                                RETRY_CONNECT_BT,
                                retryCount,
                                0,
                                targetDevice,
                                1000L
                        );
                    } else {
                        this.removeMessages(RETRY_CONNECT_BT);
                        BluetoothDeviceManager.getInstance().disconnectDevice(device);
                    }
                }
                return targetDevice;
            }
        }
    }

    /**
     * Folds each address into deviceList through BtTextFormat.formatThreeParts, with ", " as the
     * separator argument, then logs the result at info level.
     */
    private void logConnectedDevices() {
        String deviceList = "";

        for (String address : this.connectedAddresses) {
            deviceList = BtTextFormat.formatThreeParts(deviceList, address, ", ");
        }

        LogHelper.info("BluetoothRouteManager", StringConcat.concat("mAudioConnectedBtDevices: ", deviceList));
    }

    public void setListener(@Nullable RouteCallback listener) {
        this.listener = listener;
    }

    /**
     * Resolves the last connectedAddresses entry. It moves to that device's connected state,
     * creating it if needed, or to the off state when nothing resolves. refreshStates runs after
     * either transition.
     */
    private void transitionToActualState() {
        BluetoothDevice connectedDevice = this.getAudioConnectedDevice();
        if (connectedDevice != null) {
            ConnectedState state = this.getOrCreateConnectedState(
                    connectedDevice.getAddress(),
                    "transitionToActualState"
            );
            this.transitionTo(state, "transitionToActualState");
        } else {
            this.transitionTo(this.offState, "transitionToActualState -> audioOff");
        }

        this.refreshStates();
    }

    private void processPendingStates() {
        // Null entries are skipped, because the set holds Map.remove results as they are.
        for (BaseState pendingState : this.pendingStates) {
            if (pendingState != null) {
                this.removeState(pendingState);
            }
        }

        this.refreshStates();
        // Cleared after removal, so each queued state is removed only once.
        this.pendingStates.clear();
    }

    /**
     * Example: [A, B] marked with A becomes [B, A]. A null address is ignored.
     */
    private void markConnected(@Nullable String deviceAddress) {
        if (deviceAddress != null) {
            this.connectedAddresses.remove(deviceAddress);
            this.connectedAddresses.add(deviceAddress);
        }
    }

    /**
     * Checking only the connecting map is enough while both maps gain and lose keys together. Adds
     * both new states to the machine and refreshes it. Returns true only when it created them.
     */
    private boolean createDeviceStates(@NonNull String deviceAddress) {
        if (this.connectingStates.containsKey(deviceAddress)) {
            return false;
        } else {
            ConnectedState connectedState = new ConnectedState(deviceAddress);
            ConnectingState connectingState = new ConnectingState(deviceAddress);
            this.connectedStates.put(deviceAddress, connectedState);
            this.connectingStates.put(deviceAddress, connectingState);
            this.addState(connectedState);
            this.addState(connectingState);
            this.refreshStates();
            return true;
        }
    }

    private void removeAddress(@Nullable String deviceAddress) {
        if (deviceAddress != null) {
            this.connectedAddresses.remove(deviceAddress);
        }
    }

    @Nullable
    private String getPrimaryAddress() {
        if (this.primaryDevice != null) {
            return this.primaryDevice.getAddress();
        } else if (this.tertiaryDevice != null) {
            this.tertiaryDevice.getAddress();
        } else if (this.secondaryDevice != null) {
            this.secondaryDevice.getAddress();
        }
        return null;
    }

    /**
     * Returns false for an unknown address. Otherwise it moves both states into pendingStates
     * instead of removing them from the machine at once. It drops the address from connectedOrder
     * but not from connectedAddresses.
     */
    private boolean removeDeviceStates(@Nullable String deviceAddress) {
        if (!this.connectingStates.containsKey(deviceAddress)) {
            return false;
        } else {
            this.pendingStates.add(this.connectingStates.remove(deviceAddress));
            this.pendingStates.add(this.connectedStates.remove(deviceAddress));
            this.connectedOrder.remove(deviceAddress);
            return true;
        }
    }

    /**
     * Skipped when no listener is set, as after shutdown.
     */
    private void notifyListener(@NonNull String address, boolean audioOn, int retryCount) {
        if (this.listener != null) {
            this.listener.onAudioChanged(address, audioOn, retryCount);
        }
    }

    /**
     * Type 1002 fills the tertiary slot and 1001 the secondary slot. Setting either to null also
     * clears its matching LE audio or headset communication device. 1000 fills the primary slot,
     * and any other type returns with nothing changed.
     */
    public void updateDevice(@Nullable BluetoothDevice device, int deviceType) {
        boolean wasConnected = this.hasAnyDevice();
        if (deviceType == 1002) {
            this.tertiaryDevice = device;
            if (device == null) {
                BluetoothDeviceManager.getInstance().clearLeAudioCommunicationDevice();
            }
        } else if (deviceType == 1001) {
            this.secondaryDevice = device;
            if (device == null) {
                BluetoothDeviceManager.getInstance().clearHeadsetCommunicationDevice();
            }
        } else {
            if (deviceType != 1000) {
                return;
            }

            this.primaryDevice = device;
        }

        // Null updates leave lastDevice alone, so a disconnect can still name the device that went
        // away.
        if (device != null) {
            this.lastDevice = device;
        }

        // Callbacks fire only when the slots cross between holding no device and holding any
        // device. Example: with every slot empty, updateDevice(d, 1001) gives wasConnected false
        // and isConnected true, so onConnected gets d's address. A second device in another slot
        // fires nothing.
        boolean isConnected = this.hasAnyDevice();
        if (wasConnected && !isConnected && this.lastDevice != null) {
            if (this.listener != null) {
                this.listener.onDisconnected(this.lastDevice.getAddress());
            }
        } else if (!wasConnected && isConnected && this.lastDevice != null && this.listener != null) {
            this.listener.onConnected(this.lastDevice.getAddress());
        }
    }

    /**
     * The same equals test as isTertiaryDevice, against the secondary slot.
     */
    public boolean isSecondaryDevice(BluetoothDevice device) {
        return this.secondaryDevice != null && this.secondaryDevice.equals(device);
    }
}
