package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.NonNull;

/**
 * The conference instance of a personal breakout room (type 8).
 */
public class ZmPBOConfInst extends ZmBaseConfInst {

    private static final ZmPBOConfInst INSTANCE = new ZmPBOConfInst();

    @NonNull
    public static ZmPBOConfInst getInstance() {
        return INSTANCE;
    }

    private ZmPBOConfInst() {
        super(8);
    }
}
