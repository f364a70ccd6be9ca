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
}
