/*
 * Tracks the audio outputs a call can use and chooses which one to route to. Devices are added and
 * removed under one shared lock into three views: availableDevices keyed by address,
 * peripheralDevicesMap holding per-type lists for wired and Bluetooth entries, and
 * peripheralDeviceTypes in order of first arrival. calculateCommunicationDevice picks a type name
 * from the user's preference, then the latest usable peripheral type, then the speaker default.
 * updateCommunicationDevice turns that name into one of the abstract routing calls a subclass
 * supplies, and setCommunicationDevice records current and previous devices and asks the subclass
 * to apply a type change. Two listener registries carry route and communication events; init must
 * run before release has anything to clear.
 */
package audioroute.router;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmOsUtils;

public abstract class AudioRouteManager {

  /**
   * One routable output, identified by its address string, with a route type code and a group id
   * that stays -1 when the two-argument constructor is used. updateCommunicationDevice compares
   * the current device's address with type names such as SPEAKER, so it treats a device as already
   * routed only when those two strings match.
   */
  public static final class PeripheralDevice {
    private final int type = 3;
    private String address;
    private int deviceType;
    /**
     * logAudioRouteState looks this up in DEVICE_TYPE_NAMES for Bluetooth entries, so the default
     * -1 prints as DEVICE_NONE.
     */
    private int groupId = -1;
    private boolean connected = false;
    private boolean usable = false;
    /**
     * Failed-attempt counter: raised by incrementRetries and zeroed by resetRetries or
     * setRetryCount; at 3 or more, hasAvailableBluetoothDevice skips the device.
     */
    private int retries = 0;

    public int getPeripheralType() {
      return deviceType;
    }

    @NonNull
    public String getPeripheralAddress() {
      return address;
    }

    public void incrementRetries() {
      retries++;
    }

    public int getParentGroupId() {
      return groupId;
    }

    public void setConnected(boolean isConnected) {
      connected = isConnected;
    }

    /**
     * After three incrementRetries calls retries is 3, so this returns true from the third
     * recorded failure onward.
     */
    public boolean isRetryExceeded() {
      return retries >= 3;
    }

    public void resetRetries() {
      retries = 0;
    }

    public boolean isConnectedUsable() {
      return connected && !usable;
    }

    public PeripheralDevice(@NonNull String address, int deviceType, int groupId) {
      this.address = address;
      this.deviceType = deviceType;
      this.groupId = groupId;
    }

    public PeripheralDevice(@NonNull String address, int deviceType) {
      this.address = address;
      this.deviceType = deviceType;
    }

    /**
     * Static accessors read the same fields as the instance getters; the manager uses these
     * throughout.
     */
    public static int getDeviceType(PeripheralDevice peripheralDevice) {
      return peripheralDevice.deviceType;
    }

    public static String getAddress(PeripheralDevice peripheralDevice) {
      return peripheralDevice.address;
    }

    public static int getGroupId(PeripheralDevice peripheralDevice) {
      return peripheralDevice.groupId;
    }

    /**
     * Overwrites the counter directly; resetBluetoothDeviceStates passes 0 to make every Bluetooth
     * entry eligible again.
     */
    public static void setRetryCount(PeripheralDevice peripheralDevice, int retries) {
      peripheralDevice.retries = retries;
    }
  }

  /**
   * Listeners are kept in communicationCallbacks through add/removeCommunicationCallback and are
   * dropped by reset.
   */
  public interface CommunicationCallback extends FeatureMarker {
    void onBluetoothConnected();
    void onSpeakerChanged();
    void onWiredChanged();
    void onRouteStarted();
    void onRouteStopped();
  }

  /**
   * The notify methods cast every registry entry to this interface, so routeCallbacks must hold
   * only RouteCallback instances, which addRouteCallback's parameter type enforces.
   */
  public interface RouteCallback extends FeatureMarker {
    void onRouteChanged(int state);
    void onAudioStateChanged();
    void onBluetoothChanged();
    void onCommunicationChanged();
  }

  /**
   * Codes 0 to 3 are the route kinds stored in PeripheralDevice.deviceType; the 1000-range codes
   * have names in DEVICE_TYPE_NAMES and are what logAudioRouteState resolves from a Bluetooth
   * device's group id.
   */
  public static final int TYPE_BLUETOOTH = 3;
  public static final int TYPE_EARPIECE = 1;
  public static final int TYPE_SPEAKER = 0;
  public static final int TYPE_WIRED_HEADSET = 2;
  public static final int TYPE_BLUETOOTH_HEADSET = 1000;
  public static final int TYPE_BLUETOOTH_LE_AUDIO = 1002;
  public static final int TYPE_BLUETOOTH_HEARING_AID = 1001;

