package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.NonNull;

/**
 * The conference instance of the green room (the backstage of a webinar) (type 4).
 */
public class ZmGRConfInst extends ZmBaseConfInst {

    private static final ZmGRConfInst INSTANCE = new ZmGRConfInst();

    @NonNull
    public static ZmGRConfInst getInstance() {
        return INSTANCE;
    }

    private ZmGRConfInst() {
        super(4);
    }

    /** Whether the backstage user is watching the webinar's presentation (view presenting). */
    public boolean isViewPresenting() {
        return isViewPresentingImpl(confInstType);
    }

    /** Sets the backstage user's view presenting state; notify tells the engine to announce it. */
    public void updateViewPresenting(boolean viewPresenting, boolean notify) {
        updateViewPresentingImpl(confInstType, viewPresenting, notify);
    }

    private native boolean isViewPresentingImpl(int confInstType);

    private native void updateViewPresentingImpl(int confInstType, boolean viewPresenting, boolean notify);
}
