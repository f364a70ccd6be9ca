/*
 * Declares engine setup and teardown, log levels, feature and platform queries, app activity
 * notifications, event reporting and a library integrity check as one shared interface. It holds
 * no state or behavior of its own, so call order and the meaning of the int results come from
 * implementations.
 */
package us.zoom.biz_interface_protocol.mainboard;

/**
 * 对外提供了，模块间公用的接口
 */
public interface MainboardApi {
    int initEngine(String configPath, String filesDir, byte[] bytes, String[] paths, int count);
    void enableDefaultLog(boolean enabled, int logLevel);
    int getVersionCode();
    String getRunningABI();
    boolean isFeatureEnabled(String key);
    boolean isNeonSupported();
    void releaseEngine();
    void setConfigPath(String path);
    boolean isConfigLoaded();
    void notifyAppActive();
    void notifyAppInactive();
    boolean notifyUrlAction(String action);
    void setNativeLogLevel(int consoleLevel, int fileLevel);
    void reportEvent(int errorCode, String requestId, String message);

    boolean isInitialized();

    boolean termConfModule4SingleProcess();
    void unInit4SingleProcess();

    boolean checkLibraryIntegrity(byte[] bytes, String[] libraryNames, boolean strictMode, boolean verifyChecksum, boolean checkSignature);
}