  /**
   * These names are the keys of peripheralDevicesMap and the values of userPreferredDevice;
   * several methods compare equal string literals instead of the constants, so a change here must
   * be matched there.
   */
  public static final String DEVICE_EARPIECE = "EARPIECE";
  public static final String DEVICE_SPEAKER = "SPEAKER";
  public static final String DEVICE_WIRED_HEADSET = "WIRED_HEADSET";
  public static final String DEVICE_BLUETOOTH = "BLUETOOTH_DEVICE";

  public static final int MAX_RETRY_COUNT = 15;

  private static final String TAG = "ZmBaseAudioRouteManager";

  public static final int TYPE_SPEAKER_DEFAULT = TYPE_SPEAKER;
  public static final int STREAM_VOICE = 1;
  public static final int MODE_COMMUNICATION = 1;
  public static final int MODE_IN_CALL = 2;

  /**
   * Equals the value getWiredDeviceStatus returns when a wired or USB headset output is present.
   */
  public static final int FLAG_WIRED_PRESENT = 4;

  /**
   * Returned by the type getters when no device is recorded.
   */
  public static final int TYPE_NONE = -1;
  public static final int STATE_NONE = -1;

  /**
   * The anonymous subclass fills the table once, when the class loads. A code with no entry maps
   * to null: addPeripheralDevice then stores the device only by address and clears any non-null
   * preference, because no preference equals null.
   */
  public static final SparseArray<String> DEVICE_TYPE_NAMES = new SparseArray<String>() {
    {
      put(TYPE_BLUETOOTH, DEVICE_BLUETOOTH);
      put(TYPE_SPEAKER, DEVICE_SPEAKER);
      put(TYPE_WIRED_HEADSET, DEVICE_WIRED_HEADSET);
      put(TYPE_EARPIECE, DEVICE_EARPIECE);
      put(TYPE_NONE, "DEVICE_NONE");
      put(TYPE_BLUETOOTH_HEADSET, "BLUETOOTH_HEADSET");
      put(TYPE_BLUETOOTH_LE_AUDIO, "BLUETOOTH_LE_AUDIO");
      put(TYPE_BLUETOOTH_HEARING_AID, "BLUETOOTH_HEARINGAID");
    }
  };

  /**
   * Set by init and cleared by release; getWiredDeviceStatus may also fetch and cache audioManager
   * on demand.
   */
  @Nullable
  protected Context context = null;
  protected boolean initialized = false;
  @Nullable
  protected AudioManager audioManager = null;
  /**
   * Holds every added device of any type, keyed by address; when an address is added twice the
   * first object is kept.
   */
  @NonNull
  protected HashMap<String, PeripheralDevice> availableDevices = new HashMap<>();
  /**
   * Only wired and Bluetooth devices get lists here, and a key exists only while its list is
   * non-empty, since removal deletes empty lists; the hasX methods rely on that by testing key
   * presence alone.
   */
  @NonNull
  protected HashMap<String, List<PeripheralDevice>> peripheralDevicesMap = new HashMap<>();
  /**
   * Type names in order of first addition; getPreferredPeripheralType scans from the end, so the
   * type added last wins, and re-adding a type already listed does not move it.
   */
  @NonNull
  protected List<String> peripheralDeviceTypes = new ArrayList<>();

  @NonNull
  protected List<String> wiredDeviceTypes = new ArrayList<>();

  @NonNull
  protected List<String> bluetoothDeviceTypes = new ArrayList<>();
  @NonNull
  protected ListenerRegistry routeCallbacks = new ListenerRegistry();
  @NonNull
  protected ListenerRegistry communicationCallbacks = new ListenerRegistry();

  /**
   * Guards the device collections and the preference. Java monitors are re-entrant, so a thread
   * holding it can call other locked methods, as updateCommunicationDevice does through
   * calculateCommunicationDevice and hasAvailableBluetoothDevice.
   */
  protected final Object lock = new Object();

  /**
   * The no-argument Handler binds to the Looper of the thread that constructs the manager, so that
   * thread must have one.
   */
  @NonNull
  protected Handler handler = new Handler();
  protected int retryCount = 0;
  @Nullable
  protected PeripheralDevice activeBluetoothDevice = null;
  @Nullable
  public PeripheralDevice currentCommunicationDevice = null;
  @Nullable
  public PeripheralDevice previousCommunicationDevice = null;
  /**
   * Holds one of the DEVICE_* names or null; null makes calculateCommunicationDevice fall through
   * to peripherals and then to the default.
   */
  @Nullable
  protected String userPreferredDevice = null;
  @Nullable
  protected String lastRequestedDevice = null;
  /**
   * Each flag is combined with the current device's type: isSpeakerphoneOn needs
   * speakerSetAsCommunicationDevice and isBluetoothOn needs bluetoothAudioConnected.
   */
  protected boolean speakerSetAsCommunicationDevice = false;
  protected boolean bluetoothAudioConnected = false;
  @NonNull
  private String defaultDeviceType = DEVICE_SPEAKER;
  /**
   * Read as a pair: isSpeakerRequested and isSpeakerReleased each need one flag set and the other
   * clear, so when both are set neither reports true.
   */
  protected boolean speakerRequested = false;
  protected boolean speakerReleased = false;

