package com.belrozo.videobox.util;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A class named in the zm_config_share_custom_screen_handler config, created by reflection with
 * a public no-argument constructor; it is told when a custom screen share has started.
 */
public interface IShareCustomScreenHandler {
    void onStartedShareCustomScreen(@NonNull Context context);
}
