/*
 * Keeps a single current UiDelegateListener for the meeting UI to ask, and wraps a ZoomUIDelegate
 * in an adapter so both kinds reach the UI through the same interface. Calling either overload
 * replaces the previous delegate, and passing null clears it.
 */
package com.belrozo.videobox.sdk;

import android.app.Activity;

import androidx.annotation.Nullable;

import us.zoom.sdk.ZoomUIDelegate;
import us.zoom.videomeetings.R;

/**
 * Holds the UI delegate the app set through ZoomUIService, for the meeting UI to ask. A
 * ZoomUIDelegate is asked through its button callbacks (leave: onClickEndButton).
 */
public class UiDelegateRegistry {
    private static final UiDelegateRegistry instance = new UiDelegateRegistry();

    @Nullable
    private volatile UiDelegateListener listener;

    public static UiDelegateRegistry getInstance() {
        return instance;
    }

    public void setDelegate(@Nullable UiDelegateListener listener) {
        this.listener = listener;
    }

    public void setDelegate(@Nullable final ZoomUIDelegate delegate) {
        if (delegate == null) {
            listener = null;
            return;
        }
        listener = new UiDelegateListener() {
            @Override
            public boolean isClickIntercepted(int viewId) {
                // Only the leave button is routed to the delegate; every other view id reports not
                // intercepted, so the UI handles that click itself.
                if (viewId == R.id.btnLeave) {
                    return delegate.onClickEndButton();
                }
                return false;
            }

            @Override
            public void afterMeetingMinimized(Activity activity) {
                delegate.afterMeetingMinimized(activity);
            }
        };
    }

    @Nullable
    public UiDelegateListener getListener() {
        return listener;
    }

    public boolean isClickIntercepted(int viewId) {
        // The field is read once into a local so that the null check and the call use the same
        // delegate even if another thread clears it in between.
        UiDelegateListener current = listener;
        return current != null && current.isClickIntercepted(viewId);
    }
}