  /**
   * Platform-specific work is left to subclasses; updateCommunicationDevice calls the routeTo
   * methods and setSpeakerphoneOn, and setCommunicationDevice calls applyCommunicationDevice, both
   * while holding lock.
   */
  public abstract void disableVoiceCall();

  public abstract void enableVoiceCall();

  public abstract void applyCommunicationDevice();

  public abstract boolean isSpeakerRouteActive();

  public abstract void onDeviceAdded(int deviceId);

  public abstract boolean isRouteSupported(int deviceMask, int deviceType);

  public abstract void onDeviceRemoved(int deviceMask);

  public abstract boolean canSwitchDevice(int deviceMask, int deviceType);

  public abstract void releaseAudioFocus();

  public abstract void routeToBluetoothDevice(@Nullable String name);

  public abstract void routeToDevice(int deviceMask);

  public abstract void routeToEarpiece();

  public abstract void routeToWiredHeadset();

  public abstract void setDeviceStatus(int deviceMask);

  public abstract void startAudio();

  public abstract void stopRouting();

  public abstract void startBluetoothRouting();

  public abstract void stopBluetoothRouting();

  public abstract boolean setSpeakerphoneOn(boolean on);

  /**
   * Only the Bluetooth name is checked, and that check may set activeBluetoothDevice; every other
   * name counts as available.
   */
  private boolean isDeviceAvailable(@NonNull String deviceName) {
    return !deviceName.equals("BLUETOOTH_DEVICE") || hasAvailableBluetoothDevice();
  }

  /**
   * getSystemService("audio") is the same lookup as Context.AUDIO_SERVICE; this method does not
   * set initialized.
   */
  public void init(@NonNull Context ctx) {
    context = ctx;
    audioManager = (AudioManager) ctx.getSystemService("audio");
  }

  public void removeRouteCallback(@NonNull RouteCallback routeCallback) {
    routeCallbacks.remove(routeCallback);
  }

  /**
   * Status 0 picks the earpiece only when no wired or Bluetooth device is listed, 1 picks the
   * speaker, and any other value leaves the preference unchanged.
   */
  public void handleSpeakerStatus(int status) {
    LogHelper.info(TAG, "checkLoadedSpeakerStatus, status = %d", status);
    if (status == 0 && !hasPeripheralDevices()) {
      setPreferredDeviceType(TYPE_EARPIECE);
    } else if (status == 1) {
      setPreferredDeviceType(TYPE_SPEAKER);
    }
  }

  public boolean isBluetoothType(int deviceType) {
    // Both types are list-tracked peripherals, not only Bluetooth.
    return deviceType == TYPE_BLUETOOTH || deviceType == TYPE_WIRED_HEADSET;
  }

  /**
   * getAll supplies the registered listeners and each one gets the same state value.
   */
  public void notifyRouteChanged(int state) {
    for (FeatureMarker listener : this.routeCallbacks.getAll()) {
      ((RouteCallback) listener).onRouteChanged(state);
    }
  }

  /**
   * TYPE_NONE, TYPE_SPEAKER and any unknown code all map to speaker. TYPE_BLUETOOTH also clears
   * every headset's retry count so earlier failures do not block the choice.
   */
  public void setPreferredDeviceType(int deviceType) {
    synchronized (lock) {
      if (deviceType == TYPE_NONE) {
        userPreferredDevice = DEVICE_SPEAKER;
      } else if (deviceType == TYPE_SPEAKER) {
        userPreferredDevice = DEVICE_SPEAKER;
      } else if (deviceType == TYPE_EARPIECE) {
        userPreferredDevice = DEVICE_EARPIECE;
      } else if (deviceType == TYPE_WIRED_HEADSET) {
        userPreferredDevice = DEVICE_WIRED_HEADSET;
      } else if (deviceType != TYPE_BLUETOOTH) {
        userPreferredDevice = DEVICE_SPEAKER;
      } else {
        // Clearing retries first lets hasAvailableBluetoothDevice find a headset again: a headset
        // with 3 retries would otherwise make calculateCommunicationDevice skip the new
        // preference.
        resetBluetoothDeviceStates();
        userPreferredDevice = DEVICE_BLUETOOTH;
      }
    }
  }

