package com.belrozo.videobox.qrbiz;

import androidx.annotation.Nullable;

/** What a QR code handler declares about the QR types it takes. */
public interface QrTypeContract {

    /** Claims a scanned QR type string. */
    interface TypeMatcher {
        boolean matchesType(@Nullable String type);
    }
}
