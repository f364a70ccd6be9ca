/*
 * Forwards each AicUiContext call to an optional delegate, returning null, doing nothing, or
 * returning AicPage.DEFAULT when the delegate is null.
 */
package us.zoom.module.api.bridge.aic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class AicUiContextWrapper implements AicUiContext{

    /**
     * Fixed at construction, so a wrapper built around null keeps returning the fallbacks for its
     * whole life.
     */
    @Nullable
    private final AicUiContext delegate;

    public AicUiContextWrapper(@Nullable AicUiContext delegate) {
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public Bundle getExtras() {
        return delegate != null ? delegate.getExtras() : null;
    }

    @Override
    public void release() {
        // Release is passed on only when a delegate exists; a null delegate makes this a no-op.
        if(delegate != null) {
            delegate.release();
        }
    }

    @Nullable
    @Override
    public JSONObject getJsonPayload() {
        return delegate != null ? delegate.getJsonPayload() : null;
    }

    @Nullable
    @Override
    public AicActionInfo getActionInfo() {
        return delegate != null ? delegate.getActionInfo() : null;
    }

    @Nullable
    @Override
    public AicUiCallback getCallback() {
        return delegate != null ? delegate.getCallback() : null;
    }

    @NonNull
    @Override
    public String getPageId() {
        // The non-null contract is kept without a delegate by returning AicPage.DEFAULT, the
        // string "default"; with a delegate, its result is returned unchanged.
        return delegate != null ? delegate.getPageId() : AicPage.DEFAULT;
    }
}
