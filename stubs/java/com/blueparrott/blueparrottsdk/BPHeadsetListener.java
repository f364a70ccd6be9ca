// Stand-in: part of the push-to-talk headset SDK, which the registry does not serve (its BPHeadsetImpl is in src/main/java); written from its callers.
package com.blueparrott.blueparrottsdk;

/** The headset's events; a subclass overrides those it handles. */
public class BPHeadsetListener implements IBPHeadsetListener {
    @Override
    public void onConnect() {
    }

    @Override
    public void onConnectFailure(int reasonCode) {
    }

    @Override
    public void onConnectProgress(int progressCode) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onModeUpdate() {
    }

    @Override
    public void onModeUpdateFailure(int reasonCode) {
    }

    @Override
    public void onValuesRead() {
    }

    @Override
    public void onEnterpriseValuesRead() {
    }

    @Override
    public void onButtonDown(int buttonId) {
    }

    @Override
    public void onButtonUp(int buttonId) {
    }

    @Override
    public void onTap(int buttonId) {
    }

    @Override
    public void onDoubleTap(int buttonId) {
    }

    @Override
    public void onLongPress(int buttonId) {
    }

    @Override
    public void onProximityChange(int status) {
    }

    @Override
    public void onHeadsetLogChange(String log) {
    }
}
