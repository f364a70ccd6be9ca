// A device always has an ANDROID_ID (Settings.Secure, 64 bits in hex, one per device and app signer); Robolectric's
// secure settings hold none, so the app would read null. Before each test's application is created, this gives the
// host one, as a device has. Registered as a Robolectric test-environment plugin (META-INF/services in
// src/test/resources).
package stubs.settings;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class DeviceAndroidId implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d846");
    }
}
