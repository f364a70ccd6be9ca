/*
 * Carries device description values as public, mutable fields and has no behavior of its own; each
 * String field starts as null and the RAM figure starts at 0.
 */
package us.zoom.reflection.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class PAAPDeviceEntityInfo {
    @Nullable
    public String cpu_type;
    @Nullable
    public String device_name;
    @Nullable
    public String gpu_model;
    @Nullable
    public String language_setting;
    @Nullable
    public String model;
    @Nullable
    public String network_type;
    @Nullable
    public String os;
    @Nullable
    public String os_version;
    @Nullable
    public String platform;
    @Nullable
    public String region_name;
    @Nullable
    public String resolution;
    @Nullable
    public String screen_size_in;
    @Nullable
    public String serial_number;
    /**
     * The only primitive field, so an unset value reads as 0 rather than null.
     */
    public int total_RAM_gb;
    @Nullable
    public String vendor;
}
