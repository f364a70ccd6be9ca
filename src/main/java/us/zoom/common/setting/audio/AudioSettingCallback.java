/*
 * A lazily created singleton that keeps a set of AudioSettingObserver listeners and relays two
 * audio-setting change events to each of them. initialize() and uninitialize() call into native
 * code and record the state in a flag. observe and unObserve add and remove listeners, and a
 * listener registered twice is held only once.
 */
package us.zoom.common.setting.audio;

import java.util.concurrent.CopyOnWriteArraySet;

public class AudioSettingCallback {

    private static AudioSettingCallback instance = null;
    private final String TAG = "AudioSettingCallback";

    /**
     * The copy-on-write set lets listeners register or unregister while an event is being relayed,
     * because each loop walks a snapshot.
     */
    private final CopyOnWriteArraySet<AudioSettingObserver> observers
            = new CopyOnWriteArraySet<>();

    private boolean initialized = false;

    private AudioSettingCallback() {
    }

    public static AudioSettingCallback getInstance() {
        if (instance == null) {
            instance = new AudioSettingCallback();
        }
        return instance;
    }

    private native void nativeInit();

    private native void nativeUninit();

    public void initialize() {
        nativeInit();
        initialized = true;
    }

    public void uninitialize() {
        nativeUninit();
        initialized = false;
    }

    public void observe(AudioSettingObserver observer) {
        observers.add(observer);
    }

    public void unObserve(AudioSettingObserver observer) {
        observers.remove(observer);
    }


    public void OnManualSpkEmbStatusChanged(boolean enable) {
        // A throwable from one observer ends the loop, so later observers miss this event; it is
        // printed, not rethrown.
        try {
            for (AudioSettingObserver observer : observers) {
                if (null == observer) {
                    continue;
                }
                observer.onManualSpkEmbStatusChanged(enable);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    public void OnPersonalizedAudioIsolationEnableChanged(boolean enabled) {
        try {
            for (AudioSettingObserver observer : observers) {
                if (null == observer) {
                    continue;
                }
                observer.onPersonalizedAudioIsolationEnableChanged(enabled);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
