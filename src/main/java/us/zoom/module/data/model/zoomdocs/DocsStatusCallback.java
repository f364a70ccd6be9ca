package us.zoom.module.data.model.zoomdocs;

import androidx.annotation.Nullable;

/**
 * The result of a docs action handed to another module (such as picking chats for a docs file):
 * a status code, the picked items and an extra value.
 */
public interface DocsStatusCallback {

    void onStatusChanged(int status, @Nullable String[] items, @Nullable String extra);
}
