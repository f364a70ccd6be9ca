/*
 * Contract for the non-null JsResponse messages that announce page and app moves between
 * foreground and background.
 */
package us.zoom.hybrid.lifecycle;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.JsResponse;

public interface LifecycleNotifications {
    @NonNull
    JsResponse pageEnterBackgroundMessage();
    @NonNull
    JsResponse pageEnterForegroundMessage();
    @NonNull
    JsResponse appEnterBackgroundMessage();
    @NonNull
    JsResponse appEnterForegroundMessage();
}
