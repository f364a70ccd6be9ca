/*
 * A thread event listener carrying one non-null string value; it is fixed at construction and the
 * class does nothing beyond storing and returning it.
 */
package us.zoom.zmsg.view.mm.thread.action;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;

public class ThreadActionWithValue implements ThreadsEventListener {
    @NonNull
    private final String value;

    public ThreadActionWithValue(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    public String getValue() {
        return value;
    }
}
