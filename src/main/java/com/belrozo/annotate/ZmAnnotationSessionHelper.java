package com.belrozo.annotate;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;

/**
 * Engine-side settings of an annotation session.
 */
public final class ZmAnnotationSessionHelper {

    private ZmAnnotationSessionHelper() {
    }

    /**
     * Tells the engine whether the shared screen is captured at half scale (high density), so
     * annotations on the session are drawn at the matching scale.
     */
    public static void setIsHDPI(@NonNull AnnotationSession session, boolean isHDPI) {
        setIsHDPIImpl(session.getConfInstType(), isHDPI);
    }

    private static native void setIsHDPIImpl(int confInstType, boolean isHDPI);
}
