/*
 * Abstract URL override handler holding an optional UniteDefaultWebClient; the protected field
 * stays null until setDefaultClient is called.
 */
package us.zoom.unite.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.funcs.UrlOverrideHandler;

public abstract class UniteBaseWebClient implements UrlOverrideHandler {

    @Nullable
    protected UniteDefaultWebClient defaultClient;

    public void setDefaultClient(@NonNull UniteDefaultWebClient client) {
        this.defaultClient = client;
    }

}
