package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUserList;

/**
 * The conference instance of the breakout-room master conference (the main session while breakout rooms run) (type 2).
 */
public class ZmBoMasterConfInst extends ZmBaseConfInst {

    private static final ZmBoMasterConfInst INSTANCE = new ZmBoMasterConfInst();

    @NonNull
    public static ZmBoMasterConfInst getInstance() {
        return INSTANCE;
    }

    private ZmBoMasterConfInst() {
        super(2);
    }

    /** The users of the master conference, wherever they are (main session or a room). */
    @Nullable
    public CmmUserList getMasterConfUserList() {
        long handle = getMasterConfUserListImpl();
        return handle == 0 ? null : new CmmUserList(handle);
    }

    private native long getMasterConfUserListImpl();
}
