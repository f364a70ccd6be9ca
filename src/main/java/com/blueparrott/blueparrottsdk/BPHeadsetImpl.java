package com.blueparrott.blueparrottsdk;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.Process;
import android.os.UserManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class implements the over the air communication to the headset
 */
class BPHeadsetImpl implements BPHeadsetInt, BPHeadset {

    protected static final String logTag = "com.blueparrott.blueparrottsdk.BPHeadsetImpl";
    /**
     * Preference key whose value is a JSON array of objects with "mode" and "name" fields;
     * getMoreFeatureName looks up the caption for modes above 3 there.
     */
    public static final String PREF_KEY_VXI_MORE_FEATURES = "pref_key_vxi_more_features";

    /**
     * Vendor GATT service, matched both in scan advertisements and in service discovery. This UUID
     * and the enterprise UUID are compared with UUID.toString(), which yields lowercase hex, so
     * they must stay lowercase to match.
     */
    private static final String BLE_SERVICE_UUID = "95665a00-8704-11e5-960c-0002a5d5c51b";
    /**
     * Service whose characteristics each hold one enterprise config value; every characteristic in
     * it is read after discovery, and setConfigValue builds its write targets from this prefix.
     */
    private static final String ENTERPRISE_BLE_SERVICE_UUID = "088dfe09-e428-4dc4-aba5-13113a281300";
    /**
     * The characteristic UUIDs here are compared through UUID.fromString, so their letter case
     * does not matter. The mode characteristic holds the button mode as a single byte.
     */
    private static final String BLE_MODE_CHARACTERISTIC = "8D2EDDE0-D55A-11E5-A6C4-0002A5D5C51B";
    private static final String BLE_BONDALBE_CHAR_UUID = "8009CE56-8D89-481D-9FE8-B92A38852501";
    private static final String BLE_SPEEDDIAL_CHARACTERISTIC = "A984E520-D55A-11E5-94DE-0002A5D5C51B";
    private static final String BLE_APP_IDENTIFIER_CHARACTERISTIC = "D24B6EC0-D55A-11E5-8476-0002A5D5C51B";
    private static final String BLE_APP_NAME_CHARACTERISTIC = "C3356EE0-D55A-11E5-8C19-0002A5D5C51B";
    private static final String BLE_MODEL_NUMBER_CHARACTERISTIC = "E068B6C0-D55A-11E5-B756-0002A5D5C51B";
    private static final String BLE_FIRMWARE_VERSION_CHARACTERISTIC = "4A2B5193-640D-4398-8D4A-491EB95DC51B";
    /**
     * Proximity, button-event, log and verbosity characteristics get notifications enabled after
     * discovery; onCharacteristicChanged dispatches changes for the first three.
     */
    private static final String BLE_PROXIMITY_SENSOR_CHARACTERISTIC = "BAC38178-55ED-446B-8180-7442F7FAC51B";
    private static final String BLE_HEADSET_LOG_CHARACTERISTIC = "996edf36-7677-844c-ad5c-b46a11568732";
    private static final String BLE_VERBOSITY_LEVEL_CHARACTERISTIC = "886EDF36-7677-844C-AD5C-B46A11568732";
    private static final String ACCESSORY_MAMP_VERSION_CHARACTERISTIC = "F3F8A600-D55A-11E5-89FD-0002A5D5C51B";
    private static final String BLE_BUTTON_EVENT_CHARACTERISTIC = "66339E60-D55A-11E5-B7CB-0002A5D5C51B";

    /**
     * Headset picked by findBestHeadsetMatch. The scan filter, the scan address check and every
     * classic vendor command target it, so it must be set before startBleScan or sendVendorCommand
     * runs.
     */
    private BluetoothDevice device;        //The connected device
    /**
     * Profile proxy kept open after a classic connect so vendor commands can be sent through it;
     * disconnectClassic closes it.
     */
    BluetoothHeadset headsetProxy = null;   //The bluetooth Proxy object
    private IntentFilter classicIntentFilter;
    private BroadcastReceiver classicReceiver = null;
    /**
     * Every listener notification goes through this object; addListener and removeListener change
     * its list.
     */
    private BPHeadsetCallbacks callbacks;   //The headset listeners
    String pendingAppName = "";
    /**
     * Decides how timeouts end: while true, a classic or BLE timeout reports
     * onModeUpdateFailure(3) instead of a connect failure or the BLE fallback. connectBLE and
     * connectClassic2 clear it.
     */
    boolean modeChangePending; // set true when we are in the middle of a mode change

    //GATT communication
    private BluetoothGatt gatt;   //The connected BLE device

    /**
     * Set once the base values are in (ENDINIT on classic, operation 8 on BLE) and reset by each
     * connect.
     */
    private boolean valuesReadDone = false;
    /**
     * Same for the enterprise values, set by ENDENTINIT on classic or operation 9 on BLE.
     */
    private boolean enterpriseReadDone = false;

    //Current values read from headset
    protected int mode;

    /**
     * Cached headset values, filled by classic vendor events or BLE characteristic reads and
     * returned by the getters and the remote log.
     */
    protected String speedDialNumber;
    protected String appKey;
    protected String appName;
    protected String model;
    protected String headsetPbVersion;
    protected String macAddress;
    protected String firmwareVersion = "";
    protected String friendlyName;
    protected int lastStatus = -1;
    /**
     * 0 when idle or after a failure, 1 while a connect is under way, 2 once connected
     * (connected() tests for 2), and 3 from disconnect() and the BLE timeout until the delayed
     * teardown sets 0.
     */
    protected int connectedState = 0; //Are we connected?
    /**
     * -1 until a bondable value arrives; each connect resets it.
     */
    protected int bondable = -1;

    /**
     * -1 until the headset reports a proximity value; each connect resets it.
     */
    protected int proximityState = -1;

    protected String headsetLog = "";

    protected Context context;
    /**
     * Enterprise config values keyed by their number. Classic ENTKEY events and BLE reads of the
     * enterprise service both fill it, and each connect clears it.
     */
    protected Map<Integer, String> configValues = new ArrayMap<>();
    /**
     * Last known verbosity, from setVerbosityLevel, the LOG_CFG event or a BLE read.
     */
    protected int verbosityLevel = 0;
    /**
     * Runs the 1 s delayed teardown of disconnect(); it is bound to the looper of the thread that
     * built this object.
     */
    protected Handler handler;

    //  Top level preference methods
    //  ----------------------------
    private static int getIntPref(Context con, String prefKey, int defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
        int result = pref.getInt(prefKey, defaultValue);
        return result;
    }

    public static void incIntPref(Context con, String prefKey) {
        // Read-modify-write with a default of 0, so the first call for a key stores 1.
        setIntPref(con, prefKey, getIntPref(con, prefKey, 0) + 1);
    }

    public static void setIntPref(Context con, String prefKey, int value) {
        // commit() writes synchronously and blocks the caller until the value is stored, unlike
        // apply().
        PreferenceManager.getDefaultSharedPreferences(con).edit().putInt(prefKey, value).commit();
    }

    public static void setLongPref(Context con, String prefKey, long value) {
        PreferenceManager.getDefaultSharedPreferences(con).edit().putLong(prefKey, value).commit();
    }

    //  ----------------------------

    protected int connectMethod = 0;

    /**
     * Set by connectBLE or a GATT connect and cleared by connectClassic2; every set-mode call
     * picks its BLE or classic variant from it.
     */
    protected boolean bleMode = false;
    /**
     * Last accepted vendor event key and its time in ms, which BTReceiver uses to drop a repeat
     * within 250 ms.
     */
    String lastEventKey = "";
    long lastEventTime = 0;
    /**
     * Holds only the classic timeout; the BLE timeout lives on operationHandler, so cancelling one
     * never cancels the other.
     */
    private Handler timeoutHandler = new Handler();
    private boolean scanning = false;   //Scan flag, checked when scan results arrive
    private BluetoothLeScanner bleScanner;

    /**
     * Hosts the 23 s BLE timeout, which startBleScan arms and handleNextOperation re-arms for each
     * operation.
     */
    private Handler operationHandler = new Handler();
    /**
     * Pending BLE operations, taken one at a time by handleNextOperation through poll(), because
     * each read or write waits for its GATT callback before the next starts.
     */
    private BPHeadsetOperationQueueInt operationQueue = new BPHeadsetOperationQueueInt();
    /**
     * Set by requestState: true makes ENDENTSTATE, and false makes ENDSTATE, the event that
     * completes a classic update.
     */
    boolean enterpriseUpdate = false;
    /**
     * True while vendor events are received through the managed-profile path without a chosen
     * device; it stops disconnectClassic from calling onDisconnect.
     */
    boolean workProfileMode = false;

    /**
     * Names matched exactly, since List.contains uses equals; a headset with one of these names
     * fails to connect with code 7 on both the classic and the BLE path.
     */
    private static final String firmwareUpdateHeadsetNames[] = {
            "Vxi Redline",
            "Redline",
            "VXi B350-XT ver. 1.0",
            "VXi B350-XT ver. X801p",
            "VXi B350-XT ver. 2.0",
            "VXi B350-XT ver. 2.1",
            "VXi B350-XT ver. 2.2",
            "B350v23",
            "B350v24",
            "B350v25",
            "B350v26",
            "B350v27",
            "B350v28",
            "B350v29"
    };
    /**
     * Compared with the first 8 characters of a device address, that is the first three octets in
     * "XX:XX:XX" form, by findBestHeadsetMatch.
     */
    private static final String vendorMacPrefixes[] = {
            "3C:68:16",
            "00:25:52" //B350-XT
    };

    //Enterprise data store
    public void getAllEnterpriseData() {
        // Only logs each key and value; it runs when BLE operation 9 finishes the enterprise
        // reads.
        Iterator<Integer> key_iterator = configValues.keySet().iterator();
        while (key_iterator.hasNext()) {
            Integer key = key_iterator.next();

            Log.d(logTag, "Key = " + key);
            Log.d(logTag, "value=" + configValues.get(key));
        }
    }

