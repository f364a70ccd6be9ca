/*
 * Tracks attached USB devices that match a fixed device filter, keeps one UsbDeviceController per
 * tracked device, asks the system for access permission and tells registered DeviceListener
 * objects when a device connects, is detached or has its permission request canceled. Two paths
 * feed the same process methods. usbReceiver handles attach, detach and permission-result
 * broadcasts. devicePoller runs on its own HandlerThread every two seconds, compares the
 * controllers map with UsbManager's device list and posts attach, connect or detach work to the
 * main thread. start must run first, because it sets up usbManager, the filter, permissionIntent
 * and the poller before setting started, which the process methods and most queries check. Callers
 * open and close a device by its uniqueId string, and destroy stops polling, unregisters, detaches
 * every tracked device and clears the map.
 */
package com.belrozo.uvc;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.nydus.DeviceFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ReceiverUtils;
import us.zoom.libtools.utils.ZmOsUtils;

/**
 * This class controls USB cameras connection.
 */
public final class USBMonitor {
    private static final String LOG_TAG = "USBMonitor";
    private static final String PERMISSION_ACTION_PREFIX = "us.zoom.sdk.USB_PERMISSION.";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * monitor.
     */
    private static volatile USBMonitor instance;

    /**
     * One controller per tracked UsbDevice, added in processAttach and removed in processDetach or
     * destroy; a concurrent map because the poller thread reads it while main-thread code changes
     * it.
     */
    private final ConcurrentHashMap<UsbDevice, UsbDeviceController> controllers = new ConcurrentHashMap<>();
    /**
     * Listeners get onConnect and onCancel as posts to mainHandler, but onDetach directly inside
     * processDetach; addListener keeps out duplicates by equals.
     */
    @Nullable
    private List<DeviceListener> listeners = new ArrayList<>();
    /**
     * Created in start on a fresh HandlerThread that runs devicePoller; destroy quits its looper.
     */
    @Nullable
    private Handler pollHandler;
    /**
     * Target for listener callbacks and for every change found by the poller, so process methods
     * run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private UsbManager usbManager;
    /**
     * The PendingIntent from register and the receiver's IntentFilter both use this same string,
     * which is how permission results find their way back to usbReceiver.
     */
    private final String permissionAction = PERMISSION_ACTION_PREFIX + hashCode();
    /**
     * Volatile so the poller thread sees the change; set true only at the end of start and false
     * only at the end of destroy.
     */
    private volatile boolean started;
    /**
     * Assigned in initialize; processAttach tracks only devices it matches.
     */
    private DeviceFilter deviceFilter;
    /**
     * Non-null means register has run; requestPermission treats null as "not registered" and
     * cancels.
     */
    @Nullable
    private PendingIntent permissionIntent;
    /**
     * When this reports true, processAttach ignores the device entirely, so it never gets a
     * controller.
     */
    private CameraApiChecker cameraChecker;
    public interface CameraApiChecker {
        boolean canRecognizeByCameraApi();
    }

    /**
     * The interface for processing USB camera insert and pull out.
     */
    public interface DeviceListener {
        /**
         * Posted to the main thread when a controller moves to CONNECTED; processConnect skips
         * controllers already CONNECTED, so repeated triggers give one callback.
         */
        void onConnect(@Nullable UsbDeviceController controller);
        /**
         * Called directly, not posted, after the controller has already been removed from the map
         * and marked DETACHED.
         */
        void onDetach(@Nullable UsbDeviceController controller);
        /**
         * Posted after a failed or denied permission request; the controller is already CANCELED
         * when this runs.
         */
        void onCancel(@Nullable UsbDeviceController controller);
    }
    @Nullable
    public UsbManager getUsbManager() {
        // Null until start has run initialize.
        return usbManager;
    }

    /**
     * USB device information.
     */
    public static class DeviceInfo {
        public int deviceId;
        public int vendorId;
        public int productId;
        /**
         * Stays 0 until open rebuilds the info with a live connection.
         */
        public int fileDescriptor;
        public String deviceName;
        public String productName;
        /** deviceId:vendorId:productId */
        public String uniqueId;

        /**
         * Leaves uniqueId and fileDescriptor as they were; createDeviceInfo overwrites uniqueId
         * whenever it is given a device.
         */
        private void clear() {
            productId = 0;
            vendorId = 0;
            deviceId = 0;
            deviceName = null;
            productName = null;
        }

