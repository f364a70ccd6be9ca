/*
 * Contract for a handler that lists its action names, answers an action and its JSON string with
 * an optional BridgeMessage, and binds to or unbinds from a Fragment.
 */
package us.zoom.module.api.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public interface AppBridge {
    @NonNull
    List<String> getActions();
    @Nullable
    BridgeMessage onAction(@NonNull String action, @NonNull String jsonString);
    void bindAppFragment(@NonNull Fragment fragment);
    void unBindAppFragment();
}
