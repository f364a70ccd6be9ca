/*
 * A thread event listener carrying one fixed integer index, set once in the constructor and
 * exposed through a getter.
 */
package us.zoom.zmsg.view.mm.thread.action;

import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;

public class ThreadActionWithIndex implements ThreadsEventListener {
    private final int index;

    public ThreadActionWithIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