        @Override
        public String toString() {
            // A null productName prints as an empty string.
            return String.format("UsbDevice:deviceId=%d,vendorId=%d,productId=%d,productName=%s", deviceId, vendorId, productId, productName != null ? productName : "");
        }
    }

    // the status of USB device
    public enum UsbDeviceStatus {
        /** the device is attached */
        ATTACHED(0),
        /** the device connected */
        CONNECTED(1),
        /** the device detached */
        DETACHED(2),
        /** the permission request for the device was denied or failed */
        CANCELED(3),
        ;

        /**
         * Numeric code returned by getStatus, 0 to 3 in declaration order.
         */
        private final int status;

        UsbDeviceStatus(int status) {
            this.status = status;
        }
        /**
         * Returns the status of USB Device.
         *
         * @return the status of USB Device. Can be ATTACHED, CONNECTED, DETACHED, CANCELED.
         */
        public int getStatus() {
            return status;
        }
    }

    /**
     * False before start or for a null device; otherwise UsbManager decides.
     */
    public boolean hasPermission(UsbDevice usbDevice) {
        if (!started) {
            return false;
        }
        if (usbDevice != null && usbManager.hasPermission(usbDevice)) {
            return true;
        }
        return false;
    }

    /**
     * Locks the monitor, the same lock usbReceiver takes for permission results, so a result is
     * not handled in the middle of a request. Returns true when permission was already held or a
     * request was issued, and false when not started, not registered or the request threw; the
     * last two cases also mark the device canceled.
     */
    public boolean requestPermission(UsbDevice usbDevice) {
        synchronized (this) {
            LogHelper.e(LOG_TAG, "request permission device=" + usbDevice.getProductId());
            if (!started) {
                return false;
            }
            if (permissionIntent != null) {
                boolean hasPermission = usbManager.hasPermission(usbDevice);
                LogHelper.e(LOG_TAG, MessageFormatHelper.concat("request permission, has permission: ", hasPermission));

                if (hasPermission) {
                    // Permission is already held, so connect at once without waiting for a
                    // broadcast; this notifies only if processAttach already stored a controller
                    // for the device.
                    processConnect(usbDevice);
                } else {
                    try {
                        LogHelper.e(LOG_TAG, "start request permission...");
                        // The system shows its dialog; the answer arrives later as a
                        // permissionAction broadcast in usbReceiver.
                        usbManager.requestPermission(usbDevice, permissionIntent);
                    } catch (Exception e) {
                        LogHelper.error(LOG_TAG, e, "request permission failed");
                        processCancel(usbDevice);
                        return false;
                    }
                }
            } else {
                // register never ran or failed to create the intent.
                LogHelper.e(LOG_TAG, "request permission failed, not registered?");
                processCancel(usbDevice);
                return false;
            }

            return true;
        }
    }

    /**
     * Scans controllers for a matching uniqueId and returns the file descriptor from
     * controller.open(), or -1 for an empty id, no match or a failed open. For example
     * "5:1234:5678" matches a device with deviceId 5, vendorId 1234 and productId 5678.
     */
    public int openDevice(String deviceUniqueId) {
        if (TextUtils.isEmpty(deviceUniqueId)) {
            return -1;
        }
        Collection<UsbDeviceController> controllerLists;
        controllerLists = controllers.values();
        for (UsbDeviceController controller : controllerLists) {
            if (controller != null) {
                DeviceInfo currentDeviceInfo = controller.getDeviceInfo();
                if (currentDeviceInfo != null && deviceUniqueId.equals(currentDeviceInfo.uniqueId)) {
                    return controller.open();
                }
            }
        }
        LogHelper.e(LOG_TAG, StringConcat.concat("openDevice not found. uniqueId: ", deviceUniqueId));
        return -1;
    }

