/*
 * The two change callbacks that AudioSettingCallback relays to each registered observer.
 */
package us.zoom.common.setting.audio;

public interface AudioSettingObserver {

    void onManualSpkEmbStatusChanged(boolean enable);

    void onPersonalizedAudioIsolationEnableChanged(boolean enabled);
}
