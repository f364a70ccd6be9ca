// Stand-in: part of the push-to-talk headset SDK, which the registry does not serve (its BPHeadsetImpl is in src/main/java); written from its callers.
package com.blueparrott.blueparrottsdk;

/** The headset's events. */
public interface IBPHeadsetListener {
    void onConnect();

    void onConnectFailure(int reasonCode);

    void onConnectProgress(int progressCode);

    void onDisconnect();

    void onModeUpdate();

    void onModeUpdateFailure(int reasonCode);

    void onValuesRead();

    void onEnterpriseValuesRead();

    void onButtonDown(int buttonId);

    void onButtonUp(int buttonId);

    void onTap(int buttonId);

    void onDoubleTap(int buttonId);

    void onLongPress(int buttonId);

    void onProximityChange(int status);

    void onHeadsetLogChange(String log);
}
