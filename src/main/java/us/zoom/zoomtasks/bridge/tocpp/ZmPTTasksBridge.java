/*
 * Declares a tasks bridge that reads a user-agent suffix and a home URL, checks two enable flags,
 * and registers or unregisters a web view by string id.
 */
package us.zoom.zoomtasks.bridge.tocpp;

import androidx.annotation.NonNull;

public interface ZmPTTasksBridge {
    String getUserAgentSuffix();

    String getZoomTasksHomeUrl();

    boolean isCreateZoomTasksEnabled();

    boolean isZoomTasksEnabled();

    void register(@NonNull String str);

    void unregister(@NonNull String str);
}
