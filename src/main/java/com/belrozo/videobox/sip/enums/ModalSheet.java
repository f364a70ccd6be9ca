package com.belrozo.videobox.sip.enums;

/**
 * Sparse values -1, 10, 11, 20, 21; others match no constant.
 */
public interface ModalSheet {
    public static final int VALUE_NEG_1 = -1;

    public static final int VALUE_10 = 10;

    public static final int VALUE_11 = 11;

    public static final int VALUE_20 = 20;

    public static final int VALUE_21 = 21;

    /** The meeting actions a modal step may stand in front of. */
    enum Scene {
        TRANSFER_MEETING,
        VOICE_RECORDER
    }
}
