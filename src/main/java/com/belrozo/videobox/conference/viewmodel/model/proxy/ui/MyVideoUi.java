/*
 * Contract for the local user's video UI: set label text, react to rotation, stop running.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

import androidx.annotation.NonNull;

public interface MyVideoUi {
    void setLabel(@NonNull String text);
    void onMyVideoRotationChanged(int rotation);
    void stopRunning(boolean isDestroyMode);
}
