/*
 * Listens for system broadcasts about wired headset plugging, Bluetooth headset, hearing-aid and
 * LE audio connection changes, and headset SCO audio state, and forwards them to listeners. One
 * process-wide instance comes from getInstance, and initialize must run to store the listeners and
 * register the receiver with its filter. onReceive then sends each intent by action to one of
 * three handlers. Profile connection changes go to the BluetoothDeviceManager, audio state changes
 * to the BluetoothRouteManager, and plug events update the cached wired state and notify the
 * WiredStateListener; unregister and destroy tear this down.
 */
package audioroute.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import audioroute.device.bluetooth.BluetoothDeviceManager;
import audioroute.device.bluetooth.BluetoothRouteManager;

import us.zoom.core.helper.LogHelper;

public class NewHeadsetUtil extends BroadcastReceiver {

    private static final String TAG = "NewHeadsetUtil";
    /**
     * The static instance keeps the Context passed to initialize until unregister clears it.
     */
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static NewHeadsetUtil instance;
    @Nullable
    private Context context;
    /**
     * When false, SCO audio connected events are not forwarded to the headset listener.
     * */
    private boolean audioStateEnabled;
    @Nullable
    private WiredStateListener wiredListener = null;
    /**
     * Set by initialize even when registerReceiver threw, so later initialize calls return early
     * either way.
     */
    private boolean registered = false;
    /**
     * Last state seen from ACTION_HEADSET_PLUG; stays false until the first plug broadcast
     * arrives.
     */
    private boolean wiredConnected = false;
    @Nullable
    public BluetoothRouteManager headsetListener = null;
    @Nullable
    public BluetoothDeviceManager profileListener = null;
    /**
     * When false, initialize leaves the headset connection and audio state actions out of the
     * filter, but hearing-aid and LE audio actions are still added on the matching SDK levels.
     */
    private boolean profileEventsEnabled = true;
    @Nullable
    private AudioManager audioManager = null;

    @RequiresPermission(Manifest.permission.BLUETOOTH)
    private NewHeadsetUtil() {
        audioStateEnabled = true;
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH)
    @NonNull
    public static synchronized NewHeadsetUtil getInstance() {
        if (instance == null) {
            instance = new NewHeadsetUtil();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, @NonNull Intent intent) {
        String action = intent.getAction();
        if (action == null) return;

        // Each predicate compares against different action strings, so an intent reaches at most
        // one handler; unmatched actions are ignored.
        if (isAudioStateAction(action)) {
            handleAudioStateIntent(intent);
        } else if (isConnectionStateAction(action)) {
            handleProfileIntent(intent);
        } else if (isHeadsetPlugAction(action)) {
            handleWiredIntent(intent);
        }
    }

    public boolean isWiredConnected() {
        return wiredConnected;
    }

    public boolean isHeadsetPlugAction(@Nullable String action) {
        if (action == null) return false;
        return action.equals(Intent.ACTION_HEADSET_PLUG);
    }

    private boolean isAudioStateAction(@Nullable String action) {
        if (action == null) return false;
        return action.equals(android.bluetooth.BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
    }

    /**
     * On a device below S, the LE audio action returns false here, so onReceive drops that intent
     * even if it arrives.
     */
    private boolean isConnectionStateAction(@Nullable String action) {
        if (action == null) return false;
        boolean result = (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            result = result || action.equals("android.bluetooth.hearingaid.profile.action.CONNECTION_STATE_CHANGED");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = result || action.equals("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED");
        }

        return result;
    }

    private void handleProfileIntent(@NonNull Intent intent) {
        // A missing state extra defaults to 0, which equals BluetoothAdapter.STATE_DISCONNECTED,
        // so such an intent removes the device.
        int newState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) return;

        int profile;
        // Maps the action to a profile type so addDevice and removeDevice can track the same
        // device separately per profile.
        if ("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
            profile = BluetoothDeviceManager.TYPE_LE_AUDIO;
        } else if ("android.bluetooth.hearingaid.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
            profile = BluetoothDeviceManager.TYPE_HEARING_AID;
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            profile = BluetoothDeviceManager.TYPE_HEADSET;
        } else {
            return;
        }
        if (profileListener != null) {
            LogHelper.e(TAG, androidx.multidex.a_2.a(new StringBuilder("device:").append(profileListener.getTypeName(profile))
                    .append(", address: ").append(device.getAddress()), " change connection state to ", newState));
        }
        // Only connected adds the device; disconnected and disconnecting both remove it, and
        // connecting changes nothing.
        if (newState == BluetoothAdapter.STATE_CONNECTED) {
            if (profileListener != null) {
                profileListener.addDevice(device, profile);
            }
        } else if (newState == BluetoothAdapter.STATE_DISCONNECTED
                || newState == BluetoothAdapter.STATE_DISCONNECTING) {
            if (profileListener != null) {
                profileListener.removeDevice(device, profile);
            }
        }
    }

    private void handleAudioStateIntent(@NonNull Intent intent) {
        // With no state extra the default is disconnected, so the listener receives sendAudioLost.
        int newState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE,
                BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) return;

        LogHelper.e(TAG, "BtDevice address:" +
                device.getAddress() + " change Audio state to " + newState);
        // Audio-lost is forwarded whatever audioStateEnabled is, while audio-on needs it true;
        // other states such as connecting are only logged.
        switch (newState) {
            case BluetoothHeadset.STATE_AUDIO_CONNECTED:
                if (this.audioStateEnabled && this.headsetListener != null) {
                    headsetListener.sendAudioOn(device.getAddress());
                }
                break;
            case BluetoothHeadset.STATE_AUDIO_DISCONNECTED:
                if (this.headsetListener != null) {
                    headsetListener.sendAudioLost(device.getAddress());
                }
                break;
        }
    }

