package us.zoom.module.api.zoomdocs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Docs service used by the PT module.
 */
public interface IPtZoomDocsService extends IZoomDocsService {

    /**
     * Called when the web login succeeds.
     *
     * @param fragment the fragment, can be null
     */
    void onWebLoginSuccess(@Nullable Fragment fragment);

    /**
     * @return the Docs Fragment.
     */
    @Nullable Fragment getZoomDocsFragment();

    /**
     * Check whether the url is a Zoom Docs link.
     *
     * @param url The link url.
     * @return {@code true} the link url is the docs link.
     */
    boolean isDocsLink(@NonNull String url);

    /**
     * Show the Docs page of the url.
     *
     * @param url     file link url.
     * @param msgType message type.
     */
    void directShowZoomDocsPageWithUrl(@NonNull String url, int msgType);
}
