package us.zoom.module.api.zapp.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.module.data.types.ZmZappMsgType;

/**
 * The Zapp internal service of the PT process.
 */
public interface IZmZappInternalPtService extends IZmZappInternalService {
    /** The class name of the fragment that opens the Zapp page for this message type. */
    @Nullable
    String getMainZappFragmentClass(@NonNull ZmZappMsgType type);

    /** Passes a scanned hybrid QR code (its url, or null) to the Zapp page waiting for it. */
    void notifyOnHybridScanQrCode(@Nullable String msg);
}
