package us.zoom.zmsg.model;

import java.io.Serializable;

/**
 * The unread state of a thread that a comments screen opens with; passed along in bundles.
 */
public class ThreadUnreadInfo implements Serializable {
}
