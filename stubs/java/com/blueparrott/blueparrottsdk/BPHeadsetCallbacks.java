// Stand-in: part of the push-to-talk headset SDK, which the registry does not serve (its BPHeadsetImpl is in src/main/java); written from its callers.
package com.blueparrott.blueparrottsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/** The registered headset listeners; each event reaches every one of them on the main thread. */
class BPHeadsetCallbacks implements IBPHeadsetListener {

    private final CopyOnWriteArrayList<IBPHeadsetListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    void registerListener(IBPHeadsetListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void unregisterListener(IBPHeadsetListener listener) {
        listeners.remove(listener);
    }

    private interface Event {
        void send(IBPHeadsetListener listener);
    }

    private void post(final Event event) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                for (IBPHeadsetListener listener : listeners) {
                    event.send(listener);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch.run();
        } else {
            mainHandler.post(dispatch);
        }
    }

    @Override
    public void onConnect() {
        post(l -> l.onConnect());
    }

    @Override
    public void onConnectFailure(int reasonCode) {
        post(l -> l.onConnectFailure(reasonCode));
    }

    @Override
    public void onConnectProgress(int progressCode) {
        post(l -> l.onConnectProgress(progressCode));
    }

    @Override
    public void onDisconnect() {
        post(l -> l.onDisconnect());
    }

    @Override
    public void onModeUpdate() {
        post(l -> l.onModeUpdate());
    }

    @Override
    public void onModeUpdateFailure(int reasonCode) {
        post(l -> l.onModeUpdateFailure(reasonCode));
    }

    @Override
    public void onValuesRead() {
        post(l -> l.onValuesRead());
    }

    @Override
    public void onEnterpriseValuesRead() {
        post(l -> l.onEnterpriseValuesRead());
    }

    @Override
    public void onButtonDown(int buttonId) {
        post(l -> l.onButtonDown(buttonId));
    }

    @Override
    public void onButtonUp(int buttonId) {
        post(l -> l.onButtonUp(buttonId));
    }

    @Override
    public void onTap(int buttonId) {
        post(l -> l.onTap(buttonId));
    }

    @Override
    public void onDoubleTap(int buttonId) {
        post(l -> l.onDoubleTap(buttonId));
    }

    @Override
    public void onLongPress(int buttonId) {
        post(l -> l.onLongPress(buttonId));
    }

    @Override
    public void onProximityChange(int status) {
        post(l -> l.onProximityChange(status));
    }

    @Override
    public void onHeadsetLogChange(String log) {
        post(l -> l.onHeadsetLogChange(log));
    }
}
