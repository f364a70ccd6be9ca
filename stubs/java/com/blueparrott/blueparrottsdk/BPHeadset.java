// Stand-in: part of the push-to-talk headset SDK, which the registry does not serve (its BPHeadsetImpl is in src/main/java); written from its callers.
package com.blueparrott.blueparrottsdk;

import java.util.Map;

/** A headset as the app drives it: connect, listen to its buttons, switch its button mode and read its values. */
public interface BPHeadset {
    void addListener(IBPHeadsetListener listener);

    void removeListener(IBPHeadsetListener listener);

    void connect();

    void connect(int connectMethod);

    void disconnect();

    boolean connected();

    int getConnectedState();

    int getConnectedMethod();

    void enableSDKMode();

    void disableSDKMode();

    boolean sdkModeEnabled();

    boolean valuesRead();

    boolean enterpriseValuesRead();

    void setCustomMode(int mode);

    void setMuteMode();

    void setSpeedDialMode(String number);

    void setAppMode(String appKey, String appName, String matchingPackage);

    void setVerbosityLevel(int level);

    void setBondableOverBREDR(boolean bondable);

    void setConfigValue(Integer key, String value);

    String getConfigValue(Integer key);

    Map<Integer, String> getConfigValues();

    String getModel();

    String getFirmwareVersion();

    String getFriendlyName();

    String getHeadsetLog();

    String getMacAddress();

    String getSpeedDialNumber();

    String getAppKey();

    String getAppName();

    int getMode();

    int getBondable();

    int getProximityState();

    int getVerbosityLevel();
}
