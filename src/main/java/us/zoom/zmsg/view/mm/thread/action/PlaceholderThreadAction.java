/*
 * A thread event listener with no state or behaviour of its own.
 */
package us.zoom.zmsg.view.mm.thread.action;

import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;

public class PlaceholderThreadAction implements ThreadsEventListener {
}
