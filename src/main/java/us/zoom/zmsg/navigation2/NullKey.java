package us.zoom.zmsg.navigation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The key of a navigation request that names no session or item: requests keyed by it carry no value.
 */
public class NullKey implements Key {
    @Nullable
    private Host host;

    @Override
    public Host getHost() {
        return host;
    }

    /** Sets the host the request opens its page in; returns this key. */
    @NonNull
    public NullKey setHost(@Nullable Host host) {
        this.host = host;
        return this;
    }
}
