/*
 * Holds a message text with a position value, 1 when highlighted and 2 otherwise, and carries it
 * through a Bundle. Only the text and position survive toBundle and fromBundle. The timestamp and
 * highlight flag come back as 0 and false.
 */
package com.belrozo.videobox.common.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class MessagePosition {

    public static final String MESSAGE = "message";

    public static final String POSITION = "position";

    @NonNull
    private String text = "";

    private boolean highlighted;

    private long timestamp;

    /**
     * Defaults to 2, the same value fromBundle uses when the bundle has no position.
     */
    private int position = 2;

    private MessagePosition() {

    }

    public MessagePosition(@NonNull String text, long timestamp, boolean highlighted) {
        this.text = text;
        this.timestamp = timestamp;
        this.highlighted = highlighted;
        if (highlighted) {
            setPosition(1);
        } else {
            setPosition(2);
        }
    }

    private void setPosition(int position) {
        this.position = position;
    }

    @NonNull
    public static MessagePosition fromBundle(@NonNull Bundle bundle) {
        // Missing keys fall back to empty text and position 2. For example, a bundle holding only
        // position 1 yields text "" and position 1.
        MessagePosition position = new MessagePosition();
        position.text = bundle.getString(MESSAGE, "");
        position.position = bundle.getInt(POSITION, 2);
        return position;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE, text);
        bundle.putInt(POSITION, position);
        return bundle;
    }

    public void setText(@NonNull String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @NonNull
    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }
}
