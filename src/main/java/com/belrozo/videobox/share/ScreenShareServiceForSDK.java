package com.belrozo.videobox.share;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * The service the SDK names when it asks to share the screen; it binds nothing.
 */
public class ScreenShareServiceForSDK extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