  /**
   * Clears device state, flags and both listener registries, but keeps context, audioManager,
   * initialized and defaultDeviceType, so the manager does not need init again.
   */
  public void reset() {
    availableDevices.clear();
    activeBluetoothDevice = null;
    peripheralDevicesMap.clear();
    peripheralDeviceTypes.clear();
    wiredDeviceTypes.clear();
    bluetoothDeviceTypes.clear();
    routeCallbacks.clear();
    communicationCallbacks.clear();
    currentCommunicationDevice = null;
    previousCommunicationDevice = null;
    userPreferredDevice = null;
    speakerSetAsCommunicationDevice = false;
    bluetoothAudioConnected = false;
    speakerRequested = false;
    speakerReleased = false;
    lastRequestedDevice = null;
    retryCount = 0;
  }

  public void removeCommunicationCallback(@NonNull CommunicationCallback communicationCallback) {
    communicationCallbacks.remove(communicationCallback);
  }

  public void updateWakeLock() {
    int communicationDeviceType = getCommunicationDeviceType();
    LogHelper.info(TAG, DeviceTextUtil.wrapText("checkScreenOffWakeLock, curCommunicationDevice = ", communicationDeviceType));
    // The proximity wake lock is held only while the earpiece is the communication
    // device. For any other route, including none (TYPE_NONE), it is released.
    if (communicationDeviceType != TYPE_EARPIECE) {
      UiUtils.stopProximityWakeLock();
      return;
    }
    // With no application context the lock is neither started nor stopped.
    Context appContext = ZmBaseApplication.getAppContext();
    if (appContext != null) {
      UiUtils.startProximityWakeLock(appContext);
    }
  }

  /**
   * Zeroes the retry count of every listed Bluetooth entry under lock; null entries are skipped
   * and a missing list is a no-op.
   */
  public void resetBluetoothDeviceStates() {
    synchronized (lock) {
      if (peripheralDevicesMap.containsKey("BLUETOOTH_DEVICE")) {
        List<PeripheralDevice> list = peripheralDevicesMap.get("BLUETOOTH_DEVICE");
        if (list == null) {
          return;
        }
        for (int size = list.size() - 1; size >= 0; size--) {
          PeripheralDevice peripheralDevice = list.get(size);
          if (peripheralDevice != null) {
            PeripheralDevice.setRetryCount(peripheralDevice, 0);
          }
        }
      }
    }
  }

  public void addRouteCallback(@NonNull RouteCallback routeCallback) {
    routeCallbacks.add(routeCallback);
  }