    /**
     * Looks for the headset over BLE. Any earlier scan is stopped and the 23 s BLE timeout armed,
     * and then a low-latency scan filtered on the stored address starts 2 s later on the main
     * thread and is stopped at 20 s. A match found by scanCallback goes to bleConnect; if nothing
     * connects, the timeout ends the attempt with connect failure 10. Needs device to be set.
     */
    private void startBleScan() {
        stopBleScan();
        // Armed before the scan so a scan that never finds the headset still ends;
        // handleNextOperation replaces it once GATT operations begin.
        operationHandler.postDelayed(bleTimeoutTask, 23 * 1000);
        // Set before the delayed start, so results are accepted from the moment the scan runs
        // until stopBleScan clears the flag.
        scanning = true;
        ScanSettings.Builder scanBuilder = new ScanSettings.Builder();
        scanBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        final ScanSettings scanSettings = scanBuilder.build();
        final List<ScanFilter> scanFilters = new ArrayList<ScanFilter>();
        Log.d(logTag, "Creating filter for device " + device.getAddress());
        ScanFilter scanFilter = new ScanFilter.Builder().setDeviceAddress(device.getAddress()).build();
        scanFilters.add(scanFilter);
        bleScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(logTag, "starting scan");

                try {
                    Log.d(logTag, "Scan in the trycatch");
                    // If startScan throws IllegalStateException, the flag is cleared and the
                    // attempt fails with code 2.
                    bleScanner.startScan(scanFilters, scanSettings, scanCallback);
                } catch (IllegalStateException e) {
                    Log.d(logTag, "Catch in the trycatch");
                    scanning = false;
                    callbacks.onConnectFailure(2);
                }
            }
        }, 2000);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d(logTag, "stopScan in the trycatch");
                    // Stops the scan at 20 s whether or not the headset was found; an
                    // IllegalStateException here only clears the flag.
                    bleScanner.stopScan(scanCallback);
                } catch (IllegalStateException e) {
                    Log.d(logTag, "Catch in the trycatch for stopscan");
                    scanning = false;
                }
            }
        }, 20000);
    }

    private void stopBleScan() {
        // Cleared first, so late results reaching the scan callback are ignored even when stopScan
        // fails; any exception is caught and logged.
        scanning = false;
        try {
            if (bleScanner != null) {
                Log.d(logTag, "Scanner is not null so calling stopscan");
                bleScanner.stopScan(scanCallback);
            } else {
                Log.d(logTag, "Scanner was null so not calling stopscan");
            }
        } catch (Exception e) {
            Log.d(logTag, "Something went wrong doing stopBLEScan");
        }
    }

    /**
     * Created in the constructor by setUpScanCallback; startScan and stopScan must get the same
     * instance for stopScan to end the scan.
     */
    private ScanCallback scanCallback = null;

    /**
     * Handles the broadcasts registered by registerClassicReceivers: an ACL disconnect, and
     * vendor-specific headset events whose arguments are qualifier, event name and data. Value
     * replies update the cached fields and re-arm the 3 s classic timeout, so a run of replies
     * keeps an exchange alive until an end event (ENDINIT, ENDSTATE, ENDENTSTATE, ENDENTINIT)
     * cancels it and tells listeners.
     */
    public class BTReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //The value for action tells you which one of the filters was satisfied
            String action = intent.getAction();
            //Disconnection code
            if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                Log.d(logTag, "ACL_DISCONNECTED doing a discconnectClassic");
                BluetoothDevice btd = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d(logTag, btd != null ? "ACL_DISCONNECTED btd " + btd.getName() + btd.getAddress() : "ACL_DISCONNECTED btd null ");

                // Disconnects of other devices, or any disconnect while no device is stored, are
                // ignored; a matching one tears down a classic session only when it is connected.
                if (btd == null || device == null || (!btd.getAddress().equals(device.getAddress()))) {
                    Log.d(logTag, "ACL_DISCONNECT for incorrect device - ignore");
                } else {
                    Log.d(logTag, "valid ACL_DISCONNECT for correct device - disconnectClassic");
                    if (!bleMode && connected()) {
                        disconnectClassic();
                    }
                }
                return;
            }
            //Vendor event handling code
            if (BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT.equals(action)) {
                Bundle bundle = intent.getExtras();
                Object[] args = (Object[]) bundle.get(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS);
                if (args == null) {
                    Log.d(logTag, "Null args for vendor specific event");
                    return;
                }
                // Missing arguments become empty strings, and only events whose qualifier is "BP"
                // go any further.
                String qualifier = args.length >= 1 ? "" + args[0] : "";
                String eventName = args.length >= 2 ? "" + args[1] : "";
                String data = args.length >= 3 ? "" + args[2] : "";
                // Data is lower-cased before any comparison, so "P" and "p" pick the same PTT
                // action, and strings stored from events, such as the speed dial number and app
                // name, are kept in lower case.
                data = data.toLowerCase();
                if (!qualifier.equals("BP")) {
                    Log.w(logTag, "Unknown Qualifier :" + qualifier);
                    return;
                }
                //Eliminate duplicate key presses.
                String key = eventName + "," + data;// e.g. "PTT,p";
                long eventTime = System.currentTimeMillis();
                // A repeat of the same event and data within 250 ms is dropped: "PTT,p" at 1000 ms
                // and again at 1200 ms is 200 < 250, so it is ignored. lastEventTime moves only on
                // accepted events, so a third at 1300 ms, 300 ms after the first, is accepted.
                if (lastEventKey != null && lastEventKey.equals(key) && (eventTime - lastEventTime) < 250) {
                    Log.w(logTag, "Duplicate event ignored " + key);
                    return;
                }
                lastEventKey = key;
                lastEventTime = eventTime;
                Log.d(logTag, ":e/d:" + eventName + ":" + data);
                // PTT data letters map to handleButtonEvent codes: p gives 1 (down), r gives 0
                // (up), t gives 2 (tap), d gives 3 (double tap) and l gives 4 (long press); any
                // other letter is ignored.
                if (eventName.equals("PTT")) {
                    if (data.equals("p")) {
                        handleButtonEvent(1);
                    } else if (data.equals("r")) {
                        handleButtonEvent(0);
                    } else if (data.equals("d")) {
                        handleButtonEvent(3);
                    } else if (data.equals("l")) {
                        handleButtonEvent(4);
                    } else if (data.equals("t")) {
                        handleButtonEvent(2);
                    }
                } else if (eventName.equals("S1STATE")) {
                    // S1STATE carries a state snapshot and is stored without notifying listeners,
                    // while S1EVENT below notifies them. Non-numeric data makes parseInt throw
                    // NumberFormatException.
                    Log.d("S1State", data);
                    cancelClassicTimeout();
                    int mode = Integer.parseInt(data);
                    handleProximityChange(mode, false);
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting S1STATE");//Re-arm the timer
                } else if (eventName.equals("S1EVENT")) {
                    Log.d("S1EVENT", "S1EVENT" + data);
                    int mode = Integer.parseInt(data);
                    handleProximityChange(mode, true);
                } else if (eventName.equals("ENDINIT")) {
                    cancelClassicTimeout();
                    // ENDINIT completes a classic connect. Cancelling the 3 s timeout stops the
                    // BLE fallback; then the state becomes 2 and onConnect and onValuesRead fire
                    // in that order.
                    setConnectedState(2);
                    Log.d(logTag, "calling onConnect for device " + (device != null ? device.getName() : "null"));
                    callbacks.onConnect();
                    valuesReadDone = true;
                    callbacks.onValuesRead();
                } else if (eventName.equals("ENDSTATE")) {
                    Log.d(logTag, "ENDSTATE RECEIVED");
                    cancelClassicTimeout();
                    // The flag set by requestState picks the end event that counts: a plain state
                    // request finishes on ENDSTATE and an enterprise one on ENDENTSTATE. The other
                    // end event only cancels the timeout.
                    if (!enterpriseUpdate) {
                        Log.d(logTag, "ENDSTATE received and not enterprise update so calling onModeUpdate()");
                        callbacks.onModeUpdate();
                        remoteLog("pb_config");
                    } else {
                        Log.d(logTag, "ENDSTATE received but enterprise update - not calling onModeUpdate()");
                    }
                } else if (eventName.equals("ENDENTSTATE")) {
                    cancelClassicTimeout();
                    if (enterpriseUpdate) {
                        Log.d(logTag, "ENDENTSTATE received and is an enterprise update so calling onModeUpdate()");
                        callbacks.onModeUpdate();
                        remoteLog("ent_config");
                    } else {
                        Log.d(logTag, "ENDENTSTATE received but is not an enterprise update - not calling onModeUpdate()");
                    }
                } else if (eventName.equals("MODE")) {
                    // MODE and BONDABLE take args[2] as an Integer object, not the lower-cased
                    // string, so the broadcast must carry an Integer in that slot.
                    mode = (Integer) args[2];
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting mode");//Re-arm the timer
                } else if (eventName.equals("BONDABLE")) {
                    bondable = (Integer) args[2];
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting bondable");//Re-arm the timer
                } else if (eventName.equals("SPEEDDIAL")) {
                    speedDialNumber = data;
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting speeddial");//Re-arm the timer
                } else if (eventName.equals("APPNAME")) {
                    appName = data;
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting appname");//Re-arm the timer
                } else if (eventName.equals("APPKEY")) {
                    appKey = data;
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting appkey");//Re-arm the timer
                } else if (eventName.equals("MODEL")) {
                    // The model is padded to four characters: "29" gives "000029" and keeps
                    // "0029", and "41" is first mapped to "29" and also ends as "0029". Values
                    // longer than four characters keep their last four.
                    model = "0000" + mapModel(data);
                    //keep only the last 4 characters
                    model = model.substring(model.length() - 4);
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting model");//Re-arm the timer
                } else if (eventName.equals("PBVERSION")) {
                    headsetPbVersion = data;
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting pbversion");//Re-arm the timer
                } else if (eventName.equals("FWVERSION")) {
                    firmwareVersion = data;
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting firmwareVersion");//Re-arm the timer
                } else if (eventName.startsWith("ENTKEY")) {
                    cancelClassicTimeout();
                    // The key number follows the 6-letter ENTKEY prefix and is parsed by
                    // Integer.decode, so "ENTKEY12" stores the data under key 12.
                    Integer keyIndex = Integer.decode(eventName.substring(6, eventName.length()));
                    configValues.put(keyIndex, data);
                    Log.d(logTag, "eventName:" + eventName);
                    Log.d(logTag, "data:" + data);
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting " + eventName);//Re-arm the timer
                } else if (eventName.equals("ENDENTINIT")) {
                    cancelClassicTimeout();
                    Log.d(logTag, "ENDENTINIT received and calling l.onEnterpriseValuesRead()");
                    enterpriseReadDone = true;
                    callbacks.onEnterpriseValuesRead();
                } else if (eventName.equals("BP_LOG")) {
                    // A log event is passed to listeners at once and sent as a remote log; it
                    // cancels the classic timeout without re-arming it.
                    headsetLog = data;
                    cancelClassicTimeout();
                    callbacks.onHeadsetLogChange(data);
                    remoteLog("pb_log_event_at");
                } else if (eventName.equals("LOG_CFG")) {
                    try {
                        // LOG_CFG data is read as hex: "0000000f" becomes 0x0000000f, which is 15.
                        // Text that does not decode sets the verbosity to 0.
                        String hexValue = "0x" + data;
                        verbosityLevel = Integer.decode(hexValue);
                        Log.d(logTag, "VERBOSITY LEVEL (onReceive): " + verbosityLevel);
                    } catch (Exception e) {
                        Log.e(logTag, "INVALID VALUE SENT: " + data + " - SET VERBOSITY LEVEL TO OFF");
                        verbosityLevel = 0;
                    }
                    cancelClassicTimeout();
                    startClassicTimeout(CLASSIC_TIMEOUT, "after getting verbosity level");//Re-arm the timer
                } else {
                    Log.d(logTag, "eventName:" + eventName);
                }
            }
        }  //End of onReceive
    }

    /**
     * Caption for the cached mode. Modes 0 to 3 map to string resources, any other value to a
     * fixed text, and a headset that is not connected gives "Unavailable".
     */
    public String getModeCaption() {
        if (!connected()) {
            return "Unavailable";
        }
        switch (mode) {
            case 0:
                return context.getResources().getString(R.string.parrott_button_caption_mute);
            case 1:
                return context.getResources().getString(R.string.parrott_button_caption_speed_dial);
            case 2:
                return context.getResources().getString(R.string.parrott_button_caption_third_party_application);
            case 3:
                return context.getResources().getString(R.string.parrott_button_caption_launch_an_application);
            default:
                return "Firmware Feature Enabled";
        }
    }

    /**
     * Finds the caption of an extended mode in the JSON array stored under
     * PREF_KEY_VXI_MORE_FEATURES, comparing each object's "mode" (-1 when absent) with featureMode
     * and returning its "name". An empty preference, bad JSON or no matching entry gives
     * "Unknown".
     */
    private static String getMoreFeatureName(Context ctx, int featureMode) {
        String s = getStringPref(ctx, PREF_KEY_VXI_MORE_FEATURES, "");
        if (!s.equals("")) {
            try {
                JSONArray arr = new JSONArray(s);
                for (int i = 0; i <= arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);
                    int id = o.optInt("mode", -1);
                    if (id == featureMode) {
                        return o.optString("name");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "Unknown";
    }

    /**
     * Launch-app caption kept in preferences; empty when it was never set.
     */
    private static String getLaunchAppName(Context ctx) {
        return getStringPref(ctx, "pref_key_vxi_launch_app_name", "");
    }

    /**
     * Takes the firmware version from the friendly name as the text after its last 'v', or, when
     * it has no lowercase 'v', after its last 'V': "Headset v2.1" gives "2.1". A null name, or one
     * with neither letter, gives "". postRemoteLog falls back to this when no firmware version was
     * read.
     */
    public String retrieveFirmwareVersionFromFriendlyName() {
        String fullFriendlyName = getFriendlyName();

        if (fullFriendlyName == null) {
            return "";
        }

        int firmwareVersionStartingIndex = fullFriendlyName.lastIndexOf('v');
        if (firmwareVersionStartingIndex == -1) {
            firmwareVersionStartingIndex = fullFriendlyName.lastIndexOf('V');
        }

        if (firmwareVersionStartingIndex == -1) {
            return "";
        }

        String firmwareVersion = fullFriendlyName.substring(0, firmwareVersionStartingIndex);
        return fullFriendlyName.substring(firmwareVersionStartingIndex + 1);
    }

    /**
     * Longer description of the selected mode for display: mode 1 includes the speed dial number,
     * 2 the name from getAppName, 3 the launch-app name from preferences, and other modes the
     * extended feature name.
     */
    public String getSelectedDescription() {
        if (!connected()) {
            return "Headset Button Not Connected";
        }

        String description;
        switch (mode) {
            case 0:
                description = context.getResources().getString(R.string.parrott_menu_option_selected_mute);
                break;
            case 1:
                description = context.getResources().getString(R.string.parrott_menu_option_selected_speed_dial, getSpeedDialNumber());
                break;
            case 2:
                description = context.getResources().getString(R.string.parrott_menu_option_selected_app, getAppName());
                break;
            case 3:
                description = context.getResources().getString(R.string.parrott_menu_option_selected_app, getLaunchAppName(context));
                break;
            default:
                String name = getMoreFeatureName(context, mode);
                description = context.getResources().getString(R.string.parrott_menu_option_selected_more_features, name);
        }
        return description;
    }

    /**
     * Always stores the new value, but listeners hear of it only when alreadyDeBounced is true.
     * That holds for change events (S1EVENT and BLE notifications) and not for state reads
     * (S1STATE and BLE reads).
     */
    public void handleProximityChange(int newProximity, boolean alreadyDeBounced) {
        Log.d(logTag, "handleProximityChangeEvent called  " + alreadyDeBounced + "  " + newProximity);
        proximityState = newProximity;

        if (alreadyDeBounced) {
            callbacks.onProximityChange(newProximity);
        }

    }

    /**
     * Same pattern for the headset log; a value passed on to listeners is also sent as a
     * "pb_log_event_ble" remote log. Both BLE callers pass true, so a log read and a log
     * notification are each passed on.
     */
    public void handleHeadsetLogChange(String logInfo, boolean alreadyDeBounced) {
        Log.d(logTag, "handleHeadsetLogChangeEvent called  " + alreadyDeBounced + "  " + logInfo);
        headsetLog = logInfo;
        if (alreadyDeBounced) {
            callbacks.onHeadsetLogChange(logInfo);
            remoteLog("pb_log_event_ble");
        }
    }

    //Static factory method for this singleton class
    protected static BPHeadsetInt instance = null;

    /**
     * Creates the shared instance on the first call; later calls return it and ignore their
     * Context, so the first Context given is the one kept. Being synchronized, two first calls
     * cannot create two instances.
     */
    public synchronized static BPHeadsetInt getInstance(Context ctx) {
        if (instance == null) {
            instance = new BPHeadsetImpl(ctx);
        }
        return instance;
    }

    public synchronized void setConnectedState(int newState) {
        connectedState = newState;
        Log.d(logTag, "setConnectedState set to " + newState);
    }

    private static String getStringPref(Context context, String prefKey, String defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = pref.getString(prefKey, defaultValue);
        return result;
    }

    /**
     * Must run on a thread with a Looper, normally the main thread: handler, timeoutHandler and
     * operationHandler all bind to the constructing thread, so every timeout and delayed teardown
     * runs there.
     */
    public BPHeadsetImpl(Context context) {
        Log.d(logTag, "Creating BPHeadsetImpl object " + BPSdk.version());
        this.context = context;
        connectedState = 0;
        handler = new Handler();
        bleMode = false;
        // The scan callback is made here once so startBleScan and stopBleScan always use the same
        // instance.
        callbacks = new BPHeadsetCallbacks();
        setUpScanCallback();

    }

    /**
     * With a GATT client, only a disconnect is requested; onConnectionStateChange later calls
     * onDisconnect and closes gatt. Without one, listeners are told at once.
     */
    public void disconnectBLE() {
        Log.d(logTag, "About to disconnect BLE");
        stopBleScan();
        if (gatt != null) {
            Log.d(logTag, "About to disconnect Gatt");
            this.gatt.disconnect();
            setConnectedState(0);
        } else {
            setConnectedState(0);
            callbacks.onDisconnect();
        }
    }

    /**
     * Tears down the classic session: the receiver is unregistered and the state set to 0,
     * listeners are told unless the managed-profile path set workProfileMode, and then the proxy
     * is closed and workProfileMode reset.
     */
    public void disconnectClassic() {
        unregisterClassicReceivers();
        Log.d(logTag, "About to disconnect from classic");
        setConnectedState(0);
        if (!workProfileMode) {
            callbacks.onDisconnect();
        }
        BluetoothAdapter.getDefaultAdapter().closeProfileProxy(BluetoothProfile.HEADSET, headsetProxy);
        workProfileMode = false;
    }

    @Override
    public void addListener(IBPHeadsetListener toAdd) {
        callbacks.registerListener(toAdd);
    }

    /**
     * Connect to headset using the given connect method.
     */
    @Override
    public void connect(int connectMethod) {
        Log.d(logTag, "in Connect(int)");
        // A second connect while connecting (state 1) fails with code 4 and while connected (state
        // 2) with code 3; neither touches the running session.
        if (connectedState == 2 || connectedState == 1) {
            Log.d(logTag, "Already Connected " + connectedState);
            callbacks.onConnectFailure(connectedState == 2 ? 3 : 4);
            return;
        }
        // State 1 is set here, on the calling thread, so a second call made right after is
        // rejected before the worker thread starts.
        if (connectedState != 2) {
            setConnectedState(1);
        }
        // Run on a worker thread so connect returns before connectInternal runs and its wait
        // does not block the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                connectInternal(connectMethod);
            }
        }).start();

    }

    /**
     * @return true if connected to headset
     */
    @Override
    public boolean connected() {
        return this.connectedState == 2;
    }

    @Override
    public void connect() {
        // Method 0: classic first, with the BLE fallback.
        connect(0);
    }

    /**
     * Implementation of the connect method
     */
    private void connectInternal(final int connectMethod) {
        // Waits up to 8000 ms, polling every 100 ms, for the adapter to report a connected HEADSET
        // profile. The attempt goes on afterwards whether or not one was found; the flag only
        // feeds the log line.
        long start = System.currentTimeMillis();
        boolean headsetfound = false;
        while (!headsetfound && (System.currentTimeMillis() - start) < 8000) {

            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                if (BluetoothProfile.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                    headsetfound = true;
                } else {
                    headsetfound = false;
                }
            }
            if (!headsetfound) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
        Log.d(logTag, "Time spent waiting= " + (System.currentTimeMillis() - start) + " and headset found is " + headsetfound);

        //Start fresh
        this.connectMethod = connectMethod;
        // Clears every value read from the previous headset so the getters and valuesRead() report
        // nothing stale during this attempt.
        configValues.clear();
        proximityState = -1;
        headsetLog = "";
        firmwareVersion = "";
        friendlyName = "";
        bondable = -1;
        valuesReadDone = false;
        enterpriseReadDone = false;
        verbosityLevel = 0;
        Log.d(logTag, "connect called with connectMethod " + this.connectMethod);
        // Methods 0 and 1 both start with classic; only 0 may fall back to BLE when classic times
        // out. Method 2 goes straight to BLE, and any other value starts no connection.
        // The connection itself is started on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (connectMethod) {
                    case 0:
                    case 1:
                        connectClassic2();
                        break;
                    case 2:
                        Log.d(logTag, "fail reason - calling connectBLE from connect()");
                        connectBLE();
                        break;
                }
            }
        });
    }

    /**
     * Sends the verbosity as a classic vendor command whatever the transport, then requests the
     * state so LOG_CFG and ENDSTATE come back; it counts as a mode change, so a timeout reports
     * failure 3.
     */
    private void sendVerbosityLevel(String data) {
        modeChangePending = true;
        startClassicTimeout(CLASSIC_TIMEOUT, "sendVerbosityLevelClassic");
        sendVendorCommand(device, "+ANDROID", "BP,LOG_CFG," + data);
        requestState(false);
    }

    @Override
    public void setVerbosityLevel(int level) {
        // Only -1, 0, 1, 3, 7 and 15 are accepted, each sent as 8 hex digits, with -1 sending all
        // bits set. Any other level is logged, stored as 0 and sent as zero.
        verbosityLevel = level;
        String data;
        switch (level) {
            case -1:
                data = "0xFFFFFFFF";
                break;
            case 0:
                data = "0x00000000";
                break;
            case 1:
                data = "0x00000001";
                break;
            case 3:
                data = "0x00000003";
                break;
            case 7:
                data = "0x00000007";
                break;
            case 15:
                data = "0x0000000F";
                break;
            default:
                Log.e(logTag, "setVerbosityLevel invalid value: " + level);
                verbosityLevel = 0;
                data = "0x00000000";
                break;
        }
        sendVerbosityLevel(data);
    }

    /**
     * Write the mode and reset the timeouts
     */
    @Override
    public void setCustomMode(int mode) {
        // Routes by the current transport; the other set-mode and SDK methods below do the same.
        if (bleMode) {
            setCustomModeBLE(mode);
        } else {
            setCustomModeClassic(mode);
        }
    }

    //Helper function to test if the associated device is an -XT model
    private boolean isXtModel() {
        // True when the device name contains any of the listed model substrings;
        // classicTimeoutTask uses it to skip the BLE fallback for these headsets. Needs device to
        // be set.
        return (device.getName().contains ("B350-XT II") ||
                        device.getName().contains ("B450-XT II") ||
                        device.getName().contains ("C300-XT")||
                        device.getName().contains ("B550-XT")||
                        device.getName().contains ("M300-XT")||
                        device.getName().contains ("B650-XT")||
                        device.getName().contains ("S650-XT")||
                        device.getName().contains ("Jabra Perform")
                );
    }

    public void setCustomModeBLE(int mode) {
        // Writes the mode, reads it back so mode holds the headset's own value, queues the config
        // remote log, and lets operation 7 report onModeUpdate, so listeners see the read-back
        // value.
        operationQueue.addOperation(3, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC, Integer.valueOf(mode));
        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC);
        operationQueue.addOperation(5, null, "");
        operationQueue.addOperation(7);
        processOperations(true);
    }

    public void setSpeedDialModeBLE(String number) {
        // Writes mode 1 and the number, then reads both back before the remote log and
        // onModeUpdate. writeStringCharacteristic keeps at most 20 characters of the number.
        operationQueue.addOperation(3, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC, Integer.valueOf(1));
        operationQueue.addOperation(3, BLE_SERVICE_UUID, BLE_SPEEDDIAL_CHARACTERISTIC, number);
        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC);
        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_SPEEDDIAL_CHARACTERISTIC);
        operationQueue.addOperation(5, null, "");
        operationQueue.addOperation(7);
        processOperations(true);
    }

    public void setMuteModeBLE() {
        // Same sequence as setCustomModeBLE with mode 0.
        operationQueue.addOperation(3, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC, Integer.valueOf(0));
        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC);
        operationQueue.addOperation(5, null, "");
        operationQueue.addOperation(7);
        processOperations(true);
    }

    public void setLaunchAppModeBLE() {
        // Same sequence with mode 3.
        operationQueue.addOperation(3, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC, Integer.valueOf(3));
        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC);
        operationQueue.addOperation(5, null, "");
        operationQueue.addOperation(7);
        processOperations(true);
    }

    public void setPartnerAppModeBLE(String appKey, String appName, String packageName) {
        // Writes mode 2 with the app key and name, then reads all three back; operation 5 carries
        // the package name.
        operationQueue.addOperation(3, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC, Integer.valueOf(2));
        operationQueue.addOperation(3, BLE_SERVICE_UUID, BLE_APP_IDENTIFIER_CHARACTERISTIC, appKey);
        operationQueue.addOperation(3, BLE_SERVICE_UUID, BLE_APP_NAME_CHARACTERISTIC, appName);
        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC);
        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_APP_IDENTIFIER_CHARACTERISTIC);
        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_APP_NAME_CHARACTERISTIC);
        operationQueue.addOperation(5, null, null, packageName);
        operationQueue.addOperation(7);
        processOperations(true);
    }

    private static final String SDK_APP_NAME = "sdk";
    private static final String SDK_APP_KEY = "sdk";

    public void setCustomModeClassic(int mode) {
        // Classic updates share one pattern: mark a mode change, arm the 3 s timeout, send the
        // commands, then request the state. The value replies re-arm the timeout and ENDSTATE
        // reports onModeUpdate; 3 s with no reply reports onModeUpdateFailure(3) and disconnects.
        modeChangePending = true;
        String customAtCommand = "BP,MODE," + mode;
        startClassicTimeout(CLASSIC_TIMEOUT, "setOtherModeClassic");
        sendVendorCommand(device, "+ANDROID", customAtCommand);
        requestState(false);
    }

    public void setSpeedDialModeClassic(String speedDialNumber) {
        modeChangePending = true;
        String speedialCommand = "BP,MODE,1";
        // The number is cut to 20 characters in the command, the same limit as the BLE string
        // write.
        Log.d("Speeddial", "trimmed" + truncateTo20(speedDialNumber));
        startClassicTimeout(CLASSIC_TIMEOUT, "setSpeedDialModeClassic");
        sendVendorCommand(device, "+ANDROID", speedialCommand);
        String speeddialCommand = "BP,SPEEDDIAL," + truncateTo20(speedDialNumber);
        sendVendorCommand(device, "+ANDROID", speeddialCommand);
        requestState(false);
    }

    public void setLaunchAppModeClassic() {
        modeChangePending = true;
        String appModeCommand = "BP,MODE,3"; //Mode app
        startClassicTimeout(CLASSIC_TIMEOUT, "setLaunchAppModeClassic");
        sendVendorCommand(device, "+ANDROID", appModeCommand);
        requestState(false);
    }

    public void setMuteModeClassic() {
        Log.d(logTag, "Calling setMuteModeClassic");
        modeChangePending = true;
        String muteModecommand = "BP,MODE,0";// Mode mute
        startClassicTimeout(CLASSIC_TIMEOUT, "mutemodeclassic");
        sendVendorCommand(device, "+ANDROID", muteModecommand);
        requestState(false);
    }

    public void setPartnerAppModeClassic(String appKey, String appName, String matchingPackage) {
        // App name and key are each cut to 20 characters; matchingPackage is only stored in
        // pendingAppName.
        modeChangePending = true;
        startClassicTimeout(CLASSIC_TIMEOUT, "setPartnerAppModeClassic");
        pendingAppName = matchingPackage;
        String partnerAppcommand = "BP,MODE,2";//Mode 3rd Party App
        sendVendorCommand(device, "+ANDROID", partnerAppcommand);
        String appNameCommand = "BP,APPNAME," + truncateTo20(appName);
        sendVendorCommand(device, "+ANDROID", appNameCommand);
        String appKeyCommand = "BP,APPKEY," + truncateTo20(appKey);
        sendVendorCommand(device, "+ANDROID", appKeyCommand);
        requestState(false);
    }

    private String truncateTo20(String value) {
        // Keeps the first 20 characters, so a 25-character value loses its last 5 and shorter
        // values are unchanged; a null value throws NullPointerException.
        return value.substring(0, Math.min(value.length(), 20));
    }

    @Override
    public void setAppMode(String appKey, String appName, String matchingPackage) {
        Log.d("BPHeadsetImpl", "setPartnerAppKeyNamePackage" + appKey + ":" + appName + ":" + matchingPackage);
        if (bleMode) {
            setPartnerAppModeBLE(appKey, appName, matchingPackage);
        } else {
            setPartnerAppModeClassic(appKey, appName, matchingPackage);
        }
    }

    @Override
    public void setMuteMode() {
        if (bleMode) {
            setMuteModeBLE();
        } else {
            setMuteModeClassic();
        }
    }

    @Override
    public void setSpeedDialMode(String number) {
        Log.d("Speeddial", "setting to " + number);
        if (bleMode) {
            setSpeedDialModeBLE(number);
        } else {
            setSpeedDialModeClassic(number);
        }
    }

    @Override
    public void enableSDKMode() {
        // SDK mode is partner-app mode 2 with key and name "sdk" and this app's package name.
        if (bleMode) {
            enableSDKModeBLE();
        } else {
            enableSDKModeClassic();
        }
    }

    @Override
    public void disableSDKMode() {
        // Disabling SDK mode switches the button back to mute mode 0.
        if (bleMode) {
            setMuteModeBLE();
        } else {
            setMuteModeClassic();
        }
    }

    @Override
    public boolean sdkModeEnabled() {
        // True only when the cached mode is 2 and the app key equals "sdk"; a null key means none
        // has been read.
        if (appKey == null) {
            return false;
        }
        boolean enabled = mode == 2 && appKey.equals(SDK_APP_KEY);
        Log.d(logTag, "sdkModeEnabled called - returning " + enabled);
        return enabled;
    }

    public void enableSDKModeClassic() {
        // modeChangePending is set before the connection check, so it stays true even when this
        // call fails with code 1.
        modeChangePending = true;
        if (!connected()) {
            callbacks.onModeUpdateFailure(1);
            return;
        }
        setAppMode(SDK_APP_KEY, SDK_APP_NAME, context.getApplicationContext().getPackageName());
    }

    public void enableSDKModeBLE() {
        // Fails with code 1 when there is no GATT client or the state is not 2.
        if (gatt == null || !connected()) {
            callbacks.onModeUpdateFailure(1);
            return;
        }
        setAppMode(SDK_APP_KEY, SDK_APP_NAME, context.getApplicationContext().getPackageName());
    }

    public void disableSDKModeBLE() {
        setMuteModeBLE();
    }

    /**
     * Does nothing unless BPSdk has remote logging on. Otherwise it posts from a new thread,
     * because Android forbids network access on the main thread; the post reads the cached values
     * when it runs, not when this is called.
     */
    public void remoteLog(String type) {
        Log.d(logTag, "Log:" + type);
        if (!BPSdk.getRemoteLogging()) {
            Log.d(logTag, "remote logging off");
            return;
        }
        Log.d(logTag, "remote logging");

        final String message = type;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    postRemoteLog(message);
                } catch (Exception e) {
                    Log.d(logTag, "could not launch thread" + e.getMessage());
                }
            }
        }).start();
    }

    public void statusUpdate(int connectStatus) {
        // Progress codes sent here follow a connect: 1 BLE start, 2 a headset considered, 3 an
        // existing GATT link reused or 4 a scan started, 5 the vendor service seen, 6 the GATT
        // connect begun, 7 GATT connected, and 8 classic init sent.
        callbacks.onConnectProgress(connectStatus);
    }

    @Override
    public int getConnectedMethod() {
        // -1 when not connected, otherwise 2 for BLE and 1 for classic, the same numbers connect()
        // takes.
        if (!connected()) {
            return -1;
        } else if (bleMode) {
            return 2;
        }
        return 1;
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasClassicPermission() {
        // From API 31 (S), classic needs BLUETOOTH_CONNECT; earlier versions need no runtime check
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.d(logTag, "S Classic Permissions");
            boolean connect = hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
            Log.d(logTag, "Connect permission " + connect);
            return connect;
        }
        return true;
    }

    public boolean hasBLEPermission() {
        boolean scan;
        boolean connect;
        // From API 31, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are both required; earlier versions
        // need ACCESS_FINE_LOCATION for BLE scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.d(logTag, "S Bluetooth Permissions");
            connect = hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
            Log.d(logTag, "Connect permission " + connect);
            scan = hasPermission(Manifest.permission.BLUETOOTH_SCAN);
            Log.d(logTag, "Scan permission " + scan);
            return scan && connect;
        } else {
            Log.d(logTag, "Pre S Permissions" + Build.VERSION.SDK_INT);
            connect = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            return connect;
        }
    }

    /**
     * Starts the BLE attempt. With the adapter on, it asks for the HEADSET proxy asynchronously to
     * pick the device, then either reuses an existing GATT link or scans. onServiceConnected
     * closes the proxy in every branch and keeps only device, which the scan filter and address
     * check use.
     */
    public synchronized void connectBLEDoIt() {
        statusUpdate(1);
        setConnectedState(1);

        stopBleScan();

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            setConnectedState(0);
            callbacks.onConnectFailure(2);
            return;
        }
        bluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int profile) {
                setConnectedState(0);
                callbacks.onConnectFailure(9);
            }

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                // Uses the same ranking as the classic path, so both transports aim at the same
                // headset.
                BluetoothDevice checkDevice = findBestHeadsetMatch(profile, proxy);

                if (checkDevice == null) {
                    Log.d(logTag, "connectBLEDoIt Proxy object not found");
                    setConnectedState(0);
                    callbacks.onConnectFailure(5);
                } else {
                    device = checkDevice;
                    if (Arrays.asList(firmwareUpdateHeadsetNames).contains(device.getName())) {
                        Log.d(logTag, "Headset needs new firmware");
                        setConnectedState(0);
                        callbacks.onConnectFailure(7);
                    } else {
                        //Optimisation - if we are already connected at the Android level check here.
                        if (connectAlreadyConnected(device)) {
                            statusUpdate(3);
                        } else {
                            statusUpdate(4);
                            startBleScan();
                        }
                    }
                }
                // Whatever happens we clean up the profile proxy
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                bluetoothAdapter.closeProfileProxy(profile, proxy);
            }
        }, BluetoothProfile.HEADSET);
    }

    /**
     * Looks among devices already connected over GATT for the stored address. On a match, the
     * pending BLE timeout is removed and bleConnect opens this process's own GATT client on it,
     * skipping the scan. Returns false when BluetoothManager is unavailable or no address matches.
     */
    private boolean connectAlreadyConnected(BluetoothDevice device) {
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bm == null) {
            Log.d(logTag, "bm is NULL !");
            return false;
        }
        List<BluetoothDevice> devices = bm.getConnectedDevices(BluetoothProfile.GATT);//This finds anything connected
        Log.d(logTag, "Devices found " + devices.size());
        for (int loop = 0; loop < devices.size(); ++loop) {
            if (devices.get(loop).getAddress().equals(device.getAddress())) {
                Log.d(logTag, "Connecting to already connected device  " + devices.get(loop).getName());
                operationHandler.removeCallbacks(bleTimeoutTask);
                bleConnect(devices.get(loop));
                return true;
            }
        }
        return false;
    }

    /**
     * These GATT callbacks drive the BLE state machine: each finished read or write advances the
     * operation queue, and changes to subscribed characteristics go to listeners.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.i(logTag, "onConnectionStateChange newState is " + newState);
            // On connect, leftover queued operations are dropped and the chain restarts with
            // service discovery; bleMode is set so later calls route to BLE.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                bleMode = true;
                Log.i(logTag, "Connected to GATT server. with status " + status);
                macAddress = gatt.getDevice().getAddress();
                friendlyName = gatt.getDevice().getName();
                statusUpdate(7);

                // Discover services after successful connection.
                operationQueue.clear();
                operationQueue.addOperation(1);
                processOperations(false);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect with status 133 is ignored entirely: state, listeners and gatt stay
                // as they are, and any armed BLE timeout still runs.
                if (status == 133) {
                    Log.d(logTag, "Status 133 - Ignoring Disconnect");
                } else {
                    Log.i(logTag, "Disconnected from GATT server. with status " + status);
                    // Any other disconnect ends the session and closes the stored GATT client,
                    // clearing the field so bleConnect can start a fresh one.
                    setConnectedState(0);
                    callbacks.onDisconnect();
                    Log.d(logTag, "Closing mbluetoothgatt");
                    BPHeadsetImpl.this.gatt.close();
                    BPHeadsetImpl.this.gatt = null;
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(logTag, "onServicesDiscovered - " + gatt.getServices().size());
                // Operations are queued per service in discovery order. For the enterprise service
                // every characteristic is read and then operation 9 follows; for the vendor
                // service the mode is read, four notifications are set up, operation 6 reports
                // onConnect, and the remaining reads end with operation 8 and onValuesRead.
                for (int loop = 0; loop < gatt.getServices().size(); ++loop) {
                    String serviceUUID = gatt.getServices().get(loop).getUuid().toString();
                    BluetoothGattService service = gatt.getServices().get(loop);
                    Log.d(logTag, "service " + serviceUUID);
                    if (serviceUUID.equals(ENTERPRISE_BLE_SERVICE_UUID)) {
                        Log.d(logTag, "enterprise service found");
                        for (int loop2 = 0; loop2 < service.getCharacteristics().size(); ++loop2) {
                            operationQueue.addOperation(2, ENTERPRISE_BLE_SERVICE_UUID, service.getCharacteristics().get(loop2).getUuid().toString());
                        }
                        // Operation 9 follows the last enterprise read so onEnterpriseValuesRead
                        // fires after all the values are stored.
                        operationQueue.addOperation(9);
                    }
                    if (serviceUUID.equals(BLE_SERVICE_UUID)) {
                        Log.d(logTag, "Vendor service found");
                        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_MODE_CHARACTERISTIC);
                        operationQueue.addOperation(4, BLE_SERVICE_UUID, BLE_PROXIMITY_SENSOR_CHARACTERISTIC);
                        operationQueue.addOperation(4, BLE_SERVICE_UUID, BLE_BUTTON_EVENT_CHARACTERISTIC);
                        operationQueue.addOperation(4, BLE_SERVICE_UUID, BLE_HEADSET_LOG_CHARACTERISTIC);
                        operationQueue.addOperation(4, BLE_SERVICE_UUID, BLE_VERBOSITY_LEVEL_CHARACTERISTIC);
                        // Operation 6 comes after the notifications are set up and before the
                        // remaining reads, so onConnect fires before onValuesRead.
                        operationQueue.addOperation(6);
                        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_SPEEDDIAL_CHARACTERISTIC);
                        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_APP_IDENTIFIER_CHARACTERISTIC);
                        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_APP_NAME_CHARACTERISTIC);
                        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_MODEL_NUMBER_CHARACTERISTIC);
                        operationQueue.addOperation(2, BLE_SERVICE_UUID, ACCESSORY_MAMP_VERSION_CHARACTERISTIC);
                        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_PROXIMITY_SENSOR_CHARACTERISTIC);
                        operationQueue.addOperation(2, BLE_SERVICE_UUID, BLE_FIRMWARE_VERSION_CHARACTERISTIC);
                        operationQueue.addOperation(8);
                    }
                }
                // Starts the queued chain. If neither service was found the queue is empty, no
                // timeout stays armed and the state remains 1.
                handleNextOperation("onServices Discovered");
            } else {
                // A failed discovery resets the state without a listener call and without
                // advancing the queue; the 23 s timeout armed for discovery then reports connect
                // failure 10.
                setConnectedState(0);
                Log.w(logTag, "onServicesDiscovered received: " + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.d(logTag, "***In onCharacteristic read with status " + status + "  characteristic:" + characteristic.getUuid().toString() + "data:" + (characteristic.getValue() != null ? characteristic.getValue().length : "null"));
            // Only a successful read advances the queue, so a failed one leaves it waiting for the
            // 23 s timeout. An empty value skips parsing but still advances.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                //Here we read the current value and set the fields accordingly.
                byte[] data = characteristic.getValue();
                if (data != null && data.length > 0) {
                    String dataString = new String(data);
                    //Config characteristics are keyed by the last two hex digits of their UUID
                    if (characteristic.getService().getUuid().toString().equals(ENTERPRISE_BLE_SERVICE_UUID)) {
                        String tmp = characteristic.getUuid().toString();
                        // A UUID ending in "0c" becomes "0x0c" and is stored under 12, the same
                        // UUID that setConfigValue builds for key 12.
                        String idValue = "0x" + (tmp.length() > 2 ? tmp.substring(tmp.length() - 2, tmp.length()) : tmp);
                        Integer key = Integer.decode(idValue);
                        configValues.put(key, characteristic.getStringValue(0));
                    }
                    // Mode and bondable take the first byte as a signed Java byte, so values above
                    // 127 read as negative.
                    if (characteristic.getUuid().compareTo(UUID.fromString(BLE_MODE_CHARACTERISTIC)) == 0) {
                        //Mode
                        mode = data[0];
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_BONDALBE_CHAR_UUID)) == 0) {
                        //Bondable
                        bondable = data[0];
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_SPEEDDIAL_CHARACTERISTIC)) == 0) {
                        //SpeedDial
                        speedDialNumber = dataString;
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_APP_IDENTIFIER_CHARACTERISTIC)) == 0) {
                        //AppKey
                        appKey = dataString;
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_APP_NAME_CHARACTERISTIC)) == 0) {
                        //AppName
                        appName = dataString;
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_MODEL_NUMBER_CHARACTERISTIC)) == 0) {
                        //Model number
                        Log.d(logTag, "***Read the model " + dataString);
                        model = mapModel(dataString);
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_FIRMWARE_VERSION_CHARACTERISTIC)) == 0) {
                        //Firmware version
                        Log.d(logTag, "***Read the firmware version " + dataString);
                        firmwareVersion = dataString;
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_PROXIMITY_SENSOR_CHARACTERISTIC)) == 0) {
                        //S1 Proximity sensor
                        Log.d(logTag, "***Read the proximity status event " + dataString);
                        // The read proximity value is stored without notifying listeners, unlike
                        // the notification path.
                        byte proximity = data[0];

                        handleProximityChange(proximity, false);
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_HEADSET_LOG_CHARACTERISTIC)) == 0) {
                        //Headset log
                        Log.d(logTag, "***Read the headset log event " + dataString);
                        headsetLog = dataString;
                        handleHeadsetLogChange(dataString, true);
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_VERBOSITY_LEVEL_CHARACTERISTIC)) == 0) {
                        //Verbosity level
                        BigInteger b = new BigInteger(data);
                        // The bytes are read as a big-endian two's-complement integer: {0x00,
                        // 0x0f} gives 15 and a single 0xff byte gives -1; intValue keeps the low
                        // 32 bits.
                        int level = b.intValue();
                        Log.d(logTag, "***Read verbosity level " + level);
                        verbosityLevel = level;
                    } else if (characteristic.getUuid().compareTo(UUID.fromString(ACCESSORY_MAMP_VERSION_CHARACTERISTIC)) == 0) {
                        headsetPbVersion = dataString;
                        // A version not starting with "2" fails the connect with code 8 and
                        // disconnects; returning here leaves the rest of the queue unrun.
                        if (!dataString.startsWith("2")) {
                            callbacks.onConnectFailure(8);
                            BPHeadsetImpl.this.gatt.disconnect();
                            return;
                        }
                    }
                }
                handleNextOperation("onCharactersiticRead");
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Advances whatever the write status; a failed write is still followed by the queued
            // read-back, which shows the headset's actual value.
            handleNextOperation("onCharacteristicWrite");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (characteristic.getUuid().compareTo(UUID.fromString(BLE_BUTTON_EVENT_CHARACTERISTIC)) == 0) {
                // Button events are one unsigned byte passed to handleButtonEvent; proximity is a
                // signed byte, so 0xff arrives as -1; the log is read as a string from offset 0.
                int event = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                handleButtonEvent(event);
            } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_PROXIMITY_SENSOR_CHARACTERISTIC)) == 0) {
                int event = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                handleProximityChange(event, true);
            } else if (characteristic.getUuid().compareTo(UUID.fromString(BLE_HEADSET_LOG_CHARACTERISTIC)) == 0) {
                String event = characteristic.getStringValue(0);
                handleHeadsetLogChange(event, true);
            }
        }
    };

    //This matches either the best case one - name _and_ vendor matches
    // or a headset of known vendor
    // or a -XT headset of unknown vendor
    public BluetoothDevice findBestHeadsetMatch(int profile_type, BluetoothProfile proxy) {
        // The first headset seen is the fallback; a known vendor prefix beats a name containing
        // "-XT", and a device with both returns at once. Example: devices A (neither), B ("-XT"
        // only) and C (vendor only) make the choice A, then B, then C. Returns null when the proxy
        // lists no devices or the profile is not HEADSET.
        BluetoothDevice returnedVal = null;
        boolean foundXTMatch = false;
        boolean foundVendorMatch = false;
        boolean foundFirst=false;
        for (BluetoothDevice checkDevice : proxy.getConnectedDevices()) {
            Log.d(logTag, "Considering device" + checkDevice.getName() + checkDevice.getAddress());
            if (profile_type == BluetoothProfile.HEADSET) {
                statusUpdate(2);
                Log.d(logTag, "Considering headset" + checkDevice.getName() + checkDevice.getAddress());
                String foundVendorId = checkDevice.getAddress().substring(0, 8);
                boolean foundVendorMatchItem=Arrays.asList(BPHeadsetImpl.vendorMacPrefixes).contains(foundVendorId);
                boolean foundXTMatchItem = checkDevice.getName().contains("-XT");
                if(!foundFirst) {
                    Log.d(logTag, "Found first headset" + checkDevice.getName() + checkDevice.getAddress());
                    Log.d(logTag, "foundVendorId" + foundVendorId);
                    foundFirst=true;

                    returnedVal=checkDevice;
                    foundVendorMatch = foundVendorMatchItem;
                    foundXTMatch = foundXTMatchItem;

                }
                // Best case has matching vendor and headset name
                if (foundVendorMatchItem && foundXTMatchItem) {
                    Log.d(logTag, "Found best case headset" + checkDevice.getName() + checkDevice.getAddress());
                    return checkDevice;
                } else if (!foundVendorMatch && foundVendorMatchItem) {
                    Log.d(logTag, "Found BPVendor headset" + checkDevice.getName() + checkDevice.getAddress());
                    returnedVal=checkDevice;
                    foundVendorMatch = foundVendorMatchItem;
                    foundXTMatch = foundXTMatchItem;
                } else if (!foundXTMatch && !foundVendorMatch && foundXTMatchItem) {
                    Log.d(logTag, "Found -XT headset" + checkDevice.getName() + checkDevice.getAddress());
                    returnedVal=checkDevice;
                    foundVendorMatch = foundVendorMatchItem;
                    foundXTMatch = foundXTMatchItem;
                }
            }
        }
        return returnedVal;
    }

    private String mapModel(String headsetModel) {
        // 41 encode as 29
        Log.d("headsetmodel", "headsetmodel:" + headsetModel+".");
        String returnedModel = headsetModel;
        if(headsetModel.equals("41")) {
            returnedModel="29";
        }
        return returnedModel;
    }

    @Override
    public String getModel() {
        return model;
    }

    public String getHeadsetPBVersion() {
        return headsetPbVersion;
    }

    @Override
    public String getFirmwareVersion() {
        // Never null: a version that was never read comes back as "".
        return firmwareVersion == null ? "" : firmwareVersion;
    }

    @Override
    public String getFriendlyName() {
        return friendlyName;
    }

    @Override
    public String getHeadsetLog() {
        return headsetLog;
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public int getConnectedState() {
        return this.connectedState;
    }

    //BLE Mode value
    @Override
    public int getMode() {
        return mode;
    }

    //BLE bondable
    @Override
    public int getBondable() {
        return bondable;
    }

    @Override
    public int getProximityState() {
        return proximityState;
    }

    //Speed dial number
    @Override
    public String getSpeedDialNumber() {
        return speedDialNumber;
    }

    @Override
    public int getVerbosityLevel() {
        return verbosityLevel;
    }

    @Override
    public String getAppKey() {
        return appKey == null ? "" : appKey;
    }

    @Override
    public String getAppName() {
        // Prefers a display name from the JSON array kept in preferences for third-party apps: the
        // first entry whose "app_key" prefix matches the cached key gives its "name". Without a
        // match, or with bad JSON, it returns the name read from the headset, and with no key at
        // all it returns "-".
        if (appKey == null) {
            return "-";
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String stringValue = pref.getString("pref_key_vxi_3rd_party_apps", "");
        if (!stringValue.equals("")) {
            try {
                JSONArray arr = new JSONArray(stringValue);
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);
                    String key = o.optString("app_key");
                    if (appKey != null && matchesPrefix(key, appKey)) {
                        String name = o.optString("name");
                        return name;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return appName;
    }

    private boolean matchesPrefix(String a, String b) {
        // Compares only the first 9 characters of a: "abcdefghijk" becomes "abcdefghi" and matches
        // any b starting with that. An empty a, which is what a missing "app_key" gives through
        // optString, matches every b.
        int maxPrefix = 9;
        String shortA = a.substring(0, Math.min(maxPrefix, a.length()));
        return b.startsWith(shortA);
    }

    @Override
    public void removeListener(IBPHeadsetListener toRemove) {
        callbacks.unregisterListener(toRemove);
    }

    private void writeStringCharacteristic(String serviceUUID, String characteristicID, String data) {
        // At most 20 characters are written, the same limit as the classic commands. When the
        // service is missing or the write is refused, nothing advances the queue, so the 23 s
        // timeout ends the session.
        data = data.substring(0, Math.min(data.length(), 20));
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUUID));
        if (service == null) {
            Log.w(logTag, "BLE Service not found " + serviceUUID);
            return;
        }
        BluetoothGattCharacteristic theCharacteristic = service.getCharacteristic(UUID.fromString(characteristicID));
        theCharacteristic.setValue(data);
        if (!gatt.writeCharacteristic(theCharacteristic)) {
            Log.w(logTag, "ReadWrite FAILED to write mode characteristic try again " + characteristicID + " with value " + data);
        } else {
            Log.w(logTag, "ReadWrite complete");
        }
    }

    private void writeIntCharacteristic(String serviceUUID, String characteristicID, Integer data) {
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUUID));
        if (service == null) {
            Log.w(logTag, "BLE Service not found " + serviceUUID);
            return;
        }
        BluetoothGattCharacteristic theCharacteristic = service.getCharacteristic(UUID.fromString(characteristicID));
        // The value is written as one unsigned byte at offset 0.
        theCharacteristic.setValue(data, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        if (!gatt.writeCharacteristic(theCharacteristic)) {
            Log.w(logTag, "ReadWrite Failed  " + characteristicID);
        } else {
            Log.w(logTag, "ReadWrite Success characteristic" + characteristicID + "  " + data);
        }
    }

    @Override
    public boolean valuesRead() {
        return valuesReadDone;
    }

    @Override
    public boolean enterpriseValuesRead() {
        return enterpriseReadDone;
    }

    /**
     * Returns whether a read was started. A missing characteristic advances the queue itself, so
     * it is skipped; a missing service or a refused request returns false without advancing, which
     * leaves the 23 s timeout to end the session.
     */
    private boolean readCharacteristic(String serviceUUID, String characteristicID) {
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUUID));
        if (service == null) {
            Log.w(logTag, "Service not found " + serviceUUID);
            return false;
        }
        BluetoothGattCharacteristic theCharacteristic = service.getCharacteristic(UUID.fromString(characteristicID));
        if (theCharacteristic == null) {
            Log.d(logTag, "Characteristic " + characteristicID + " not found");
            handleNextOperation("Characteristic " + characteristicID + " not found");
            return false;
        }
        if (!gatt.readCharacteristic(theCharacteristic)) {
            Log.w(logTag, "Failed to request read of characteristic " + characteristicID);
            return false;
        } else {
            Log.v(logTag, "Request successful to read characteristic" + characteristicID);
            return true;
        }
    }

    /**
     * Ends a stalled BLE step: state 3, the queue emptied, disconnect() after its 1 s delay, and
     * then onModeUpdateFailure(3) during a mode change or onConnectFailure(10) otherwise.
     */
    private Runnable bleTimeoutTask = new Runnable() {
        @Override
        public void run() {
            setConnectedState(3);
            Log.d(logTag, "Timed out - killing operations mBLEKillOperations");
            operationQueue.clear();
            disconnect();
            if (modeChangePending) {
                Log.d(logTag, "calling onModeUpdateFailure");
                callbacks.onModeUpdateFailure(3);
            } else {
                Log.d(logTag, "calling onConnectFailure");
                callbacks.onConnectFailure(10);
            }
        }
    };

    //Starts working through the queued BLE operations
    private void processOperations(boolean disconnecting) {
        // Callers queue their whole sequence first and then start it here.
        handleNextOperation("processOperations");
    }

    /**
     * Runs the BLE operations one at a time. Each call cancels the pending 23 s timeout, takes the
     * next queued operation and re-arms the timeout before starting it. Reads and writes continue
     * from their GATT callbacks. Notifications and the marker operations 6, 8 and 9 continue by
     * calling this method directly. Remote-log operations continue straight after the log is
     * started, and operation 7 ends the chain. An empty queue leaves no timeout armed.
     */
    private void handleNextOperation(String msg) {
        //1. Remove any pending timeout
        operationHandler.removeCallbacks(bleTimeoutTask);
        //2. Now perform the next operation on the queue
        BPHeadsetOperationQueueInt.BLEOperation operation = operationQueue.poll();
        if (operation != null) {
            //2a. Set the timeout
            operationHandler.postDelayed(bleTimeoutTask, 23 * 1000);
            //2b. Process either Read/Write/Notification of state
            Log.d(logTag, "ReadWrite HandleNext found operation of type " + operation.getOperationType());
            switch (operation.getOperationType()) {
                case 1: // discover services
                    // Continues through onServicesDiscovered.
                    gatt.discoverServices();
                    break;
                case 2: // read characteristic
                    // Continues through onCharacteristicRead or, for a missing characteristic,
                    // inside readCharacteristic.
                    readCharacteristic(operation.getServiceUuid(), operation.getCharacteristicUuid());
                    break;
                case 3: // write characteristic
                    // A string value selects the string write; otherwise the integer is written as
                    // one byte. Either continues through onCharacteristicWrite.
                    if (operation.getStringValue() != null) {
                        writeStringCharacteristic(operation.getServiceUuid(), operation.getCharacteristicUuid(), operation.getStringValue());
                    } else {
                        writeIntCharacteristic(operation.getServiceUuid(), operation.getCharacteristicUuid(), operation.getIntValue());
                    }
                    break;
                case 4: // notify on characteristic
                    askForNotification(operation.getServiceUuid(), operation.getCharacteristicUuid());
                    break;
                case 5: // remote log of the config
                    remoteLog("pb_config");
                    handleNextOperation("sendRemoteLog");
                    break;
                case 6: // connected
                    setConnectedState(2);
                    // Operations 6, 7, 8 and 9 remove the timeout armed above; 6, 8 and 9 then
                    // move straight on, and the next operation arms a new timeout if one remains.
                    operationHandler.removeCallbacks(bleTimeoutTask);
                    Log.d(logTag, "BLE_OPERATION_CONNECTED calling l.onConnect for  " + (device != null ? device.getName() : "null"));
                    callbacks.onConnect();
                    handleNextOperation("after complete");
                    break;
                case 7: // mode update complete
                    Log.d(logTag, "should be calling onModeUpdate");
                    operationHandler.removeCallbacks(bleTimeoutTask);
                    Log.d(logTag, "BLE OPERATION COMPLETE calling l.onModeUpdate");
                    callbacks.onModeUpdate();
                    break;
                case 8: // extended values read
                    operationHandler.removeCallbacks(bleTimeoutTask);
                    Log.d(logTag, "BLE_OPERATION_EXTENDEDVALUES_READ calling l.onExtendedValuesRead");
                    valuesReadDone = true;
                    callbacks.onValuesRead();
                    handleNextOperation("values read");
                    break;
                case 9: // enterprise values read
                    // Logs the collected enterprise values before listeners are told.
                    getAllEnterpriseData();
                    operationHandler.removeCallbacks(bleTimeoutTask);
                    Log.d(logTag, "callling onEnterpriseValuesRead");
                    enterpriseReadDone = true;
                    callbacks.onEnterpriseValuesRead();
                    handleNextOperation("enterprise values read");
                    break;
                case 10: // remote log of the enterprise config
                    remoteLog("ent_config");
                    handleNextOperation("sendRemoteLog");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the scan callback: while scanning is true, a result whose advertisement lists the
     * vendor service UUID reports progress 5, and only the stored device's address leads to
     * stopBleScan and bleConnect. Results without a scan record or a service list are skipped.
     */
    public void setUpScanCallback() {
        scanCallback =
                new ScanCallback() {
                    @Override
                    public void onScanResult(int callbackType, ScanResult result) {
                        // Results can still arrive after stopBleScan; the flag turns them into
                        // no-ops, so bleConnect is not started again.
                        if (!scanning) {
                            Log.d(logTag, "Scanning race condition - scanning has been ordered to stop, not scanning but still get a result");
                        } else {
                            final BluetoothDevice d = result.getDevice();

                            ScanRecord record = result.getScanRecord();
                            if (record != null) {
                                List<ParcelUuid> uuids = record.getServiceUuids();
                                if (uuids != null) {
                                    Log.d(logTag, "Found services" + uuids.size());
                                    for (int loop = 0; loop < uuids.size(); ++loop) {
                                        if (uuids.get(loop).getUuid().compareTo(UUID.fromString(BLE_SERVICE_UUID)) == 0) {
                                            Log.d(logTag, "Found BPService on device  " + d.getName());
                                            statusUpdate(5);
                                            //Only connect to the device we are looking for
                                            if (d.getAddress().equals(device.getAddress())) {
                                                if (scanning) {
                                                    stopBleScan();
                                                }
                                                Log.d(logTag, "About to bleConnect to " + d.getAddress());
                                                bleConnect(d);
                                            }
                                        }
                                    }
                                }

                            } else {
                                Log.d(logTag, "Scan record is null");
                            }
                        }
                    }
                };
    }

    /**
     * Asks UserManager only on API 30 (R) and later; earlier versions, or no UserManager, count as
     * not a managed profile.
     */
    private boolean isManagedProfile() {
        Process.myUserHandle();

        UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
        if (um != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return um.isManagedProfile();
            }
        }
        return false;
    }

    /**
     * Registers at most one BTReceiver: while classicReceiver is set, repeat calls do nothing. The
     * filter takes vendor headset events with the added category, plus ACL disconnects.
     */
    private void registerClassicReceivers() {
        Log.d(logTag, "in registerClassicReceivers");
        if (classicReceiver == null) {
            this.classicReceiver = new BTReceiver();
            classicIntentFilter = new IntentFilter();
            classicIntentFilter.addCategory("android.bluetooth.headset.intent.category.companyid.224");
            classicIntentFilter.addAction(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT);
            classicIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED); //Use this to notify the UI immediately
            this.context.registerReceiver(classicReceiver, classicIntentFilter);
        }
    }

    /**
     * Unregisters and clears the receiver; if it was not registered, the IllegalArgumentException
     * is caught and classicReceiver keeps its value.
     */
    private void unregisterClassicReceivers() {
        Log.d(logTag, "in unRegisterClassicReceivers");
        try {
            this.context.unregisterReceiver(classicReceiver);
            classicReceiver = null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an AT vendor result code through the stored headset proxy and returns whether the
     * proxy accepted it; a null device throws IllegalArgumentException first.
     */
    private boolean sendVendorCommand(BluetoothDevice btDevice, String connectId, String AtCommand) {
        boolean result;

        if (btDevice == null) {
            throw new IllegalArgumentException("Bluetooth device cannot be null");
        }
        result = this.headsetProxy.sendVendorSpecificResultCode(btDevice, connectId, AtCommand);

        return result;
    }


    /**
     * Entry to BLE from connect method 2 or from the classic fallback. It turns bleMode on and
     * clears modeChangePending so timeouts count as connect failures, and it fails with code 11
     * without the needed permissions.
     */
    private void connectBLE() {
        Log.d(logTag, "in connectBLE");
        bleMode = true;
        modeChangePending = false;
        if (!hasBLEPermission()) {
            Log.d(logTag, "BLE Connect requires permission");
            this.setConnectedState(0);
            callbacks.onConnectFailure(11);
            return;
        }
        Log.d(logTag, "Android verison ok - connect");
        connectBLEDoIt();
    }

    @Override
    public void setBondableOverBREDR(boolean bondable) {
        // Sends the bondable flag as 1 or 0; unlike the mode setters it arms no timeout and
        // requests no state, so the cached bondable changes only on a later BONDABLE event.
        modeChangePending = true;
        // define the command
        int bondableInt = bondable ? 1 : 0;
        String bondableAT = "BP,BONDABLE," + bondableInt;
        sendVendorCommand(device, "+ANDROID", bondableAT);
    }

    /**
     * Set the Enterprise key/value pairs. This can be called synchronously e.g. from an activity
     *
     * @param key
     * @param value
     */
    @Override
    public void setConfigValue(Integer key, String value) {
        // In BLE mode the characteristic UUID is the enterprise service UUID with its last two
        // digits replaced by the key as two hex digits: key 5 gives "...13113a281305". Keys 0–255
        // fill the two digits exactly. In classic mode the command is "BP,ENTKEY5,value", followed by an
        // enterprise state request that ENDENTSTATE completes.
        Log.d("setConfigValue", "key:" + key + "value:" + value);
        if (bleMode) {
            String configValueUUIDString = "088dfe09-e428-4dc4-aba5-13113a2813".concat(String.format("%02x", key));
            // Writes the value and reads it back so configValues holds the headset's copy, then
            // queues operations 7 and 10.
            operationQueue.addOperation(3, ENTERPRISE_BLE_SERVICE_UUID, configValueUUIDString, value);
            operationQueue.addOperation(2, ENTERPRISE_BLE_SERVICE_UUID, configValueUUIDString);
            operationQueue.addOperation(7);
            operationQueue.addOperation(10);
            processOperations(true);
        } else {
            // The classic path marks a mode change, so silence beyond 3 s reports failure 3 and
            // disconnects.
            modeChangePending = true;
            enterpriseUpdate = true;
            startClassicTimeout(CLASSIC_TIMEOUT, "setEntKey" + key);
            String quiet = "BP,ENTKEY" + key + "," + value;
            sendVendorCommand(device, "+ANDROID", quiet);
            requestState(true);
        }
    }

    @Override
    public Map<Integer, String> getConfigValues() {
        // Returns the live map itself, so callers see later updates.
        return configValues;
    }

    /**
     * Obtain the config value for the Enterprise key/value pairs.
     */
    @Override
    public String getConfigValue(Integer key) {
        Log.d("getConfigValue", "key:" + key + "value:" + configValues.get(key));
        // Null for a key that was never read or set.
        return configValues.get(key);
    }

    // Use this to request a listing of state info
    private void requestState(boolean enterprise) {
        // Records which end event completes this request before the request goes out; the wakeup
        // clip is started just before the command, as it is before the init command.
        enterpriseUpdate = enterprise;
        playWakeupSound();
        sendVendorCommand(device, "+ANDROID", "BP,STATE");
    }

    /**
     * The value replies re-arm this 3 s window, so it limits the gap between replies rather than
     * the whole exchange.
     */
    private static final int CLASSIC_TIMEOUT = 3 * 1000;

    //Each new command restarts the timeout
    private void startClassicTimeout(long msec, String reason) {
        // Removing first keeps at most one classic timeout pending, so a new command replaces the
        // old deadline.
        timeoutHandler.removeCallbacks(classicTimeoutTask);
        timeoutHandler.postDelayed(classicTimeoutTask, msec);

    }

    private void cancelClassicTimeout() {
        timeoutHandler.removeCallbacks(classicTimeoutTask);
    }

    private Runnable classicTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // A timeout left over from a classic attempt is ignored once BLE has taken over.
            if (bleMode) {
                return;
            }

            Log.d(logTag, "Timed out - killing operations mClassicKillOperations");
            // During a mode change the failure goes to onModeUpdateFailure(3) and the session is
            // torn down.
            if (modeChangePending) {
                callbacks.onModeUpdateFailure(3);
                disconnect();
            } else {
                Log.d(logTag, "mClassicKillOperations We are at 1 with connectMethod" + connectMethod + "  for device " + (device != null ? device.getName() : "null"));

                // During a connect, method 0 on a headset whose name matches none of isXtModel's
                // substrings falls back to BLE, while method 1, or a matching name, fails with
                // code 10. Example: connect(0) with no ENDINIT within 3 s goes on to connectBLE.
                if (connectMethod == 0 && (!isXtModel())) {
                    Log.d(logTag, "mClassicKillOperations 2 - calling connectBLE from mClassicKillOperations");
                    connectBLE();
                } else {
                    Log.d(logTag, "mClassicKillOperations 3");
                    setConnectedState(0);
                    callbacks.onConnectFailure(10);
                    disconnect();
                }
            }
        }
    };

    /**
     * Starts the classic attempt. With permission and the adapter on, it gets the HEADSET proxy
     * asynchronously, picks the device, keeps the proxy for vendor commands, registers the
     * receiver, arms the 3 s timeout and sends BP,INIT, and a later ENDINIT completes the connect.
     * Failure codes: 12 for permission, 2 for the adapter, 9 for a lost service, 14 for the
     * managed-profile case, 5 for no device and 7 for a listed name.
     */
    private void connectClassic2() {
        workProfileMode = false;
        if (!hasClassicPermission()) {
            Log.d(logTag, "Classic Connect requires BLUETOOTH_CONNECT in Android 12+");
            setConnectedState(0);
            callbacks.onConnectFailure(12);
            return;
        }

        cancelClassicTimeout();
        Log.d(logTag, "In connectClassic()");

        bleMode = false;
        modeChangePending = false;

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            //Note that this is an asynchronous call when HFP isnt already running.
            bluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceDisconnected(int profile) {
                    setConnectedState(0);
                    callbacks.onConnectFailure(9);
                }

                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    Log.d(logTag, "In onServiceConnected()");
                    headsetProxy = null;
                    int numHeadsetsLookingAtDevices = proxy.getConnectedDevices().size();
                    Log.d(logTag, "getConnectedDevices()" + numHeadsetsLookingAtDevices);

                    //A headset is connected but the proxy lists no devices
                    boolean a2aDetected = false;
                    BluetoothAdapter tmpBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (tmpBluetoothAdapter != null) {
                        if (BluetoothProfile.STATE_CONNECTED == tmpBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                            a2aDetected = true;
                        }
                    }
                    if (numHeadsetsLookingAtDevices == 0 && a2aDetected) {
                        // In a managed profile, the receiver is registered anyway so vendor events
                        // still arrive, and the attempt reports failure 14 with state 0 and
                        // workProfileMode set. Outside one, the normal search runs and fails with
                        // code 5.
                        if (isManagedProfile()) {
                            Log.d(logTag, "Work Profile bug found - could not find any connected devices");
                            Log.d(logTag, "Initialising for receipt of AT commands anyway");
                            registerClassicReceivers();
                            workProfileMode = true;
                            callbacks.onConnectFailure(14);
                            setConnectedState(0);
                            return;
                        }
                    }
                    BluetoothDevice checkDevice = findBestHeadsetMatch(profile, proxy);

                    if (checkDevice == null) {
                        Log.d(logTag, "No headset Found in Proxy");
                        Log.d(logTag, "connectClassic Proxy object not found");
                        setConnectedState(0);
                        callbacks.onConnectFailure(5);
                        BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
                    } else {
                        Log.d(logTag, "Setting mHfpDevice to Stashed");
                        device = checkDevice;
                        macAddress = checkDevice.getAddress();
                        // The proxy stays open after this callback because later vendor commands
                        // go through it; disconnectClassic closes it.
                        headsetProxy = (BluetoothHeadset) proxy;
                        friendlyName = checkDevice.getName();
                        if (Arrays.asList(firmwareUpdateHeadsetNames).contains(device.getName())) {
                            Log.d(logTag, "Headset needs new firmware");
                            setConnectedState(0);
                            callbacks.onConnectFailure(7);
                            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
                            headsetProxy = null;
                        } else {
                            Log.d(logTag, "About to connect using BT Classic");
                            statusUpdate(8);
                            registerClassicReceivers();
                            // The receiver is registered before BP,INIT is sent so the replies
                            // reach BTReceiver, and the 3 s timeout covers the wait for ENDINIT.
                            startClassicTimeout(CLASSIC_TIMEOUT, "connectClassic() onServiceConnected");
                            playWakeupSound();
                            boolean commandSent = sendVendorCommand(device, "+ANDROID", "BP,INIT");
                            Log.d(logTag, "VSP init Sent = " + commandSent);
                        }
                    }
                }
            }, BluetoothProfile.HEADSET);
        } else {
            setConnectedState(0);
            callbacks.onConnectFailure(2);
        }
    }


    /**
     * Opens the GATT client on the given device with autoConnect off over the LE transport. An
     * existing client is disconnected and closed first, and a call made while connected (state 2)
     * does nothing. Always returns true.
     */
    private boolean bleConnect(BluetoothDevice device) {
        Log.d(logTag, "in bleConnect");
        if (connectedState == 2) {
            Log.d(logTag, "Kill asked to connect but already connectedin bleConnect  - current state is " + connectedState);
            return true;
        }
        if (gatt != null) {
            Log.d(logTag, "kill mBluetooth gatt is not null killing");

            this.gatt.disconnect();
            if (gatt != null) {
                gatt.close();
            }
        }

        statusUpdate(6);
        Log.d(logTag, "About to do bluetoothGatt connect");
        Log.d(logTag, "About to do bluetoothGatt connect using API M");
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        return true;
    }

    /**
     * Turns on local notification delivery for a characteristic and advances the queue at once,
     * whatever the result, without waiting for a GATT callback. A missing characteristic also
     * advances; a missing service returns without advancing, which leaves the 23 s timeout to end
     * the session.
     */
    private void askForNotification(String serviceUUID, String characteristicID) {
        Log.d(logTag, "Ready to askfornot " + characteristicID);
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUUID));
        if (service == null) {
            Log.w(logTag, "Custom BLE Service not found");
            return;
        }
        BluetoothGattCharacteristic theCharacteristic = service.getCharacteristic(UUID.fromString(characteristicID));
        if (theCharacteristic == null) {
            Log.d(logTag, "Characteristic " + characteristicID + " not found");
            handleNextOperation("Characteristic " + characteristicID + " not found");
            return;
        }
        if (!gatt.setCharacteristicNotification(theCharacteristic, true)) {
            Log.w(logTag, "Failed to set notification on " + " characteristic " + characteristicID);
        } else {
            Log.w(logTag, "Success in setting notitification on " + "characteristic" + characteristicID);
        }
        handleNextOperation("askfornot");
    }

    public void whatsHappening(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps the shared event codes to listener calls, always for button 1: 0 up, 1 down, 2 tap, 3
     * double tap, 4 long press. Both the classic PTT letters and the BLE button byte use these
     * codes; other values are only logged.
     */
    public void handleButtonEvent(int event) {
        Log.d(logTag, "handleButtonEvent called - status " + event);

        switch (event) {
            case 0:
                callbacks.onButtonUp(1);
                break;
            case 1:
                callbacks.onButtonDown(1);
                break;
            case 2:
                callbacks.onTap(1);
                break;
            case 3:
                callbacks.onDoubleTap(1);
                break;
            case 4:
                callbacks.onLongPress(1);
                break;
            default:
                Log.d(logTag, "Unknown button status " + event);
        }
    }

    @Override
    public void disconnect() {
        //Done in the handler for debounce, currently set to 1 sec
        setConnectedState(3);
        // State 3 makes connected() false at once, while the transport teardown runs 1000 ms later
        // on handler's thread and reads bleMode at that time to pick the transport.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.v(logTag, "Disconnecting in handler");
                if (bleMode) {
                    disconnectBLE();
                } else {
                    Log.d(logTag, "in BPHeadsetImpl disconnect()");
                    disconnectClassic();
                }
            }
        }, 1000);
    }

    /**
     * Plays the bundled raw clip once through MediaPlayer and releases the player when it
     * finishes; it is started before BP,INIT and before each BP,STATE request.
     */
    private void playWakeupSound() {
        Log.d(logTag, "vjwakeup for state/init");
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.silence750msmed);
        mp.setLooping(false);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }

    /**
     * Posts a one-element JSON array to the remote log endpoint describing the headset, its cached
     * values, enterprise keys 1 to 3 and this app. It runs on the thread remoteLog starts; each
     * failure is logged and the method returns without a retry.
     */
    private void postRemoteLog(String msg) {
        URL url = null;
        try {
            url = new URL("https://headset-sdk.example/headsetlogv1");
        } catch (MalformedURLException e) {
            Log.d(logTag, "malformed url");
            return;
        }

        HttpsURLConnection connection = null;

        try {
            connection = (HttpsURLConnection) url.openConnection();
            // Reads time out after 10 s and connects after 15 s, which limits how long the logging
            // thread can block.
            connection.setReadTimeout(10000 /*milliseconds*/);
            connection.setConnectTimeout(15000 /* milliseconds */);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
        } catch (IOException e) {
            Log.d(logTag, "could not open connection");
            return;
        }

        connection.setDoOutput(true);
        // this causes the body buffer to be sent without
        // waiting for the full length to be known
        connection.setChunkedStreamingMode(0);

        JSONArray jsonPayload = new JSONArray();
        JSONObject logMessage = new JSONObject();
        try {
            logMessage.put("type", msg);
            logMessage.put("event_log", "" + getHeadsetLog());
            logMessage.put("platform", "android");
            logMessage.put("customer_uuid", BPSdk.getCustomerUUID());
            String androidUUID=Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            logMessage.put("client_uuid", androidUUID);
            logMessage.put("model", getModel());
            String firmware = getFirmwareVersion();
            // When no firmware version was read, the friendly name is parsed instead.
            if(firmware.equals("")) {
                firmware = retrieveFirmwareVersionFromFriendlyName();
            }
            logMessage.put("firmware", firmware);
            logMessage.put("headset_uid", getMacAddress());
            logMessage.put("app_version", getAppVersionName(context));
            logMessage.put("sdk_version", "" + BPSdk.version());
            logMessage.put("mode", "" + getMode());
            logMessage.put("app_id", context.getApplicationContext().getPackageName());
            logMessage.put("sensor_1", "" + getProximityState());
            logMessage.put("ent_1", getConfigValue(1));
            logMessage.put("ent_2", getConfigValue(2));
            logMessage.put("ent_3", getConfigValue(3));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object is sent even if a put above failed, holding the fields added before the
        // failure.
        jsonPayload.put(logMessage);
        String jsonInputString = jsonPayload.toString();
        try {
            Log.d(logTag, jsonPayload.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try (OutputStream os = connection.getOutputStream()) {
            byte[] input = jsonInputString.getBytes("utf-8");
            os.write(input, 0, input.length);
        } catch (IOException e) {
            Log.d(logTag, "Could not send remote log:" + e.getMessage());
            return;
        }

        try {
            int responseCode = connection.getResponseCode();
            Log.d(logTag, "Response Code:" + responseCode);
            // For any status other than 200 the error body is read line by line, trimmed and
            // logged; nothing is retried.
            if (responseCode != HttpsURLConnection.HTTP_OK) {
                Log.d(logTag, "Invalid response: " + responseCode);
                try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(connection.getErrorStream(), "utf-8"))) {
                    StringBuilder response = new StringBuilder();
                    String responseLine = null;
                    while ((responseLine = br.readLine()) != null) {
                        response.append(responseLine.trim());
                    }
                    Log.d(logTag, "Response:" + response.toString());
                }
            } else {
                Log.d(logTag, "Remote log sent");
            }
        } catch (IOException e) {
            Log.d(logTag, "Could not send remote log:" + e.getMessage());
            return;
        }
    }

    /**
     * Returns this package's versionName, or "" when the package lookup fails.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;

    }
}