    /**
     * Stops at the first match and returns true whenever a controller matched, even if it had no
     * open connection; the controller stays in the map and keeps its status.
     */
    public boolean closeDevice(String deviceUniqueId) {
        boolean result = false;
        if (TextUtils.isEmpty(deviceUniqueId)) {
            return false;
        }
        Collection<UsbDeviceController> controllerLists;
        controllerLists = controllers.values();
        for (UsbDeviceController controller : controllerLists) {
            if (controller != null) {
                DeviceInfo currentDeviceInfo = controller.getDeviceInfo();
                if (currentDeviceInfo != null && deviceUniqueId.equals(currentDeviceInfo.uniqueId)) {
                    controller.closeConnection();
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Only devices that already have a controller get a status change and a callback; unknown or
     * null devices are ignored.
     */
    private void processCancel(UsbDevice usbDevice) {
        if (!started || usbDevice == null) {
            return;
        }
        LogHelper.e(LOG_TAG, "processCancel device=" + usbDevice.getProductId());
        UsbDeviceController usbDeviceController = controllers.get(usbDevice);

        if (usbDeviceController != null) {
            usbDeviceController.status = UsbDeviceStatus.CANCELED;
            for (DeviceListener listener : listeners) {
                mainHandler.post(() -> listener.onCancel(usbDeviceController));
            }
        }
    }


    /**
     * Called from the attach broadcast and from the poller; skipped devices are not stored, so
     * each poll cycle finds them untracked and posts another attach.
     */
    @MainThread
    private void processAttach(@Nullable UsbDevice usbDevice) {
        if (!started) {
            return;
        }
        LogHelper.e(LOG_TAG, "processAttach device=" + (usbDevice != null ? usbDevice.getProductId() : "null"));
        if (usbDevice != null) {
            if (cameraChecker != null && cameraChecker.canRecognizeByCameraApi()) {
                LogHelper.e(LOG_TAG, "processAttach canRecognizeUSBCameraByCameraAPI");
                return;
            }
            if (deviceFilter.matches(usbDevice)) {
                UsbDeviceController usbDeviceController = new UsbDeviceController(this, usbDevice);
                // Stored before requestPermission because processConnect and processCancel look
                // the controller up by device; a put for a device already in the map replaces its
                // controller with a new ATTACHED one.
                controllers.put(usbDevice, usbDeviceController);
                requestPermission(usbDevice);
            }
        }
    }

    /**
     * Wraps one device for callers. Weak references keep it from holding the monitor or device
     * alive, so getMonitor and getDevice can return null. The monitor writes status directly as
     * the device moves through attach, connect, cancel and detach.
     */
    public static final class UsbDeviceController implements Cloneable {
        private final WeakReference<USBMonitor> monitorRef;
        private final WeakReference<UsbDevice> deviceRef;
        /**
         * Set by open and cleared by closeConnection; getConnection and closeConnection both lock
         * the controller.
         */
        private UsbDeviceConnection connection;
        private UsbDeviceStatus status;
        /**
         * Built without a connection in the constructor and rebuilt on every open call.
         */
        private DeviceInfo deviceInfo;

        private UsbDeviceController(USBMonitor monitor, UsbDevice device) {
            LogHelper.e(LOG_TAG, "UsbDeviceController: constructor");
            monitorRef = new WeakReference<>(monitor);
            deviceRef = new WeakReference<>(device);
            status = UsbDeviceStatus.ATTACHED;
            deviceInfo = createDeviceInfo(device, null, null);
        }

        public USBMonitor getMonitor() {
            return monitorRef.get();
        }

        /**
         * Two controllers are equal when they wrap equal devices, and a controller also equals the
         * bare UsbDevice it wraps; when both weak references are cleared, two controllers compare
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj instanceof UsbDeviceController) {
                UsbDevice device = ((UsbDeviceController) obj).deviceRef.get();
                return device == null ? deviceRef.get() == null : device.equals(deviceRef.get());
            } else if (obj instanceof UsbDevice) {
                return obj.equals(deviceRef.get());
            }
            // Any other type falls back to identity comparison.
            return super.equals(obj);
        }

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        public UsbDeviceStatus getStatus() {
            return status;
        }

        public UsbDevice getDevice() {
            return deviceRef.get();
        }

        public synchronized UsbDeviceConnection getConnection() {
            return connection;
        }

        /**
         * Opens through the monitor's UsbManager and tries once more at once if the first attempt
         * returns null. It then rebuilds deviceInfo with the connection so fileDescriptor holds
         * the descriptor it returns.
         */
        public int open() {
            final USBMonitor monitor = monitorRef.get();
            final UsbDevice device = deviceRef.get();
            if (monitor == null || device == null) {
                return -1;
            }
            connection = monitor.usbManager.openDevice(device);
            if (connection == null) {
                LogHelper.error(LOG_TAG, "UsbDeviceController: openDevice failed, wait and try again");
                connection = monitor.usbManager.openDevice(device);
            }
            // Rebuilt even when both attempts failed, leaving fileDescriptor at 0.
            deviceInfo = createDeviceInfo(device, connection, null);
            if (connection == null) {
                LogHelper.error(LOG_TAG, "UsbDeviceController: could not connect to device: " + deviceInfo.productId);
                return -1;
            }
            // A failed open returns -1 here, the same as a missing monitor or device.
            return deviceInfo.fileDescriptor;
        }

        /**
         * The null check makes repeated calls harmless; status is not changed.
         */
        public synchronized void closeConnection() {
            LogHelper.e(LOG_TAG, "UsbDeviceController: close device");
            if (connection != null) {
                connection.close();
                connection = null;
            }
        }

        /**
         * Only changes status; no listener is told.
         */
        public void cancel() {
            status = UsbDeviceStatus.CANCELED;
        }

        public void detach() {
            status = UsbDeviceStatus.DETACHED;
        }
    }

    /**
     * Moves a tracked controller to CONNECTED and posts onConnect once. The status check keeps a
     * double trigger, such as the result broadcast followed by a poll, from notifying twice.
     */
    @MainThread
    private void processConnect(UsbDevice usbDevice) {
        if (!started) {
            return;
        }
        LogHelper.e(LOG_TAG, "processConnect device=" + usbDevice.getProductId());
        UsbDeviceController controller = controllers.get(usbDevice);

        if (controller != null) {
            final UsbDeviceStatus status = controller.getStatus();

            if (status != UsbDeviceStatus.CONNECTED) {
                controller.status = UsbDeviceStatus.CONNECTED;
                for (DeviceListener listener : listeners) {
                    mainHandler.post(() -> listener.onConnect(controller));
                }
            }
        }
    }

    /**
     * Removes the controller before notifying, so later polls and lookups no longer see it. The
     * DETACHED check keeps an already detached controller silent.
     */
    @MainThread
    private void processDetach(UsbDevice usbDevice) {
        if (!started) {
            return;
        }
        LogHelper.e(LOG_TAG, "processDetach device=" + usbDevice.getProductId());
        UsbDeviceController controller = controllers.remove(usbDevice);
        if (controller != null) {
            final UsbDeviceStatus status = controller.getStatus();
            if (status != UsbDeviceStatus.DETACHED) {
                controller.status = UsbDeviceStatus.DETACHED;
                for (DeviceListener listener : listeners) {
                    listener.onDetach(controller);
                }
            }
        }
    }

    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!started) {
                return;
            }
            final String action = intent.getAction();
            LogHelper.e(LOG_TAG, StringConcat.concat("onReceive action: ", action));
            // Handled under the monitor lock shared with requestPermission.
            if (permissionAction.equals(action)) { // request permission result
                synchronized (USBMonitor.this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    // A granted result with no device does nothing; a denied one is passed on, and
                    // processCancel returns at once if the device is null.
                    if (granted) { // granted
                        if (usbDevice != null) {
                            LogHelper.e(LOG_TAG, "request permission result: granted");
                            processConnect(usbDevice);
                        }
                    } else { // canceled
                        LogHelper.e(LOG_TAG, "request permission result: denied");
                        processCancel(usbDevice);
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) { // attached
                final UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                processAttach(usbDevice);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // Detach events for devices that were never tracked are ignored.
                if (device != null && controllers.get(device) != null) {
                    processDetach(device);
                }
            }
        }
    };

    // Polls the device list to handle attach, detach and permission changes whose broadcasts were not received.
    private final Runnable devicePoller = new Runnable() {
        // Thin wrappers so the lambdas posted to mainHandler reach the monitor's process methods
        // on the main thread.
        private void postDetach(UsbDevice device) {
            processDetach(device);
        }

        private void postConnect(UsbDevice device) {
            processConnect(device);
        }

        private void postAttach(UsbDevice device) {
            processAttach(device);
        }

        @Override
        public void run() {
            if (!started) {
                return;
            }
            HashSet<UsbDevice> controllerKeys = new HashSet<>(controllers.keySet());
            // Membership tests rely on UsbDevice equality between the map keys and the devices
            // listed now.
            HashSet<UsbDevice> deviceList = new HashSet<>(usbManager.getDeviceList().values());

            for (UsbDevice key : controllerKeys) {
                UsbDeviceController controller = controllers.get(key);
                if (controller == null) {
                    continue;
                }
                // Tracked but no longer listed by UsbManager.
                if (!deviceList.contains(key)) {
                    // device 拔出了, 但是没收到广播, 只能在这里处理
                    mainHandler.post(() -> postDetach(key));
                } else {
                    // 获取 device 权限了, 但是没收到广播, 只能在这里处理
                    if (usbManager.hasPermission(key) && controller.getStatus() == UsbDeviceStatus.ATTACHED) {
                        // Only ATTACHED controllers are promoted here; CANCELED and CONNECTED ones
                        // are left as they are.
                        mainHandler.post(() -> postConnect(key));
                    }
                }
            }

            // Listed now but not tracked; processAttach still applies the camera checker and the
            // filter.
            for (UsbDevice key : deviceList) {
                if (!controllerKeys.contains(key)) {
                    // device 插进来了, 但是没收到广播, 只能在这里处理
                    mainHandler.post(() -> postAttach(key));
                }
            }
            // Runs again two seconds later, the first run coming one second after start; the chain
            // ends when started is false or destroy removes the callback.
            pollHandler.postDelayed(this, 2000L);
        }
    };

    /**
     * Private so getInstance is the only way to get a monitor.
     */
    private USBMonitor() {
    }

    @NonNull
    public static USBMonitor getInstance() {
        if (instance == null) {
            synchronized (USBMonitor.class) {
                if (instance == null) {
                    instance = new USBMonitor();
                }
            }
        }
        return instance;
    }

    private void initialize(@NonNull Context context) {
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Fixed filter arguments; only devices this filter matches are tracked.
        deviceFilter = new DeviceFilter(-1, -1, 239, 2, -1, null, null, null, false);
    }

    /**
     * Start the monitor.
     * @param context the context.
     */
    public void startWithoutChecker(@Nullable Context context) {
        // With no checker, every device that passes the filter is tracked.
        start(context, null);
    }

    public void start(@Nullable Context context, @Nullable CameraApiChecker cameraChecker) {
        LogHelper.e(LOG_TAG, "start isStarted: " + started);
        if (started) {
            return;
        }

        if (context == null) {
            LogHelper.e(LOG_TAG, "start, context is null");
            return;
        }
        // not started on television devices
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            initialize(context);
        } else {
            return;
        }

        if (usbManager == null) {
            return;
        }
        // register catches its own exceptions, so permissionIntent can stay null;
        // requestPermission then cancels every request.
        register(context);
        this.cameraChecker = cameraChecker;

        // check for supported devices.
        pollHandler = createHandler("USBMonitor");
        pollHandler.postDelayed(devicePoller, 1000L);
        // Set last, after the first poll is queued one second ahead, so no receiver or poller work
        // runs on a half-built monitor.
        started = true;
    }

    /**
     * Stop.
     * @param context the context.
     */
    @MainThread
    public void destroy(@Nullable Context context) {
        LogHelper.e(LOG_TAG, "destroy isStarted: " + started);
        if (context == null) {
            return;
        }
        if (!started) {
            return;
        }
        pollHandler.removeCallbacks(devicePoller);

        unregister(context);

        // Detaching removes entries from the map, so the loop walks a copy of the keys.
        HashSet<UsbDevice> deviceKeys = new HashSet<>(controllers.keySet());
        try {
            for (UsbDevice device : deviceKeys) {
                final UsbDeviceController controller = controllers.get(device);
                if (controller != null) {
                    processDetach(device);
                }
            }
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, e, "close error");
        }

        // Drops any entries the loop left behind if it stopped on an exception.
        controllers.clear();

        try {
            // Ends the polling thread; a poll still queued on it is dropped.
            pollHandler.getLooper().quit();
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, e, "quit error");
        }
        started = false;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /**
     * Creates the permission intent and registers the USB broadcast receiver.
     *
     * @param context 上下文
     * @throws IllegalStateException IllegalStateException
     */
    @SuppressLint({"MutableImplicitPendingIntent", "UnspecifiedImmutableFlag"})
    private synchronized void register(@NonNull Context context) throws IllegalStateException {
        // Already registered; returning here stops the receiver from being registered twice.
        if (permissionIntent != null) {
            return;
        }
        LogHelper.e(LOG_TAG, "register");
        try {
            // All three branches make a PendingIntent for permissionAction, chosen by
            // platform-version checks; the mutable branches let the system add the device and
            // grant extras to the intent, and the first one also sets the app's own package on it.
            if (ZmOsUtils.isAtLeastU()) {
                permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(permissionAction).setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE);
            } else if (ZmOsUtils.isAtLeastS()) {
                permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(permissionAction), PendingIntent.FLAG_MUTABLE);
            } else {
                permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(permissionAction), 0);
            }

