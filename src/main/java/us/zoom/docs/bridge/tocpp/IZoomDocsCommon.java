/*
 * Declares the registration, availability, domain-check and home-URL operations that both docs
 * bridges implement.
 */
package us.zoom.docs.bridge.tocpp;

import androidx.annotation.NonNull;

public interface IZoomDocsCommon {

    void unregister(@NonNull String key);

    void register(@NonNull String key);

    boolean isZoomDocsAvailable();

    boolean isZoomDocsAllowedDomain(@NonNull String urlString);

    @NonNull
    String getDocsHomeUrl();
}
