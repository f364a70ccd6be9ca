/*
 * Wraps an Observer so it only receives events meant for it: an EventPayload passes its value
 * through when its key equals this observer's key or the ALL constant, and is dropped otherwise.
 */
package us.zoom.unite.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public class FilteredObserver<K> implements Observer<FilteredObserver.EventPayload<K>> {

    @NonNull
    private final String key;

    @NonNull
    private final Observer<K> observer;

    public FilteredObserver(@NonNull String key,
                            @NonNull Observer<K> observer) {
        this.key = key;
        this.observer = observer;
    }

    @Override
    public void onChanged(@NonNull EventPayload<K> payload) {
        // With key close, payloads keyed close or all reach the wrapped observer and one keyed
        // open does not; the forwarded value may be null.
        if (payload.getKey().equals(EventConstants.ALL) || payload.getKey().equals(key)) {
            observer.onChanged(payload.getValue());
        }
    }

    public static class EventPayload<T> {

        @NonNull
        private final String key;

        @Nullable
        private final T value;

        public EventPayload(@NonNull String key, @Nullable T value) {
            this.key = key;
            this.value = value;
        }

        @Nullable
        public T getValue() {
            return value;
        }

        @NonNull
        public String getKey() {
            return key;
        }
    }

    public static class EventConstants {
        public static final String ALL = "all";
    }
}
