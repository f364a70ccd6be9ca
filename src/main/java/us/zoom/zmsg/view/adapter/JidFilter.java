/*
 * A single check that accepts or rejects a JID string.
 */
package us.zoom.zmsg.view.adapter;

import androidx.annotation.NonNull;

public interface JidFilter {
    boolean accept(@NonNull String jid);
}
