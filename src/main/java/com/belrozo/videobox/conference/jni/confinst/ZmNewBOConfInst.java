package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.NonNull;

/**
 * The conference instance of a new breakout room (type 5).
 */
public class ZmNewBOConfInst extends ZmBaseConfInst {

    private static final ZmNewBOConfInst INSTANCE = new ZmNewBOConfInst();

    @NonNull
    public static ZmNewBOConfInst getInstance() {
        return INSTANCE;
    }

    private ZmNewBOConfInst() {
        super(5);
    }
}
