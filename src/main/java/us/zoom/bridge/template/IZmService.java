package us.zoom.bridge.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;

/**
 * A module's service: its name, the module it runs for a mainboard, and the bridge messages it receives.
 */
public interface IZmService {

    @Nullable
    ModuleLifecycle createModule(@NonNull ZmMainboardType type);

    @NonNull
    String getModuleName();

    <T> void onMessageReceived(@NonNull BridgeMessage<T> message);
}
