package us.zoom.module.api.pbo;

import android.app.Activity;

import androidx.annotation.NonNull;

import us.zoom.bridge.template.IZmService;

/**
 * The personal breakout rooms module's service, looked up through the ServiceLocator.
 */
public interface IZmPBOService extends IZmService {

    /** The meeting's UI has started in this activity. */
    void onConfUIStarted(@NonNull Activity activity);
}
