/*
 * Base class giving empty defaults: extras, payload, action info and callback return null and
 * release does nothing, so a subclass must implement only getPageId and overrides what it
 * supplies.
 */
package us.zoom.module.api.bridge.aic;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONObject;

abstract public class AicUiContextAdapter implements AicUiContext {

    @Override
    @Nullable
    public Bundle getExtras() {
        return null;
    }

    @Override
    public void release() {}

    @Override
    @Nullable
    public JSONObject getJsonPayload() {
        return null;
    }

    @Override
    @Nullable
    public AicActionInfo getActionInfo() {
        return null;
    }

    @Override
    @Nullable
    public AicUiCallback getCallback() {
        return null;
    }
}
