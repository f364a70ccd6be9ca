/*
 * Lets many listeners share one stream of TaggedValue items while each sees only its own events. A
 * listener wraps its Observer with a key, and every item whose tag equals that key or the shared
 * "all" tag is unwrapped and passed on. Items with any other tag are dropped. Handlers create the
 * TaggedValue items in dispatchEvent and publish them on the stream that getResultLiveData
 * returns.
 */
package us.zoom.zapp.onzoom.common.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * 一个封装，仅用来匹配需要关注的key，
 * 特判为{@link FilterTags#ALL}的tag。
 */
public final class FilteredObserver<K> implements Observer<FilteredObserver.TaggedValue<K>> {

    @NonNull
    private final String filterKey;

    @NonNull
    private final Observer<K> delegate;

    public FilteredObserver(@NonNull final String matchKey,
                            @NonNull final Observer<K> delegate) {
        filterKey = matchKey;
        this.delegate = delegate;
    }

    @Override
    public void onChanged(@NonNull final TaggedValue<K> kTaggedValue) {
        // Example: with filterKey "login", items tagged "login" or "all" reach the delegate and an
        // item tagged "close" does not. The match uses equals, so it is case-sensitive.
        if (!kTaggedValue.getKey().equals(FilterTags.ALL)
                && !kTaggedValue.getKey().equals(filterKey)) {
            return;
        }

        // The delegate receives only the payload, which may be null, for example from
        // JsonValueHandler when the event had no data.
        delegate.onChanged(kTaggedValue.getValue());
    }

    public static class FilterTags {
        public static final String ALL = "all";
    }

    /**
     * 一个携带key的value。
     */
    public static class TaggedValue<T> {

        @NonNull
        private final String key;

        @Nullable
        private final T value;

        public TaggedValue(@NonNull final String key,
                           @Nullable final T value) {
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
}
