package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

/**
 * The engine's report of a certificate it could not verify.
 */
public class VerifyCertEvent {
    @Nullable
    public ZoomCertItem cert_item_;

    public VerifyCertEvent(@Nullable ZoomCertItem certItem) {
        cert_item_ = certItem;
    }

    @Nullable
    public ZoomCertItem getZoomCertItem() {
        return cert_item_;
    }
}
