package us.zoom.module.api.zapp.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;
import us.zoom.module.data.types.ZmZappMsgType;

/**
 * Internal Zapp service shared by the PT and conf processes.
 */
public interface IZmZappInternalService extends IZmService {
    /** Turns a Zapp feature (by its feature id) on or off in the Zapp module. */
    void onToggleFeature(int feature, boolean enabled);

    /** The class name of the fragment the zapp module opens for the message type. */
    @Nullable
    String getMainZappFragmentClass(@NonNull ZmZappMsgType type);

    @NonNull
    Fragment getWorkSpaceFragment(@NonNull Bundle arguments);

    @NonNull
    Fragment getZoomEventFragment(@NonNull Bundle arguments);
}
