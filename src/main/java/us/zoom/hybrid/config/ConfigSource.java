package us.zoom.hybrid.config;

import java.util.Map;

/**
 * Config Source. You can add custom pairs to new built config by
 * {@link ConfigSource#get()} method which will be included to result
 * of {@link ConfigBuilder#getConfigs()}.
 */
public interface ConfigSource {
    /**
     * Keys should be ConfigKeys names; values must be types that JSONObject accepts.
     */
    Map<String, Object> get();
}
