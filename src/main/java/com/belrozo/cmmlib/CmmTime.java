package com.belrozo.cmmlib;

/** The messenger's clock: the engine's current time in milliseconds. */
public class CmmTime {

    private CmmTime() {
    }

    public static native long getMMNow();
}
