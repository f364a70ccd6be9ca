package us.zoom.hybrid.config;

import androidx.annotation.NonNull;

/**
 * App config builder which support: 1) add custom ConfigSource which contains
 * custom configs as {@link ConfigBuilder#addSource(ConfigSource)} declares, or
 * you can add common ConfigSource to reuse the implement from a implementation
 * of {@link ConfigBuilder} which can reduce repeat code lines; 2) build all new
 * added configs as {@link ConfigBuilder#getConfigs()} declares;
 * <p>
 * If you want to reuse default configs, you can do it in a implementation of
 * {@link ConfigBuilder} easily.
 */
public interface ConfigBuilder {
    /**
     * Returns the builder so calls can be chained.
     */
    @NonNull
    ConfigBuilder addSource(@NonNull ConfigSource source);

    /**
     * Returns the merged configs as a JSON string.
     */
    @NonNull
    String getConfigs();
}
