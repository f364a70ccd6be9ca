/*
 * Reply for an action: the action name is fixed at construction, while data is a mutable, nullable
 * string set afterwards.
 */
package us.zoom.module.api.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BridgeMessage {
    @NonNull
    public final String action;
    @Nullable
    public String data;

    public BridgeMessage(@NonNull String action) {
        this.action = action;
    }
}
