package com.belrozo.videobox.webwb.web;

import androidx.annotation.Nullable;

/** Receives the messages that the whiteboard page posts to the app. */
public interface WbJsMessageListener {
    void onJsMessage(@Nullable String message);
}