    private void handleWiredIntent(@NonNull Intent intent) {
        // Only a state of 1 counts as plugged in, so 0 and a missing extra (default -1) both give
        // false.
        int state = intent.getIntExtra("state", -1);
        wiredConnected = (state == 1);
        LogHelper.e(TAG, "WiredHeadset device: change connection state to: %b", wiredConnected);
        if (wiredListener != null) {
            wiredListener.onWiredStateChanged(wiredConnected);
        }
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH)
    public void initialize(
            @NonNull Context ctx,
            @Nullable BluetoothDeviceManager profileListener,
            @Nullable BluetoothRouteManager audioStateListener,
            boolean profileEnabled
    ) {
        // A repeated call keeps the first listeners, context and filter; new arguments are
        // discarded.
        if (registered) {
            return;
        }
        this.profileEventsEnabled = profileEnabled;
        this.headsetListener = audioStateListener;
        this.profileListener = profileListener;
        this.context = ctx;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        if (this.profileEventsEnabled) {
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filter.addAction("android.bluetooth.hearingaid.profile.action.CONNECTION_STATE_CHANGED");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            filter.addAction("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED");
        }
        // A registration failure is logged and not rethrown, so initialize still returns normally.
        try {
            ctx.registerReceiver(this, filter);
            // Reads the context field, which was set to ctx just above.
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            LogHelper.logException(TAG, e, "initialize NewHeadsetUtil failure");
        }
        registered = true;
    }

    /**
     * Only gates forwarding of SCO audio-connected events; profile and wired events are
     * unaffected.
     */
    public void setAudioStateEnabled(boolean enabled) {
        this.audioStateEnabled = enabled;
    }

    /**
     * Replaces any earlier listener, so only one wired listener is notified at a time; unregister
     * clears it.
     */
    public void setWiredListener(@NonNull WiredStateListener listener) {
        this.wiredListener = listener;
    }

    @Nullable
    public BluetoothRouteManager getHeadsetListener() {
        return headsetListener;
    }

    @Nullable
    public BluetoothDeviceManager getProfileListener() {
        return profileListener;
    }

    public void unregister() {
        // Skips unregistering when no context is stored; the two Bluetooth listeners and the
        // registered flag are left as they are.
        if (context != null) context.unregisterReceiver(this);
        this.wiredListener = null;
        this.context = null;
    }

    public void destroy() {
        unregister();
        // Clearing the instance makes the next getInstance build a fresh object whose registered
        // flag starts false.
        instance = null;
    }

    /**
     * Receives the new plugged-in state each time a headset plug broadcast is handled.
     */
    public interface WiredStateListener {
        void onWiredStateChanged(boolean on);
    }
}
