package us.zoom.zmsg.view.mm.thread.action;

import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;

/**
 * Listener that adds no behaviour of its own.
 */
public class NoOpThreadAction implements ThreadsEventListener {
    // An action which does nothing
}
