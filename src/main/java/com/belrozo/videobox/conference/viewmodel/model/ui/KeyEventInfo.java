/*
 * Pairs a key code with the KeyEvent it came from; both are fixed at construction.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import android.view.KeyEvent;

import androidx.annotation.Nullable;

public class KeyEventInfo {

    private final int keyCode;

    //  NOTE: 这里直接传event，而非action(up/down)
    @Nullable
    private final KeyEvent event;

    public KeyEventInfo(int keyCode, @Nullable KeyEvent event) {
        this.keyCode = keyCode;
        this.event = event;
    }

    @Nullable
    public KeyEvent getEvent() {
        return event;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