            final IntentFilter filter = new IntentFilter(permissionAction);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            // One receiver gets permission results as well as attach and detach broadcasts.
            ReceiverUtils.registerReceiver(context, usbReceiver, filter, false);
        } catch (Exception e) {
            // Errors are only logged, so permissionIntent may be set even if registering the
            // receiver failed.
            LogHelper.e(LOG_TAG, "register fail: mPermissionIntent: " + (permissionIntent == null) + e);
        }
    }

    /**
     * Uses a null permissionIntent to mean not registered; it is cleared even when unregistering
     * throws, so a later register can run again.
     */
    private synchronized void unregister(@NonNull Context context) throws IllegalStateException {
        if (permissionIntent == null) {
            return;
        }
        try {
            context.unregisterReceiver(usbReceiver);
        } catch (Exception e) {
            LogHelper.e(LOG_TAG, e, "unregisterReceiver error");
        }
        permissionIntent = null;
    }

    @NonNull
    public List<DeviceInfo> getDeviceInfos() {
        List<DeviceInfo> result = new ArrayList<>();
        Set<UsbDeviceController> controllerSet;
        if (!started) {
            return result;
        }
        controllerSet = new HashSet<>(controllers.values());
        for (UsbDeviceController controller : controllerSet) {
            if (controller != null) {
                result.add(controller.getDeviceInfo());
            }
        }
        return result;
    }

    @NonNull
    public HashSet<String> getConnectedUniqueIds() {
        HashSet<String> ids = new HashSet<>();
        Set<UsbDeviceController> controllerSet;
        if (!started) {
            return ids;
        }
        controllerSet = new HashSet<>(controllers.values());
        for (UsbDeviceController controller : controllerSet) {
            if (controller != null) {
                final DeviceInfo deviceInfo = controller.getDeviceInfo();
                if (deviceInfo == null) {
                    continue;
                }
                UsbDeviceStatus status = controller.getStatus();
                if (status == UsbDeviceStatus.CONNECTED) {
                    ids.add(String.valueOf(deviceInfo.uniqueId));
                }
            }
        }
        return ids;
    }

    /**
     * Fills the given info, or a new one, from the device and optional connection. For deviceId 5,
     * vendorId 1234 and productId 5678 with no product name, uniqueId becomes "5:1234:5678" and
     * productName "USB Camera". A device name without "/dev/bus/usb" is replaced by that path,
     * then ",USB Camera" is added. With a null device only clear runs.
     */
    public static DeviceInfo createDeviceInfo(UsbDevice device, UsbDeviceConnection connection, DeviceInfo info) {
        if (info == null) {
            info = new DeviceInfo();
        }
        info.clear();
        if (device != null) {
            info.deviceId = device.getDeviceId();
            info.vendorId = device.getVendorId();
            info.productId = device.getProductId();
            info.uniqueId = info.deviceId + ":" + info.vendorId + ":" + info.productId;
            info.productName = device.getProductName();
            if (TextUtils.isEmpty(info.productName)) {
                info.productName = "USB Camera";
            }
            info.deviceName = device.getDeviceName();
            if (TextUtils.isEmpty(info.deviceName) || !info.deviceName.contains("/dev/bus/usb")) {
                info.deviceName = "/dev/bus/usb";
            }
            info.deviceName = info.deviceName + "," + info.productName;
            if (connection != null) {
                info.fileDescriptor = connection.getFileDescriptor();
            }
        }

        return info;
    }

    /**
     * Each call starts a new thread, which keeps running until its looper is quit.
     */
    public static Handler createHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    /**
     * Duplicate listeners, by equals, are not added.
     */
    public void addListener(DeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DeviceListener listener) {
        listeners.remove(listener);
    }
}
