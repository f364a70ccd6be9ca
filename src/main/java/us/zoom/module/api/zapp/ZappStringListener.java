package us.zoom.module.api.zapp;

import androidx.annotation.Nullable;

/**
 * Receives a string result from the apps module.
 */
public interface ZappStringListener {

    void onResult(@Nullable String result);
}
