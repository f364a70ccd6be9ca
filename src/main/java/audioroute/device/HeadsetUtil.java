/*
 * Tracks whether a wired or bluetooth headset is connected and whether the bluetooth SCO audio
 * link is open, in one shared instance. start registers the receiver once on the application
 * context and reads the current wired and bluetooth state, because the broadcasts only report
 * later changes. onReceive then updates the flags and passes them to every listener, iterating a
 * copy of the list so a listener may add or remove listeners during the callback. The SCO control
 * methods do nothing until start has set a context, and release clears it so a later start can
 * register again.
 */
package audioroute.device;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;

/**
 * The headsets connected to the device (wired, bluetooth) and the bluetooth SCO link, as the
 * system broadcasts them once start has run; listeners hear each change.
 */
public class HeadsetUtil extends BroadcastReceiver {

    private static final String TAG = "HeadsetUtil";

    /** Told when a headset comes or goes, and when the SCO audio link opens or closes. */
    public interface HeadsetStatusListener {
        /**
         * Both flags are passed together, as they stand after the change, whichever kind of
         * headset changed.
         */
        void onHeadsetStatusChanged(boolean hasWiredHeadset, boolean hasBluetoothHeadset);

        /**
         * Has an empty default body, so a listener that only cares about headsets need not
         * implement it; the value is false for every SCO state other than connected.
         */
        default void onBluetoothScoAudioStatus(boolean scoSpeak) {
        }
    }

    /**
     * Created on the first getInstance call and shared by all callers afterwards.
     */
    @Nullable
    private static HeadsetUtil instance;

    @NonNull
    private final List<HeadsetStatusListener> listeners = new ArrayList<>();

    /**
     * Application context set by start; while it is non-null the receiver is registered, and
     * release sets it back to null.
     */
    @Nullable
    private Context context;

    private boolean wiredHeadsetOn = false;

    private boolean bluetoothHeadsetOn = false;

    private boolean bluetoothScoAudioOn = false;

    /**
     * Starts true and is changed by each start call and by onScoNotSupported; startBluetoothSco
     * does nothing while it is false.
     */
    private boolean scoSupported = true;

    /**
     * Set only by a bluetooth connection broadcast; null before any such broadcast, after a
     * disconnect, or when reading the name throws.
     */
    @Nullable
    private String bluetoothDeviceName;

    /**
     * Synchronized so that two threads calling this at the same time cannot create two instances.
     */
    @NonNull
    public static synchronized HeadsetUtil getInstance() {
        if (instance == null) {
            instance = new HeadsetUtil();
        }
        return instance;
    }

    private HeadsetUtil() {
    }

    /** Starts listening to the headset broadcasts; scoSupported says whether SCO may be used. */
    public void start(@NonNull Context context, boolean scoSupported) {
        // Set before the early return, so a repeated call still updates SCO support: start(ctx,
        // false) after start(ctx, true) turns SCO off without registering a second time.
        this.scoSupported = scoSupported;
        if (this.context != null) {
            return;
        }
        // The application context is kept, so the registration is not tied to the caller's own
        // context.
        this.context = context.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        this.context.registerReceiver(this, filter);
        AudioManager am = audioManager();
        if (am != null) {
            // Seeds the flag from the current state; without an AudioManager it keeps its previous
            // value.
            wiredHeadsetOn = am.isWiredHeadsetOn();
        }
        bluetoothHeadsetOn = hasBluetoothDevice();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onReceive(Context context, @NonNull Intent intent) {
        String action = intent.getAction();
        if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {
            // A value of 1 means plugged in; 0, or a missing extra, counts as unplugged.
            wiredHeadsetOn = intent.getIntExtra("state", 0) == 1;
            notifyHeadsetStatus();
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            // A missing extra reads as disconnected, and the connecting and disconnecting states
            // count as not connected.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            bluetoothHeadsetOn = state == BluetoothProfile.STATE_CONNECTED;
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            try {
                // Reading the name throws SecurityException when the bluetooth permission is not
                // granted; the headset then still counts as connected, but with no name.
                bluetoothDeviceName = bluetoothHeadsetOn && device != null ? device.getName() : null;
            } catch (SecurityException e) {
                bluetoothDeviceName = null;
            }
            notifyHeadsetStatus();
        } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
            // The connecting state is skipped: the flag keeps its last value and no listener is
            // called until the link is connected or closed.
            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
                return;
            }
            bluetoothScoAudioOn = state == AudioManager.SCO_AUDIO_STATE_CONNECTED;
            for (HeadsetStatusListener listener : new ArrayList<>(listeners)) {
                listener.onBluetoothScoAudioStatus(bluetoothScoAudioOn);
            }
        }
    }

    private void notifyHeadsetStatus() {
        for (HeadsetStatusListener listener : new ArrayList<>(listeners)) {
            listener.onHeadsetStatusChanged(wiredHeadsetOn, bluetoothHeadsetOn);
        }
    }

    @Nullable
    private AudioManager audioManager() {
        // Returns null before start and after release; every caller treats null as "do nothing".
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void addListener(@NonNull HeadsetStatusListener listener) {
        // A listener that is added twice is stored once, so it is called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@NonNull HeadsetStatusListener listener) {
        listeners.remove(listener);
    }

    public boolean isWiredHeadsetOn() {
        return wiredHeadsetOn;
    }

    public boolean isBluetoothHeadsetOn() {
        return bluetoothHeadsetOn;
    }

    public boolean isHeadsetOn() {
        return wiredHeadsetOn || bluetoothHeadsetOn;
    }

    /** Whether the bluetooth SCO link may be used on this device. */
    public boolean isBluetoothScoAvailable() {
        return scoSupported;
    }

    public boolean isBluetoothScoAudioOn() {
        return bluetoothScoAudioOn;
    }

    /** A bluetooth headset is connected and its audio is in use (the SCO link is open). */
    public boolean isBluetoothHeadsetActive() {
        return bluetoothHeadsetOn && bluetoothScoAudioOn;
    }

    @Nullable
    public String getBluetoothDeviceName() {
        return bluetoothDeviceName;
    }

    /** A bluetooth headset is connected to the device, whether or not it was announced since start. */
    @SuppressLint("MissingPermission")
    public boolean hasBluetoothDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            return adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            // Without the permission this falls back to the last value set by broadcasts; when
            // called from start, that is the value from before the call.
            return bluetoothHeadsetOn;
        }
    }

    public void startBluetoothSco() {
        AudioManager am = audioManager();
        if (am == null || !scoSupported) {
            return;
        }
        // Opening the link is asynchronous: the outcome arrives later as
        // ACTION_SCO_AUDIO_STATE_UPDATED and updates bluetoothScoAudioOn in onReceive.
        am.startBluetoothSco();
        am.setBluetoothScoOn(true);
    }

    public void stopBluetoothSco() {
        AudioManager am = audioManager();
        if (am == null) {
            return;
        }
        // This is not gated by scoSupported, so onScoNotSupported can still close a link that is
        // already open.
        am.setBluetoothScoOn(false);
        am.stopBluetoothSco();
    }

    /** The engine found SCO unusable on this device: it is not started again. */
    public void onScoNotSupported() {
        LogHelper.info(TAG, "onScoNotSupported");
        scoSupported = false;
        if (bluetoothScoAudioOn) {
            stopBluetoothSco();
        }
    }

    /** Stops listening and forgets the state (the meeting's audio no longer needs it). */
    public void release() {
        if (context != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered; the exception is logged and release carries on.
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                LogHelper.error(TAG, "release: " + e);
            }
            context = null;
        }
        bluetoothScoAudioOn = false;
    }
}
