package us.zoom.module.api.zoomdocs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;
import us.zoom.core.interfaces.ModuleLifecycle;

/**
 * getModule may return null, while getMainFragmentClass and getUiRouteBundle never return null.
 */
public interface IZoomDocsService extends IZmService {

    /**
     * @return the lifecycle of the Docs module.
     */
    @Nullable ModuleLifecycle getModule();

    /**
     * The class path of Docs MainFragment.
     */
    @NonNull String getMainFragmentClass();

    /**
     * Jump to the ZoomDocs page of the specified Tab.
     * @param tagId can be null
     * @return bundle
     */
    @NonNull Bundle getUiRouteBundle(@Nullable String tagId, boolean isFileTab);

    /**
     * Check if the ZoomDocs page is available or not.
     */
    boolean isZoomDocsAvailable();
}
