package us.zoom.docs.viewmodel.share;

import androidx.annotation.NonNull;

/**
 * Listener bound to the conf docs sink for HTML share notifications: a string notification carries
 * the URL whose share starts, a void notification stops the share.
 */
public interface ShareNotifyListener {

    void startShare(@NonNull String url);

    void stopShare();

    default void onNotifyWithString(@NonNull String args) {
        startShare(args);
    }

    default void onNotifyWithVoid() {
        stopShare();
    }
}
