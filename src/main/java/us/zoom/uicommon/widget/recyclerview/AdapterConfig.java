/*
 * Wraps one DiffUtil item callback in an AsyncDifferConfig. Builder.build makes that config, so an
 * adapter or differ can take the whole config or just the callback back out of it.
 */
package us.zoom.uicommon.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

/**
 * How a list adapter compares its items: the item callback its differ runs (on a background thread).
 */
public class AdapterConfig<T> {
    @NonNull
    private final AsyncDifferConfig<T> differConfig;

    /**
     * Private, so Builder is the only way to make one.
     */
    private AdapterConfig(@NonNull AsyncDifferConfig<T> differConfig) {
        this.differConfig = differConfig;
    }

    @NonNull
    public AsyncDifferConfig<T> getDifferConfig() {
        return differConfig;
    }

    @NonNull
    public DiffUtil.ItemCallback<T> getDiffCallback() {
        // Reads the callback back from the built config; it is the same callback the Builder was
        // given.
        return differConfig.getDiffCallback();
    }

    public static class Builder<T> {
        @NonNull
        private final DiffUtil.ItemCallback<T> diffCallback;

        public Builder(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }

        @NonNull
        public AdapterConfig<T> build() {
            // No executor is set on the AsyncDifferConfig builder, so the library's default
            // background executor runs the diffs.
            return new AdapterConfig<>(new AsyncDifferConfig.Builder<>(diffCallback).build());
        }
    }
}