  public void addPeripheralDevice(@NonNull PeripheralDevice peripheralDevice, boolean reroute) {
    synchronized (lock) {
      // For an address already present the stored object is kept and the new one is not put into
      // this map.
      if (!availableDevices.containsKey(PeripheralDevice.getAddress(peripheralDevice))) {
        availableDevices.put(PeripheralDevice.getAddress(peripheralDevice), peripheralDevice);
      }
      String typeName = DEVICE_TYPE_NAMES.get(PeripheralDevice.getDeviceType(peripheralDevice));
      String preferredDevice = userPreferredDevice;
      // A preference for another type is dropped so the new device can win. With preference
      // SPEAKER, adding a wired headset sets it to null, and calculateCommunicationDevice then
      // returns WIRED_HEADSET as the latest peripheral type.
      if (!(preferredDevice == null || preferredDevice.equals(typeName))) {
        userPreferredDevice = null;
      }
      List<PeripheralDevice> list = peripheralDevicesMap.get(typeName);
      int deviceType = PeripheralDevice.getDeviceType(peripheralDevice);

      // Only TYPE_WIRED_HEADSET and TYPE_BLUETOOTH go into the per-type lists. Speaker and
      // earpiece are kept only in availableDevices.
      if (isBluetoothType(deviceType)) {
        // A missing key or null list starts a fresh list holding just this device.
        if (!peripheralDevicesMap.containsKey(typeName) || list == null) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(peripheralDevice);
          peripheralDevicesMap.put(typeName, arrayList);
        } else {
          // skip a device whose address is already listed
          boolean alreadyAdded = false;
          for (PeripheralDevice existing : list) {
            if (PeripheralDevice.getAddress(existing).equals(PeripheralDevice.getAddress(peripheralDevice))) {
              alreadyAdded = true;
              break;
            }
          }
          if (!alreadyAdded) {
            list.add(peripheralDevice);
          }
        }
        // The type is appended only on first arrival, keeping the order that
        // getPreferredPeripheralType scans.
        if (!peripheralDeviceTypes.contains(typeName)) {
          peripheralDeviceTypes.add(typeName);
        }
      }
    }
    // Rerouting runs after the lock is released; updateCommunicationDevice takes the lock again
    // itself.
    if (reroute) {
      updateCommunicationDevice();
    }
  }

  public void addCommunicationCallback(@NonNull CommunicationCallback communicationCallback) {
    communicationCallbacks.add(communicationCallback);
  }

  /**
   * A null argument is ignored, and a device of the same type as the current one changes nothing,
   * even when its address differs.
   */
  public void setCommunicationDevice(@Nullable PeripheralDevice peripheralDevice) {
    synchronized (lock) {
      if (peripheralDevice != null) {
        PeripheralDevice oldCurrent = currentCommunicationDevice;
        StringBuilder sb;
        if (oldCurrent == null || PeripheralDevice.getDeviceType(peripheralDevice) != PeripheralDevice.getDeviceType(oldCurrent)) {
          previousCommunicationDevice = oldCurrent;
          currentCommunicationDevice = peripheralDevice;
          sb = new StringBuilder();
          sb.append("setCurrentCommunicationDevice: mCurrentCommunicationDevice = ");
          PeripheralDevice loggedCurrent = currentCommunicationDevice;
          sb.append(loggedCurrent != null ? PeripheralDevice.getAddress(loggedCurrent) : "null");
          LogHelper.info(TAG, sb.toString());
          sb = new StringBuilder();
          sb.append("setCurrentCommunicationDevice: mPreCommunicationDevice = ");
          PeripheralDevice loggedPrevious = previousCommunicationDevice;
          sb.append(loggedPrevious != null ? PeripheralDevice.getAddress(loggedPrevious) : "null");
          LogHelper.info(TAG, sb.toString());
          PeripheralDevice previous = previousCommunicationDevice;
          // This branch is reached only when the old current was null or of another type, and
          // current is now non-null, so each path here calls applyCommunicationDevice, still under
          // lock.
          if (previous == null || currentCommunicationDevice == null) {
            if (!(previous == null && currentCommunicationDevice == null)) {
              applyCommunicationDevice();
            }
          } else if (PeripheralDevice.getDeviceType(previous) != PeripheralDevice.getDeviceType(currentCommunicationDevice)) {
            applyCommunicationDevice();
          }
        }
      }
    }
  }

  @NonNull
  public String calculateCommunicationDevice() {
    String device;
    synchronized (lock) {

      LogHelper.info(TAG, "ZmAudioRouteManager::calculateCommunicationDevice ++++");
      if (userPreferredDevice != null && isDeviceAvailable(userPreferredDevice)) {
        device = userPreferredDevice;
      } else if (!peripheralDeviceTypes.isEmpty()) {
        device = getPreferredPeripheralType();
      } else {
        device = defaultDeviceType;
      }
      LogHelper.info(TAG, "ZmAudioRouteManager::calculateCommunicationDevice ---, device: %s", device);
    }
    return device;
  }

  public void removePeripheralDevice(@Nullable PeripheralDevice peripheralDevice, boolean reroute) {
    synchronized (lock) {
      if (peripheralDevice == null) {
        return;
      }
      // The address entry is removed whatever the type; unlisted types stop here apart from the
      // preference check.
      availableDevices.remove(PeripheralDevice.getAddress(peripheralDevice));
      String typeName = DEVICE_TYPE_NAMES.get(PeripheralDevice.getDeviceType(peripheralDevice));
      List<PeripheralDevice> list = peripheralDevicesMap.get(typeName);
      if (peripheralDevicesMap.containsKey(typeName)) {
        if (isBluetoothType(PeripheralDevice.getDeviceType(peripheralDevice))) {
          if (list != null) {
            Iterator<PeripheralDevice> it = list.iterator();
            while (true) {
              if (!it.hasNext()) {
                break;
              }
              PeripheralDevice next = it.next();
              // Matches by address and removes the first match; breaking straight after
              // list.remove keeps the iterator from being used on the modified list.
              if (PeripheralDevice.getAddress(next).equals(PeripheralDevice.getAddress(peripheralDevice))) {
                list.remove(next);
                break;
              }
            }
            // Dropping the empty list keeps the rule that a key means at least one device of that
            // type.
            if (list.isEmpty()) {
              peripheralDevicesMap.remove(typeName);
            }
          }
        }
        // The type name leaves the ordered list only once its map entry is gone.
        if (peripheralDeviceTypes.contains(typeName) && !peripheralDevicesMap.containsKey(typeName)) {
          peripheralDeviceTypes.remove(typeName);
        }
      }
      String preferredDevice = userPreferredDevice;
      // The preference for the removed type is cleared even if other devices of that type remain,
      // so two Bluetooth headsets minus one also lose a BLUETOOTH_DEVICE preference.
      if (preferredDevice != null && preferredDevice.equals(typeName)) {
        userPreferredDevice = null;
      }
    }
    if (reroute) {
      updateCommunicationDevice();
    }
  }

  /**
   * Scans from the newest type and stops at the first one that is not Bluetooth or is Bluetooth
   * with a headset under the retry limit. Example: list [WIRED_HEADSET, BLUETOOTH_DEVICE] with all
   * headsets exhausted returns WIRED_HEADSET; an empty list returns the default.
   */
  private String getPreferredPeripheralType() {
    int size;
    synchronized (lock) {
      for (size = peripheralDeviceTypes.size() - 1; size >= 0; size--) {
        boolean equals = peripheralDeviceTypes.get(size).equals("BLUETOOTH_DEVICE");
        if (!equals || (equals && hasAvailableBluetoothDevice())) {
          break;
        }
      }
      if (size >= 0) {
        return peripheralDeviceTypes.get(size);
      }
      return defaultDeviceType;
    }
  }

  public void notifyBluetoothStateChanged() {
    for (FeatureMarker listener : routeCallbacks.getAll()) {
      ((RouteCallback) listener).onBluetoothChanged();
    }
  }

  public void notifyCommunicationStateChanged() {
    for (FeatureMarker listener : routeCallbacks.getAll()) {
      ((RouteCallback) listener).onCommunicationChanged();
    }
  }

  public void notifyAudioStateChanged() {
    for (FeatureMarker listener : routeCallbacks.getAll()) {
      ((RouteCallback) listener).onAudioStateChanged();
    }
  }

  /**
   * Writes the preference without taking lock and without rerouting; the speaker setter below does
   * the same.
   */
  public void setEarpieceAsPreferred() {
    userPreferredDevice = DEVICE_EARPIECE;
  }

  /**
   * With no peripherals listed this makes the default, speaker, the preference.
   */
  public void setPeripheralAsPreferred() {
    synchronized (lock) {
      userPreferredDevice = getPreferredPeripheralType();
      LogHelper.info(TAG, "setPeripheralDeviceAsPreferredDevice = isOnlyOnePeripheralDevice = %s", userPreferredDevice);
    }
  }

  public void setSpeakerAsPreferred() {
    userPreferredDevice = DEVICE_SPEAKER;
  }

  /**
   * shouldSwitchToEarpiece is true only when exactly one of the wired and Bluetooth kinds is
   * listed; then that peripheral type becomes preferred, otherwise the earpiece does.
   */
  public void selectDefaultDevice() {
    if (shouldSwitchToEarpiece()) {
      setPeripheralAsPreferred();
    } else {
      setEarpieceAsPreferred();
    }
  }

  /**
   * Logs the whole routing state under lock; updateCommunicationDevice calls it before each
   * choice.
   */
  public void logAudioRouteState() {
    StringBuilder sb;
    synchronized (lock) {
      String concat;
      LogHelper.info(TAG, "---------showAudioRouterMsg-------- ++++");
      sb = new StringBuilder();
      sb.append("mCurrentCommunicationDevice == ");
      PeripheralDevice peripheralDevice = currentCommunicationDevice;
      sb.append(peripheralDevice != null ? PeripheralDevice.getAddress(peripheralDevice) : "null");
      LogHelper.info(TAG, sb.toString());
      sb = new StringBuilder();
      sb.append("mPreCommunicationDevice == ");
      PeripheralDevice previousDevice = previousCommunicationDevice;
      sb.append(previousDevice != null ? PeripheralDevice.getAddress(previousDevice) : "null");
      LogHelper.info(TAG, sb.toString());
      sb = new StringBuilder();
      sb.append("mUserPreferredCommunicationDevice == ");
      String preferredDevice = userPreferredDevice;
      if (preferredDevice == null) {
        preferredDevice = "null";
      }
      sb.append(preferredDevice);
      LogHelper.info(TAG, sb.toString());
      LogHelper.info(TAG, "isSpeakerSetAsCommunicationDevice == %b, isBluetoothAudioConnected == %b", speakerSetAsCommunicationDevice, bluetoothAudioConnected);
      if (!peripheralDevicesMap.isEmpty()) {
        for (String typeName : peripheralDevicesMap.keySet()) {
          String line = typeName + ": ";
          List<PeripheralDevice> list = peripheralDevicesMap.get(typeName);
          if (list != null) {
            for (PeripheralDevice device : list) {
              String address = PeripheralDevice.getAddress(device);
              // Bluetooth entries are prefixed with their group name, so group 1000 logs as
              // BLUETOOTH_HEADSET-address and the default -1 as DEVICE_NONE-address.
              if (PeripheralDevice.getDeviceType(device) == TYPE_BLUETOOTH) {
                address = DEVICE_TYPE_NAMES.get(PeripheralDevice.getGroupId(device)) + "-" + address;
              }
              line = line + address + ",";
            }
            LogHelper.info(TAG, "mPeripheralDevicesMap::" + line);
          }
        }
      }
      if (!peripheralDeviceTypes.isEmpty()) {
        Iterator<String> it = peripheralDeviceTypes.iterator();
        concat = "";
        while (it.hasNext()) {
          concat = concat + it.next() + ", ";
        }
        LogHelper.info(TAG, "mPeripheralDevicesType::" + concat);
      }
      PeripheralDevice activeDevice = activeBluetoothDevice;
      if (activeDevice != null) {
        LogHelper.info(TAG, "mActiveBluetoothDevice == " + PeripheralDevice.getAddress(activeDevice));
      }
      if (!availableDevices.isEmpty()) {
        for (String address : availableDevices.keySet()) {
          PeripheralDevice device = availableDevices.get(address);
          if (device != null) {
            // Logs each map key beside the stored device's own address.
            concat = address + ": " + PeripheralDevice.getAddress(device);
            LogHelper.info(TAG, "mAvailbeCommunicationDevicesMap::" + concat);
          }
        }
      }
      LogHelper.info(TAG, "--------showAudioRouterMsg--------  ----");
    }
  }

  /**
   * Does nothing unless initialized is true; otherwise context and audioManager stay set.
   */
  public void release() {
    if (initialized) {
      releaseAudioFocus();
      context = null;
      audioManager = null;
    }
  }

  public void updateCommunicationDevice() {
    synchronized (lock) {
      LogHelper.info(TAG, "ZmAudioRouteManager::updateCommunicationDevice ++++");
      logAudioRouteState();
      String calculateCommunicationDevice = calculateCommunicationDevice();
      PeripheralDevice peripheralDevice = currentCommunicationDevice;
      // Routing proceeds when there is no current device, when the chosen name differs from the
      // current address, or always when the choice is Bluetooth.
      if (peripheralDevice == null || !calculateCommunicationDevice.equals(PeripheralDevice.getAddress(peripheralDevice)) || calculateCommunicationDevice.equals("BLUETOOTH_DEVICE")) {
        // If Bluetooth is chosen but activeBluetoothDevice is null, no later name matches, so only
        // the invalid-device error is logged.
        if (calculateCommunicationDevice.equals("BLUETOOTH_DEVICE") && activeBluetoothDevice != null) {
          routeToBluetoothDevice(PeripheralDevice.getAddress(activeBluetoothDevice));
        } else if (calculateCommunicationDevice.equals("WIRED_HEADSET")) {
          routeToWiredHeadset();
        } else if (calculateCommunicationDevice.equals("EARPIECE")) {
          routeToEarpiece();
        } else if (calculateCommunicationDevice.equals("SPEAKER")) {
          setSpeakerphoneOn(true);
        } else {
          LogHelper.error(TAG, " calculate invalid device");
        }
        LogHelper.info(TAG, "updateCommunicationDevice ---- device = ".concat(calculateCommunicationDevice));
        return;
      }
      LogHelper.info(TAG, "updateCommunicationDevice ---- route to same device");
    }
  }

  /**
   * The type comes from currentCommunicationDevice alone, read without taking lock.
   */
  public int getCommunicationDeviceType() {
    PeripheralDevice peripheralDevice = currentCommunicationDevice;
    if (peripheralDevice == null) {
      return TYPE_NONE;
    }
    return PeripheralDevice.getDeviceType(peripheralDevice);
  }

  public int getPreviousDeviceType() {
    PeripheralDevice peripheralDevice = previousCommunicationDevice;
    if (peripheralDevice == null) {
      return TYPE_NONE;
    }
    return PeripheralDevice.getDeviceType(peripheralDevice);
  }

  /**
   * Scans from the end, so the most recently added headset under the retry limit becomes
   * activeBluetoothDevice; when none qualifies the previous activeBluetoothDevice is left as it
   * was.
   */
  public boolean hasAvailableBluetoothDevice() {
    synchronized (lock) {
      if (peripheralDevicesMap.containsKey("BLUETOOTH_DEVICE")) {
        List<PeripheralDevice> list = peripheralDevicesMap.get("BLUETOOTH_DEVICE");
        if (list == null) {
          return false;
        }
        for (int size = list.size() - 1; size >= 0; size--) {
          PeripheralDevice peripheralDevice = list.get(size);
          if (!peripheralDevice.isRetryExceeded()) {
            LogHelper.info(TAG, "Available BtDevice = " + PeripheralDevice.getAddress(peripheralDevice));
            activeBluetoothDevice = peripheralDevice;
            return true;
          }
          LogHelper.info(TAG, "notAvailable BtDevice = " + PeripheralDevice.getAddress(peripheralDevice));
        }
      }
      return false;
    }
  }

  public boolean hasBluetoothDevices() {
    boolean containsKey;
    synchronized (lock) {
      containsKey = peripheralDevicesMap.containsKey("BLUETOOTH_DEVICE");
    }
    return containsKey;
  }

  // 1 when the check does not apply, 4 when a wired or USB headset output is present, 2 otherwise
  public int getWiredDeviceStatus() {
    Context applicationContext;

    // When the OS version check fails or there is no application context, 1 is returned without
    // querying devices.
    if (!ZmOsUtils.isAboveU() || (applicationContext = ZmBaseApplication.getAppContext()) == null) {
      return 1;
    }

    AudioDeviceInfo[] devices;

    // Fetches and caches the audio service if init has not run or release cleared it.
    if (audioManager == null) {
      audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    if (audioManager == null) {
      return 1;
    }

    try {
      devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
      // Returns on the first USB headset, wired headset or wired headphones output; other outputs
      // are ignored.
      for (AudioDeviceInfo audioDeviceInfo : devices) {
        if (audioDeviceInfo != null && (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
            || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
            || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES)) {
          LogHelper.error(TAG, " hasValidWiredHeadset = " + audioDeviceInfo.getType());
          return 4;
        }
      }
    } catch (Exception e) {
      // A failure while querying is logged and falls through to 2, the same as finding no headset.
      LogHelper.error(TAG, "hasValidWiredHeadset, failed");
    }

    return 2;
  }

  public boolean hasWiredHeadset() {
    boolean containsKey;
    synchronized (lock) {
      containsKey = peripheralDevicesMap.containsKey("WIRED_HEADSET");
    }
    return containsKey;
  }

  public boolean hasBluetoothAndWired() {
    boolean hasBoth;
    synchronized (lock) {
      hasBoth = peripheralDevicesMap.containsKey("BLUETOOTH_DEVICE") && peripheralDevicesMap.containsKey("WIRED_HEADSET");
    }
    return hasBoth;
  }

  /**
   * True only when exactly one kind is present: false with no peripherals and false with both
   * wired and Bluetooth.
   */
  public boolean shouldSwitchToEarpiece() {
    boolean exactlyOneKind = true;
    synchronized (lock) {
      if (!hasPeripheralDevices() || hasBluetoothAndWired()) {
        exactlyOneKind = false;
      }
    }
    return exactlyOneKind;
  }

  public boolean hasPeripheralDevices() {
    boolean hasAny;
    synchronized (lock) {
      hasAny = peripheralDevicesMap.containsKey("WIRED_HEADSET") || peripheralDevicesMap.containsKey("BLUETOOTH_DEVICE");
    }
    return hasAny;
  }

  /**
   * True only when speakerRequested is set and speakerReleased is clear.
   */
  public boolean isSpeakerRequested() {
    return !speakerReleased && speakerRequested;
  }

  public boolean isSpeakerReleased() {
    return !speakerRequested && speakerReleased;
  }

  /**
   * Reads the current device without lock and ignores bluetoothAudioConnected, unlike
   * isBluetoothOn.
   */
  public boolean isBluetoothCommunicationDevice() {
    PeripheralDevice peripheralDevice = currentCommunicationDevice;
    if (peripheralDevice == null) {
      return false;
    }
    return PeripheralDevice.getDeviceType(peripheralDevice) == TYPE_BLUETOOTH;
  }

  public boolean isWiredCommunicationDevice() {
    PeripheralDevice peripheralDevice = currentCommunicationDevice;
    if (peripheralDevice == null) {
      return false;
    }
    return PeripheralDevice.getDeviceType(peripheralDevice) == TYPE_WIRED_HEADSET;
  }

  /**
   * TYPE_BLUETOOTH alone is not enough; the Bluetooth audio link must also be reported connected.
   */
  public boolean isBluetoothOn() {
    synchronized (lock) {
      PeripheralDevice peripheralDevice = currentCommunicationDevice;
      if (peripheralDevice == null) {
        return false;
      }
      LogHelper.info(TAG, "isZmBluetoothOn: " + PeripheralDevice.getAddress(currentCommunicationDevice) + " isBluetoothAudioConnected = " + bluetoothAudioConnected);
      return PeripheralDevice.getDeviceType(peripheralDevice) == TYPE_BLUETOOTH && bluetoothAudioConnected;
    }
  }

  /**
   * Like isBluetoothOn, both the speaker type and speakerSetAsCommunicationDevice must hold; the
   * type alone returns false.
   */
  public boolean isSpeakerphoneOn() {
    synchronized (lock) {
      PeripheralDevice peripheralDevice = currentCommunicationDevice;
      if (peripheralDevice == null) {
        return false;
      }
      LogHelper.info(TAG, "isZmSpeakerPhoneOn: " + PeripheralDevice.getAddress(currentCommunicationDevice) + " isSpeakerSetAsCommunicationDevice = " + speakerSetAsCommunicationDevice);
      return PeripheralDevice.getDeviceType(peripheralDevice) == TYPE_SPEAKER && speakerSetAsCommunicationDevice;
    }
  }
}
