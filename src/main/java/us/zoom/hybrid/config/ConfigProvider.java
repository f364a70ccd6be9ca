/*
 * Lazily creates a HybridConfigBuilder on get and keeps it for later calls. reset and remove both
 * drop it whatever argument is passed, so the next get builds a fresh builder, which also re-reads
 * the device info it captures when constructed.
 */
package us.zoom.hybrid.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.ReusableSlot;

public final class ConfigProvider implements ReusableSlot<ConfigBuilder> {

    @Nullable
    private ConfigBuilder builder;

    @NonNull
    @Override
    public ConfigBuilder get() {
        if (null == builder) {
            builder = new HybridConfigBuilder();
        }
        return builder;
    }

    public void reset(@NonNull ConfigBuilder builder) {
        this.builder = null;
    }

    @Override
    public void remove(@NonNull ConfigBuilder configBuilder) {
        builder = null;
    }
}
