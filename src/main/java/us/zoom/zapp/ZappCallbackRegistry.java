/*
 * Declares how callback UIs are registered: per-request UIs keyed by a request id, which removal
 * hands back, shared common UIs, and one default common UI that may be cleared with null.
 */
package us.zoom.zapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ZappCallbackRegistry {

    void addPendingCallbackUI(@NonNull String reqId, @NonNull ZappCallbackUI callbackUI);

    @Nullable
    ZappCallbackUI removePendingCallbackUI(@NonNull String reqId);

    @Deprecated
    void addCommonCallBackUI(@NonNull ZappCallbackUI callbackUI);

    @Deprecated
    void removeCommonCallBackUI(@NonNull ZappCallbackUI callbackUI);

    void setDefaultCommonCallbackUI(@Nullable ZappCallbackUI callbackUI);
}
